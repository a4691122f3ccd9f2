/*
 * Handles MiPush callbacks: command results, notification arrival and clicks, and message
 * delivery. A successful register result stores the first command argument in
 * ImConstant.devicePushToken, the same field the HMS receiver fills. A notification click either
 * relaunches the app through OtherPushManager.startAPP or clears the shown notifications,
 * depending on whether the app is in the foreground. The remaining callbacks only log.
 */
package com.sm.im.push.receiver;

import android.content.Context;
import android.util.Log;

import com.sm.im.chat.ActivityLifecycle;
import com.sm.im.chat.ImConstant;
import com.sm.im.push.other.OtherPushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MessageReceiver extends PushMessageReceiver {
    public static final String TAG = MessageReceiver.class.getName();


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments may be null or short; each missing position becomes null instead of throwing.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        long resultCode=-1;
        int code=-1;
        boolean sign=false;
        if ("register".equals(command)) {
            sign=true;
            resultCode= message.getResultCode();
        }
        else if ("set-alias".equals(command)) {
           sign=true;
            resultCode= message.getResultCode();
        }
        else if ("unset-alias".equals(command)) {
            sign=true;
            resultCode= message.getResultCode();
        }
        else if ("subscribe-topic".equals(command)) {
           sign=true;
            resultCode= message.getResultCode();
        }
        else if ("unsubscibe-topic".equals(command)) {
            sign=true;
            resultCode= message.getResultCode();
        }
        else if ("accept-time".equals(command)) {
            resultCode= message.getResultCode();
        }
        // Collapses the result into three values: a negative resultCode gives -1, zero gives 0,
        // and any positive value, say 5, gives 1.
        if(sign)
            code= (resultCode < 0 ? -1 : (resultCode == 0 ? 0 : 1));
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Log.d(TAG, "onNotificationMessageArrived 接收到通知信息...:" + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        Log.d(TAG, "点击了通知消息...:" + message.toString());
        // In the background the app is relaunched. In the foreground the MiPush notifications are
        // cleared instead.
        if (!ActivityLifecycle.isApplicationInForeground()) {
            OtherPushManager.startAPP();
        } else {
            MiPushClient.clearNotification(context);
        }
    }

    /**
     * onReceiveMessage and onReceivePassThroughMessage below only log the message's toString;
     * nothing is passed on into the app.
     */
    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        super.onReceiveMessage(context, message);
        Log.d(TAG, "接收到推送信息:" + message.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        Log.d(TAG, "接收到推送透传消息...:" + message.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // cmdArg1 is the value kept as the device token on success; cmdArg2 is read but not
        // stored.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only a register command with result code 0 counts as success; a failed registration
        // leaves the stored token unchanged.
        if ("register".equals(command) && message.getResultCode() == 0L) {
            Log.d(TAG, "注册成功:" + cmdArg1);
            ImConstant.devicePushToken = cmdArg1;
        }
    }
}
