/*
 * Builds RestaurantMainAdapter over halls of desks and checks the flattened rows: each hall takes
 * one header row followed by one row per desk. Rows are created for the view type the adapter
 * reports for their position, then bound, and their text views and click target are read. Server
 * time is pinned before each test, so the board's date is either today or a past day, and that
 * choice decides the number a desk cell shows. JdtConstant.context is set to the activity before
 * the adapter is used.
 */
package com.app.jdt.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.app.jdt.entity.RestaurantDeskResult;
import com.app.jdt.entity.RestaurantSitauctionDeskBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.JdtConstant;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Restaurant board: one section per hall with its name as header and one cell per desk; an
 * occupied desk shows its guests today, a past day shows the turns it served, a tap hands the
 * desk to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RestaurantDeskBoardTest {

    /**
     * Every desk gets the same name, so a cell's label is that name joined with the desk number
     * ("桌" and "1" give "桌1"); hasOrder "1" marks a busy desk, and pre-booking is "0" for all.
     */
    private static RestaurantSitauctionDeskBean desk(String no, String hasOrder, int guests, int turns) {
        RestaurantSitauctionDeskBean d = new RestaurantSitauctionDeskBean();
        d.setDeskName("桌");
        d.setDeskNo(no);
        d.setHasOrder(hasOrder);
        d.setPreBooking("0");
        d.setSitPerson(guests);
        d.setTurnTableNum(turns);
        return d;
    }

    /**
     * A hall with null desks still yields a header row, as the second hall in the first test
     * shows.
     */
    private static RestaurantDeskResult hall(String name, List<RestaurantSitauctionDeskBean> desks) {
        RestaurantDeskResult r = new RestaurantDeskResult();
        r.setHallName(name);
        r.setRestaurantSitauctionDesks(desks);
        return r;
    }

    @Before
    public void serverDay() {
        // Fixes the app's server clock at noon on 2026-06-10; the first test sets the board to
        // that same day, the second to 2026-06-01, a past day.
        SyncServiceTimeUtils.syncServiceTime("2026-06-10 12:00:00");
    }

    @Test
    public void hallsAreSectionsAndDesksTheirCells() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JdtConstant.context = activity;
        FrameLayout parent = new FrameLayout(activity);
        // Array slots let the anonymous listener record the code and desk it receives, since
        // captured locals must be effectively final.
        final Object[] tapped = new Object[2];
        RestaurantMainAdapter adapter = new RestaurantMainAdapter(activity, new OnCustomItemClickListener() {
            @Override
            public void onItemClick(int code, Object desk) {
                tapped[0] = code;
                tapped[1] = desk;
            }
        });
        RestaurantSitauctionDeskBean busy = desk("1", "1", 4, 0), free = desk("2", "0", 0, 0);
        adapter.setDate("2026-06-10");
        adapter.setDeskResults(new ArrayList<>(Arrays.asList(hall("大厅", Arrays.asList(busy, free)), hall("包间", null))));

        // Rows are header 0, busy desk 1, free desk 2 and header 3 for the hall with null desks, 4
        // in all.
        assertEquals(4, adapter.getItemCount());
        assertTrue(adapter.isHeaderPosition(0));
        assertFalse(adapter.isHeaderPosition(1));
        assertTrue(adapter.isHeaderPosition(3));

        // Each holder is made for the view type of its own position, so the casts to HeaderHolder
        // and DescHolder match what binding fills in.
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        assertEquals("大厅", ((RestaurantMainAdapter.HeaderHolder) header).tvItemName.getText().toString());

        RestaurantMainAdapter.DescHolder cell = (RestaurantMainAdapter.DescHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(cell, 1);
        assertEquals("桌1", cell.tvItemName.getText().toString());
        // On today's date an occupied desk shows its sitting guests, 4, with no suffix.
        assertEquals("4", cell.tvItemNumber.getText().toString());
        // The click goes to itemButtonLayout; the listener gets code 0 and the very bean bound at
        // position 1.
        cell.itemButtonLayout.performClick();
        assertEquals(0, tapped[0]);
        assertSame(busy, tapped[1]);
    }

    @Test
    public void pastDayShowsTheTurnsADeskServed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JdtConstant.context = activity;
        FrameLayout parent = new FrameLayout(activity);
        // A null listener is passed because no cell is clicked in this test.
        RestaurantMainAdapter adapter = new RestaurantMainAdapter(activity, null);
        adapter.setDate("2026-06-01");
        adapter.setDeskResults(new ArrayList<>(Arrays.asList(hall("大厅", Arrays.asList(desk("1", "1", 4, 3))))));

        RestaurantMainAdapter.DescHolder cell = (RestaurantMainAdapter.DescHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(cell, 1);
        // The desk has 4 guests and 3 turns; on a past day the cell shows the turns with the 单
        // suffix, so "3单" rather than "4".
        assertEquals("3单", cell.tvItemNumber.getText().toString());
    }
}
