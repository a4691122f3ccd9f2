package com.zallerio.recyclerlibrary.adapter.drag;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zallerio.recyclerlibrary.adapter.BaseViewAdapter;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;

/**
 * Adapter a DragRecyclerView shows: it passes everything to the wrapped adapter and tells the
 * drag callback where its items are. It adds no fixed rows, so no position is a dynamic (fixed) item
 * and the item offset is 0.
 */
public class DragAdapter extends RecyclerView.Adapter<CacheViewHolder> {
    private final BaseViewAdapter adapter;

    public DragAdapter(BaseViewAdapter adapter) {
        this.adapter = adapter;
        // Every change of the wrapped adapter is passed on at the same positions. This holds
        // because this adapter adds no rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Each move is passed on as a move of one item from fromPosition to toPosition.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public BaseViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Index of the fixed row at this position, or -1 for a row of the wrapped adapter.
     */
    public int indexOfDynamicItem(int position) {
        return -1;
    }

    /**
     * Number of fixed rows above this position.
     */
    public int getItemOffset(int position) {
        return 0;
    }

    public void onSelectionChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        adapter.onSelectionChanged(viewHolder, actionState);
    }

    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because BaseViewAdapter is typed to create CacheViewHolder instances.
        return (CacheViewHolder) adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(CacheViewHolder holder, int position) {
        // The wrapped adapter is a raw type, hence the unchecked warning on this call.
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}
