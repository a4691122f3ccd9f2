/*
 * Binds two rooms through ZaocanZkRecycleAdapter and follows a row tap to the voucher list screen.
 * The adapter is built on the fragment that ZaocanManagerActivity holds first, and a tap starts
 * the list from that activity with the day and the room object. The day comes from the synced
 * server time, which the test sets before building anything.
 */
package com.app.jdt.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.activity.sheshi.ZaocanManagerActivity;
import com.app.jdt.entity.SheshiBreakFirstChild;
import com.app.jdt.fragment.ZaocanZkFragment;
import com.app.jdt.util.JdtConstant;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Breakfast vouchers per room: a room shows used/total and is marked done once its vouchers are
 * all taken; tapping it opens its voucher list for the day shown on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BreakfastRoomsTest {

    private static SheshiBreakFirstChild room(String mph, String used, String total, String complate) {
        SheshiBreakFirstChild c = new SheshiBreakFirstChild();
        c.setMph(mph);
        c.setFloor("8");
        c.setUsedNum(used);
        c.setTotalNum(total);
        c.setComplate(complate);
        return c;
    }

    @Test
    public void roomsShowTheirVouchersAndOpenTheirListForTheDay() {
        // The screen's day is the date part of this synced time, as the calendarStr assertion
        // checks.
        SyncServiceTimeUtils.syncServiceTime("2026-06-10 08:00:00");
        // JdtConstant.context is set by hand because the test runs on a plain Application.
        JdtConstant.context = RuntimeEnvironment.getApplication();
        ZaocanManagerActivity activity = Robolectric.buildActivity(ZaocanManagerActivity.class).setup().get();
        // The fragment at index 0 is the one the adapter is built on; its activity records the
        // started intent read below.
        ZaocanZkFragment fragment = (ZaocanZkFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The first room has one of two vouchers used and is not done; the second has both used
        // and is marked done.
        SheshiBreakFirstChild open = room("8101", "1", "2", "0"), done = room("8102", "2", "2", "1");
        ZaocanZkRecycleAdapter adapter = new ZaocanZkRecycleAdapter(fragment);
        adapter.setData(new ArrayList<>(Arrays.asList(open, done)));
        FrameLayout parent = new FrameLayout(activity);

        ZaocanZkRecycleAdapter.ViewHolder first = (ZaocanZkRecycleAdapter.ViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        // The row number is the position plus one, followed by a dot, and the house line joins
        // room number and floor.
        assertEquals("1.", first.itemNum.getText().toString());
        assertEquals("8101房 8楼", first.houseInfoTv.getText().toString());
        assertEquals("1/2", first.hasUseNum.getText().toString());
        // INVISIBLE, unlike GONE, keeps the done mark's space in the layout, so both rows measure
        // the same.
        assertEquals(View.INVISIBLE, first.zaoCanStatus.getVisibility());

        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("2/2", ((ZaocanZkRecycleAdapter.ViewHolder) second).hasUseNum.getText().toString());
        assertEquals(View.VISIBLE, ((ZaocanZkRecycleAdapter.ViewHolder) second).zaoCanStatus.getVisibility());

        // Tapping the bound row's layout starts the list screen, passing the day as calendarStr
        // and the room as a serializable extra.
        first.sheshiZaocanLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZaocanJuaListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026-06-10", next.getStringExtra("calendarStr"));
        assertEquals("8101", ((SheshiBreakFirstChild) next.getSerializableExtra("breakFirstChild")).getMph());
    }
}
