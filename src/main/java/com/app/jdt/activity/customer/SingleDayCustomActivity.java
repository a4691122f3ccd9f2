/*
 * Shows the customers for one date. The date and a source code arrive as intent extras, the date
 * becomes the title, and an OrderCustomerFragment already in the layout loads the list. The
 * activity gives the fragment a count listener. Each count update rewrites the header with the
 * people count and discount fee, and each count-added event reruns applyScreen with the same
 * source, date and default screen. initView writes to the bound text views, so it must run after
 * ButterKnife.bind in onCreate.
 */
package com.app.jdt.activity.customer;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.OrderCustomerFragment;

public class SingleDayCustomActivity extends BaseActivity {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_info)
    TextView tvInfo;

    protected final Screen defaultScreen = new Screen("全部", "", 1, "0");
    protected OrderCustomerFragment customerFragment;
    protected String sourceType;


    @OnClick(R.id.title_btn_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_day_custom);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Only reads the intent extras, sets the title and header text, and wires the content
     * fragment.
     */
    private void initView() {
        final String dateFlag = this.getIntent().getStringExtra("dateFlag");
        sourceType = this.getIntent().getStringExtra("sourceType");
        titleTvTitle.setText(dateFlag);
        tvInfo.setText(String.format(getString(R.string.vip_num_total_fee), 0, 0F));
        customerFragment = (OrderCustomerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        customerFragment.setCountListener(new OrderCustomerActivity.IcountLister() {
            @Override
            public void onCountUpdated(int num, int peopleNum, int totalFee, double discountFee) {
                tvInfo.setText(String.format(SingleDayCustomActivity.this.getString(R.string.vip_num_total_fee), peopleNum, discountFee));
            }

            @Override
            public void onCountAdded(int screen, int subScreen) {
                customerFragment.applyScreen(Integer.parseInt(sourceType), dateFlag, defaultScreen);
            }
        });
        // sourceType must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException on a null or non-numeric extra; the calendar screen passes "2".
        customerFragment.applyScreen(Integer.parseInt(sourceType), dateFlag, defaultScreen);
    }
}
