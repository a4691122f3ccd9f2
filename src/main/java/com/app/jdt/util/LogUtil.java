/*
 * Provides static logging helpers that pass a tag and message to Log, gated by the public mutable
 * flag enabled. Verbose calls go to Log.error and debug calls to Log.info, and the one-argument
 * overloads use the fixed tag JDT_APP_LOG.
 */
package com.app.jdt.util;

/**
 * 日志工具类
 */

public class LogUtil {

    public static boolean enabled= true;

    /** TAG 表示标记 */
    public static void logVerbose(String TAG, String msg)
    {
        if (enabled)
        {
            Log.error(TAG, msg);
        }
    }

    public static void logDebug(String TAG, String msg)
    {
        if (enabled)
        {
            Log.info(TAG, msg);
        }
    }

    /**
     * Unlike the other methods, this one does not check enabled, so its message reaches
     * Log.verbose even when logging is switched off.
     */
    public static void logError(String TAG, String msg)
    {
        Log.verbose(TAG, msg);
    }

    public static void logVerbose(String msg)
    {
        if (enabled)
        {
            Log.error("JDT_APP_LOG",msg);
        }
    }

    public static void logDebug(String msg)
    {
        if (enabled)
        {
            Log.info("JDT_APP_LOG", msg);
        }
    }

}
