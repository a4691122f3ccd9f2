/*
 * Holds static state shared by the whole process: enabled starts true and nothing in this class
 * changes it, so isEnabled returns true; sdkKey is a public, writable field.
 */
package com.amap.api.maps2d;

public final class MapsInitializer {

    private static boolean enabled = true;

    public static String sdkKey = "";

    public static boolean isEnabled() {
        return enabled;
    }
}
