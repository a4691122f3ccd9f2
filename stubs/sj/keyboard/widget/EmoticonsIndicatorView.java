// Working replacement for sj.keyboard.widget.EmoticonsIndicatorView (XhsEmoticonsKeyboard, not served): one
// dot for each page of the tab that shows; the dot of the current page is the selected one.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class EmoticonsIndicatorView extends LinearLayout {
    protected final ArrayList<ImageView> mImageViews = new ArrayList<ImageView>();
    protected Drawable mDrawableSelect;
    protected Drawable mDrawableNomal;
    protected final LayoutParams mLeftLayoutParams;

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mDrawableSelect = dot(context, 0xff666666);
        mDrawableNomal = dot(context, 0xffcccccc);
        mLeftLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mLeftLayoutParams.leftMargin = EmoticonsKeyboardUtils.dip2px(context, 4);
    }

    private static Drawable dot(Context context, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        int size = EmoticonsKeyboardUtils.dip2px(context, 6);
        d.setSize(size, size);
        return d;
    }

    public void playTo(int position, PageSetEntity pageSetEntity) {
        if (!checkPageSetEntity(pageSetEntity)) {
            return;
        }
        updateIndicatorCount(pageSetEntity.getPageCount());
        for (ImageView iv : mImageViews) {
            iv.setImageDrawable(mDrawableNomal);
        }
        mImageViews.get(position).setImageDrawable(mDrawableSelect);
    }

    public void playBy(int startPosition, int nextPosition, PageSetEntity pageSetEntity) {
        if (!checkPageSetEntity(pageSetEntity)) {
            return;
        }
        updateIndicatorCount(pageSetEntity.getPageCount());
        if (startPosition < 0 || nextPosition < 0 || nextPosition == startPosition) {
            startPosition = nextPosition = 0;
        }
        mImageViews.get(startPosition).setImageDrawable(mDrawableNomal);
        mImageViews.get(nextPosition).setImageDrawable(mDrawableSelect);
    }

    /** Shows the indicator only for a tab that wants it; a tab without one hides it. */
    protected boolean checkPageSetEntity(PageSetEntity pageSetEntity) {
        if (pageSetEntity != null && pageSetEntity.isShowIndicator()) {
            setVisibility(View.VISIBLE);
            return true;
        }
        setVisibility(View.GONE);
        return false;
    }

    /** Keeps exactly count dots, showing those in use. */
    protected void updateIndicatorCount(int count) {
        for (int i = mImageViews.size(); i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(mDrawableNomal);
            addView(iv, mLeftLayoutParams);
            mImageViews.add(iv);
        }
        for (int i = 0; i < mImageViews.size(); i++) {
            mImageViews.get(i).setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
    }
}
