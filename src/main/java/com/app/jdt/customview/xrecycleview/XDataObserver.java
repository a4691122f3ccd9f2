/*
 * Turns change notifications about an underlying data set into notifications on an
 * XRecyclerAdapter, shifting each position by getHeaderCount(). For example, with 2 headers an
 * insert at data position 0 is reported at adapter position 2.
 */
package com.app.jdt.customview.xrecycleview;

import android.support.v7.widget.RecyclerView;

/**
 * 将数据变化转发给XRecyclerAdapter，位置加上头部数量的偏移
 */
public class XDataObserver extends RecyclerView.AdapterDataObserver {
    private XRecyclerAdapter adapter;

    public XDataObserver(XRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        super.onChanged();

        // A full refresh needs no position shift.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);

        adapter.notifyItemRangeChanged(positionStart + adapter.getHeaderCount(), itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        adapter.notifyItemRangeInserted(positionStart + adapter.getHeaderCount(), itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // Both ends are shifted, so with 1 header a move from 0 to 3 is reported as 1 to 4.
        adapter.notifyItemMoved(fromPosition + adapter.getHeaderCount(), toPosition + adapter.getHeaderCount());
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        adapter.notifyItemRangeRemoved(positionStart + adapter.getHeaderCount(),itemCount);
    }
}
