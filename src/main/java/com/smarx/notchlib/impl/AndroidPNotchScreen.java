package com.smarx.notchlib.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.smarx.notchlib.INotchScreen;

/**
 * Android P and later: the window may draw into the cutout on the short edges.
 */
@TargetApi(Build.VERSION_CODES.P)
public class AndroidPNotchScreen implements INotchScreen {

    @Override
    public void adaptActivity(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Lets content extend into the cutout on the short screen edges, in portrait and
        // landscape.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Params changed here take effect only once they are set back on the window.
        window.setAttributes(params);
    }
}
