/*
 * Builds a PullToRefreshListView in mode BOTH with a two-item adapter and an OnRefreshListener2
 * that logs "down" or "up". The view is laid out at 480×800 dp and fed synthetic touch drags. Each
 * test checks which callbacks fired and the refresh state afterward. Every coordinate is scaled by
 * the screen density, so the drag distances stay the same in dp on any configured screen.
 */
package com.handmark.pulltorefresh.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pull down at the top refreshes, pull up at the end loads more, a short pull does nothing, and a
 * refresh lasts until onRefreshComplete (set up as the app's lists do: mode BOTH, OnRefreshListener2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {
    private PullToRefreshListView list;
    /**
     * Each listener callback adds "down" or "up", so the list's string shows which pulls fired and
     * in what order.
     */
    private final List<String> calls = new ArrayList<String>();
    /**
     * Kept from setUp so that drag and the layout size can turn dp into pixels.
     */
    private float density;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new PullToRefreshListView(activity);
        list.setMode(PullToRefreshBase.Mode.BOTH);
        // Two items leave the list shorter than its 800dp height, so it sits at its top and its
        // end at once. A pull in either direction can therefore start.
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        activity.setContentView(list);
        density = activity.getResources().getDisplayMetrics().density;
        // The fixed measure and layout give the header and footer real sizes, so the dp distances
        // in drag compare against them.
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.round(480 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(800 * density), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** A finger's drag; the places are in dp (the header is 60dp, and a pull moves it half the finger's way). */
    private void drag(float fromY, float... ys) {
        // All events share one timestamp. UP is sent at the last move's y, so the release happens
        // at the full pull distance.
        long t = SystemClock.uptimeMillis();
        float x = 100 * density;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY * density, 0));
        float last = fromY * density;
        for (float y : ys) {
            last = y * density;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, last, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, last, 0));
    }

    @Test
    public void pullDownPastTheHeaderRefreshesUntilComplete() {
        // The finger moves 350dp, from 100 to 450, which pulls the header about 175dp. That is
        // past its 60dp height, so the release starts a pull-down refresh.
        drag(100, 130, 200, 300, 450);

        assertEquals("[down]", calls.toString());
        assertTrue(list.isRefreshing());
        // The same long pull during a refresh adds no second callback.
        drag(100, 130, 200, 300, 450);
        assertEquals("a second pull while refreshing starts nothing", 1, calls.size());

        // onRefreshComplete ends the refresh and returns the view to RESET.
        list.onRefreshComplete();
        assertFalse(list.isRefreshing());
        assertEquals(PullToRefreshBase.State.RESET, list.getState());
    }

    @Test
    public void pullUpAtTheEndLoadsMore() {
        // At the list's end, moving up 400dp, from 700 to 300, pulls the footer about 200dp, so
        // the load-more callback fires.
        drag(700, 670, 600, 450, 300);
        assertEquals("[up]", calls.toString());
    }

    @Test
    public void aShortPullOrADisabledListDoesNothing() {
        // A 50dp finger move pulls the header only about 25dp, which is under its 60dp height, so
        // the release fires nothing.
        drag(100, 130, 150);
        assertEquals(0, calls.size());
        assertFalse(list.isRefreshing());

        // With mode DISABLED, even the 350dp pull that refreshes in the first test starts nothing.
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        drag(100, 130, 200, 300, 450);
        assertEquals(0, calls.size());
    }

    @Test
    public void setRefreshingCallsTheListenerOfTheCurrentMode() {
        // With PULL_FROM_START, setRefreshing(true) calls the pull-down listener directly, with no
        // touch at all.
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list.setRefreshing(true);
        assertEquals("[down]", calls.toString());
        assertTrue(list.isRefreshing());
    }
}
