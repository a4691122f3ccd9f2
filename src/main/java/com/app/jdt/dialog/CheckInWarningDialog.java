/*
 * Extends WarningDialog so that cancelling it first notifies an optional CheckInDialogCallBack and
 * then runs the normal cancel.
 */
package com.app.jdt.dialog;

import android.content.Context;

/**
 * Warning dialog that notifies a callback when it is cancelled.
 */
public class CheckInWarningDialog extends WarningDialog {
    CheckInDialogCallBack callBack;


    public CheckInWarningDialog(Context context) {
        super(context);
    }


    public void setCallBack(CheckInDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void cancel() {
        // The callback runs before super.cancel and is skipped when none has been set.
        if (callBack != null) {
            callBack.dialogCancel();
        }
        super.cancel();
    }

    public interface CheckInDialogCallBack {
        void dialogCancel();
    }
}
