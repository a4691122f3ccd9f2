/*
 * Reserves space around RecyclerView items and paints a Drawable divider there in one of three
 * modes: below each row, to the right of each column, or around every cell of a grid.
 * getItemOffsets sets the gap for each item and onDraw paints into it. Both the offsets and the
 * row painting skip header and footer positions through shouldDrawDivider, but the column and
 * MODE_ALL painting paths draw beside every visible child. Settings are plain setters and take
 * effect on the next layout or draw pass. With no drawable set, ordinary items get no offset and
 * nothing is painted.
 */
package com.zallerio.recyclerlibrary.divide;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * 画row的分割线
     */
    public static final int MODE_ROW = 0;
    /**
     * 画列的分割线
     */
    public static final int MODE_COLUMN = 1;
    /**
     * 画行和列的分割线
     */
    public static final int MODE_ALL = 2;

    @IntDef({MODE_ROW, MODE_COLUMN, MODE_ALL})
    public @interface Mode {
    }

    @Mode
    private int mode = MODE_ROW;
    /**
     * 默认的值，一般不会画在头部
     */
    private int headerCount = 0;
    /**
     * 默认的值，一般不会画在尾部
     */
    private int footerCount = 0;
    private boolean drawHeaders = false; //是否画在头部
    private boolean drawFooters = false;//是否画在尾部
    private Drawable divider; //分割线
    /**
     * Thickness in pixels, used both for the offsets and for the painted size of row and column
     * dividers.
     */
    private int dividerSize;
    /**
     * Trims this many pixels from both ends of each row divider.
     */
    private int leftOffset;
    /**
     * Trims this many pixels from the top and bottom of each column divider.
     */
    private int topOffset;


    public void setMode(@Mode int mode) {
        this.mode = mode;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
       // The base call zeroes outRect, so every early return below leaves the item with no gap.
       super.getItemOffsets(outRect, view, parent, state);
        final int thickness = dividerSize;
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Uses the layout position here, while drawRowDividers uses the adapter position for the
        // same check.
        if (!shouldDrawDivider(state.getItemCount(), params.getViewLayoutPosition())) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        switch (mode) {
            /**
             * 画行的分割线
             */
            case MODE_ROW:
                // The gap sits only below the item, which is where drawRowDividers paints.
                outRect.set(0, 0, 0, thickness);
                break;
            /**
             * 画列的分割线
             */
            case MODE_COLUMN:
                // The gap sits only to the right of the item, which is where drawColumnDividers
                // paints.
                outRect.set(0, 0, thickness, 0);
                break;
            /**
             * 画行和列的分割线
             */
            case MODE_ALL:
                //占满整行的item不设置偏移
                final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    final int span = gridLayoutManager.getSpanSizeLookup().getSpanSize(p.getViewLayoutPosition());
                    final int spanCount = gridLayoutManager.getSpanCount();
                    // A cell spanning the whole row, for example span 3 of spanCount 3, keeps the
                    // zero offsets from the base call.
                    if (span == spanCount) {
                        return;
                    }
                }
                // Each side gets the full thickness, so two neighbouring cells end up 2 ×
                // thickness apart.
                outRect.set(thickness, thickness, thickness, thickness);
                break;
            default:
                break;
        }


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
       super.onDraw(c, parent, state);
        if (divider == null) {
            return;
        }
        switch (mode) {
            case MODE_ROW:
                drawRowDividers(c, parent, state);
                break;
            case MODE_COLUMN:
                drawColumnDividers(c, parent, state);
                break;
            case MODE_ALL:
                // drawVertical paints horizontal lines under each child and drawHorizontal paints
                // vertical lines to its right; together they frame each cell.
                drawVertical(c, parent);
                drawHorizontal(c, parent);
                break;
            default:
                break;
        }


    }

    public void setDrawable(Drawable divider) {
        this.divider = divider;
    }

    /**
     * 画行的分割线
     */

    public void drawRowDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int dividerLeft = parent.getPaddingLeft();
        // The row divider spans the parent's width inside its padding.
        final int dividerRight = parent.getWidth() - parent.getPaddingRight();

        final int itemCount = state.getItemCount();
        for (int i = 0, c = parent.getChildCount(); i < c; i++) {
            // A child without an adapter position gives -1, which is below any headerCount of zero
            // or more, so it follows the header rule.
            final int index = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (!shouldDrawDivider(itemCount, index)) {
                continue;
            }
            final View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Starts just past the bottom margin, inside the gap that getItemOffsets reserved.
            final int dividerTop = view.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + dividerSize;
            // Example: width 1080, no padding and leftOffset 16 gives a line from 16 to 1064.
            divider.setBounds(dividerLeft + leftOffset, dividerTop, dividerRight - leftOffset, dividerBottom);
            divider.draw(canvas);
        }
    }

    /**
     * 画列的分割线
     */
    public void drawColumnDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int dividerTop = parent.getPaddingTop();
        final int dividerBottom = parent.getHeight() - parent.getPaddingBottom();
        final int c = parent.getChildCount();
        for (int i = 0; i < c; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the right margin, inside the gap reserved in MODE_COLUMN.
            final int dividerLeft = child.getRight() + params.rightMargin;
            final int dividerRight = dividerLeft + dividerSize;
            divider.setBounds(dividerLeft, dividerTop + topOffset, dividerRight, dividerBottom - topOffset);
            divider.draw(canvas);
        }
    }


    /**
     * 画布矩形的绘制方法，绘制每个子项右侧的垂直边线
     *
     * @param canvas 画布
     * @param parent 父控件
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int gap = dividerSize;

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts one gap beyond the child's right margin and is as wide as the
            // drawable's intrinsic width; right edge 300, no margin, gap 4 and intrinsic width 2
            // give 304 to 306.
            final int left = child.getRight() + params.rightMargin + gap;

            final int right = left + divider.getIntrinsicWidth();

            // Stretches one gap above and below the child so the vertical lines meet the
            // horizontal ones.
            final int rectTop = child.getTop() - params.topMargin - gap;

            final int bottom = child.getBottom() + params.bottomMargin + gap;

            divider.setBounds(left, rectTop, right, bottom);

            divider.draw(canvas);

        }

    }

    /**
     * 画布矩形的绘制方法，绘制每个子项下方的水平边线
     *
     * @param canvas 画布
     * @param parent 父控件
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int gap = dividerSize;

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Extends one gap past both sides of the child so neighbouring lines join at the
            // corners.
            final int left = child.getLeft() - params.leftMargin-gap;

            final int right = child.getRight() + params.rightMargin + gap;

            final int rectTop = child.getBottom() + params.bottomMargin + gap;

            // Its height comes from the drawable's intrinsic height, not from dividerSize.
            final int bottom = rectTop + divider.getIntrinsicHeight();

            divider.setBounds(left, rectTop, right, bottom);

            divider.draw(canvas);

        }

    }

    /**
     * 该位置是否画分割线
     *
     * @param itemCount     集合的所有内容数量
     * @param dividerIndex 当前项的索引
     * @return 是否画分割线
     */

    private boolean shouldDrawDivider(int itemCount, int dividerIndex) {
        boolean should = divider != null;
        // Headers are checked first, so a position counted as both header and footer follows
        // drawHeaders.
        if (headerCount > dividerIndex) {
            should = drawHeaders;
        } else if (footerCount >= itemCount - dividerIndex) {
            should = drawFooters;
        }
        return should;
    }
}
