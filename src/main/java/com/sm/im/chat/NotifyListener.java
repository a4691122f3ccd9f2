/*
 * Base class for receivers of incoming chat messages. While the app is in the foreground, it hands
 * each message to reciveMessage and, if notification is enabled, plays a short sound and vibrates.
 * When the app is in the background, onNotify does nothing.
 */
package com.sm.im.chat;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import com.sm.im.chat.entity.MsgPack;
import com.sm.library.R;

import java.io.Serializable;

public abstract class NotifyListener implements Serializable {
    public static final String TAG = NotifyListener.class.getName();
    //是否通知
    public boolean isNotify = true;

    public boolean is_back_notify() {
        return isNotify;
    }

    /**
     * 接受到文字信息
     */
    public abstract void reciveMessage(MsgPack msgPack);

    public void onNotify(MsgPack msgPack) {
        // ActivityLifecycle decides what counts as foreground; background messages are neither
        // delivered here nor alerted.
        boolean isForeground = ActivityLifecycle.isApplicationInForeground();
        if (isForeground) {
            Log.d(TAG, "app处于前台执行中....");
            reciveMessage(msgPack);
            if (isNotify)
                startAlarm();
        }
    }

    /**
     * Relies on ImConstant.context being set; the raw sound plays once, without looping or
     * callbacks.
     */
    private void startAlarm() {
        //播放提示音
        MediaPlayeUtils.getInstance(ImConstant.context).startPlaying(R.raw.recive_notify, null, false);
        //震动
        Vibrator myVibrator = (Vibrator) ImConstant.context.getSystemService(Context.VIBRATOR_SERVICE);
        if (myVibrator != null) {
            // Waits 500 ms, vibrates 500 ms, pauses 500 ms, then vibrates 500 ms; repeat index -1
            // plays the pattern once.
            myVibrator.vibrate(new long[]{500, 500, 500, 500}, -1);
        }
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    private Uri getSystemDefultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(ImConstant.context, RingtoneManager.TYPE_NOTIFICATION);
    }
}
