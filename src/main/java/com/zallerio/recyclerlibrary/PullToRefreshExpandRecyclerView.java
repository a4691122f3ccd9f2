/*
 * Pull-to-refresh list that accepts only an ExpandAdapter. It keeps that adapter told how many
 * header views come before its rows and which listener handles its clicks.
 */
package com.zallerio.recyclerlibrary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.callback.OnExpandItemClickListener;

/**
 * Pull-to-refresh list of an ExpandAdapter (groups that open to show their children).
 */
public class PullToRefreshExpandRecyclerView extends PullToRefreshRecyclerView {
    /**
     * Kept so that a listener set before the adapter is passed on when the adapter arrives.
     */
    private OnExpandItemClickListener expandItemClickListener;
    private ExpandAdapter expandAdapter;

    public PullToRefreshExpandRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshExpandRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshExpandRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (!(adapter instanceof ExpandAdapter)) {
            // Any other adapter, null included, is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("the adapter must be an ExpandAdapter!");
        }
        expandAdapter = (ExpandAdapter) adapter;
        // The header count is pushed before the adapter is wrapped; later header changes arrive
        // through onHeaderCountChanged.
        expandAdapter.setHeaderViewCount(getHeaderViewCount());
        expandAdapter.setOnExpandItemClickListener(expandItemClickListener);
        super.setAdapter(adapter);
    }

    @Override
    protected void onHeaderCountChanged(int headerCount) {
        if (null != expandAdapter) {
            expandAdapter.setHeaderViewCount(headerCount);
        }
    }

    public void setOnExpandItemClickListener(OnExpandItemClickListener listener) {
        this.expandItemClickListener = listener;
        if (null != expandAdapter) {
            expandAdapter.setOnExpandItemClickListener(listener);
        }
    }
}
