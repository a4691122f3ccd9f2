package com.app.jdt.jobs;

import java.lang.reflect.Field;

/**
 * ButterKnife's click debouncer is one switch for the whole app, turned back on by a message on the main
 * looper; Robolectric drops that message when a test ends, so a click at the end of one test would swallow
 * the first click of the next; the app's own double-click guard (JiudiantongUtil.isDoubleClick) likewise
 * keeps the time of the last click. Each job test starts as a freshly started app does: switch on, no click.
 */
final class Clicks {
    private Clicks() {
    }

    static void fresh() throws Exception {
        // Both fields are private statics, hence the setAccessible calls and the null target.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field last = com.app.jdt.util.JiudiantongUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A last-click time of 0 keeps the first tap of a test from being read as a double click.
        last.setLong(null, 0L);
    }
}
