// Working replacement for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout, not served): a row whose
// surface (its last child) is dragged left (by its ViewDragHelper, dragHelper) to show the buttons beneath
// it (its first child, laid at the right edge). Released past half way, or flung left, it opens; else it
// closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Supports one swipe direction only: the surface slides left to uncover the first child at the
 * right edge. The library's SwipeLayout can also be dragged toward the left, top and bottom edges,
 * and it has LayDown and PullOut show modes.
 */
public class SwipeLayout extends FrameLayout {
    public enum Status {
        Middle, Open, Close
    }

    /**
     * The library's listener also declares onUpdate and onHandRelease. This stub's listener has
     * only the four open and close callbacks, so no drag offsets or release velocities reach
     * listeners.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    protected ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new ArrayList<SwipeListener>();
    private boolean swipeEnabled = true;
    private Status status = Status.Close;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return swipeEnabled && child == getSurfaceView() && getBottomView() != null;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return openDistance();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(getPaddingLeft() - openDistance(), Math.min(getPaddingLeft(), left));
            }

            // Vertical dragging is pinned to the current top here, whereas the library can swipe a
            // row up or down when it is given a top or bottom drag edge.
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (status == Status.Close) {
                    dispatchStartOpen();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int offset = getPaddingLeft() - releasedChild.getLeft();
                if (xvel < -dragHelper.getMinVelocity() || (xvel <= dragHelper.getMinVelocity() && offset > openDistance() / 2)) {
                    open(true);
                } else {
                    close(true);
                }
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                int offset = getPaddingLeft() - left;
                Status before = status;
                status = offset <= 0 ? Status.Close : offset >= openDistance() ? Status.Open : Status.Middle;
                if (before != status) {
                    if (status == Status.Open) {
                        dispatchOpen();
                    } else if (status == Status.Close) {
                        dispatchClose();
                    }
                }
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        return status;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int openDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private void dispatchStartOpen() {
        for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
            l.onStartOpen(this);
        }
    }

    private void dispatchOpen() {
        for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
            l.onOpen(this);
        }
    }

    private void dispatchStartClose() {
        for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
            l.onStartClose(this);
        }
    }

    private void dispatchClose() {
        for (SwipeListener l : new ArrayList<SwipeListener>(swipeListeners)) {
            l.onClose(this);
        }
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        Status before = status;
        if (before == Status.Close) {
            dispatchStartOpen();
        }
        status = Status.Open;
        moveSurface(getPaddingLeft() - openDistance(), smooth);
        if (before != Status.Open) {
            dispatchOpen();
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        Status before = status;
        if (before != Status.Close) {
            dispatchStartClose();
        }
        status = Status.Close;
        moveSurface(getPaddingLeft(), smooth);
        if (before != Status.Close) {
            dispatchClose();
        }
    }

    private void moveSurface(int left, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null || getBottomView() == null) {
            return;
        }
        if (smooth && isShown() && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            surface.offsetLeftAndRight(left - surface.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        View surface = getSurfaceView();
        if (bottomView == null || surface == null) {
            return;
        }
        int width = right - left;
        bottomView.layout(width - getPaddingRight() - bottomView.getMeasuredWidth(), bottomView.getTop(),
                width - getPaddingRight(), bottomView.getBottom());
        if (status == Status.Open) {
            surface.offsetLeftAndRight(getPaddingLeft() - openDistance() - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > dragHelper.getTouchSlop() && Math.abs(dx) > Math.abs(dy)) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }
}
