/*
 * RxJava Action, run later, that moves the cost dialog's date list to a chosen row.
 */
package com.app.jdt.dialog;

import io.reactivex.functions.Action;

/**
 * Scrolls the list to position. It does nothing once the dialog is no longer showing or the list
 * is unbound.
 */
class ScrollListToPositionAction implements Action {
    /**
     * Both fields must be set before run, and target is read without a null check.
     */
    CostListPullFromBottonDialog target;
    int position;

    @Override
    public void run() throws Exception {
        if (target.isShowing()) {
            if (target.lvDate != null) {
                target.lvDate.setSelection(position);
            }
        }
    }
}
