/*
 * Darkens the image while a finger is down on it. A touch-down lays translucent black over the
 * drawable's painted pixels, and a lift or cancel removes it. Every event still goes on to
 * ImageView, so clicks work as before.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image button that darkens while it is pressed.
 */
public class MLImageView extends ImageView {
    /**
     * Black at alpha 80 of 255, which lays roughly a third of black over the picture.
     */
    private static final int PRESSED_COLOR = Color.argb(80, 0, 0, 0);

    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setColorFilter(PRESSED_COLOR, PorterDuff.Mode.SRC_ATOP);
                break;
            case MotionEvent.ACTION_UP:
            // A cancel must also clear the filter, for example when a parent takes the gesture for
            // scrolling; otherwise the image would stay dark.
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        return super.onTouchEvent(event);
    }
}
