/*
 * Sizes a ListView to its rows: it measures the first rows of the adapter, up to maxItemCount, and
 * fixes its height to their total plus padding and dividers. Any further rows scroll inside that
 * height. With no adapter or no rows it measures like a plain ListView.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List that grows with its rows up to maxItemCount rows, and scrolls beyond that.
 */
public class AdaptiveHeightListView extends ListView {
    /**
     * There is no setter, so the cap is always 5 rows.
     */
    private int maxItemCount = 5;

    public AdaptiveHeightListView(Context context) {
        super(context);
    }

    public AdaptiveHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // For example, with 8 rows of 40 px, dividers of 1 px and no padding, the first 5 rows are
        // measured: 5×40 + 4×1 = 204 px. With 3 rows the height is 3×40 + 2 = 122 px.
        int rows = Math.min(maxItemCount, adapter.getCount());
        int height = getPaddingTop() + getPaddingBottom();
        // Rows are measured at the list's width minus horizontal padding, exactly, with unbounded
        // height, so each row reports its natural height.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        for (int i = 0; i < rows; i++) {
            // A null convertView makes the adapter build a new row for every measured row on each
            // measure pass.
            View row = adapter.getView(i, null, this);
            row.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        height += getDividerHeight() * (rows - 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
