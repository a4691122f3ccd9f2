/*
 * Starts a countdown whose text wraps hours, minutes and seconds in fixed wording. It drops the
 * hour field once less than an hour remains and shows a fixed label when time runs out. Each call
 * resets the format and both listeners, then restarts from the value given to setTime.
 */
package com.app.jdt.customview.countdown;

import android.content.Context;
import android.util.AttributeSet;

public class CountdownTiming extends CountdownChronometer {
    public CountdownTiming(Context context) {
        super(context);
    }

    public CountdownTiming(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 开始倒计时
    public void startCountdown(long millisInFuture) {
        this.setTimeFormat("（HH小时mm分ss秒后开始启钟）");
        this.setTime(millisInFuture);
        this.setOnTimeCompleteListener(new OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                CountdownTiming.this.setText("启钟");
            }
        });

        this.setCountDownTimer(new CountDownTimerListener() {
            @Override
            public void onCountDown(long millis) {
                // The check sees the value before the tick's subtraction, and the new format
                // already applies to that tick's text. From 3,600,500 ms, the first tick still
                // shows 00 hours, 59 minutes, 59 seconds, and the next tick switches.
                if(millis < 60*60*1000){
                    CountdownTiming.this.setTimeFormat("（mm分ss秒后开始启钟）");
                }
            }
        });

        this.restart();
    }
}
