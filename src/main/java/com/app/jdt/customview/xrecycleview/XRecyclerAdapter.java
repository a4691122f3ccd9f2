/*
 * Lets a list show extra views before and after another adapter's rows: positions count the
 * headers first, then the inner rows, then the footers. Each header and footer gets a view type of
 * its own, which onCreateViewHolder turns back into the view to wrap. All other types and bindings
 * pass to the inner adapter, with the header count taken off the position.
 */
package com.app.jdt.customview.xrecycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter with header views above its rows and footer views below them.
 */
public class XRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i has type -1000 - i and footer j has type -2000 - j, so the inner adapter's types
     * must stay outside these ranges or its rows would be taken for headers or footers.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;
    private final RecyclerView.Adapter adapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    public XRecyclerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new XDataObserver(this));
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void addHeaderView(View view) {
        // A view already added is ignored, since one view cannot fill two rows.
        if (!headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (!footerViews.contains(view)) {
            footerViews.add(view);
            notifyDataSetChanged();
        }
    }

    /**
     * Puts the footer at index among the footers.
     */
    public void addFooterView(int index, View view) {
        if (!footerViews.contains(view)) {
            footerViews.add(index, view);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + adapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with two headers: position 1 is type -1001, and position 2 is inner row 0.
        if (position < headerViews.size()) {
            return TYPE_HEADER - position;
        }
        int inner = position - headerViews.size();
        if (inner < adapter.getItemCount()) {
            return adapter.getItemViewType(inner);
        }
        return TYPE_FOOTER - (inner - adapter.getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - headerViews.size()) {
            // Maps the type back to the view: -1001 gives header index 1.
            return new XHeadFootViewHolder(detach(headerViews.get(TYPE_HEADER - viewType)));
        }
        if (viewType <= TYPE_FOOTER && viewType > TYPE_FOOTER - footerViews.size()) {
            return new XHeadFootViewHolder(detach(footerViews.get(TYPE_FOOTER - viewType)));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        // A view can have only one parent, so it is taken off any earlier parent before a holder
        // wraps it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int inner = position - headerViews.size();
        // Header and footer views are passed in ready-made, so only inner rows are bound, at their
        // shifted positions.
        if (!(holder instanceof XHeadFootViewHolder) && inner >= 0 && inner < adapter.getItemCount()) {
            adapter.onBindViewHolder(holder, inner);
        }
    }
}
