/*
 * Base for alert screens that wake the device, show over the lock screen, and ring and vibrate
 * when opened. onCreate sets the window flags, inflates and binds the subclass layout, then calls
 * startAlert, which subclasses may extend to fill their views. The ring replays from its
 * completion callback until repeatCount passes maxRepeat. onPause and onDestroy stop both sound
 * and vibration, and onPause also drops the media helper.
 */
package com.app.jdt.activity.notify;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.util.MediaPlayeUtils;

/**
 * 提醒界面父类，打开时响铃并震动
 */
public abstract class BaseNotifyActivity extends BaseActivity {

    MediaPlayeUtils mediaUtils;
    /**
     * Incremented after each completion; with maxRepeat 2, completions at counts 0 and 1 replay
     * and the one at 2 does not, so the sound plays three times.
     */
    int repeatCount = 0;//播放音频次数计数器
    public int maxRepeat = 2;//最大响铃次数
    private Vibrator vibrator; // 震动设置


    protected void startAlert() {
        mediaUtils = MediaPlayeUtils.getInstance(this);
        vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        /**
         *循环振动震动 1S间隔震动两次
         */
        if (vibrator != null) {
            // The pattern waits 1000 ms, vibrates 2000, pauses 1000 and vibrates 2000; repeat
            // index 0 loops it from the start until cancel is called.
            vibrator.vibrate(new long[]{1000, 2000, 1000, 2000}, 0);
        }

        //播放铃声
        playRing();
    }

    /**
     * Plays the sound from getRingResId(); a return of 0 means no sound at all.
     */
    public void playRing() {
        if (getRingResId() != 0) {
            MediaPlayeUtils.OnSetPress pressListener = new MediaPlayeUtils.OnSetPress() {
                @Override
                public void setOnComPlete() {
                    //当前次数小于设定的次数就播放
                    if (repeatCount < maxRepeat) {
                        playRing();
                    }
                    repeatCount++;
                }

                @Override
                public void setStart(int i) {
                }

                @Override
                public void err() {
                }
            };
            mediaUtils.playResource(getRingResId(), pressListener, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.onCreate(savedInstanceState);

        // getLayoutId() returns the layout id; views are bound only when it is greater
        // than 0.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }

        // Any exception from startAlert, including one from a subclass override filling its views,
        // closes the screen.
        try {
            startAlert();
        }
        catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        setGestureDetector((GestureDetector) null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaUtils != null) {
            // Pushing the counter to the limit keeps a pending completion callback from starting
            // another play.
            repeatCount = maxRepeat;
            mediaUtils.stopPlayback(null);
        }
        if (vibrator != null) {//停止震动
            vibrator.cancel();
            vibrator = null;
        }
    }

    /**
     * 布局资源id，大于0时加载布局
     */
    protected abstract int getLayoutId();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent for getIntent, but startAlert is not run again, so the shown
        // views keep the first intent's data.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaUtils != null) {
            repeatCount = maxRepeat;
            mediaUtils.stopPlayback(null);
            mediaUtils = null;
        }
        if (vibrator != null) {
            vibrator.cancel();//停止震动
            vibrator = null;
        }
    }

    /**
     * 提醒铃声资源id，为0时不播放
     */
    protected abstract int getRingResId();
}
