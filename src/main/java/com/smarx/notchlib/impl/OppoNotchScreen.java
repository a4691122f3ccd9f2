package com.smarx.notchlib.impl;

import android.app.Activity;
import android.view.WindowManager;

import com.smarx.notchlib.INotchScreen;

/**
 * Oppo before Android P: a full-screen window draws into the notch area by default.
 */
public class OppoNotchScreen implements INotchScreen {

    @Override
    public void adaptActivity(Activity activity) {
        // Lets the window lay out past the screen bounds, into the notch area, with no
        // ROM-specific API.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
