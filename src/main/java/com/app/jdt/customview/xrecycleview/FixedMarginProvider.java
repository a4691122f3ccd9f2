/*
 * Gives a VerticalDividerItemDecoration the same top and bottom margin for every row.
 */
package com.app.jdt.customview.xrecycleview;

import android.support.v7.widget.RecyclerView;

/** Instance of {@link VerticalDividerItemDecoration.MarginProvider}. */
class FixedMarginProvider implements VerticalDividerItemDecoration.MarginProvider {
    /**
     * The same fixed margins for every position; position and parent are ignored.
     */
    int topMargin;
    /**
     * Both margins stay 0 until the caller assigns them.
     */
    int bottomMargin;

    @Override
    public int getTopMargin(int position, RecyclerView parent) {
        return topMargin;
    }

    @Override
    public int getBottomMargin(int position, RecyclerView parent) {
        return bottomMargin;
    }
}
