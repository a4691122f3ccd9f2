package com.smarx.notchlib.utils;

import android.os.Build;

/**
 * Tells which maker's ROM the app runs on, for the notch handling that differs between them.
 */
public class RomUtils {

    private static boolean isMaker(String name) {
        // Compares case-insensitively against both maker and brand, so a brand such as honor
        // matches under a different maker.
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei() {
        return isMaker("huawei") || isMaker("honor");
    }

    public static boolean isOppo() {
        return isMaker("oppo");
    }

    public static boolean isXiaomi() {
        return isMaker("xiaomi");
    }

    /**
     * A ROM of another maker that offers Huawei's notch API.
     */
    public static boolean isHuaweiCompatible() {
        try {
            // Only checks that the class loads; any failure counts as not compatible.
            Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
