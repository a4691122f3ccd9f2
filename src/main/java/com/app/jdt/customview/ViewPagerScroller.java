/*
 * A Scroller that ignores any duration its callers pass and scrolls over its own duration, 500 ms
 * unless setDuration changes it. attachToViewPager installs it into a ViewPager by setting the
 * private mScroller field through reflection; on failure it prints the error and leaves the pager
 * unchanged.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
    private int duration = 500;

    public ViewPagerScroller(Context context) {
        super(context);
    }


    public void setDuration(int time) {
        duration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public void attachToViewPager(ViewPager viewPager) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form also uses this duration instead of the Scroller default.
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
