/*
 * Two bitmap helpers. compressImage decodes a file and writes it again as JPEG at the given
 * quality, falling back to the source path when decoding or writing fails. rotateBitmap returns a
 * rotated copy of a bitmap.
 */
package com.app.jdt.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩和旋转
 */
public class ImageUtil {

    /**
     * 按 JPEG 质量压缩图片
     *
     * @param srcPath  原图路径
     * @param destPath 压缩后保存的路径
     * @param quality  JPEG 质量(0-100)
     * @return 压缩后的路径, 失败时返回原图路径
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        // decodeFile gives null for a missing or undecodable file; the caller then keeps using the
        // original path.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // Missing parent directories are created so that FileOutputStream can open the destination
        // file.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(dest));
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
            return destPath;
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The decoded bitmap is recycled on both the success and the failure path, after the
            // stream is closed.
            bitmap.recycle();
        }
    }

    /**
     * 旋转图片
     *
     * @param degrees 顺时针角度
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        // Multiples of 360, including 0 and -360, return the same bitmap object rather than a
        // copy, so callers must not assume they got a new bitmap.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the resampled pixels; for 90 or 270 degrees the new bitmap's
        // width and height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
