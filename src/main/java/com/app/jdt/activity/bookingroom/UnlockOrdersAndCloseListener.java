/*
 * Click handler for a warning dialog button. It calls unlockOrders with its items and type unless
 * the activity's lockStatus is set, and it always closes the dialog.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.dialog.WarningDialog;

import java.util.List;

/**
 * Dialog button that unlocks the orders with the given unlock type, then closes the dialog.
 */
class UnlockOrdersAndCloseListener implements View.OnClickListener {
    List items;
    /**
     * Passed on unchanged as the second argument of unlockOrders.
     */
    int unlockType;
    WarningDialog dialog;
    ConfirmOrderActivity activity;

    UnlockOrdersAndCloseListener(ConfirmOrderActivity activity, List items, int unlockType, WarningDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.unlockType = unlockType;
        this.dialog = dialog;
    }

    /**
     * Skips the unlock while a confirm is running so the items are not changed mid-request; the
     * dialog closes either way.
     */
    public void onClick(View view) {
        if (!activity.lockStatus) {
            activity.unlockOrders(items, unlockType);
        }
        // cancel runs whether or not the unlock was skipped, so the button always closes the
        // dialog.
        dialog.cancel();
    }
}
