/*
 * Shows the unlock log for one order as a list. onCreate reads the order guid and title from the
 * intent and binds the views. initView sets the texts, attaches the adapter and then starts the
 * request itself, so loading begins as part of view setup. A successful response replaces
 * unlockLogs with the server's list and shows either the list or the no-data panel. An error shows
 * the panel.
 */
package com.app.jdt.activity.roomcard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.UnlockLogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.UnlockLog;
import com.app.jdt.entity.UnlockLogListResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UnlockLogListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.List;

public class LogUnlockActivity extends BaseActivity {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.aul_lv_log)
    ListView aulLvLog;
    @Bind(R.id._iv)
    ImageView Iv;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;

    private String orderGuid;
    private String title;
    /**
     * Holds the list from the latest successful response, which is also the list given to the
     * adapter.
     */
    private List<UnlockLog> unlockLogs;
    private UnlockLogAdapter adapter;

    private void loadLogs() {
        showLoading();
        UnlockLogListModel model = new UnlockLogListModel();
        model.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendUnlockLogList(model,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        // Dismissed first on both paths, matching the showLoading at the start of
                        // loadLogs.
                        cancelLoading();
                        UnlockLogListModel selfResponse = (UnlockLogListModel) response;
                        UnlockLogListResult roomCardListResult = selfResponse.getResult();
                        // The response list is kept in the field as well as handed to the adapter
                        // below.
                        unlockLogs = roomCardListResult.getUnlockLogList();
                        if (unlockLogs.isEmpty()) {
                            rlOrderNodataW.setVisibility(View.VISIBLE);
                            aulLvLog.setVisibility(View.GONE);
                        } else {
                            rlOrderNodataW.setVisibility(View.GONE);
                            aulLvLog.setVisibility(View.VISIBLE);
                            adapter.setLogs(unlockLogs);
                            // Tells the ListView the adapter's data changed so it redraws its
                            // rows.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException exception) {
                        cancelLoading();
                        // Errors fall back to the same no-data panel as an empty result.
                        rlOrderNodataW.setVisibility(View.VISIBLE);
                        aulLvLog.setVisibility(View.GONE);
                    }
                }
        );

    }

    private void initView() {
        // With a title extra of "8" the heading reads "8房-操作日志"; a missing extra gives
        // "null房-操作日志".
        titleTvTitle.setText(title + "房-操作日志");
        tvNoData.setText("没有查询到数据！");
        adapter = new UnlockLogAdapter(this);
        adapter.setLogs(unlockLogs);
        aulLvLog.setAdapter(adapter);
        // The request starts only after the adapter is attached, because the success callback
        // writes into it.
        loadLogs();
    }

    @OnClick({R.id.title_btn_left})
    public void onClick(View v) {
        // Only the back button is wired to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_log);
        // Binding has to happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        orderGuid = getIntent().getStringExtra("orderGuid");
        title = getIntent().getStringExtra("title");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.bind filled in onCreate.
        ButterKnife.unbind(this);
    }
}
