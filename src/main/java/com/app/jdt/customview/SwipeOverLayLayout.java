/*
 * Lets the last child be dragged left over the first child, as far as the first child's width,
 * through ViewDragHelper. On release the row slides open or shut, and computeScroll drives the
 * slide frame by frame. Changes of state are told to the SwipeListener. onLayout puts an open row
 * back in its open place, and setState jumps to a state without animation. Turning canSwipe off
 * stops capture and interception.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row whose top (last) child slides left to uncover the action views under it (the first child).
 * State 0 is closed, 1 open.
 */
public class SwipeOverLayLayout extends FrameLayout {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;
    private final ViewDragHelper dragHelper;
    private boolean canSwipe = true;
    private int state = STATE_CLOSE;
    private SwipeListener swipeListener;

    public SwipeOverLayLayout(Context context) {
        this(context, null);
    }

    public SwipeOverLayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the top (last) child is captured, and only while swiping is on.
                return canSwipe && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // The left edge is kept between -menuWidth and 0. Example: with a menu 160 wide, a
                // drag to -200 stops at -160, and one to +30 stops at 0.
                return Math.max(-getMenuWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // ViewDragHelper uses this range when it decides whether a horizontal drag may
                // start. With fewer than two children it is 0.
                return getMenuWidth();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (swipeListener != null) {
                    swipeListener.onSwipe();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens the row and a rightward one shuts it. With no speed, the
                // row opens if more than half the menu shows. Example: menu 160 and left -90 give
                // 90 > 80, so it opens.
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > getMenuWidth() / 2);
                settle(open);
            }
        });
    }

    private View getSurfaceView() {
        // Null when there are no children; callers check for it.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getMenuWidth() {
        // Zero with fewer than two children, so the clamp pins the surface at 0 and nothing can
        // open.
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void settle(boolean open) {
        View surface = getSurfaceView();
        // smoothSlideViewTo returns true when the view still has to move. The invalidate then
        // brings computeScroll, which carries the slide on.
        if (surface != null && dragHelper.smoothSlideViewTo(surface, open ? -getMenuWidth() : 0, 0)) {
            postInvalidateOnAnimation();
        }
        // The state changes, and the listener is told, when the slide starts, not when it ends.
        setStateValue(open ? STATE_OPEN : STATE_CLOSE);
    }

    /**
     * Callbacks fire only on a real change, so close() on a closed row tells no one.
     */
    private void setStateValue(int newState) {
        if (newState != state) {
            state = newState;
            if (swipeListener != null) {
                if (state == STATE_OPEN) {
                    swipeListener.onOpen(this);
                } else {
                    swipeListener.onClose(this);
                }
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each call moves the surface one step. Another frame is asked for until the settle is
        // done.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null && state == STATE_OPEN) {
            // FrameLayout layout puts every child back at its normal place, which would snap an
            // open row shut. This moves the surface back to -menuWidth.
            surface.offsetLeftAndRight(-getMenuWidth() - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSwipe && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so dragHelper sees the moves
        // and the release.
        return true;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public int getState() {
        return state;
    }

    /**
     * Shows the row open (1) or closed (0) at once, as a recycled row must; no listener is told.
     */
    public void setState(int state) {
        this.state = state;
        View surface = getSurfaceView();
        if (surface != null) {
            // Offsets by the difference between the target and the current left, so the surface
            // lands there from any position.
            surface.offsetLeftAndRight((state == STATE_OPEN ? -getMenuWidth() : 0) - surface.getLeft());
        }
        requestLayout();
    }

    public void close() {
        settle(false);
    }

    public void open() {
        settle(true);
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public interface SwipeListener {
        /** a drag of the row started */
        void onSwipe();

        void onClose(SwipeOverLayLayout layout);

        void onOpen(SwipeOverLayLayout layout);
    }
}
