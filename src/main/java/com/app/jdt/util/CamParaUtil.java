/*
 * Singleton that helps set up the camera: it raises the JPEG quality, logs the supported sizes,
 * and picks preview and picture sizes. Both pickers share chooseSize, which sorts a copy of the
 * supported sizes from smallest to largest and returns the first one that is wide enough and close
 * to the wanted aspect ratio.
 */
package com.app.jdt.util;

import android.hardware.Camera;
import android.hardware.Camera.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机参数: 按屏幕比例选择预览和拍照尺寸
 */
public class CamParaUtil {

    private static CamParaUtil instance;

    private final Comparator<Size> sizeComparator = new Comparator<Size>() {
        @Override
        public int compare(Size lhs, Size rhs) {
            // Orders sizes by width, then by height, ascending, so the scan in chooseSize meets
            // smaller sizes first.
            return lhs.width == rhs.width ? lhs.height - rhs.height : lhs.width - rhs.width;
        }
    };

    private CamParaUtil() {
    }

    public static synchronized CamParaUtil getInstance() {
        if (instance == null) {
            instance = new CamParaUtil();
        }
        return instance;
    }

    /**
     * 拍照的 JPEG 质量设为最高
     */
    public void prepareParameters(Camera.Parameters parameters) {
        parameters.setJpegQuality(100);
    }

    /**
     * 打印相机支持的预览和拍照尺寸
     */
    public void checkParameters(Camera.Parameters parameters) {
        for (Size size : parameters.getSupportedPreviewSizes()) {
            Log.debug("CamParaUtil", "preview " + size.width + "x" + size.height);
        }
        for (Size size : parameters.getSupportedPictureSizes()) {
            Log.debug("CamParaUtil", "picture " + size.width + "x" + size.height);
        }
    }

    public Size choosePreviewSize(List<Size> sizes, float ratio, int minWidth) {
        return chooseSize(sizes, ratio, minWidth);
    }

    public Size choosePictureSize(List<Size> sizes, float ratio, int minWidth) {
        return chooseSize(sizes, ratio, minWidth);
    }

    /**
     * 宽不小于 minWidth 且宽高比与 ratio 相差不超过 0.03 的最小尺寸; 没有时取最大的尺寸
     */
    private Size chooseSize(List<Size> sizes, float ratio, int minWidth) {
        // Sorting a copy leaves the caller's list order untouched. Example: with ratio 1.777 and
        // minWidth 1000, the sizes 640x480, 1920x1080 and 1280x720 sort to 640x480, 1280x720,
        // 1920x1080. 640x480 is too narrow, and 1280x720 (ratio 1.778) matches, so it is returned.
        // sizes must not be empty, or get(-1) below throws.
        List<Size> sorted = new ArrayList<>(sizes);
        Collections.sort(sorted, sizeComparator);
        for (Size size : sorted) {
            if (size.width >= minWidth && Math.abs((float) size.width / size.height - ratio) <= 0.03f) {
                return size;
            }
        }
        // When nothing matches, the last element, which is the widest size, is returned.
        return sorted.get(sorted.size() - 1);
    }
}
