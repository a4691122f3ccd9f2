/*
 * Click handler that only cancels the warning dialog given to its constructor.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.dialog.WarningDialog;

/**
 * Same as the other close-only handler: the activity is ignored and the click just cancels the
 * dialog.
 */
class WarningDialogCloseListener implements View.OnClickListener {
    /**
     * Set only by the constructor. A null dialog makes onClick throw.
     */
    WarningDialog dialog;

    WarningDialogCloseListener(ConfirmOrderActivity activity, WarningDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Any cleanup must come from the dialog's own cancel handling, since nothing else runs here.
     */
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
