package cz.privemex.headerstrategy;

import android.view.View;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshState;
import cz.privemex.header.RefreshHeader;

/**
 * How a PullToRefreshLayout places its header and moves it while pulling and refreshing.
 */
public abstract class HeaderStrategy {
    private final PullToRefreshLayout layout;
    private View headerView;

    public HeaderStrategy(PullToRefreshLayout layout) {
        this.layout = layout;
    }

    public PullToRefreshLayout getLayout() {
        return layout;
    }

    /**
     * Puts this header view in the layout in place of the one before.
     */
    protected void attachHeaderView(View newHeaderView) {
        // The old header is taken out first so the layout never holds two headers; the first call
        // finds none.
        if (null != headerView) {
            layout.removeView(headerView);
        }
        headerView = newHeaderView;
        // Index 0 puts the header first among the layout's children, so it is drawn first and the
        // content drawn after it covers it.
        layout.addView(newHeaderView, 0);
    }

    public abstract void setHeader(RefreshHeader refreshHeader);

    /** whether a move of distanceY (down positive) pulls the header rather than scrolling the content */
    public abstract boolean shouldIntercept(float distanceY);

    public abstract void onPull(float distanceY);

    /** ends a refresh: back to the top and state NONE */
    public abstract void reset();

    public abstract void onLayout(boolean changed, int l, int t, int r, int b);

    public abstract boolean isHeaderPartlyShown();

    /** the finger was lifted (or the pull ended) in this state */
    public abstract void onStateChanged(RefreshState state);

    public abstract void startRefreshing(boolean manually);
}
