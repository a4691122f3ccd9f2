/*
 * Checks the pricing screens against canned room-type and month-price replies, with the clock
 * fixed so only later days are selectable. setUp signs in and syncs the time before each test.
 * answerRoomTypesAndMay registers the type list plus a full month of prices under whichever month
 * URL the test expects. The helpers climb from a label to its tappable view and find a calendar
 * cell by its day number. The tests assert both the on-screen text and the forms the fake server
 * recorded.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.tiaojia.TiaoJiaActivity;
import com.app.jdt.common.CommonURL;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Price adjustment. The pricing screen lists the room types; a type's calendar shows this month's prices,
 * the manager picks two coming days (a past day can't be picked) and sets a new price, which the server gets for
 * exactly those dates.
 */
@RunWith(RobolectricTestRunner.class)
public class Job23PriceAdjustTest {

    /**
     * Created fresh in setUp for every test.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("manager1", "cs1");
        // Every test relies on this day: earlier days can't be picked, and the month asked for is
        // the one that holds it.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
    }

    @After
    public void tearDown() {
        // No null check here, because setUp always assigns run before any test runs.
        run.stop();
    }

    /** The view that takes the tap on this text: the text itself, or the row around it. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // If nothing up the chain has a listener, the climb fails at the root instead of
        // returning.
        return view;
    }

    /** The calendar cell of this day of the month. */
    private static View day(Activity calendar, String number) {
        // Cells are the grid's direct children, and the first cell holding the number is used. Its
        // item_Layout child is what takes the tap, and null comes back when no cell shows the
        // number.
        ViewGroup grid = calendar.findViewById(R.id.widgetCalendar_calendar);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (AppRun.withText(cell, number) != null) return cell.findViewById(R.id.item_Layout);
        }
        return null;
    }

    private void answerRoomTypesAndMay(String monthUrl) {
        // One room type with a single room on floor 3, which gives the '(1间)' count and the floor
        // label the tests look for.
        run.server.answer(AppRun.path(CommonURL.TJ_FX_FJ), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"fx1\",\"fxmc\":\"标准间\",\"jg\":\"双床\","
                + "\"cx\":\"南\",\"zaocan\":\"1\",\"price\":\"268\",\"house\":[{\"guid\":\"h1\",\"fjh\":\"01\",\"louceng\":3,\"huayuan\":{\"hymc\":\"A栋\"},\"housePrice\":{\"yuanjia\":268}}]}]}");
        StringBuilder days = new StringBuilder();
        // Builds 31 entries for days 1 to 31, each padded to two digits: day 5 becomes '05' and
        // day 12 stays '12'. Every entry after the first gets a leading comma.
        for (int d = 1; d <= 31; d++) days.append(d == 1 ? "" : ",").append("{\"date\":\"2024-05-").append(d < 10 ? "0" : "").append(d).append("\",\"num\":268}");
        // The reply's currentTime matches the synced clock.
        run.server.answer(AppRun.path(monthUrl), "{\"retCode\":\"1\",\"currentTime\":\"2024-05-10 09:30:00\",\"result\":[" + days + "]}");
    }

    @Test
    public void roomTypePriceIsSetForPickedDays() throws Exception {
        answerRoomTypesAndMay(CommonURL.PRICE_FOR_FX);
        run.server.answer(AppRun.path(CommonURL.SAVE_SPECIAL_PRICE), "{\"retCode\":\"1\"}");

        TiaoJiaActivity screen = run.open(TiaoJiaActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("标准间(1间)"), 5000));
        assertTrue(AppRun.texts(screen).contains("双床 / 南 / 含早"));
        // type 0 is the full-day tab; the hour-room test expects 1 after switching.
        assertEquals("0", run.server.lastForm(AppRun.path(CommonURL.TJ_FX_FJ)).get("type"));

        run.tap(clickable(AppRun.withText(screen.getWindow().getDecorView(), "标准间(1间)")));
        Activity calendar = run.follow(run.nextStarted(2000));
        assertTrue(run.waitFor(() -> AppRun.texts(calendar).contains("2024-05"), 5000));
        Map<String, String> month = run.server.lastForm(AppRun.path(CommonURL.PRICE_FOR_FX));
        assertEquals("fx1", month.get("guid"));
        // The month range is sent without zero padding, from the month's first day to its last.
        assertEquals("2024-5-1", month.get("begindate"));
        assertEquals("2024-5-31", month.get("enddate"));

        // Days before today can't be picked; 12 and 13 May can.
        View button = calendar.findViewById(R.id.tiaojia_button);
        run.tap(day(calendar, "9"));
        // Tapping a past day leaves the adjust button not clickable; it becomes clickable once
        // coming days are picked.
        assertFalse(button.isClickable());
        run.tap(day(calendar, "12"));
        run.tap(day(calendar, "13"));
        assertTrue(button.isClickable());
        run.tap(button);
        Dialog price = AppRun.latestDialog();
        assertTrue(AppRun.texts(price.getWindow().getDecorView()).contains("房型价格（全日房）"));
        ((EditText) price.findViewById(R.id.du_et_update)).setText("388");
        run.tap(price.findViewById(R.id.du_txt_sure));
        assertTrue(run.waitFor(calendar::isFinishing, 5000));
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_SPECIAL_PRICE));
        assertEquals("fx1", saved.get("fxGuid"));
        // The dates go out zero-padded and comma-joined, in the order they were picked.
        assertEquals("2024-05-12,2024-05-13", saved.get("dates"));
        assertEquals("388", saved.get("price"));
        assertEquals("0", saved.get("type"));
    }

    /** A single room's calendar shows its own prices, but a room's price can't be changed here. */
    @Test
    public void aRoomsPriceCannotBeChanged() throws Exception {
        // A room's calendar asks the special-price URL, so the month prices are answered there.
        answerRoomTypesAndMay(CommonURL.SPECIAL_PRICE_FOR_FX);
        TiaoJiaActivity screen = run.open(TiaoJiaActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("3楼"), 5000));
        run.tap(clickable(AppRun.withText(screen.getWindow().getDecorView(), "3楼")));
        Activity calendar = run.follow(run.nextStarted(2000));
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.SPECIAL_PRICE_FOR_FX)).isEmpty(), 5000));
        // guid here carries the room h1, not the room type.
        assertEquals("h1", run.server.lastForm(AppRun.path(CommonURL.SPECIAL_PRICE_FOR_FX)).get("guid"));
        assertTrue(AppRun.texts(calendar).contains("房间调价（全日房）"));

        run.tap(day(calendar, "12"));
        run.tap(calendar.findViewById(R.id.tiaojia_button));
        // The button refuses with a toast, and no save request is posted.
        assertEquals("房间暂不能调价.", ShadowToast.getTextOfLatestToast());
        assertTrue(run.server.received(AppRun.path(CommonURL.SAVE_SPECIAL_PRICE)).isEmpty());
    }

    /** The hour-room tab switches the list to the room types' hour-room prices. */
    @Test
    public void hourRoomTabAsksForHourPrices() throws Exception {
        answerRoomTypesAndMay(CommonURL.PRICE_FOR_FX);
        TiaoJiaActivity screen = run.open(TiaoJiaActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("标准间(1间)"), 5000));
        // rb_right switches to the hour-room tab, which loads the list again with type 1.
        run.tap(screen.findViewById(R.id.rb_right));
        assertTrue(run.waitFor(() -> "1".equals(run.server.lastForm(AppRun.path(CommonURL.TJ_FX_FJ)).get("type")), 5000));
        // currentTab is read from the activity's field.
        assertEquals(1, screen.currentTab);
    }
}
