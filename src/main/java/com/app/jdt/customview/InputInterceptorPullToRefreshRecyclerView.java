/*
 * A PullToRefreshRecyclerView that tells a registered listener when each touch gesture starts,
 * before the list handles the event. Nothing is intercepted: the listener's boolean result is
 * ignored and all events go on to normal dispatch.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class InputInterceptorPullToRefreshRecyclerView extends PullToRefreshRecyclerView{
    private ClickDownListener clickDownListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
           // The action is masked, so only the first finger's down matches; later fingers send
           // ACTION_POINTER_DOWN.
           switch (ev.getActionMasked()){
               case MotionEvent.ACTION_DOWN:
                   // Reading the field once means the null check and the call use the same
                   // listener.
                   ClickDownListener clickDownListener = this.clickDownListener;
                   if (clickDownListener!=null){
                       clickDownListener.onTouchDown();
                   }
                   break;
           }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * touch down监听器
     * */
    public interface ClickDownListener{
        public boolean onTouchDown();
    }
    /**
     * Passing null stops the notifications.
     */
    public void setClickDownListener(ClickDownListener clickDownListener) {
        this.clickDownListener = clickDownListener;
    }

    public InputInterceptorPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public InputInterceptorPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputInterceptorPullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
