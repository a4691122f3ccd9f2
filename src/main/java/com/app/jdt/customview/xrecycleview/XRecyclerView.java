/*
 * Adds header and footer support and page-based loading state to a RecyclerView. setAdapter wraps
 * any plain adapter in an XRecyclerAdapter, and the header and footer methods write to that
 * wrapper. The loading flag is set by refresh and loadMore and cleared only by resetPage,
 * setCurrentPage, setPage or setHasMore. The caller must therefore call one of those after each
 * request, even a failed one, or no further page is asked for.
 */
package com.app.jdt.customview.xrecycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * List that loads page by page: refresh() starts again at page 1 and tells the listener, and once
 * load more is on (initLoadMore) scrolling to the last row asks for the next page while there is more.
 * The caller ends a load with setCurrentPage / setHasMore.
 */
public class XRecyclerView extends RecyclerView {
    private OnRefreshAndLoadMoreListener listener;
    private StateCallback stateCallback;
    private XRecyclerAdapter wrapAdapter;
    /**
     * Starts at 1, so the first loadMore asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Only stored and returned; nothing in this class reads it to decide paging.
     */
    private int pageSize;
    private boolean hasMore = true;
    /**
     * True between a request to the listener and the caller's report that it ended; it blocks
     * repeated loadMore calls while the user keeps scrolling.
     */
    private boolean loading;
    private boolean loadMoreEnabled = true;
    private boolean refreshEnabled = true;
    /**
     * Guards initLoadMore so that the scroll listener is added only once.
     */
    private boolean loadMoreInited;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lays the rows out in one vertical column.
     */
    public void setLinearLayout(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter or one that is already an XRecyclerAdapter passes through unchanged, so
        // wrappers never nest. addHeaderView and addFooterView need a non-null adapter set first.
        wrapAdapter = null == adapter || adapter instanceof XRecyclerAdapter ? (XRecyclerAdapter) adapter : new XRecyclerAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        wrapAdapter.addHeaderView(view);
    }

    public void addFooterView(View view) {
        wrapAdapter.addFooterView(view);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * Starts watching the scroll: the last row shown asks for the next page.
     */
    public void initLoadMore() {
        if (loadMoreInited) {
            return;
        }
        loadMoreInited = true;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (null != stateCallback) {
                    // Reported on every scroll event: true only when refresh is on and the list
                    // cannot scroll further up, meaning it sits at its top.
                    stateCallback.onRefreshStateChanged(refreshEnabled && !canScrollVertically(-1));
                }
                // Only downward scrolls (positive dy) count, so a scroll back up while the end is
                // visible does not ask for a page.
                if (0 < dy && isLastRowShown()) {
                    loadMore();
                }
            }
        });
    }

    private boolean isLastRowShown() {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (null == adapter) {
            return false;
        }
        int last = -1;
        // GridLayoutManager is a LinearLayoutManager subclass, so it also takes this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array, which has one entry per span; the
            // largest entry is the last position shown.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // With 20 items the last index is 19, so a last visible position of 19 counts. Other
        // layout managers leave last at -1, which matches only an empty adapter.
        return last >= adapter.getItemCount() - 1;
    }

    /**
     * Asks the listener for the page after the current one, unless a load is running, load more is
     * off or there is no more.
     */
    public void loadMore() {
        if (loading || !loadMoreEnabled || !hasMore || null == listener) {
            return;
        }
        // Set before the listener is called, so a scroll event that arrives while the call is
        // running is ignored.
        loading = true;
        // For example, after page 3 was reported through setCurrentPage, this asks for page 4.
        listener.onLoadMore(currentPage + 1);
    }

    /**
     * Starts again at page 1 and asks the listener for it.
     */
    public void refresh() {
        // resetPage clears loading, so a refresh goes ahead even while a load more is running.
        resetPage();
        if (null != listener) {
            // With no listener the page is still reset, but loading stays false.
            loading = true;
            listener.onRefresh();
        }
    }

    /**
     * Back to page 1, with more to load and no load running.
     */
    public void resetPage() {
        currentPage = 1;
        hasMore = true;
        loading = false;
    }

    /**
     * The page that has been loaded; ends the load that was running.
     */
    public void setCurrentPage(int currentPage) {
        // The value is not checked; the caller reports the page just loaded, e.g. 2 after
        // onLoadMore(2).
        this.currentPage = currentPage;
        loading = false;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Sets the loaded page and the page size the caller asks for.
     */
    public void setPage(int currentPage, int pageSize) {
        setCurrentPage(currentPage);
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Whether there are pages after the loaded one; ends the load that was running.
     */
    public void setHasMore(boolean hasMore) {
        // Passing false stops loadMore until refresh or resetPage sets hasMore back to true.
        this.hasMore = hasMore;
        loading = false;
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int currentPage);
    }

    /**
     * Told whether a pull down may refresh now (the list is at its top and refresh is on).
     */
    public interface StateCallback {
        void onRefreshStateChanged(boolean enable);
    }
}
