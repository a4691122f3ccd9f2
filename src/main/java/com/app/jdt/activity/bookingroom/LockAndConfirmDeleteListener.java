/*
 * Click handler that sets the activity's lockStatus and then passes its items to
 * showConfirmDelete. This class never sets the flag back to false.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import java.util.List;

/**
 * Starts confirming the given items and marks the activity busy first.
 */
class LockAndConfirmDeleteListener implements View.OnClickListener {
    /**
     * A raw List that is handed on to showConfirmDelete without being read here.
     */
    List items;
    ConfirmOrderActivity activity;

    LockAndConfirmDeleteListener(ConfirmOrderActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public void onClick(View view) {
        // Set before the call so a selection handler that checks lockStatus sees the busy state
        // while showConfirmDelete runs.
        activity.lockStatus = true;
        // Sends 1 and an empty string as the fixed second and third arguments for this button.
        activity.showConfirmDelete(items, 1, "");
    }
}
