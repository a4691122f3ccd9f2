/*
 * Shows the system log entries for one record, named by the guid extra, titled as a room log or an
 * order log depending on the type extra. onCreate binds the views and builds an empty list that it
 * shares by reference with OrderLogAdapter, then requests the logs. The success callback refills
 * that same list, sorts it, updates the count in the title and notifies the adapter. Tapping an
 * entry that has a remark opens OrderRemarkActivity with that remark.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.adapter.OrderLogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SystemLogBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SystemLogModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.callback.OnItemClickListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderLogActivity extends BaseActivity implements OnItemClickListener{
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This is the list instance the adapter was given, so it is cleared and refilled in place
     * rather than replaced, and the adapter keeps seeing the current entries.
     */
    private List<SystemLogBean> logs;
    public OrderLogAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_log);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        logs = new ArrayList<>();

        // A type extra of 1 gives the room-log title, while any other value or no extra (default
        // 0) gives the order-log title; the count shown here is always 0 because nothing has
        // loaded yet.
        if (getIntent().getIntExtra("type", 0) == 1) {
            titleTvTitle.setText("房间日志（" + (logs.size()) + "）");
        }else {
            titleTvTitle.setText("订单日志（" + (logs.size()) + "）");
        }

        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new OrderLogAdapter(this, logs);
        adapter.setItemClickListener(OrderLogActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        loadLogs(getIntent().getStringExtra("guid"));
    }


    /**
     * 加载日志
     */
    private void loadLogs(String guid) {
        // The loading indicator is cancelled in both the success and the error callback; on error
        // the list and title stay as they were.
        showLoading();
        SystemLogModel model = new SystemLogModel();
        model.setRelationGuid(guid);

        CommonRequest.forActivity(this).sendSystemLog(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();

                logs.clear();
                final List<SystemLogBean> data = ((SystemLogModel) result).getResult();
                if (null != data) {
                    logs.addAll(data);
                    // newest first
                    Collections.sort(logs, new Comparator<SystemLogBean>() {
                        @Override
                        public int compare(SystemLogBean systemLogBean, SystemLogBean systemLogBean1) {
                            long date1, date2;
                            try {
                                date1 = DateUtilFormat.parseDate("yyyy-MM-dd HH:mm:ss", systemLogBean.getCreateDate()).getTime();
                                date2 = DateUtilFormat.parseDate("yyyy-MM-dd HH:mm:ss", systemLogBean1.getCreateDate()).getTime();
                            } catch (ParseException e) {
                                // An entry whose date can't be parsed compares as equal to the
                                // other one, so Collections.sort, being stable, leaves the pair in
                                // their incoming order.
                                e.printStackTrace();
                                return 0;
                            }
                            // Descending by creation time: with A at 10:00:00 and B at 11:00:00,
                            // compare(A, B) returns 1, so B is placed before A.
                            return date2 > date1 ? 1 : (date2 < date1 ? -1 : 0);
                        }
                    });
                    if (getIntent().getIntExtra("type", 0) == 1) {
                        titleTvTitle.setText("房间日志（" + logs.size() + "）");
                    }else {
                        titleTvTitle.setText("订单日志（" + logs.size() + "）");
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });

    }

    @Override
    public void onItemClick(View view, int pos) {
        // pos indexes logs directly, which relies on the adapter showing entries in this list's
        // order; a tap on an entry with an empty remark does nothing.
        if (!TextUtil.isEmpty(logs.get(pos).getRemark())) {
            Intent intent = new Intent(this, OrderRemarkActivity.class);
            intent.putExtra("remark", logs.get(pos).getRemark());
            intent.putExtra("isEdit", false);
            intent.putExtra("mSubPath", "t2410");
            intent.putExtra("maxSelectCount", 1);
            startActivity(intent);
        }
    }
}
