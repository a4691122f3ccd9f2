/*
 * Checks PullToRefreshRecyclerView's state machine under a plain Application. It covers how pull
 * progress moves between pull and release states, that auto refresh fires its listener once until
 * it completes, and what each RefreshMode enables.
 */
package cz.privemex;

import static org.junit.Assert.assertEquals;


import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

import android.app.Application;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshLayoutTest {

    @Test
    public void pullProgressMovesBetweenPullAndReleaseStates() {
        PullToRefreshRecyclerView layout = new PullToRefreshRecyclerView(RuntimeEnvironment.application);
        // From PULL_START, progress below 1 stays a pull, and progress 1 switches to
        // RELEASE_START. Dropping back to 0.9 returns it to PULL_START, so the switch goes both
        // ways.
        layout.setRefreshState(RefreshState.PULL_START);
        layout.setPullProgress(0.5f);
        assertEquals(RefreshState.PULL_START, layout.getRefreshState());
        layout.setPullProgress(1f);
        assertEquals(RefreshState.RELEASE_START, layout.getRefreshState());
        layout.setPullProgress(0.9f);
        assertEquals(RefreshState.PULL_START, layout.getRefreshState());

        // While refreshing, the same rule maps to its own pair: progress 0.3 gives
        // RELEASE_REFRESHING_START, and progress 1 returns to START_REFRESHING.
        layout.setRefreshState(RefreshState.START_REFRESHING);
        layout.setPullProgress(0.3f);
        assertEquals(RefreshState.RELEASE_REFRESHING_START, layout.getRefreshState());
        layout.setPullProgress(1f);
        assertEquals(RefreshState.START_REFRESHING, layout.getRefreshState());
    }

    @Test
    public void startedRefreshCallsTheListenerOnceAndCompleteEndsIt() {
        PullToRefreshRecyclerView layout = new PullToRefreshRecyclerView(RuntimeEnvironment.application);
        final int[] refreshes = {0};
        layout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        // The second call comes while the view is already refreshing and must not call onRefresh
        // again.
        layout.autoRefreshing(false);
        layout.autoRefreshing(false);
        assertEquals(1, refreshes[0]);
        assertEquals(RefreshState.START_REFRESHING, layout.getRefreshState());
        // Completing resets the state to NONE and scrolls the view back to 0.
        layout.onRefreshComplete();
        assertEquals(RefreshState.NONE, layout.getRefreshState());
        assertEquals(0, layout.getScrollY());
    }

    @Test
    public void refreshModesEnableHeaderAndFooter() {
        assertEquals(true, RefreshMode.BOTH.enableHeader() && RefreshMode.BOTH.enableFooter());
        assertEquals(false, RefreshMode.PULL_FROM_START.enableFooter());
        // DISABLED must report false for both enable() and enableHeader().
        assertEquals(false, RefreshMode.DISABLED.enableHeader() || RefreshMode.DISABLED.enable());
    }
}
