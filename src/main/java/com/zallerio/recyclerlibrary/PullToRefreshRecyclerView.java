/*
 * Wraps a RecyclerView built in code with a HeaderFooterAdapter that shows the header views, then
 * the rows of the adapter given to setAdapter, then the footer views. A downward scroll checks
 * whether the last position is visible. If footer loading is on, it shows the footer's loading
 * state and calls the footer listener; footerRefreshing then blocks further calls until
 * onRefreshFootComplete. The refresh footer view is attached only while the mode enables the
 * footer and a footer listener is set, and addFooterView keeps it after the other footer views.
 */
package com.zallerio.recyclerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallerio.recyclerlibrary.divide.SimpleItemDecoration;
import com.zallerio.recyclerlibrary.footer.RefreshFrameFooter;

import java.util.ArrayList;
import java.util.List;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

/**
 * Pull-to-refresh list: a RecyclerView with header and footer views, refreshed by pulling down
 * (OnPullToRefreshListener) and, when the refresh mode allows it, loading more when the list is
 * scrolled to its end (OnPullFooterToRefreshListener).
 */
public class PullToRefreshRecyclerView extends PullToRefreshLayout<RecyclerView> {
    /**
     * The wrapper is created with the field and set on the RecyclerView once in the constructor;
     * later it only swaps the inner adapter.
     */
    private final HeaderFooterAdapter wrapAdapter = new HeaderFooterAdapter();
    private OnPullFooterToRefreshListener footerListener;
    private RefreshFrameFooter refreshFooter;
    /**
     * True from the start of a footer load until onRefreshFootComplete; while it is true,
     * scrolling does not start another load.
     */
    private boolean footerRefreshing;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The wrapper stays the RecyclerView's only adapter; this class's setAdapter changes what
        // it wraps, not this.
        recyclerView.setAdapter(wrapAdapter);
        TypedArray a = context.obtainStyledAttributes(attrs, com.app.jdt.R.styleable.PullToRefreshRecyclerView);
        Drawable divide = a.getDrawable(com.app.jdt.R.styleable.PullToRefreshRecyclerView_pv_listDivide);
        // Attribute defaults are a 1 px divider and no padding; without a divider drawable no
        // decoration is added at all.
        int divideHeight = a.getDimensionPixelSize(com.app.jdt.R.styleable.PullToRefreshRecyclerView_pv_listDivideHeight, 1);
        int horizontalPadding = a.getDimensionPixelSize(com.app.jdt.R.styleable.PullToRefreshRecyclerView_pv_divideHorizontalPadding, 0);
        int verticalPadding = a.getDimensionPixelSize(com.app.jdt.R.styleable.PullToRefreshRecyclerView_pv_divideVerticalPadding, 0);
        a.recycle();
        if (null != divide) {
            SimpleItemDecoration decoration = new SimpleItemDecoration();
            decoration.setDrawable(divide);
            decoration.setDividerSize(divideHeight);
            decoration.setLeftOffset(horizontalPadding);
            decoration.setTopOffset(verticalPadding);
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) check for the end, so scrolling back up
                // never starts a load.
                if (0 < dy) {
                    checkFooterRefresh();
                }
            }
        });
        setRefreshView(recyclerView);
        // Reapplies the current mode now that the refresh view exists; the override below returns
        // early while the view is null.
        setRefreshMode(getRefreshMode());
    }

    /**
     * Starts loading more once the last row is shown, if the footer is on and not loading already.
     */
    private void checkFooterRefresh() {
        RecyclerView recyclerView = getRefreshView();
        // A load already running, no listener, no footer, or a mode without footer loading ends
        // the check here.
        if (footerRefreshing || null == footerListener || null == refreshFooter || !getRefreshMode().enableFooter()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisible = -1;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too; with any
        // other layout manager lastVisible stays -1.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // A staggered grid reports one last position per span, and the largest of them is
            // taken.
            for (int position : last) lastVisible = Math.max(lastVisible, position);
        }
        // While the refresh footer is attached it is the last wrapper position, so the load starts
        // once the footer comes into view: with 2 headers, 20 rows and the footer, that is
        // position 22.
        if (lastVisible >= wrapAdapter.getItemCount() - 1) {
            // The flag is set before the listener runs, so a scroll event raised during the
            // callback cannot start a second load.
            footerRefreshing = true;
            refreshFooter.setState(RefreshFrameFooter.STATE_LOADING);
            footerListener.onRefresh();
        }
    }

    /**
     * Shows the footer only in modes that load more at the end.
     */
    @Override
    public void setRefreshMode(RefreshMode refreshMode) {
        super.setRefreshMode(refreshMode);
        // Before the refresh view exists there is no list to attach a footer to, so only the base
        // class handles the mode.
        if (null == getRefreshView()) {
            return;
        }
        if (refreshMode.enableFooter() && null != footerListener) {
            // The footer is built once and reused when the mode is switched off and on again.
            if (null == refreshFooter) {
                refreshFooter = new RefreshFrameFooter(getContext(), this);
                refreshFooter.setRetryListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != footerListener) {
                            // Retry starts a load straight away without the end-of-list check, and
                            // marks it running just as a scroll-started load does; the footer's
                            // state is not changed here.
                            footerRefreshing = true;
                            footerListener.onRefresh();
                        }
                    }
                });
            }
            // The contains check keeps the footer from being added twice when the mode is set
            // again.
            if (!wrapAdapter.footerViews.contains(refreshFooter.getFooterView())) {
                addFooterView(refreshFooter.getFooterView());
            }
        } else if (null != refreshFooter) {
            // Removing only detaches the footer view, so turning the mode back on re-adds the same
            // view.
            removeFooterView(refreshFooter.getFooterView());
        }
    }

    public void setOnPullFooterToRefreshListener(OnPullFooterToRefreshListener listener) {
        this.footerListener = listener;
        // Reapplying the mode adds the footer now that a listener exists, or removes it if null
        // was passed.
        setRefreshMode(getRefreshMode());
    }

    /**
     * Ends a load started at the end of the list, so the next scroll to the end loads again.
     */
    public void onRefreshFootComplete() {
        // Only clears the flag; changing the footer's shown state is left to the caller.
        footerRefreshing = false;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        wrapAdapter.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        // Returns the inner adapter, not the wrapper that the RecyclerView holds.
        return wrapAdapter.adapter;
    }

    public void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The existing lookup is captured before it is replaced, so row positions can still be
            // sized by it.
            final GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int headerCount = getHeaderViewCount();
                    int itemCount = null == wrapAdapter.adapter ? 0 : wrapAdapter.adapter.getItemCount();
                    // Header and footer positions take the full span count, so each fills a whole
                    // grid row; with 1 header and 10 rows, position 0 and positions 11 onward span
                    // all columns.
                    if (position < headerCount || position >= headerCount + itemCount) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // Row positions are shifted back by the header count, so the original lookup
                    // sees the inner adapter's positions.
                    return lookup.getSpanSize(position - headerCount);
                }
            });
        }
        getRefreshView().setLayoutManager(layoutManager);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        getRefreshView().setItemAnimator(animator);
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return getRefreshView().getItemAnimator();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        getRefreshView().addItemDecoration(decoration);
    }

    public void addHeaderView(View view) {
        if (!wrapAdapter.headerViews.contains(view)) {
            wrapAdapter.headerViews.add(view);
            // A new header shifts every later position, hence the full refresh; subclasses are
            // then told the new count.
            wrapAdapter.notifyDataSetChanged();
            onHeaderCountChanged(getHeaderViewCount());
        }
    }

    /**
     * Told when the number of header views changes, for adapters that count their own positions.
     */
    protected void onHeaderCountChanged(int headerCount) {
    }

    public int getHeaderViewCount() {
        return wrapAdapter.headerViews.size();
    }

    /**
     * Adds a view below the rows; the refresh footer stays the last one.
     */
    public void addFooterView(View view) {
        if (!wrapAdapter.footerViews.contains(view)) {
            int index = wrapAdapter.footerViews.size();
            // Inserting one place earlier keeps the refresh footer last: with footers [A,
            // refresh], adding B gives [A, B, refresh].
            if (null != refreshFooter && wrapAdapter.footerViews.contains(refreshFooter.getFooterView())) {
                index--;
            }
            wrapAdapter.footerViews.add(index, view);
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        // List.remove returns false when the view is absent, and then no refresh is made.
        if (wrapAdapter.footerViews.remove(view)) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public int getFooterViewCount() {
        return wrapAdapter.footerViews.size();
    }

    public interface OnPullFooterToRefreshListener {
        void onRefresh();
    }

    /**
     * Shows the header views, then the rows of the adapter set, then the footer views.
     */
    private static class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Header and footer view types sit far below zero, apart from the inner adapter's
         * non-negative types. Header i gets TYPE_HEADER + i and footer j gets TYPE_FOOTER + j, so
         * the header range holds 10000 types before it reaches the footer range.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE / 2;
        private static final int TYPE_FOOTER = TYPE_HEADER + 10000;
        final List<View> headerViews = new ArrayList<>();
        final List<View> footerViews = new ArrayList<>();
        RecyclerView.Adapter adapter;
        /**
         * Forwards the inner adapter's change events with positions moved by the header count, so
         * rows update in the right place: with 2 headers, a move from 0 to 3 becomes a move from 2
         * to 5.
         */
        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
            }
        };

        void setAdapter(RecyclerView.Adapter adapter) {
            // The observer moves from the old adapter to the new one, so only the current
            // adapter's events are forwarded.
            if (null != this.adapter) {
                this.adapter.unregisterAdapterDataObserver(observer);
            }
            this.adapter = adapter;
            if (null != adapter) {
                adapter.registerAdapterDataObserver(observer);
            }
            notifyDataSetChanged();
        }

        private int getInnerCount() {
            return null == adapter ? 0 : adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + getInnerCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headerCount = headerViews.size();
            if (position < headerCount) {
                return TYPE_HEADER + position;
            }
            int innerCount = getInnerCount();
            if (position < headerCount + innerCount) {
                return adapter.getItemViewType(position - headerCount);
            }
            // Footer j gets TYPE_FOOTER + j: with 2 headers and 5 rows, position 8 is footer 1.
            return TYPE_FOOTER + position - headerCount - innerCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            // The view type encodes the index into headerViews or footerViews, so the stored view
            // is found again from it.
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                view = headerViews.get(viewType - TYPE_HEADER);
            } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
                view = footerViews.get(viewType - TYPE_FOOTER);
            }
            if (null != view) {
                // A view can have only one parent, and a header or footer view may be put into a
                // new holder while its old frame still holds it, so it is taken out of that frame
                // first.
                if (null != view.getParent()) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                frame.addView(view);
                // In a staggered grid the frame is made full-span so that the header or footer
                // takes a whole row.
                if (parent.getLayoutParams() != null && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setFullSpan(true);
                    frame.setLayoutParams(params);
                }
                // An empty anonymous ViewHolder is enough, since onBindViewHolder binds nothing at
                // header and footer positions.
                return new RecyclerView.ViewHolder(frame) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int headerCount = headerViews.size();
            // Only row positions reach the inner adapter, shifted back by the header count; header
            // and footer frames need no binding.
            if (position >= headerCount && position < headerCount + getInnerCount()) {
                adapter.onBindViewHolder(holder, position - headerCount);
            }
        }
    }
}
