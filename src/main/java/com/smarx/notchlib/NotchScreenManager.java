/*
 * Picks one cutout implementation when the class loads, by SDK level and ROM checks, and keeps it
 * in an eagerly built singleton; adapt forwards to it or does nothing.
 */
package com.smarx.notchlib;

import android.app.Activity;
import android.os.Build;

import com.smarx.notchlib.impl.AndroidPNotchScreen;
import com.smarx.notchlib.impl.HuaweiNotchScreen;
import com.smarx.notchlib.impl.MiNotchScreen;
import com.smarx.notchlib.impl.OppoNotchScreen;
import com.smarx.notchlib.utils.RomUtils;

public class NotchScreenManager {
    private final static NotchScreenManager instance;
    private final INotchScreen screen;

    static {
        instance = new NotchScreenManager();
    }

    public static NotchScreenManager getInstance() {
        return instance;
    }

    private INotchScreen createScreen() {
        // From API 28 the platform implementation is used whatever the ROM; on API 26 and 27 the
        // checks run in order, so isHuawei wins over isOppo, and isHuaweiCompatible is tried only
        // after both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new AndroidPNotchScreen();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (RomUtils.isHuawei()) {
                    return new HuaweiNotchScreen();
                } else if (RomUtils.isOppo()) {
                    return new OppoNotchScreen();
                } else if (RomUtils.isHuaweiCompatible()) {
                    return new HuaweiNotchScreen();
                } else if (RomUtils.isXiaomi()) {
                    return new MiNotchScreen();
                }
            }
            // Below API 26, or on an unmatched ROM, screen stays null and adapt becomes a no-op.
            return null;
        }

    }

    private NotchScreenManager() {
        screen = createScreen();
    }

    public void adapt(Activity activity) {
        if (screen != null) {
            screen.adaptActivity(activity);
        }
    }
}
