/*
 * Routes the three buttons of the group account transfer dialog, and every button first dismisses
 * the dialog. The center button acts on choice, and the top button goes to the checkout confirm
 * dialog. The bottom button either opens the linked order list or runs a chain of two requests
 * under one loading indicator: checkout of order, then an account transfer out of outOrder.
 */
package com.app.jdt.help;

import android.app.Dialog;
import android.content.Intent;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.GroupAccountTransferDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckOutModelNew;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.AssociatedOrderPresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * Three-button group account transfer listener. choice "1" or "3" leads to payment, "2" to refund;
 * other values make the center button only close the dialog.
 */
final class GroupAccountTransferChoiceListener implements GroupAccountTransferDialog.ClickThreeListener {
    final BaseActivity activity;
    final Fwddzb order;
    final Dialog payDialog;
    final SingleStartHelp.GoBackInterface goBack;
    /**
     * Read only by onCenterClick, where it is compared as text through TextUtil.contentEquals.
     */
    final String choice;
    /**
     * Supplies the source guid of the transfer and is the order looked up for the target guid;
     * order is the one that gets checked out.
     */
    final Fwddzb outOrder;

    GroupAccountTransferChoiceListener(BaseActivity activity, Fwddzb order, Dialog payDialog, SingleStartHelp.GoBackInterface goBack, String choice, Fwddzb outOrder) {
        this.activity = activity;
        this.order = order;
        this.payDialog = payDialog;
        this.goBack = goBack;
        this.choice = choice;
        this.outOrder = outOrder;
    }

    @Override
    public void onCenterClick(BaseDialog dialog) {
        dialog.dismiss();
        if (TextUtil.contentEquals(choice, "1") || TextUtil.contentEquals(choice, "3")) {
            // Choices "1" and "3" share the payment path, with 0 as the last argument.
            ButtonsHelp.showPayWayDialog(activity, order, payDialog, goBack, 0);
        } else if (TextUtil.contentEquals(choice, "2")) {
            // tuiKuan takes the order as its last argument, after payDialog and goBack.
            ButtonsHelp.tuiKuan(activity, payDialog, goBack, order);
        }
    }

    @Override
    public void onTopClick(BaseDialog dialog) {
        dialog.dismiss();
        // The top button goes to the confirm checkout dialog with flag false and type "1".
        ButtonsHelp.getconfirmCheckOutDialog(false, "1", activity, order, payDialog, goBack);
    }

    @Override
    public void onBottomClick(BaseDialog dialog, boolean positive) {
        dialog.dismiss();
        // positive checks out this order and then moves its account to the linked order; otherwise
        // the linked order list is opened.
        if (positive) {
            // One loading indicator covers both requests; it is ended when checkout fails or when
            // the transfer succeeds.
            activity.showLoading();
            CheckOutModelNew comn = new CheckOutModelNew("1");
            comn.setGuid(order.getGuid());
            CommonRequest.forActivity(activity).sendCheckOutModelNew(comn, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                    // 退房成功后把账务转入关联订单
                    AccountTransferModel model = new AccountTransferModel();
                    // The target guid is looked up from outOrder, and outOrder's own guid is the
                    // source. The transfer is sent only after checkout succeeds.
                    String result = new AssociatedOrderPresenterCompl(activity).findAssociatedOrderGuid(outOrder);
                    model.setOutOrderGuid(outOrder.getGuid());
                    // The looked-up guid is sent as returned, without a check.
                    model.setInOrderGuid(result);
                    CommonRequest.forActivity(activity).sendAccountTransfer(model, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request, BaseModel response) {
                            activity.cancelLoading();
                            // Both success and error reopen the current activity class, so the
                            // screen refreshes whatever the transfer result. Only the success path
                            // calls cancelLoading first.
                            SingleStartHelp.startForActivity(activity, activity.getClass(), payDialog, goBack);
                            activity.startActivity(new Intent(activity, activity.getClass()));
                        }

                        @Override
                        public void onError(BaseModel request, JdtException e) {
                            SingleStartHelp.startForActivity(activity, activity.getClass(), payDialog, goBack);
                            activity.startActivity(new Intent(activity, activity.getClass()));
                        }
                    });
                }

                @Override
                public void onError(BaseModel requestModel, JdtException e) {
                    // If checkout fails, no transfer is tried and no dialog is shown.
                    activity.cancelLoading();
                }
            });
        } else {
            // The linked order list receives order, true and payDialog; goBack is not passed on.
            ButtonsHelp.sendGuanLianOrderListActivity(activity, order, true, payDialog);
        }
    }
}
