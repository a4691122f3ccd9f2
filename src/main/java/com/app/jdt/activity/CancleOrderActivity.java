/*
 * Cancels a booked order by supplying the refund rule, the title and the request bodies that
 * CancelBaseActivity's flow calls for. It shows the penalty row and a warning when order info is
 * bound, then sends the cancel request. When the server answers with code "1", the order is marked
 * "920" and the app either transfers the associated order or returns to the screen keyed by
 * "ddguid". A successful account transfer also returns there.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancleOrderModel;
import com.app.jdt.model.CheckOutCost;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class CancleOrderActivity extends CancelBaseActivity {
    /**
     * Refund is the amount received less the cancel price and the penalty, e.g. 500 − 100 − 50 =
     * 350; a negative result is returned as is.
     */
    @Override
    protected double calculateRefundAmount() {
        return receivedAmount - cancelPrice - penaltyFee;
    }

    @Override
    public void submitOrder() {
        // Carries the order guid, the cancel remark (qxbz) and the dirty percent; this activity is
        // the listener, so the reply arrives in onSuccess below.
        CancleOrderModel cancleOrderModel = new CancleOrderModel();
        cancleOrderModel.setGuid(guid);
        cancleOrderModel.setQxbz(cancelRemark);
        cancleOrderModel.setDirtyPercent(dirtyPercent);
        CommonRequest.forActivity((RxFragmentActivity) this).sendCancleOrder(cancleOrderModel, this);
    }

    @Override
    protected View getDialogContentView(CommDialog dialog) {
        return dialog.getContentView();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel model) {
        // The parent handles its own responses first; cancelLoading then runs for every reply that
        // reaches this method.
        super.onSuccess(request, model);
        cancelLoading();
        if (model instanceof CancleOrderModel) {
            if ("1".equals(model.getRetCode())) {
                // Marks the local order object with status "920" after a successful cancel, before
                // either return path runs.
                order.setOrderStatus("920");
                // When bottomChecked is set the base class handles the return; otherwise the stack goes
                // back to the activity keyed by "ddguid".
                if (bottomChecked) {
                    transferAssociatedOrder();
                } else
                    SingleStartHelp.goBackActivity(this,"ddguid",guid);
            }
        } else if (model instanceof AccountTransferModel) {
            // Reached after the transfer request succeeds, so both paths end on the same screen.
            SingleStartHelp.goBackActivity(this,"ddguid",guid);
        }
    }

    @Override
    protected String getTitle(boolean isHourRoom) {
        if (isHourRoom) {
            // With a room number such as "301" this gives "301房-取消订单（钟点房）"; with no order, only
            // the bare title is returned.
            return (order != null ? order.getHouse().getMph() + "房-" : "") + "取消订单（钟点房）";
        } else {
            return (order != null ? order.getHouse().getMph() + "房-" : "") + "取消订单";
        }
    }

    @Override
    public void requestCheckOutCost(String orderGuid, String guid, double cleanNum, ResponseListener listener) {
        // The loading indicator is shown here; the listener passed in is the one that receives the
        // reply.
        showLoading();
        CheckOutCost checkOutCostModel = new CheckOutCost();
        checkOutCostModel.setGuid(guid);
        checkOutCostModel.setTqtfje(cleanNum);
        // orderGuid goes into the qxbz field, while guid is set as the request's guid.
        checkOutCostModel.setQxbz(orderGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendCheckOutCost(checkOutCostModel, listener);
    }


    @Override
    public void bindOrderInfo(Fwddzb order) {
        super.bindOrderInfo(order);
        // The penalty row is shown for every order on this screen, not only when transfer is
        // needed.
        showFjfy(mLlFjfy, mLineFjfy);
        if (needsRoomTransfer()) {
            mLlZzf.setVisibility(View.VISIBLE);

        }
        cancleWarningRemark.setVisibility(View.VISIBLE);
        String text = getResources().getString(R.string.cancle_show_warning);
        // Fills the warning string's placeholder with "取消补偿金".
        cancleWarningRemark.setText(String.format(text, "取消补偿金"));
    }

    @Override
    public boolean isHalfDayRent() {
        // Always true for this screen; how that changes the flow is decided by the base class.
        return true;
    }

    /**
     * Shows the penalty row and its divider and writes penaltyFee behind a yuan sign, formatted to
     * two decimals by TextUtil.
     */
    protected void showFjfy(LinearLayout lLayout, View view) {

        mLlFjfy.setVisibility(View.VISIBLE);
        mLineFjfy.setVisibility(View.VISIBLE);
        String txt = "\u00A5" + TextUtil.formatTwoDecimals(penaltyFee);
        mTvFjfyRightNum.setText(txt);
    }
}
