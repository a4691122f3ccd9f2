/*
 * Drags one chosen child inside a parent ViewGroup through ViewDragHelper, and reports moves,
 * releases and pauses to an optional listener. setCapturedView must name the child first, because
 * tryCaptureView accepts only that view. Each position change stores the view and its last
 * coordinates, then restarts a 300 ms delayed message, so a pause is checked only once moves stop.
 * Clamping keeps the view within the parent's padded bounds.
 */
package com.app.jdt.interfaces;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.ViewDragHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class DragHelperCallback extends ViewDragHelper.Callback {
    private View capturedView;
    private ViewGroup parentView;
    private DragViewInter dragListener;
    public DragHelperCallback(ViewGroup view){
        this.parentView = view;
    }
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Bounds come from capturedView, not child. For example, parent width 500, view width 100
        // and left padding 20 give a range of 20 to 380.
        final int leftBounds = parentView.getPaddingLeft();
        final int rightBounds = parentView.getWidth() - capturedView.getWidth() - leftBounds;
        return Math.min(Math.max(left, leftBounds), rightBounds);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Only the top padding is subtracted. For example, parent height 800, view height 200 and
        // top padding 10 keep top between 10 and 600.
        final int topBounds = parentView.getPaddingTop();
        final int bottomBounds = parentView.getHeight() - capturedView.getHeight();
        return Math.min(Math.max(top, topBounds), bottomBounds);
    }

    @Override
    public int getOrderedChildIndex(int index) {
        return super.getOrderedChildIndex(index);
    }

    /**
     * A zero result, as when the child is as wide as the parent, makes ViewDragHelper treat this
     * axis as not draggable.
     */
    @Override
    public int getViewHorizontalDragRange(View child) {
        return parentView.getMeasuredWidth() - child.getMeasuredWidth();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return parentView.getMeasuredHeight() - child.getMeasuredHeight();
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        super.onEdgeDragStarted(edgeFlags, pointerId);
    }

    @Override
    public boolean onEdgeLock(int edgeFlags) {
        return super.onEdgeLock(edgeFlags);
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        super.onEdgeTouched(edgeFlags, pointerId);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        super.onViewCaptured(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        super.onViewDragStateChanged(state);
        Log.i("state:",state+"");
    }
    /**
     * Last coordinates from onViewPositionChanged, which the delayed pause check compares against.
     */
    int lastLeft=0;
    int lastTop=0;
    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if(null!=dragListener){
            dragListener.viewPositionChanged(changedView,left, top, dx, dy);
        }
        capturedView = changedView;
        lastLeft = left;
        lastTop=top;
        Log.i("dx, dy",dx+":"+dy);
        // Removing the pending message before sending it again means only the last change within
        // 300 ms leads to a check.
        positionHandler.removeMessages(1);
        positionHandler.sendEmptyMessageDelayed(1,300);
    }

    // 位置停止变化约300ms后通知拖动暂停
    Handler positionHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                int dx = capturedView.getLeft();
                int dy = capturedView.getTop();
                // A pause is reported when either axis is under 10 px from the last coordinates.
                // For example, lastLeft 120 and a current left of 125 differ by 5, so the listener
                // is told.
                if(Math.abs(dx-lastLeft)<10||Math.abs(lastTop-dy)<10){
                    if(null!=dragListener)
                    dragListener.viewChangePasue(capturedView,dx,dy);
                }
            }
        }
    };

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        if(null!=dragListener){
            dragListener.viewReleased(releasedChild,xvel,yvel);
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
            return child == capturedView;
    }


    /**
     * Set this before a drag. While it is null, tryCaptureView rejects every child, and it also
     * supplies the sizes used by both clamp methods.
     */
    public void setCapturedView(View view) {
        this.capturedView = view;
    }

    /**
     * Called from onViewPositionChanged, onViewReleased and the delayed pause check, and only when
     * a listener is set.
     */
    public  interface DragViewInter{
        void viewPositionChanged(View v, int left, int top, int dx, int dy);
        void viewReleased(View v, float xvel, float yvel);
        void viewChangePasue(View v,int left,int top);
    }
    public void setDragListener(DragViewInter dragViewInter){
        this.dragListener = dragViewInter;
    }
}
