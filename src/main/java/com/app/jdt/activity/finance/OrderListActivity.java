/*
 * Shows a titled list of orders passed in through the intent. onCreate binds the views and reads
 * the order list, the title and a position from the extras, then initView sets the title and
 * attaches a DailyOrderListAdapter that reports clicks back to onClick. The nested Screen is a
 * serializable name/value record that sorts by srcKey.
 */
package com.app.jdt.activity.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.DailyOrderListAdapter;
import com.app.jdt.entity.Fwddzb;

import java.io.Serializable;
import java.util.List;

public class OrderListActivity extends BaseActivity implements View.OnClickListener{
        @Bind(R.id.title_btn_left) Button titleBtnLeft;
        @Bind(R.id.title_tv_title) TextView titleTvTitle;
        @Bind(R.id.lv_order) ListView lvOrder;
        DailyOrderListAdapter orderAdapter;
        List<Fwddzb> orders;
        String title;
        /**
         * Passed to the adapter unchanged; it is 0 when the intent has no "position" extra.
         */
        int position=0;

        private void initView() {
            titleTvTitle.setText(title);
            // A null or empty list leaves the ListView with no adapter, so only the title shows.
            if(orders!=null&&orders.size()>0) {
                orderAdapter=new DailyOrderListAdapter(OrderListActivity.this,orders,position);
                orderAdapter.setClickListener(this);
                lvOrder.setAdapter(orderAdapter);
            }
        }

        @Override
        @OnClick({R.id.title_btn_left})
        public void onClick(View v) {
            // Only the back button is handled; clicks from adapter rows with other ids fall
            // through and do nothing.
            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order_list);
            ButterKnife.bind(this);
            // Unchecked cast of the serialized extra; an extra of another type fails here with a
            // ClassCastException.
            orders=(List<Fwddzb>)getIntent().getSerializableExtra("listDatas");
            title=getIntent().getStringExtra("name");
            position=getIntent().getIntExtra("position",0);
            initView();
        }

        /**
         * Screen's fields are public and mutable; type is left null by every constructor.
         */
        public static class Screen implements Comparable<Screen>, Serializable {
            public String name;
            public String value;
            public int status;
            public String type;
            public String srcKey;

            public boolean isClickEnable = true;
            public boolean isLongClick = true;

            /**
             * Each shorter constructor fills in the missing arguments and delegates, so both flags
             * default to true.
             */
            public Screen(){
                this(null, null, 0);
            }
            public Screen(String name, String value, int status){
                this(name, value, status, null);
            }
            public Screen(String name, String value, int status, String srcKey){
                this(name, value, status, srcKey, true);
            }
            public Screen(String name, String value, int status, String srcKey, boolean isClickEnable){
                this(name, value, status, srcKey, isClickEnable, true);
            }
            public Screen(String name, String value, int status, String srcKey, boolean isClickEnable, boolean isLongClick){
                this.name = name;
                this.value = value;
                this.status = status;
                this.srcKey = srcKey;
                this.isClickEnable = isClickEnable;
                this.isLongClick = isLongClick;
            }

            public boolean isLongClick(){
                return isLongClick;
            }
            /**
             * Returns isClickEnable rather than a separate selection state.
             */
            public boolean isSelected() {
                return isClickEnable;
            }
            @Override
            public int compareTo(Screen another) {
                // A null srcKey sorts before any non-null key; two null keys compare equal.
                if (srcKey == null) return (another.srcKey == null) ? 0 : -1;
                if (another.srcKey == null) return 1;
                // Non-null keys compare as Java strings by UTF-16 code units, so "a" sorts before
                // "b" and "B" before "a".
                return srcKey.compareTo(another.srcKey);
            }
        }
    }
