/*
 * Through reflection, wraps the window's layout params in the ROM's LayoutParamsEx class, adds a
 * notch flag to them and lays the window out again.
 */
package com.smarx.notchlib.impl;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.smarx.notchlib.INotchScreen;

/**
 * Huawei before Android P: the ROM's LayoutParamsEx flag lets the window use the notch area.
 */
public class HuaweiNotchScreen implements INotchScreen {
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    @Override
    public void adaptActivity(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            // The wrapper holds the window's params, and addHwFlags writes the flag into them. On
            // a ROM without that class, Class.forName throws, and the Throwable is only logged, so
            // the window is left as it was.
            Object layoutParamsEx = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class).newInstance(params);
            layoutParamsExCls.getMethod("addHwFlags", int.class).invoke(layoutParamsEx, FLAG_NOTCH_SUPPORT);
            // updateViewLayout applies the changed params to the decor view, so the flag takes
            // effect on a window whose params were already set.
            window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
