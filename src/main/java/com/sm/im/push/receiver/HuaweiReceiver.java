/*
 * Receives HMS push callbacks: it logs push state, messages and tokens, relaunches the app on
 * events while it is in the background, and stores the token from the two-argument onToken.
 */
package com.sm.im.push.receiver;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.sm.im.chat.ActivityLifecycle;
import com.sm.im.chat.ImConstant;
import com.sm.im.push.other.OtherPushManager;

public class HuaweiReceiver extends PushReceiver {
    public static final String TAG=HuaweiReceiver.class.getName();
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        Log.d(TAG,"华为通知栏点击.....");
        // The event type is not checked, so any event, not only a notification click, relaunches a
        // backgrounded app.
        if(!ActivityLifecycle.isApplicationInForeground()){
            OtherPushManager.startAPP();
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        super.onPushMsg(context, msg, bundle);
        // The payload bytes are decoded with the platform default charset, only for logging.
        Log.d(TAG,"收到透传消息, Bundle extras  "+new String(msg));
        return true;
    }
    @Override
    public void onPushState(Context context, boolean pushState) {
        super.onPushState(context, pushState);
        Log.d(TAG,"推送通道是否开启  :"+pushState);
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        Log.d(TAG,"获取到token，  String token, Bundle extras"+token);
    }
    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        super.onPushMsg(context, msg, token);
        Log.d(TAG,"收到透传消息  "+new String(msg));
    }

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        Log.e(TAG, "接收到token  :"+token);
        // Only this overload saves the token; the three-argument onToken above only logs it.
        ImConstant.devicePushToken=token;
    }
}
