/*
 * ViewPager page transformer that cross-fades pages instead of sliding them.
 */
package com.app.jdt.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/****************************************************
 * 类描述：  自定义页面切换效果
 ****************************************************/
public class NGGuidePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {//滑到最左边
            page.setAlpha(0);
        } else if (position <= 1) {//正在滑入或者滑出
            if (position < 0) {
                // Offsetting by -pageWidth * position cancels the pager's own scroll, so the page
                // stays in place; at position -0.5 on a 1080-pixel page the translation is 540.
                float xPosition = -pageWidth * position;
                page.setTranslationX(xPosition);
            } else {
                //when uncovering a screen from underneath keep it in place
                page.setTranslationX(pageWidth);
                float xPosition = -pageWidth * position;
                // For an incoming page at position 0.5 the translation is -540, which also pins it
                // in place, so both pages overlap on screen.
                page.setTranslationX(xPosition);
            }
            // Alpha falls linearly with distance from the centre: position 0.25 gives 0.75, and ±1
            // gives 0.
            page.setAlpha(Math.max(0, 1-Math.abs(position)));

        } else {//滑道最右边，没有可见的
            page.setAlpha(0);
        }
    }

}
