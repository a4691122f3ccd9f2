/*
 * Handles the two buttons of the checkout confirm dialog and holds every argument needed to
 * rebuild the checkout dialog or to go on. The left path reopens that dialog through
 * ButtonsHelp.showTuifang. The right path sends a complete-POS request through CommonRequest, and
 * once it succeeds calls ButtonsHelp.checkRoomState with roomOrder, the pay dialog, false, goBack
 * and mode.
 */
package com.app.jdt.help;

import android.app.Dialog;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.CheckOutResult;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CompletePosModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

/**
 * Confirm dialog listener for checkout. Left goes back to the checkout dialog; right completes the
 * POS step for roomOrder and then checks the room state.
 */
final class CheckoutPosConfirmListener implements DialogHelp.ClickTwoConfirmLister {

    final BaseActivity activity;
    final Fwddzb order;
    final CheckOutResult result;
    final SingleStartHelp.GoBackInterface goBack;
    /**
     * Passed unchanged to both showTuifang and checkRoomState.
     */
    final int mode;
    final Fwddzb roomOrder;
    final Dialog payDialog;
    /**
     * Passed only to showTuifang, on the left path.
     */
    final boolean flag;

    CheckoutPosConfirmListener(BaseActivity activity, Fwddzb order, CheckOutResult result, Dialog payDialog, SingleStartHelp.GoBackInterface goBack, int mode, boolean flag, Fwddzb roomOrder) {
        this.activity = activity;
        this.order = order;
        this.result = result;
        this.payDialog = payDialog;
        this.goBack = goBack;
        this.mode = mode;
        this.flag = flag;
        this.roomOrder = roomOrder;
    }

    @Override
    public void clickLeft(BaseDialog dialog) {
        // On both paths the confirm dialog is closed before anything else starts.
        dialog.cancel();
        // Rebuilds the checkout dialog with the same arguments, so cancelling here brings the user
        // back rather than ending the flow.
        ButtonsHelp.showTuifang(activity, order, result, payDialog, goBack, mode, flag).show();
    }

    @Override
    public void clickRight(BaseDialog dialog) {
        dialog.cancel();
        // Only roomOrder's guid is sent; order, result and flag play no part on this path.
        CompletePosModel model = new CompletePosModel();
        // The guid comes from roomOrder, not order; the two may differ.
        model.setGuid(roomOrder.getGuid());
        CommonRequest.forActivity(activity).sendCompletePos(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Runs only after the POS request succeeds. On error nothing happens and the
                // dialog is already closed.
                ButtonsHelp.checkRoomState(activity, roomOrder, payDialog, false, goBack, mode);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
            }
        });

    }
}
