/*
 * Lets the first child of a ScrollView be pulled past the top or bottom edge at half the finger's
 * travel, then springs it back on release. Each layout stores the child's resting bounds. While
 * the view is at an edge, touch dispatch lays the child out offset from those bounds, and on lift
 * it restores them with a 300 ms slide. Every event still reaches ScrollView's own handling.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private float dragRatio = 0.5f;
    Rect originalRect = new Rect();
    View childView;
    float downY;
    private boolean dragging;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context) {
        super(context);
    }
    /**
     * True at scroll 0 or when the child's bottom lies within the viewport, which also holds
     * whenever the content is shorter than the view.
     */
    public boolean isAtEdge() {
        return getScrollY() == 0
                || childView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Away from an edge the start point follows the finger, so the pull counts only
                // from where an edge was reached.
                if(!isAtEdge()){
                    downY = event.getY();
                }
                if (isAtEdge()) {
                    // Example: 60 px below downY gives 30.5, cast to 30; 60 px above gives -29.5,
                    // cast to -29, since the cast truncates toward zero.
                    int dY = (int) ((event.getY() - downY) * dragRatio + 0.5);
                    childView.layout(originalRect.left, originalRect.top + dY,
                            originalRect.right, originalRect.bottom + dY);
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // getTop is read before the relayout below, and the animation offsets are
                    // relative to the rest position. So with a resting top of 0 the child slides
                    // from the dragged offset back to 0.
                    TranslateAnimation anim = new TranslateAnimation(
                            0, 0, childView.getTop(), originalRect.top);
                    anim.setDuration(300);
                    childView.layout(originalRect.left, originalRect.top,
                            originalRect.right, originalRect.bottom);
                    childView.startAnimation(anim);
                    dragging = false;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
     /**
     * 在加载完成后获取原始界面
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ScrollView中有且只有第一个子View
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
    }

    @Override
    /**
     * 在页面布局修改后获取原始界面
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (childView == null && getChildCount() > 0) {
            childView = getChildAt(0);
        }
        if (childView != null) {
            originalRect.set(childView.getLeft(), childView.getTop(),
                    childView.getRight(), childView.getBottom());
        }
    }
}
