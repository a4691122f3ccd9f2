/*
 * Moves the whole layout to reveal a header placed just above its top edge. Pull distances scroll
 * the layout by a negative scrollY that is cut by resistance and capped at a maximum. Pull
 * progress is the revealed share of the header's height. State changes animate the scroll either
 * back to 0 or to minus the header height, where the header stays fully visible while refreshing.
 */
package cz.privemex.headerstrategy;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshState;
import cz.privemex.header.RefreshHeader;

public class HeaderFollowStrategy extends HeaderStrategy {

    public HeaderFollowStrategy(PullToRefreshLayout layout) {
        super(layout);
    }

    @Override
    public void setHeader(RefreshHeader refreshHeader) {
        View headerView = refreshHeader.getHeaderView();
        if (refreshHeader == null || headerView == null) {
            throw new NullPointerException("the new header is null ref!");
        }
        // The refresh view is raised to the front afterward so it draws above the header wherever
        // the two overlap.
        attachHeaderView(headerView);
        getLayout().getRefreshView().bringToFront();
    }

    @Override
    public boolean shouldIntercept(float distanceY) {
        PullToRefreshLayout layout = getLayout();
        boolean isTop = layout.isTop();
        boolean isRefreshViewScroll = layout.getScrollY() < 0;
        Log.e("PullToRefreshBase", "isTop:" + isTop + " distanceY:" + distanceY + " scrollY:" + layout.getScrollY());
        // When the layout is at the top, only downward pulls are taken. Once the header is partly
        // revealed (scrollY below 0), moves in both directions are taken so the user can push it
        // back.
        return (isTop && distanceY > 0) || isRefreshViewScroll;
    }

    @Override
    public void onPull(float distanceY) {
        PullToRefreshLayout layout = getLayout();
        RefreshHeader header = layout.getRefreshHeader();
        int headerHeight = header.getHeaderHeight();
        float resistance = layout.getResistance();
        float pullMaxHeight = layout.getPullMaxHeight();
        int currentScrollPos = Math.abs(layout.getScrollY());

        // Computed from the position before this step's scroll. For example, with a 200 px header
        // at scrollY -100 the ratio is 0.5.
        float flipRatio = currentScrollPos * 1.0f / headerHeight;

        int dy = 0;
        // A downward pull past pullMaxHeight leaves dy at 0, so the layout stops moving. Upward
        // moves are always applied.
        if (distanceY > 0 && pullMaxHeight <= currentScrollPos) {
        } else {
            // For example, a 30 px finger move with resistance 2 scrolls 15 px.
            dy = (int) (distanceY / resistance);
        }
        // The sign is negated because a downward pull must make scrollY more negative to show the
        // header above.
        layout.scrollBy(0, -dy);

        // Capped so headers receive progress in the range 0 to 1 even when pulled past the header
        // height.
        if (1.f <= flipRatio) {
            flipRatio = 1.f;
        }
        layout.setPullProgress(flipRatio);
        header.onPullProgress(flipRatio, currentScrollPos, headerHeight);
    }

    @Override
    public void reset() {
        PullToRefreshLayout layout = getLayout();
        RefreshHeader header = layout.getRefreshHeader();
        RefreshState state = layout.getRefreshState();
        // Only a refreshing layout is animated back to scrollY 0. In every case the state ends as
        // NONE and the header is told.
        if (RefreshState.START_REFRESHING == state) {
            int currentX = layout.getScrollX();
            int currentY = layout.getScrollY();
            layout.animateScroll(0, currentY, 0, -currentY, layout.getScrollDuration());
            layout.requestLayout();
        }
        layout.setRefreshState(RefreshState.NONE);
        header.onStateChanged(RefreshState.NONE);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        PullToRefreshLayout layout = getLayout();
        RefreshHeader refreshHeader = layout.getRefreshHeader();
        View headerView = refreshHeader.getHeaderView();
        if (headerView != null) {
            // Placed entirely above the top edge, from minus its height to 0, so it shows only
            // when scrollY goes negative.
            headerView.layout(0, -headerView.getMeasuredHeight(), headerView.getMeasuredWidth(), 0);
        }
        layout.getRefreshView().layout(0, 0, r, b);
    }

    @Override
    public boolean isHeaderPartlyShown() {
        PullToRefreshLayout layout = getLayout();
        RefreshHeader refreshHeader = layout.getRefreshHeader();
        int headerHeight = refreshHeader.getHeaderHeight();
        // True both when the header is fully hidden (scrollY 0) and partly shown. For example, a
        // 200 px header at scrollY -150 counts as partly shown.
        return Math.abs(layout.getScrollY()) < headerHeight;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        PullToRefreshLayout layout = getLayout();
        RefreshHeader refreshHeader = layout.getRefreshHeader();
        int scrollDuration = layout.getScrollDuration();
        int currentScrollPord = layout.getScrollY();
        if (RefreshState.NONE == state) {
            // Jumps back without animation.
            layout.scrollTo(0, 0);
        } else if (RefreshState.PULL_START == state) {
            layout.setReleasing(true);
            // The offset -scrollY brings the scroll position back to 0 from wherever the pull
            // ended.
            layout.animateScroll(0, currentScrollPord, 0, -currentScrollPord, scrollDuration);
            layout.postInvalidate();
        } else if (RefreshState.RELEASE_REFRESHING_START == state) {
            VelocityTracker velocityTracker = layout.getVelocityTracker();
            int minimumFlingVelocity = layout.getScaledMinimumFlingVelocity();
            // A fast enough downward fling starts a refresh. Otherwise the header just slides
            // away.
            if (velocityTracker.getYVelocity() > minimumFlingVelocity) {
                // Start plus offset equals minus the header height, which leaves the header fully
                // shown during the refresh.
                layout.animateScroll(0, currentScrollPord, 0, -currentScrollPord - refreshHeader.getHeaderView().getMeasuredHeight(), scrollDuration);
                layout.setRefreshState(RefreshState.START_REFRESHING);
                refreshHeader.onStateChanged(RefreshState.START_REFRESHING);
            } else {
                layout.animateScroll(0, currentScrollPord, 0, -currentScrollPord, scrollDuration);
            }
        } else if (RefreshState.RELEASE_START == state || RefreshState.START_REFRESHING == state) {
            // A release past the threshold, or a direct refresh request, settles at the full
            // header height and switches to refreshing.
            layout.animateScroll(0, currentScrollPord, 0, -currentScrollPord - refreshHeader.getHeaderView().getMeasuredHeight(), scrollDuration);
            layout.setRefreshState(RefreshState.START_REFRESHING);
            refreshHeader.onStateChanged(RefreshState.START_REFRESHING);
        }
    }

    @Override
    public void startRefreshing(boolean manually) {
        PullToRefreshLayout layout = getLayout();
        RefreshHeader refreshHeader = layout.getRefreshHeader();
        int headerHeight = refreshHeader.getHeaderHeight();
        RefreshState state = layout.getRefreshState();
        // Ignored while already refreshing, so listeners are not notified twice.
        if (RefreshState.START_REFRESHING != state) {
            if (manually) {
                // The animation starts from y 0, not from the current scroll position.
                layout.animateScroll(0, 0, 0, -headerHeight, layout.getScrollDuration());
            } else {
                layout.scrollTo(0, -headerHeight);
            }
            layout.postInvalidate();
            // Listeners are notified before the state changes to START_REFRESHING and before the
            // header updates its view.
            layout.notifyRefreshing();
            layout.setRefreshState(RefreshState.START_REFRESHING);
            refreshHeader.onStateChanged(RefreshState.START_REFRESHING);
        }
    }


}
