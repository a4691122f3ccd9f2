/*
 * Specialises CancelBaseActivity for NS orders. It relabels views, computes the amount due, and
 * sends the NS and cost requests. submitOrder passes this activity as the listener, so the reply
 * comes back through onSuccess, which marks the order and then either transfers the associated
 * order or goes back. jumpToResult opens NSPayResultActivity with the same guid and remark.
 */
package com.app.jdt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NoShowModel;
import com.app.jdt.model.NoshowCostModel;
import com.app.jdt.okhttp.ResponseListener;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * NS界面
 */
public class NSActivity extends CancelBaseActivity {

    @Override
    protected void initViews() {
        // The base views must exist before their labels are replaced, so super runs first.
        super.initViews();

        mTvBcjName.setText("NS订单补偿金");
        mTvResultName.setText("NS原因");
    }

    /**
     * Amount still owed: total minus paid, and also minus penaltyFee when opened from that
     * source. Example: 500 - 200 - 100 = 200. A negative result means money is to be refunded.
     */
    @Override
    protected double calculateRefundAmount() {
        double amount;
        if (isRoomRentOrder) {
            amount = receivedAmount - cancelPrice - penaltyFee;
        } else {
            amount = receivedAmount - cancelPrice;
        }
        return amount;
    }

    @Override
    public void submitOrder() {
        NoShowModel mModel = new NoShowModel();
        mModel.setGuid(guid);
        mModel.setNoshowqrbz(cancelRemark);

        // This activity is passed as the ResponseListener, so the reply arrives in onSuccess
        // below.
        CommonRequest.forActivity((RxFragmentActivity) this).sendNoShow(mModel, this);
    }

    @Override
    protected View getDialogContentView(CommDialog mDialog) {
        View dialogView = mDialog.getContentView();
        ((TextView) dialogView.findViewById(R.id.tv_cancel_tip)).setText("NS订单补偿金");
        ((TextView) dialogView.findViewById(R.id.tv_makesuer_tip)).setText("确认NS订单吗？");

        return dialogView;
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {

        // super handles every response first, so its processing always comes before the
        // NS-specific steps here.
        super.onSuccess(request, response);

        if (response instanceof NoShowModel) {

            // Any other retCode leaves the order unchanged and the screen open.
            if ("1".equals(response.getRetCode())) {
                // Status is set locally only when retCode is "1". It is then followed by a
                // transfer or a return, depending on bottomChecked.
                order.setOrderStatus("912");
                if (bottomChecked) {
                    transferAssociatedOrder();
                } else {
                    SingleStartHelp.goBackActivity(this);
                }
            }
        } else if (response instanceof AccountTransferModel) {
            // Any AccountTransferModel reply ends the flow by going back, whatever its retCode.
            SingleStartHelp.goBackActivity(this);
        }
    }

    @Override
    protected String getTitle(boolean isZdf) {

        String title;
        String preStr = "";
        // isZdf only changes the suffix. Both branches prefix the room when order is set;
        // otherwise the title has no room part.
        if (isZdf) {
            // Example: room number "301" gives "301房-NS订单". The house must be non-null whenever
            // order is set.
            preStr = order != null ? order.getHouse().getMph() + "房-" : preStr;
            title = preStr + "NS订单（钟点房）";
        } else {
            preStr = order != null ? order.getHouse().getMph() + "房-" : preStr;
            title = preStr + "NS订单";
        }

        return title;
    }

    @Override
    public void bindOrderInfo(Fwddzb fwddzb) {
        super.bindOrderInfo(fwddzb);

        //隐藏房间费用壳子
        hideFjfyLayout(mLlFjfy, mLineFjfy);
    }

    @Override
    public boolean isHalfDayRent() {
        // In this activity, NS orders never count as half-day rent.
        return false;
    }


    @Override
    public void requestCheckOutCost(String remark, String guid, double fee, ResponseListener listener) {
        // Loading is shown here but not cleared; clearing it is left to the listener passed in.
        // The remark and fee go into the cost model through setNoshowqrbz and setTqtfje.
        showLoading();
        NoshowCostModel noshowCostModel = new NoshowCostModel();
        noshowCostModel.setUrl(CommonURL.NO_SHOW_COST);
        noshowCostModel.setGuid(guid);
        noshowCostModel.setTqtfje(fee);
        noshowCostModel.setNoshowqrbz(remark);
        CommonRequest.forActivity((RxFragmentActivity) this).sendNoshowCost(noshowCostModel, listener);
    }


    @Override
    public void jumpToResult(Context comContext) {
        // Callers may pass null, in which case this activity is used to build the intent.
        if (comContext == null) {
            comContext = this;
        }
        Intent intent = new Intent(comContext, NSPayResultActivity.class);
        // The remark is stored under the key cancleRemark, spelled as it stands; the receiving
        // screen can read it only under that exact key.
        intent.putExtra("guid", guid)
                .putExtra("cancleRemark", cancelRemark);
        startActivity(intent);
    }

    /**
     * 隐藏房费
     */
    protected void hideFjfyLayout(LinearLayout layout, View line) {
        if (isRoomRentOrder) {
            layout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
    }

}
