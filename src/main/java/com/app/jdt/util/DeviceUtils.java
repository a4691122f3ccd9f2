/*
 * Reads two device values: the ANDROID_ID from the secure settings and the manufacturer from
 * Build.
 */
package com.app.jdt.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备标识(ANDROID_ID)
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 设备厂商, 用于选择推送渠道
     */
    public static String getDeviceType() {
        // A null manufacturer is turned into an empty string, so callers always get a non-null
        // value.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }
}
