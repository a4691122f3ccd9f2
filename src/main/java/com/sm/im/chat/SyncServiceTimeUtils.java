/*
 * Estimates the server's current time by storing a parsed server timestamp together with the
 * device's elapsedRealtime at that moment, then adding the time elapsed since.
 */
package com.sm.im.chat;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 获取当前服务器时间帮助类
 *
 */
public class SyncServiceTimeUtils {


    public static final String HR_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    private static SimpleDateFormat paseSimpleDateFormat = new SimpleDateFormat(HR_YYYY_MM_DD_HH_MM_SS);
    private static long syncServiceTime;
    private static long syncElapsedRealtime;

    private static Object lock = new Object();

    public static String getSyncServiceCurrentTime() {
        long longTime = getSyncServiceCurrentTimemilliseconds();
        Date currentDate = new Date(longTime);
        return paseSimpleDateFormat.format(currentDate);
    }

    public static long getSyncServiceCurrentTimemilliseconds() {
        // Example: server time 1,000,000 ms stored at elapsed 5,000 ms; at elapsed 8,000 ms this
        // returns 1,003,000. elapsedRealtime is unaffected by wall-clock changes. Before any sync,
        // both fields are 0.
        return syncServiceTime + SystemClock.elapsedRealtime() - syncElapsedRealtime;
    }

    public static void syncServiceTime(String nginxDate) {
        Date serverTime=null;
        try {
            // Expects the yyyy-MM-dd HH:mm:ss pattern in the device's default time zone; on a
            // parse error the earlier sync is kept.
            serverTime = paseSimpleDateFormat.parse(nginxDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // Both fields are written together under the lock; readers do not take it.
        synchronized (lock) {
            syncServiceTime = serverTime.getTime();
            syncElapsedRealtime = SystemClock.elapsedRealtime();
        }
    }
}
