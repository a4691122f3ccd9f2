/*
 * Broadcast receiver that checks the active network each time it fires. It tells ImService to
 * connect when a connected network exists and to disconnect when there is none.
 */
package com.sm.im.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * @Description： 手机网络状态接受广播
 */

public class PhoneStateReceiver extends BroadcastReceiver {
    private ImService imService;
    public static final String TAG = PhoneStateReceiver.class.getName();

    public PhoneStateReceiver(ImService imService) {
        this.imService = imService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "手机网络变化接受到广播....");
        intent.getAction();
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // A network that exists but is not yet connected, such as one still connecting, triggers
        // neither call.
        if (info != null) {
            Log.d(TAG, "网络属性 type  = " + info.getTypeName());
            Log.d(TAG, "网络状态 state = " + info.getState());
            if (info.isConnected()) {
                Log.i(TAG, "移动设备连接到网络....");
                imService.connect();
            }
        } else {
            Log.e(TAG, "移动设备未连接网络....");
            // getActiveNetworkInfo returns null when no default network is active.
            imService.disConnect();
        }

    }
}
