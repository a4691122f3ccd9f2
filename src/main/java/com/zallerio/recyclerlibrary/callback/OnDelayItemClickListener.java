/*
 * Wraps another OnItemClickListener and drops any click that comes within 1000 ms of the last one
 * forwarded.
 */
package com.zallerio.recyclerlibrary.callback;

import android.view.View;

public class OnDelayItemClickListener implements OnItemClickListener {
    private OnItemClickListener listener;
    /**
     * Static, so the window is shared across every instance: a click in one list also blocks
     * clicks in another for a second.
     */
    private static long lastClickTime;

    public OnDelayItemClickListener() {
    }

    public OnDelayItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        long time = System.currentTimeMillis();
        // The time is only recorded when a click is forwarded, so with a null listener nothing is
        // ever blocked or passed on.
        if (time - lastClickTime > 1000 && listener != null) {
            lastClickTime = time;
            listener.onItemClick(view, position);
        }
    }
}
