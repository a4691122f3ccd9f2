/*
 * Turns a notch-size reply into the shared NotchScreenInfo and passes it on; info and callback
 * must be set before onSizeResult runs.
 */
package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.List;

class FillNotchInfoSizeCallback implements INotchScreen.NotchSizeCallback {
    INotchScreen.NotchScreenInfo info;
    INotchScreen.NotchScreenCallback callback;

    @Override
    public void onSizeResult(List<Rect> notchSizeArray) {
        // A null or empty list leaves info unchanged, but the callback still receives it.
        if (notchSizeArray != null && notchSizeArray.size() > 0) {
            info.hasNotch = true;
            info.notchRects = notchSizeArray;
        }
        callback.onResult(info);
    }
}
