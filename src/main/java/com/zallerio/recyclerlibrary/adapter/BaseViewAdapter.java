package com.zallerio.recyclerlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List adapter over a list of items, with the moves and removals a DragRecyclerView makes.
 */
public abstract class BaseViewAdapter<E> extends RecyclerView.Adapter<CacheViewHolder> {
    private final LayoutInflater layoutInflater;
    protected final List<E> items;

    public BaseViewAdapter(Context context, List<E> items) {
        this.layoutInflater = LayoutInflater.from(context);
        // A null list becomes a new empty list. Otherwise the caller's list itself is kept, so
        // changes made through it show in the adapter.
        this.items = null == items ? new ArrayList<E>() : items;
    }

    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes the item at this position and animates its row away.
     */
    public void remove(int position) {
        // A position outside the list is ignored and nothing is notified.
        if (0 <= position && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Moves an item from one position to another, as a drag does.
     */
    public void move(int from, int to) {
        // Adjacent swaps keep the order of the items in between. Moving 1 to 3 on [a,b,c,d] gives
        // [a,c,d,b].
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(items, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(items, i, i - 1);
        }
        notifyItemMoved(from, to);
    }

    /**
     * Called when a row is picked up for dragging, or (ItemTouchHelper.ACTION_STATE_IDLE) put down.
     */
    public void onSelectionChanged(RecyclerView.ViewHolder holder, int actionState) {
    }

    protected View inflateView(ViewGroup parent, int layout) {
        return layoutInflater.inflate(layout, parent, false);
    }
}
