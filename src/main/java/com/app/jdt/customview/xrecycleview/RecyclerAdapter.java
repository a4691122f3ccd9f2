package com.app.jdt.customview.xrecycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.jdt.entity.XBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items; a subclass names the row layout and binds each row.
 */
public abstract class RecyclerAdapter<M> extends RecyclerView.Adapter<XBaseViewHolder> {
    protected final Context context;
    /**
     * getItems hands out this list itself. Changes made through it send no notification.
     */
    protected List<M> items = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    protected abstract int getItemLayoutId(int viewType);

    @Override
    public XBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the root's layout params apply.
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<M> getItems() {
        return items;
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void setData(List<M> data) {
        // Cleared first, so a null list empties the adapter.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds items after the ones shown (the next page).
     */
    public void addData(List<M> data) {
        // A null or empty page changes nothing and sends no notification.
        if (data != null && !data.isEmpty()) {
            int start = items.size();
            items.addAll(data);
            // With 20 items and 10 added, the inserted range is 20 to 29.
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void insertItem(int position, M item) {
        // Position must be between 0 and the current size.
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItemAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the item if the list still holds it.
     */
    public void removeItem(M item) {
        // Finds the first item equal to the given one.
        int position = items.indexOf(item);
        if (position >= 0) {
            removeItemAt(position);
        }
    }

    /**
     * A page failed to load: the rows already shown stay and are redrawn.
     */
    public void loadFail() {
        notifyDataSetChanged();
    }
}
