/*
 * Lets one chosen child be dragged with a ViewDragHelper that setmDragger creates from the given
 * callback; until then touches are handled as in a plain FrameLayout. Interception asks the helper
 * whether a drag is starting, and once touches reach onTouchEvent they all go to the helper.
 * Bounds saved through setPosition or layoutDraggedView are reapplied after every layout, so the
 * child keeps its last dragged place.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.jdt.interfaces.DragHelperCallback;

public class DragLayout extends FrameLayout {
    public ViewDragHelper dragHelper;
    private View draggedView;//需要拖拽View

    /**
     * Saved bounds for the dragged view; all four zero is read as nothing saved.
     */
    int dragLeft = 0, dragRight = 0, dragTop = 0, dragBottom = 0;
    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Needs setmDragger first, since draggedView is only set there.
     */
    public void layoutDraggedView(int dragLeft, int dragTop, int dragRight,
                                  int dragBottom) {
        setPosition(dragLeft, dragTop, dragRight, dragBottom);
        draggedView.layout(dragLeft, dragTop, dragRight, dragBottom);
    }

    @Override
    protected void onFinishInflate() {

        // Any exception while finishing inflation is printed and swallowed.
        try {
            super.onFinishInflate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否拦截Touch事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragHelper == null) {
            return false;
        }
        int actionMasked = MotionEventCompat.getActionMasked(ev);
        // Ending a gesture resets the helper and leaves the up or cancel event to the children.
        if ((actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP)) {
            dragHelper.cancel();
            return false;
        }
        boolean interceptTouch = dragHelper.shouldInterceptTouchEvent(ev);
        Log.i("拖拽拦截.....", interceptTouch + "");
        return interceptTouch;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without this, the frame's layout pass would put the dragged view back at its layout
        // position.
        if (dragLeft != 0 || dragTop != 0 || dragRight != 0 || dragBottom != 0)
            //恢复到上次拖拽的位置
            layoutDraggedView(dragLeft, dragTop, dragRight, dragBottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setmDragger has been called, the default handling applies.
        if (dragHelper == null) {
            return super.onTouchEvent(event);
        }
        //交给ViewDragHelper处理。
        dragHelper.processTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming here.
        return true;
    }

    public void setPosition(int drgaLeft, int dragTop, int dragRight,
                            int dragBottom) {
        this.dragLeft = drgaLeft;
        this.dragRight = dragRight;
        this.dragTop = dragTop;
        this.dragBottom = dragBottom;
    }

    /**
     * Sensitivity 1.0 keeps the helper's normal touch slop; calling again replaces the helper and
     * the dragged view.
     */
    public void setmDragger(DragHelperCallback callback, View draggedView) {
        this.draggedView = draggedView;
        callback.setCapturedView(draggedView);
        dragHelper = ViewDragHelper.create(this, 1f, callback);
    }
}
