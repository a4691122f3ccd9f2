/*
 * Draws a divider under each list row, across the list's width less its padding and the left and
 * right margins, and reserves matching space under the row. The divider's height comes from the
 * drawable's intrinsic height or from the size provider, so the reserved space and the drawing
 * agree.
 */
package com.app.jdt.customview.xrecycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal divider below each row, indented by a left and right margin.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int leftMargin;
    private final int rightMargin;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        this.leftMargin = builder.leftMargin;
        this.rightMargin = builder.rightMargin;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect();
        // Following the row's translation keeps the divider under the row while it is animated.
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // With parent width 1080, no padding and margins of 32, the divider runs from x 32 to
        // 1048.
        bounds.left = parent.getPaddingLeft() + leftMargin + translationX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - rightMargin + translationX;
        // Starts below the row's bottom margin, inside the space setItemOffsets reserved.
        bounds.top = child.getBottom() + params.bottomMargin + translationY;
        bounds.bottom = bounds.top + getDividerSize(position, parent);
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, 0, getDividerSize(position, parent));
    }

    private int getDividerSize(int position, RecyclerView parent) {
        if (dividerType == DividerType.DRAWABLE) {
            return drawableProvider.dividerDrawable(position, parent).getIntrinsicHeight();
        }
        // Rounded to the nearest pixel: a size of 1.5 gives 2 px.
        return (int) (sizeProvider.dividerSize(position, parent) + 0.5);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            super(context);
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder marginResId(int marginId) {
            int margin = resources.getDimensionPixelSize(marginId);
            // One dimension serves as both the left and the right margin.
            return margin(margin, margin);
        }

        public HorizontalDividerItemDecoration build() {
            checkBuilderParams();
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
