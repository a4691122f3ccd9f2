/*
 * Tells a GridLayoutManager how many columns each adapter position spans: positions the sectioned
 * adapter reports as a header or footer take the whole row, and every other position takes one
 * column.
 */
package com.app.jdt.customview;

import android.support.v7.widget.GridLayoutManager;

import com.app.jdt.adapter.SectionedRecyclerViewAdapter;

/**
 * 头部和尾部占满GridLayoutManager的一整行，其余条目占一格
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter = null;
    protected GridLayoutManager gridManager = null;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager gridManager) {
        this.adapter = adapter;
        this.gridManager = gridManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            // The span count is read on each call, so a later change to the column count is picked
            // up.
            return gridManager.getSpanCount();
        }
        return 1;
    }

}
