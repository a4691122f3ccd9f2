/*
 * Handles reaching the bottom of a list and toggles whether more pages load.
 */
package com.app.jdt.interfaces;

public interface LoadMoreUIHandler {

    /**
     * 当滑动到底部的时候，此方法将被调用
     */
    void onLoadMore();

    /**
     * 当滑动到底部，并且还没加载这页数据的时候，此方法也将被调用
     */
    void setLoadMoreEnabled(boolean hasMore);
}
