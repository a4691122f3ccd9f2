/*
 * Handles the inherited buttons by identity. Close and cancel dismiss the dialog, while the two
 * details buttons report true or false to the listener, if one is set, without closing it.
 */
package com.app.jdt.dialog;

import android.view.View;

public class CommentRemarkBtnDialog extends RushCheckRoomDialog implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (view == btnDialogCloseRevisePhone) {
            this.dismiss();
        } else if (view == btnBillDetails) {
            if (null != listener) {
                listener.onResult(true);
            }
        } else if (view == btnDepositBillDetails) {
            if (null != listener) {
                listener.onResult(false);
            }
        } else if (view == btnCancel) {
            this.dismiss();
        }
    }

    protected CommentRemarkBtnDialog() {
        super(null, null, null);
    }
}
