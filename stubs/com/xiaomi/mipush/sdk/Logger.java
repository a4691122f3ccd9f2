// Stand-in for com.xiaomi.mipush.sdk.Logger (Xiaomi push SDK, not served): the SDK writes no log file here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class Logger {
    /**
     * Does nothing here; the SDK stops writing its log file.
     */
    public static void disablePushFileLog(Context context) {
    }
}
