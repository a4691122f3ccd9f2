/*
 * Counts activities between onActivityStarted and onActivityStopped. Once registered with the
 * Application, it lets any code ask whether at least one activity is visible.
 */
package com.sm.im.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录处于前台(已 start 未 stop)的界面数，判断应用是否在前台
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * The count is static, so it is shared by every instance. Opening a second screen raises it to
     * 2 before the first screen's stop brings it back to 1, so switching screens does not read as
     * going to the background.
     */
    private static int startedCount;

    public static boolean isApplicationInForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
