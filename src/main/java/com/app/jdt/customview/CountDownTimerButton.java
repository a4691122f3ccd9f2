/*
 * A Button that, after startTimer, stays disabled and gray for 60 seconds and shows the seconds
 * left on each one-second tick. It then returns to an enabled brown button with the get-code text.
 */
package com.app.jdt.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.app.jdt.R;

public class CountDownTimerButton extends Button {
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        @SuppressLint("StringFormatMatches")
        public void onTick(long millisUntilFinished) {
            // Divides down to whole seconds, so 59400 ms shows 59.
            setText(getContext().getString(R.string.reget_sms_code_countdown, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            setText(R.string.get_sms_code);
            setEnabled(true);
            setBackgroundResource(R.color.brown_1);
            setTextColor(getResources().getColor(R.color.white));
        }
    };

    public CountDownTimerButton(Context context) {
        this(context, null);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cancelling stops the ticks without running onFinish, so the button keeps its disabled look
     * and its last countdown text.
     */
    public void cancelTimer() {
        if (null != timer) {
            timer.cancel();
        }
    }

    public void startTimer() {
        setEnabled(false);
        setBackgroundResource(R.color.gray_5);
        setTextColor(Color.WHITE);
        // Calling start again restarts the full 60 seconds from the beginning.
        if (null != timer) {
            timer.start();
        }
    }
}
