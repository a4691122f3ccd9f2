/*
 * Reads the screen size from the display metrics and derives an aspect ratio and a pixel-to-dip
 * conversion from it.
 */
package com.app.jdt.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class DisplayUtil {

    /**
     * 屏幕宽高(像素)
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 屏幕高宽比(长边 / 短边)
     */
    public static float getScreenRatio(Context context) {
        Point size = getScreenSize(context);
        int longSide = Math.max(size.x, size.y);
        int shortSide = Math.min(size.x, size.y);
        // Orientation does not matter: 1080x2160 and 2160x1080 both give 2.0; a zero short side
        // gives 0 instead of dividing by zero.
        return shortSide == 0 ? 0 : (float) longSide / shortSide;
    }

    /**
     * 像素转 dip
     */
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to nearest: 101 px at density 3 is 33.67, plus 0.5
        // is 34.17, cast to 34.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
