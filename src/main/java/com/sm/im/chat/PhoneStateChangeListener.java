/*
 * Reacts to mobile data connection changes by asking ImService to connect when data becomes
 * connected; disconnected, connecting and any other states are ignored.
 */
package com.sm.im.chat;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * @Description：监听手机网络变化
 */

public class PhoneStateChangeListener extends PhoneStateListener {
    public static final String TAG = PhoneStateChangeListener.class.getName();
    private ImService imService;

    public PhoneStateChangeListener(ImService imService) {
        this.imService = imService;
    }

    @Override
    public void onDataConnectionStateChanged(int state) {
        super.onDataConnectionStateChanged(state);
        Log.d(TAG, "网络状态变换...");
        switch (state) {
            case TelephonyManager.DATA_DISCONNECTED:// 网络断开
                break;
            case TelephonyManager.DATA_CONNECTING:// 网络正在连接
                break;
            case TelephonyManager.DATA_CONNECTED:// 网络连接上
                // Only this state triggers a call, so a drop in mobile data causes no disconnect
                // from here.
                imService.connect();
                break;
        }
    }
}
