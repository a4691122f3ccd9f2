/*
 * Shows one divided order. start packs the order guid and status into the intent. handleIntent
 * copies them into fields and into the request model, initViews labels the order-detail view from
 * the status, and loadScreenData sends the request whose result showOrder writes into the bound
 * text views. Tapping the order-detail view opens OwnerOrderDetailActivity for the same guid.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DividedOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class OwnerItemOrderActivity extends CustomBaseActivity {

    @Bind(R.id.tv_fjh)
    TextView mTvFjh;
    @Bind(R.id.tv_rzrq)
    TextView mTvRzrq;
    @Bind(R.id.tv_rzsj)
    TextView mTvRzsj;
    @Bind(R.id.tv_rzr)
    TextView mTvRzr;
    @Bind(R.id.tv_zff)
    TextView mTvZff;
    @Bind(R.id.tv_fcbl)
    TextView mTvFcbl;
    @Bind(R.id.tv_fffc)
    TextView mTvFffc;
    @Bind(R.id.tv_ddxq)
    TextView mTvDdxq;
    @Bind(R.id.tv_ddly)
    TextView mTvDdly;
    @Bind(R.id.tv_ptyjl)
    TextView mTvPtyjl;

    String orderGuid;
    /**
     * The request model whose only field set here is the guid.
     */
    DividedOrderModel dividedOrderModel=new DividedOrderModel();
    String orderStatus;

    @Override
    public void loadScreenData() {
        // The request goes out before any result exists; both callbacks call cancelLoading so
        // the loading state ends on success and error alike.
        showLoading();
        CommonRequest.forActivity(this).sendDividedOrder(dividedOrderModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                showOrder(((DividedOrderModel) result).getResult());
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setVisibility(View.GONE);
        // orderStatus must already hold the extra: "3" gives "已退", and any other value, null
        // included, gives "已订".
        mTvDdxq.setText("3".equals(orderStatus) ? "已退" : "已订");
    }

    @Override
    protected void handleIntent(Intent intent) {
        // handleIntent has to run before loadScreenData, since the request reads the guid set here.
        orderGuid = intent.getStringExtra("orderGuid");
        orderStatus = intent.getStringExtra("orderStatus");
        dividedOrderModel.setGuid(orderGuid);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_owner_item_order;
    }

    @OnClick(R.id.tv_ddxq)
    public void onClick() { // 订单详情
        Intent intent = new Intent(this, OwnerOrderDetailActivity.class);
        intent.putExtra("ddguid", orderGuid);
        // currday is the check-in date written by showOrder, or the view's initial text if the tap
        // comes before the load returns.
        intent.putExtra("currday",mTvRzrq.getText().toString());
        startActivity(intent);
    }

    /**
     * The intended entry point; the keys used here must match those read in handleIntent.
     */
    public static void start(BaseActivity activity, String orderGuid, String orderStatus) {
        Intent intent = new Intent(activity, OwnerItemOrderActivity.class);
        intent.putExtra("orderGuid", orderGuid);
        intent.putExtra("orderStatus", orderStatus);
        activity.startActivity(intent);
    }

    private void showOrder(DividedOrderModel.ResultEntry resultEntry) {
        // A result without an entry leaves every view as it was.
        if (resultEntry == null) return;
        mTitleTvTitle.setText("订单：" + resultEntry.getSqdh());
        // Example: mph 301 and rzts 2 give "301房 …" here and "2晚" below.
        mTvFjh.setText(resultEntry.getMph() + "房 " + resultEntry.getHymc());
        mTvRzrq.setText(resultEntry.getRzrq());
        mTvRzsj.setText(resultEntry.getRzts() + "晚");
        mTvRzr.setText(resultEntry.getRzr());
        mTvZff.setText("¥" + resultEntry.getFfxj());
        mTvFcbl.setText(resultEntry.getFcbl());
        mTvFffc.setText("¥" + resultEntry.getFcje());
        // The "" + forces string conversion, so a null platform name or rate is shown as "null".
        mTvDdly.setText("" + resultEntry.getPtmc());
        mTvPtyjl.setText("" + resultEntry.getCommissionRate());
    }
}
