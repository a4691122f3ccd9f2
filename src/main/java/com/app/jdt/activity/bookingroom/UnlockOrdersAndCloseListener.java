package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.dialog.WarningDialog;

import java.util.List;

/**
 * Dialog button that applies the chosen item at the given position, then closes the dialog.
 */
class UnlockOrdersAndCloseListener implements View.OnClickListener {
    List items;
    int position;
    WarningDialog dialog;
    ConfirmOrderActivity activity;

    UnlockOrdersAndCloseListener(ConfirmOrderActivity activity, List items, int position, WarningDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Skips the selection while a confirm is running so the items are not changed mid-request; the
     * dialog closes either way.
     */
    public void onClick(View view) {
        if (!activity.lockStatus) {
            activity.unlockOrders(items, position);
        }
        dialog.cancel();
    }
}
