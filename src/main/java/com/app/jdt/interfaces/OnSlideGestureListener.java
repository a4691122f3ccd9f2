/*
 * Closes the given activity on a rightward fling that starts near the left edge, and ignores every
 * other gesture. onFling needs both events. A move of over 100 px to the right, with horizontal
 * speed over 100, closes the page only if it began at x under 100, for example from x 40 to 300.
 * Every boolean method returns false, so no gesture is reported as consumed.
 */
package com.app.jdt.interfaces;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.app.jdt.activity.BaseActivity;

public class OnSlideGestureListener implements GestureDetector.OnGestureListener {
    private BaseActivity activity;

    public OnSlideGestureListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if(null!=e1&&null!=e2){
            Log.i("手势",e1.getX()+":"+e2.getX()+":"+(e1.getX()-e2.getX()));
            if((e1.getX()-e2.getX())>100&&Math.abs(velocityX)>100){
                //向左滑动，不处理
            }else if ((e2.getX()- e1.getX())>100&&Math.abs(velocityX)>100) {
                if(e1.getX()<100){
                    //从左边缘向右滑动，关闭页面
                    activity.finish();
                }
            }
        }
        return false;
    }
}
