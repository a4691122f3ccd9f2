/*
 * Shows the lock-setting log for one order as a list. onCreate reads the order guid, type and
 * title from the launching intent and binds the views. initView then sets the fixed texts and
 * attaches an empty adapter, and loadLogs sends the request. The response callbacks write into
 * that adapter and switch between the list and the no-data panel, so the bound views and the
 * adapter are the state the request path relies on.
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
import com.app.jdt.adapter.SetLogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.LockLog;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SetLockLogModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class LogSetActivity extends BaseActivity {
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

    /**
     * Intent extras; orderGuid and type go into the request unchanged, and title only feeds the
     * heading.
     */
    private String orderGuid;
    private String type;
    private String title;
    /**
     * Starts empty and only seeds the adapter; later results go straight to the adapter and are
     * not stored here.
     */
    private List<LockLog> lockLogs;
    private SetLogAdapter adapter;

    /**
     * Fetches the SetLockLog list for orderGuid and type. It then shows either the list or the
     * no-data panel, never both.
     */
    private void loadLogs() {
        // Matched by cancelLoading at the start of both callbacks.
        showLoading();
        SetLockLogModel model = new SetLockLogModel();
        model.setOrderGuid(orderGuid);
        model.setType(type);
        CommonRequest.forActivity(this).sendSetLockLog(model,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        // Called first on both the success and error paths, so whatever follows
                        // showLoading happens whatever the outcome.
                        cancelLoading();
                        SetLockLogModel sModel = (SetLockLogModel) response;
                        // A null list and an empty list are treated alike, so either one shows the
                        // no-data panel.
                        if(sModel.getResult().getSetLockLog() == null||sModel.getResult().getSetLockLog().isEmpty()){
                            rlOrderNodataW.setVisibility(View.VISIBLE);
                            aulLvLog.setVisibility(View.GONE);
                        }else{
                            rlOrderNodataW.setVisibility(View.GONE);
                            aulLvLog.setVisibility(View.VISIBLE);
                            // The adapter must already exist here, which is why
                            // initView runs before loadLogs in onCreate.
                            adapter.setLogs(sModel.getResult().getSetLockLog());
                            // Tells the ListView the adapter's data changed so it redraws its
                            // rows.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException exception) {
                        cancelLoading();
                        // A failed request shows the same no-data panel as an empty result. Its
                        // text is set in initView.
                        rlOrderNodataW.setVisibility(View.VISIBLE);
                        aulLvLog.setVisibility(View.GONE);
                    }
                }
        );
    }

    private void initView() {
        // With a title extra of "8" the heading reads "8房-操作日志"; if the extra is missing, string
        // concatenation gives "null房-操作日志".
        titleTvTitle.setText(title + "房-操作日志");
        tvNoData.setText("没有查询到数据！");
        // The adapter is attached to the ListView once here; each load only replaces its data.
        adapter = new SetLogAdapter(this);
        adapter.setLogs(lockLogs);
        aulLvLog.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_log);
        // Binding has to happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        orderGuid = getIntent().getStringExtra("orderGuid");
        type = getIntent().getStringExtra("type");
        title =getIntent().getStringExtra("title");
        lockLogs = new ArrayList<LockLog>();
        initView();
        loadLogs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.bind filled in onCreate.
        ButterKnife.unbind(this);
    }

    @OnClick({ R.id.title_btn_left })
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
        }
    }
}
