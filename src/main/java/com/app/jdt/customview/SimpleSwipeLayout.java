/*
 * SwipeLayout whose swiping can be turned off. While it is off, the layout neither intercepts
 * touches meant for its children nor handles touches itself, so events pass through it unused.
 */
package com.app.jdt.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daimajia.swipe.SwipeLayout;

/**
 * 可以关闭滑动的SwipeLayout
 */
@SuppressLint("WrongCall")
public class SimpleSwipeLayout extends SwipeLayout {

    private boolean swipeEnabled =  true;

    public SimpleSwipeLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            // When swiping is on, the choice to intercept goes straight to the inherited
            // dragHelper rather than to SwipeLayout's own onInterceptTouchEvent.
            return dragHelper.shouldInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * 如果调用此方法设置成false
     * 那么这个用户就不可以在划了
     */
    public void setCanSwipe(boolean swipeEnabled) {
        // Takes effect from the next touch event.
        this.swipeEnabled = swipeEnabled;
    }

    public SimpleSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
