/*
 * Builds BusinessListAdapter over two empty merchants in a started activity and drives the
 * SwipeLayout of each row directly. Rows come from getView with a ListView parent and are opened
 * without animation, so their status can be read at once. The tests show that open state follows
 * positions: opening one row closes the other, and a recycled view takes the state of its new
 * position.
 */
package com.app.jdt.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.app.jdt.R;
import com.app.jdt.entity.MerchantBean;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Swipe rows of a BaseSwipeAdapter: one row open at a time, and the open state follows the position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BusinessListAdapterSwipeTest {
    private BusinessListAdapter adapter;
    private ListView parent;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MerchantBean> merchants = new ArrayList<MerchantBean>();
        merchants.add(new MerchantBean());
        merchants.add(new MerchantBean());
        adapter = new BusinessListAdapter(activity, merchants, false);
        parent = new ListView(activity);
    }

    private static SwipeLayout swipe(View row) {
        return (SwipeLayout) row.findViewById(R.id.sl_layout);
    }

    @Test
    public void openingARowClosesTheOtherOne() {
        View row0 = adapter.getView(0, null, parent);
        View row1 = adapter.getView(1, null, parent);

        // open(false) opens without animation, so the status is already final when the call
        // returns.
        swipe(row0).open(false);
        // Opening row 1 closes row 0, leaving at most one row open.
        swipe(row1).open(false);

        assertEquals(SwipeLayout.Status.Close, swipe(row0).getOpenStatus());
        assertEquals(SwipeLayout.Status.Open, swipe(row1).getOpenStatus());

        // closeAllItems closes the open row from the adapter's side rather than through its
        // layout.
        adapter.closeAllItems();
        assertEquals(SwipeLayout.Status.Close, swipe(row1).getOpenStatus());
    }

    @Test
    public void aRecycledRowTakesTheStateOfItsNewPosition() {
        View row0 = adapter.getView(0, null, parent);
        View row1 = adapter.getView(1, null, parent);
        swipe(row1).open(false);

        // the views swap positions: the open state stays with position 1
        adapter.getView(0, row1, parent);
        // Rebinding through getView resets each recycled layout to the stored state of its new
        // position, so the open state moves from one view to the other.
        adapter.getView(1, row0, parent);

        assertEquals(SwipeLayout.Status.Close, swipe(row1).getOpenStatus());
        assertEquals(SwipeLayout.Status.Open, swipe(row0).getOpenStatus());
    }
}
