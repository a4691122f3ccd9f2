/*
 * Decides what follows a refund request made during checkout. Both callbacks first call
 * cancelLoading. If the request fails, the result is missing or the fail amount is not 0, a
 * two-button dialog is shown whose right button, "继续退房", calls ButtonsHelp.checkRoomState with
 * true. Otherwise the flow takes one of three paths: a summary of the submitted refunds, the pay
 * screen plus checkOutNew, or the pay way dialog.
 */
package com.app.jdt.help;

import android.app.Dialog;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.DealOrderRefundResult;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DealOrderRefundModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

/**
 * Handles the refund request result during checkout. A failed or partly failed refund shows a
 * choice dialog; otherwise the flow goes on by isPay and isRefundOnly.
 */
final class CheckoutRefundResultListener implements ResponseListener {
    final BaseActivity activity;
    /**
     * isPay true with isRefundOnly leads to the refund summary, isPay true without it leads to
     * PayActivity, and isPay false opens the pay way dialog.
     */
    final boolean isPay;
    final boolean isRefundOnly;
    final Fwddzb order;
    final Dialog payDialog;
    final SingleStartHelp.GoBackInterface goBack;

    CheckoutRefundResultListener(BaseActivity activity, boolean isPay, boolean isRefundOnly, Fwddzb order, Dialog payDialog, SingleStartHelp.GoBackInterface goBack) {
        this.activity = activity;
        this.isPay = isPay;
        this.isRefundOnly = isRefundOnly;
        this.order = order;
        this.payDialog = payDialog;
        this.goBack = goBack;
    }

    @Override
    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
        activity.cancelLoading();
        // The cast expects the response to be a DealOrderRefundModel; any other model type would
        // throw a ClassCastException.
        DealOrderRefundModel dealOrderRefundModel = (DealOrderRefundModel) responseModel;
        DealOrderRefundResult result = dealOrderRefundModel.getResult();

        // The dialog opens when there is no result or its fail amount is not zero. Only a result
        // with fail amount 0 takes the else branch as a full success.
        if (result == null || result.getFailAmount() != 0) {
            // Every failure text starts with order.room() and a line break.
            StringBuilder sb = new StringBuilder();
            sb.append(order.room());
            sb.append("\n");
            // A null result gets the generic failure text.
            if (result != null) {
                // A partial refund shows both parts, e.g. success 200.00 and fail 50.00 give
                // "¥200.00退款成功, 剩余¥50.00退款失败!".
                if (result.getSuccessAmount() > 0) {
                    sb.append("¥");
                    sb.append(TextUtil.formatTwoDecimals(result.getSuccessAmount()));
                    sb.append("退款成功,\n");
                    sb.append("剩余¥");
                    sb.append(TextUtil.formatTwoDecimals(result.getFailAmount()));
                    sb.append("退款失败!");
                } else {
                    // With no success amount only the failed sum is shown; for example, fail 80.00
                    // gives "¥80.00退款失败!".
                    sb.append("¥");
                    sb.append(TextUtil.formatTwoDecimals(result.getFailAmount()));
                    sb.append("退款失败!");
                }
            } else {
                // A missing result gets the same wording as onError.
                sb.append("应退款退回账户\n");
                sb.append("操作失败!");
            }
            // The left button, "知道了", only closes the dialog, so the checkout stops there.
            DialogHelp.confirmDialog(activity, "知道了", "继续退房", sb.toString(), new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    // "继续退房" goes on with checkout despite the failed refund; the true flag is
                    // passed on to checkRoomState.
                    ButtonsHelp.checkRoomState(activity, order, payDialog, true, goBack);
                }
            }).show();
        } else {
            if (isPay) {
                if (isRefundOnly) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(order.room());
                    sb.append("\n");
                    // The sum starts at 0; for example, valid entries of 100 and 50.5 give "退款总额 ¥
                    // 150.50已提交，" followed by the note on automatic completion.
                    double amount = 0;
                    sb.append("退款总额 ¥ ");
                    // With no refund list, only the room and the "退款总额 ¥ " prefix are shown, with
                    // no amount.
                    if (order.getRefundList() != null) {
                        for (OrderRefund orderRefund : order.getRefundList()) {
                            if (orderRefund.valid()) {
                                // Only valid() entries are counted; MathExtend.add is used so the
                                // sum of confirm amounts is not left to plain double addition.
                                amount = MathExtend.add2(orderRefund.getConfirmAmount(), amount);
                            }
                        }
                        sb.append(TextUtil.formatTwoDecimals(amount));
                        sb.append("已提交，\n");
                        sb.append("系统将自动完成退款和更新订单状态!");
                    }
                    // The success dialog is shown whether or not a refund list exists.
                    DialogHelp.successDialog(activity, sb).show();
                } else {
                    // The pay screen is opened before checkOutNew is called for the order.
                    SingleStartHelp.startForActivity(activity, PayActivity.class, payDialog, goBack);
                    ButtonsHelp.checkOutNew(order, activity);
                }
            } else {
                // Starts the payment choice with 0 as its last argument, the same call
                // GroupAccountTransferChoiceListener makes for choices "1" and "3".
                ButtonsHelp.showPayWayDialog(activity, order, payDialog, goBack, 0);
            }
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        // Runs before the dialog, as in onSuccess, so both paths call cancelLoading.
        activity.cancelLoading();
        // In this text the room is followed directly by "应退款退回账户", with no line break between
        // them.
        DialogHelp.confirmDialog(activity, "知道了", "继续退房", order.room() + "应退款退回账户\n操作失败!", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                // Takes the same way forward as the failure dialog in onSuccess, with the same
                // true flag.
                ButtonsHelp.checkRoomState(activity, order, payDialog, true, goBack);
            }
        }).show();
    }
}
