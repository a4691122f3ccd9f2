/*
 * Declares the contract for display-cutout handling: implementations adapt an Activity, and the
 * nested types describe a cutout as a flag plus its rectangles for callback-style results.
 */
package com.smarx.notchlib;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

public interface INotchScreen {

    /**
     * 判断是否存在刘海
     */
    interface HasNotchCallback {

    }

    /**
     * 判断刘海屏
     */
    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects;
    }

    /**
     * 获取刘海屏信息
     */
    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }


    /**
     * 获取刘海屏大小 刘海屏矩形
     */
    interface NotchSizeCallback {
        void onSizeResult(List<Rect> notchSizeArray);
    }

    void adaptActivity(Activity activity);
}
