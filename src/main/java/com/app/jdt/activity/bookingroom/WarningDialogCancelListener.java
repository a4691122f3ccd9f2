/*
 * Click handler that only cancels the warning dialog it was built with.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.dialog.WarningDialog;

/**
 * Closes the warning dialog and does nothing else; the activity argument is accepted but not kept.
 */
class WarningDialogCancelListener implements View.OnClickListener {
    /**
     * Must be non-null, because a click calls cancel on it directly.
     */
    WarningDialog dialog;

    WarningDialogCancelListener(ConfirmOrderActivity activity, WarningDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * cancel rather than dismiss, so a cancel listener on the dialog also runs.
     */
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
