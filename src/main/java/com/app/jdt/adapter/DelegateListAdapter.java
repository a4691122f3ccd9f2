/*
 * Hands row layout and filling to an IAdapterProxy. getView inflates proxy.getLayoutId() only for
 * new rows, stores an XBaseViewHolder in the row's tag, and passes the holder, item and position
 * to proxy.convert for every row. Items live in an internal list: addItems appends to it and
 * replaceItems swaps it, and both refresh the list.
 */
package com.app.jdt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.IAdapterProxy;

import java.util.ArrayList;
import java.util.List;

public class DelegateListAdapter<M> extends BaseAdapter {

    private List<M> items;

    private IAdapterProxy<M> proxy;

    public DelegateListAdapter(IAdapterProxy proxy) {
        this.proxy = proxy;
        this.items = new ArrayList<>();
    }

    public void addItems(List<M> additionalItems) {
        // A null or empty list adds nothing and skips the refresh.
        if (additionalItems != null && !additionalItems.isEmpty()) {
            this.items.addAll(additionalItems);
            notifyDataSetChanged();
        }
    }

    public void replaceItems(List<M> newItems){
        this.items.clear();
        if (newItems != null) {
            // The current list is cleared before the swap, so a list obtained from getItems or
            // passed to an earlier replaceItems is emptied too; with null the adapter keeps its
            // own, now empty, list.
            this.items = newItems;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * getItem returns null and getItemId 0 for every position; getItemAt gives the real item.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the end reaches convert with a null item.
        M item = this.items.size() > position ? this.items.get(position) : null;
        XBaseViewHolder holder;
        if (convertView == null) {
            int layoutRecourseId = proxy.getLayoutId();
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRecourseId, parent, false);
            holder = new XBaseViewHolder(itemView);
            convertView = itemView;
            convertView.setTag(holder);
        } else {
            holder = (XBaseViewHolder) convertView.getTag();
        }
        proxy.convert(holder, item, position);
        return convertView;
    }

    /**
     * Returns null for a position past the end instead of throwing.
     */
    public M getItemAt(int position) {
        if (this.items != null && this.items.size() > position) {
            return this.items.get(position);
        }
        return null;
    }

    public List<M> getItems() {
        return items;
    }
}
