/*
 * Scales a bitmap to an exact width and height with filtering on; the aspect ratio is not kept, so
 * unequal scaling stretches the image.
 */
package com.app.jdt.util;

import android.graphics.Bitmap;

/**
 * 图片缩放
 */
public class BitmapUtils {

    /**
     * 缩放到指定的宽高
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
