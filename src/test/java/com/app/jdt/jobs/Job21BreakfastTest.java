/*
 * Drives the breakfast flow end to end under Robolectric, starting from a signed-in run. The fake
 * server's answers are registered first. The test then opens the manager screen, taps a room row,
 * follows the voucher list it starts, and hands the one unused voucher to a guest picked in a
 * dialog. Each step waits for text on screen before it checks the form fields the fake server
 * recorded, so the order of waits and taps matters. shown finds a visible view by id, which lets
 * the test reach the button of the only voucher still waiting for use.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.activity.sheshi.ZaocanManagerActivity;
import com.app.jdt.common.CommonURL;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Facilities and breakfast: the breakfast screen lists today's rooms with their vouchers by building; a
 * room opens its voucher list, a voucher waiting for use is handed to the guest the staff picks: the server gets
 * the voucher and the guest, and the screen tells the voucher was used.
 */
@RunWith(RobolectricTestRunner.class)
public class Job21BreakfastTest {

    /**
     * Shared between the test and tearDown, which stops the run after every test, including one
     * that failed midway.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // The null check covers a test that throws before its run is created.
        if (run != null) run.stop();
    }

    @Test
    public void handABreakfastVoucherOfARoomToTheGuestPicked() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2026-06-10 08:00:00");  // the server's time, as the sign-in reply sets it
        // Must equal the synced server day: the breakfast request sends it as dateFlag, and the
        // voucher rows carry it as useDate.
        String today = "2026-06-10";
        // All three answers are registered before any screen opens, because the manager screen
        // asks for the breakfast list as soon as it starts. Voucher v1 has useStatus 1 and v2 has
        // useStatus 0, so exactly one use button is expected. Resident r2 is the second of the two
        // residents and is the one picked later.
        run.server.answer(AppRun.path(CommonURL.BREAKFAST), "{\"retCode\":\"1\",\"result\":[{\"gardenName\":\"A栋\",\"guid\":\"g1\","
                        + "\"houseNumber\":\"1\",\"voucherTotalNum\":\"2\",\"voucherUsedNum\":\"1\",\"breakfastHouses\":[{\"mph\":\"8101\","
                        + "\"floor\":\"8\",\"orderGuid\":\"o1\",\"totalNum\":\"2\",\"usedNum\":\"1\",\"complate\":\"0\"}]}]}")
                .answer(AppRun.path(CommonURL.ZAOCAN_JUAN), "{\"retCode\":\"1\",\"result\":{\"orderInfo\":{\"guid\":\"o1\","
                        + "\"house\":{\"mph\":\"8101\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"}},\"ddrzrList\":["
                        + "{\"guid\":\"r1\",\"xm\":\"王五\",\"lxdh\":\"13800000001\"},{\"guid\":\"r2\",\"xm\":\"赵六\",\"lxdh\":\"13800000002\"}]},"
                        + "\"serviceInfo\":{\"address\":\"二楼餐厅\",\"openTime\":\"[{\\\"beginTime\\\":\\\"07:00\\\",\\\"endTime\\\":\\\"10:00\\\"}]\"},"
                        + "\"list\":[{\"guid\":\"v1\",\"useDate\":\"" + today + "\",\"useStatus\":1,\"voucherType\":1,\"useName\":\"王五\"},"
                        + "{\"guid\":\"v2\",\"useDate\":\"" + today + "\",\"useStatus\":0,\"voucherType\":1}]}}")
                .answer(AppRun.path(CommonURL.TOUSER_ZAOCAN), "{\"retCode\":\"1\",\"msg\":\"\"}");

        ZaocanManagerActivity breakfast = run.open(ZaocanManagerActivity.class, null);
        // The row label joins the room number (mph 8101) and the floor (8) from the breakfast
        // reply.
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(breakfast, "8101房 8楼"), 10000));
        assertEquals(today, run.server.lastForm(AppRun.path(CommonURL.BREAKFAST)).get("dateFlag"));
        // The text view is not the click target. Climbing parents until the id is
        // sheshi_zaocan_layout reaches the row that handles the tap, and the loop assumes such an
        // ancestor exists.
        View room = AppRun.withText(breakfast.getWindow().getDecorView(), "8101房 8楼");
        while (room.getId() != R.id.sheshi_zaocan_layout) room = (View) room.getParent();
        run.tap(room);

        // The tap only records the intent; follow is what actually creates the voucher list
        // activity.
        Intent open = run.nextStarted(3000);
        assertEquals(ZaocanJuaListActivity.class.getName(), open.getComponent().getClassName());
        ZaocanJuaListActivity vouchers = (ZaocanJuaListActivity) run.follow(open);
        // Waiting for the used mark means the voucher reply has been shown, so its request form is
        // already recorded when the asserts below read it.
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(vouchers, "已使用"), 10000));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.ZAOCAN_JUAN));
        assertEquals("o1", asked.get("orderGuid"));
        assertEquals(today, asked.get("dateStr"));
        assertTrue(AppRun.texts(vouchers).contains("8101房"));
        assertTrue(AppRun.texts(vouchers).contains("用餐地点/二楼餐厅"));

        // shown returns the first visible match, depth first; a button inside a hidden view is
        // never returned.
        run.tap(shown(vouchers.getWindow().getDecorView(), R.id.toUse_button));  // only voucher v2 waits for use
        Dialog picker = AppRun.latestDialog();
        assertNotNull(picker);
        ListView guests = AppRun.findList(picker.getWindow().getDecorView());
        // Row index 1 is the second resident, r2, which the update form must name as rzrGuid.
        run.tapRow(guests, 1);
        run.tap(picker.findViewById(R.id.txt_sure));

        // The notice joins the room, the building and the floor from the voucher reply, then puts
        // the used message on a new line.
        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("8101房  A栋8楼 \n早餐劵已使用"), 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.TOUSER_ZAOCAN));
        // guids carries only v2; the voucher already used is not sent again.
        assertEquals("v2", form.get("guids"));
        assertEquals("r2", form.get("rzrGuid"));
    }

    /** The view with this id that is on screen. */
    static View shown(View view, int id) {
        // A hidden view hides its whole subtree, so the search stops at it even if a child has the
        // id.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        // Children are searched in layout order, and the first visible match is returned at once.
        // null comes back when no branch has one.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
