package com.smarx.notchlib.impl;

import android.app.Activity;
import android.view.Window;

import com.smarx.notchlib.INotchScreen;

/**
 * Xiaomi before Android P: the window's extra flags let it use the notch area in portrait and landscape.
 */
public class MiNotchScreen implements INotchScreen {
    private static final int FLAG_NOTCH = 0x00000100 | 0x00000200 | 0x00000400;

    @Override
    public void adaptActivity(Activity activity) {
        Window window = activity.getWindow();
        try {
            // addExtraFlags is looked up by reflection because the platform Window lacks it. On
            // other ROMs the call fails and is only logged.
            Window.class.getMethod("addExtraFlags", int.class).invoke(window, FLAG_NOTCH);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
