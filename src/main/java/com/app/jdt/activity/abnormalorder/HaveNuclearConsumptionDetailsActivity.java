/*
 * Shows one consumption record and serves as the base screen that a subclass extends with editing.
 * onCreate reads the guid and zbGuid extras and binds views, then setUpViews hides the edit views,
 * attaches the adapter and starts loadDetails. loadDetails requests the record by guid, and the
 * response fills consumBean, the adapter and the header through showDetails. consumBean stays null
 * until the first successful response, so the click paths that read it check for null first.
 * hideEditViews, showDetails, onPayClick and onSubmitAuditClick are protected hooks; the last two
 * do nothing here.
 */
package com.app.jdt.activity.abnormalorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.AbnormalConsumptionAuditDetailsAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderOtherPayPadByGuidModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * 已核消费详情页面
 */
public class HaveNuclearConsumptionDetailsActivity extends BaseImageWatcherActivity{

    /**
     * Created once in setUpViews and given the new consumBean after each successful load.
     */
    private AbnormalConsumptionAuditDetailsAdapter adapter;
    /**
     * Null until a load succeeds, and replaced on every reload, including the reload from
     * onActivityResult.
     */
    @Nullable protected ConsumBean consumBean;

    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    @Bind(R.id.tv_abnormal_state) TextView tvAbnormalState;
    @Bind(R.id.tv_consumption_money) TextView tvConsumptionMoney;
    @Bind(R.id.tv_note) TextView tvNote;
    @Bind(R.id.et_note) EditText etNote;
    @Bind(R.id.lv_list) ListView lvList;
    @Bind(R.id.tv_pay) protected TextView tvPay;
    @Bind(R.id.ll_bottom) protected LinearLayout llBottom;

    //列表项GUID
    private String guid;
    /**
     * Taken from the "zbGuid" extra and used only by the order-details button, for both the dialog
     * and the activity branch.
     */
    private String zbGuid;



    private void setUpViews(){
        // Called before the first load because subclasses override it to keep the edit views
        // visible.
        hideEditViews();
        adapter = new AbnormalConsumptionAuditDetailsAdapter(this);
        lvList.setAdapter(adapter);
        loadDetails();
    }
    private void loadDetails(){
        showLoading();
        OrderOtherPayPadByGuidModel orderOtherPayByGuidModel = new OrderOtherPayPadByGuidModel();
        orderOtherPayByGuidModel.setGuid(guid);
        CommonRequest.forActivity(this).sendOrderOtherPayPadByGuid(orderOtherPayByGuidModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Runs first in both callbacks so the loading state from showLoading ends whether
                // the request succeeds or fails.
                cancelLoading();
                // The response is cast to the same model type used for the request. If getResult
                // returns null, showDetails returns early and the header keeps its old text.
                consumBean = ((OrderOtherPayPadByGuidModel) response).getResult();
                adapter.setConsumBean(consumBean);
                adapter.notifyDataSetChanged();
                showDetails();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    protected void hideEditViews() {
        tvNote.setVisibility(View.GONE);
        etNote.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
    }

    protected void showDetails() {
        if (consumBean == null) return;
        // getTypeId must not be null here, since a switch on a null String throws
        // NullPointerException. Type "5" shows getCshopId as the order number, and every other
        // type shows getSqdh.
        switch (consumBean.getTypeId()){
            case "5":
                titleTvTitle.setText("订单号:"+consumBean.getCshopId());
                break;
            default:
                titleTvTitle.setText("订单号:"+consumBean.getSqdh());
                break;
        }

        tvAbnormalState.setText(consumBean.getOopName());
        tvConsumptionMoney.setText(String.format("¥ %s", TextUtil.formatTwoDecimals(consumBean.getMoney())));
    }    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers the reload, and requestCode is ignored. The reload refreshes
        // this screen, and setResult passes RESULT_OK on so the caller can refresh too.
        if (resultCode == RESULT_OK){
            loadDetails();
            setResult(RESULT_OK);
        }
    }

    @OnClick({ R.id.title_btn_left, R.id.tv_order_details,
            R.id.tv_pay,R.id.tv_submit_audit})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.title_btn_left:
            finish();
            break;
        case R.id.tv_order_details: /** 订单详情*/
            // A tap before the details load does nothing. Otherwise it splits on the same type as
            // the header: "5" opens a BookkeepingDetailDialog, and other types open
            // OrderDetailActivity, both with zbGuid.
            if (consumBean != null)
            switch (consumBean.getTypeId()){
                case "5":
                    new BookkeepingDetailDialog((BaseActivity) context, zbGuid).show();
                    break;
                default:
                    OrderDetailActivity.start(this, zbGuid, null, 1);
                    break;
            }
            break;
        case R.id.tv_pay:
            onPayClick();
            break;
            case R.id.tv_submit_audit:
                onSubmitAuditClick();
                break;
        default:
            break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setUpViews because loadDetails sends guid immediately; a
        // missing extra gives null.
        guid = getIntent().getStringExtra("guid");
        zbGuid = getIntent().getStringExtra("zbGuid");
        setContentView(R.layout.activity_have_nuclear_consumption_detail);
        // Must run after setContentView and before setUpViews, because setUpViews uses the bound
        // views right away.
        ButterKnife.bind(this);
        setUpViews();
    }
    /**
     * No-op hooks, reached from the pay and submit-audit buttons.
     */
    protected void onPayClick(){}

    protected void onSubmitAuditClick(){}
}
