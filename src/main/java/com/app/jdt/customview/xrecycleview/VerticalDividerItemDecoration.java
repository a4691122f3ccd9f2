/*
 * Places a vertical divider on the right of each RecyclerView item. setItemOffsets reserves the
 * divider's width as space to the right of each child. getDividerBound returns the divider
 * rectangle: it runs between the parent's top and bottom padding, is inset by per-position margins
 * and moves with the child's translation. The width comes from the first available paint, size or
 * drawable provider.
 */
package com.app.jdt.customview.xrecycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 竖向分割线，绘制在每个item的右侧
 *
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    public interface MarginProvider {
        int getTopMargin(int position, RecyclerView parent);

        int getBottomMargin(int position, RecyclerView parent);
    }


    private MarginProvider marginProvider;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        this.marginProvider = builder.marginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        bounds.top = parent.getPaddingTop() + marginProvider.getTopMargin(position, parent) + translationY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - marginProvider.getBottomMargin(position, parent) + translationY;

        final int size = getDividerSize(position, parent);
        // A drawable gets a rectangle size pixels wide, starting at the child's right edge plus
        // its left margin. A painted line gets zero width, centred in that gap: size 4 puts it 2
        // pixels past that point.
        if (dividerType == DividerType.DRAWABLE) {
            bounds.left = child.getRight() + params.leftMargin + translationX;
            bounds.right = bounds.left + size;
        } else {
            bounds.left = child.getRight() + params.leftMargin + (size / 2) + translationX;
            bounds.right = bounds.left;
        }

        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, getDividerSize(position, parent), 0);
    }

    private int getDividerSize(int position, RecyclerView parent) {
        // Paint stroke width wins over the size provider, which wins over the drawable's intrinsic
        // width. Sizes are rounded half up, so 2.5 becomes 3. If no provider is set, it throws.
        if (paintProvider != null) {
            return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (sizeProvider != null) {
            return (int) (sizeProvider.dividerSize(position, parent) + 0.5);
        } else if (drawableProvider != null) {
            return drawableProvider.dividerDrawable(position, parent).getIntrinsicWidth();
        } else {
            throw new RuntimeException("failed to get size");
        }
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        /**
         * Zero margins make each divider span the full padded height of the parent.
         */
        private MarginProvider marginProvider = new MarginProvider() {
            @Override
            public int getTopMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getBottomMargin(int position, RecyclerView parent) {
                return 0;
            }
        };


        public Builder(Context context) {
            super(context);
        }


        public VerticalDividerItemDecoration build() {
            checkBuilderParams();
            return new VerticalDividerItemDecoration(this);
        }
    }
}
