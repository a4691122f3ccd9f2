/*
 * Shows a countdown by reusing Chronometer's tick callback: each tick subtracts 1000 ms from
 * remainingMillis and formats what is left as a clock time in GMT, so it reads as a duration.
 * setTime only shows a value, while startCountDown or restart starts ticking. Two optional
 * listeners report each step and the end. initialMillis keeps the last value given, and restart
 * goes back to it.
 */
package com.app.jdt.customview.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CountdownChronometer extends Chronometer {
    private long initialMillis;
    private long remainingMillis;
    private SimpleDateFormat timeFormat;
    private OnTimeCompleteListener timeCompleteListener;
    private CountDownTimerListener countDownTimerListener;
    /**
     * Both constructors install this listener, so setting another tick listener later would
     * replace the countdown logic.
     */
    OnChronometerTickListener tickListener = new OnChronometerTickListener() {

        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // Any remainder under a second ends the count. Example: from 2500 ms, the first two
            // ticks report 2500 and 1500 and show 00:00:01, then 00:00:00; the third tick sees
            // 500, zeroes it, stops and fires onTimeComplete.
            if (remainingMillis <= 999) {
                remainingMillis = 0;
                updateText();
                stop();
                if (timeCompleteListener != null) {
                    timeCompleteListener.onTimeComplete();
                }
            } else {
                if(countDownTimerListener != null){
                    // Listeners get the value before this tick's subtraction.
                    countDownTimerListener.onCountDown(remainingMillis);
                }
                remainingMillis -= 1000;
                updateText();
            }
        }
    };

    public CountdownChronometer(Context context) {
        super(context);
        // The format must exist before any tick can call updateText.
        setTimeFormat("HH:mm:ss");
        setOnChronometerTickListener(tickListener);
    }

    private void updateText() {
        // HH wraps at 24 hours, so 25 hours shows as 01:00:00.
        this.setText(timeFormat.format(new Date(remainingMillis)));
    }

    public CountdownChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTimeFormat("HH:mm:ss");
        setOnChronometerTickListener(tickListener);
    }

    // -1 restarts from the last set time
    public void startCountDown(long millis) {
        // -1 is a sentinel. Any other value, including 0, becomes both the current value and the
        // restart value.
        if (millis == -1) {
            remainingMillis = initialMillis;
        } else {
            remainingMillis = millis;
            initialMillis = millis;
        }
        start();
    }

    public void setCountDownTimer(CountDownTimerListener countDownTimerListener) {
        this.countDownTimerListener = countDownTimerListener;
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener timeCompleteListener) {
        this.timeCompleteListener = timeCompleteListener;
    }

    public void setTimeFormat(String formatStr) {
        timeFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
        // GMT stops the formatter from adding the local offset to the duration.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    /**
     * Shows the value without starting; a later restart counts down from it.
     */
    public void setTime(long millis) {
        remainingMillis = millis;
        initialMillis = millis;
        updateText();
    }

    public void restart(){
        startCountDown(-1);
    }

    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }

    public interface CountDownTimerListener {
        void onCountDown(long millis);
    }
}
