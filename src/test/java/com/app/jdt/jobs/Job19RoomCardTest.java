/*
 * Runs the room card screens against the scripted server and checks both what they render and what
 * they post. Static helpers lay views out before reading their text, and Job20 reuses layout and
 * dialogShows. Each test climbs from a rendered text through the view parents to the row it must
 * tap, then follows the started intent into the next screen.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.roomcard.BlueLockDetailActivity;
import com.app.jdt.activity.roomcard.RoomCardActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Room cards and bluetooth locks: the room card screen lists the cards by building; its bluetooth tab
 * lists the lock orders, one opens the key screen, the staff picks the guests and sends the bluetooth key: the
 * server gets the order, dates and the guests' phones, and the screen tells the key was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19RoomCardTest {

    /**
     * The current test's app run; it stays null until a test builds it.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * Lays out the decor view so text read afterwards includes views added since the last pass;
     * both shows helpers call it first.
     */
    static void layout(Activity activity) {
        AppRun.layOut(activity.getWindow().getDecorView());
    }

    /** Whether a dialog on screen shows this text. */
    static boolean dialogShows(String text) {
        // getShownDialogs keeps dialogs that were already dismissed, hence the isShowing check;
        // each dialog is laid out before its text is read and matched by substring.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            if (AppRun.texts(AppRun.layOut(d.getWindow().getDecorView())).toString().contains(text)) return true;
        }
        return false;
    }

    /**
     * Matches one whole text entry exactly, unlike the substring match of dialogShows and of
     * Job20's shows.
     */
    static boolean shows(Activity activity, String text) {
        layout(activity);
        return AppRun.texts(activity).contains(text);
    }

    @Test
    public void sendTheBluetoothKeyOfALockOrderToItsGuests() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // The stay runs from one day before now to two days after, so it spans the moment the test
        // runs on any day, and the same strings must come back in the key form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String begin = format.format(new Date(System.currentTimeMillis() - 86400000L));
        String end = format.format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        // The card list answers the first tab and the lock order list answers the bluetooth tab;
        // that order holds two guests whose phones must be sent.
        run.server.answer(AppRun.path(CommonURL.ROOM_CARD), "{\"retCode\":\"1\",\"result\":[{\"hymc\":\"A栋\",\"count\":1,"
                        + "\"orderList\":[{\"fjh\":\"801\",\"louceng\":8,\"num\":2,\"orderGuid\":\"o1\",\"rzts\":2,"
                        + "\"beginToEndDate\":\"05月01日-05月03日\"}]}]}")
                .answer(AppRun.path(CommonURL.BLUETOOTH_LOCK_ORDER_LIST), "{\"retCode\":\"1\",\"result\":[{\"hymc\":\"B栋\","
                        + "\"count\":\"1\",\"orderList\":[{\"fjh\":\"902\",\"hymc\":\"B栋\",\"louceng\":9,\"orderGuid\":\"o9\","
                        + "\"rzts\":2,\"isBluetoothDoor\":\"1\",\"beginDate\":\"" + begin + "\",\"endDate\":\"" + end + "\","
                        + "\"ddrzrs\":[{\"xm\":\"王五\",\"lxdh\":\"13800000001\"},{\"xm\":\"赵六\",\"lxdh\":\"13800000002\"}]}]}]}")
                .answer(AppRun.path(CommonURL.SEND_BLUETOOTH_KEY), "{\"retCode\":\"1\",\"msg\":\"\"}");

        RoomCardActivity cards = run.open(RoomCardActivity.class, null);
        assertTrue(run.waitFor(() -> shows(cards, "A栋（1）"), 10000));
        // The right tab switches to the bluetooth lock orders, which are loaded by their own
        // request.
        run.tap(cards.findViewById(R.id.rb_title_tab_right));
        assertTrue(run.waitFor(() -> shows(cards, "B栋（1）"), 10000));
        layout(cards);
        View header = AppRun.withText(cards.getWindow().getDecorView(), "B栋（1）");
        while (header.getId() != R.id.rl_content) header = (View) header.getParent();
        // Tapping the building header opens it, so its room 902 can be found below.
        run.tap(header);
        View room = AppRun.withText(cards.getWindow().getDecorView(), "902");
        assertNotNull(room);
        while (room.getId() != R.id.item_main_layout) room = (View) room.getParent();
        // The room's item_main_layout takes the tap that opens the key screen.
        run.tap(room);

        Intent open = run.nextStarted(3000);
        assertEquals(BlueLockDetailActivity.class.getName(), open.getComponent().getClassName());
        BlueLockDetailActivity detail = (BlueLockDetailActivity) run.follow(open);
        // Room, building and floor come from the order, and floor 9 is not padded here.
        assertTrue(AppRun.texts(detail).contains("902房  B栋9楼"));
        assertTrue(AppRun.texts(detail).contains("王五  13800000001"));
        // Select-all picks both guests, so both phones are sent.
        run.tap(detail.findViewById(R.id.fbl_ll_all_select));
        run.tap(detail.findViewById(R.id.fbl_btn_send_blue_key));

        assertTrue(run.waitFor(() -> dialogShows("蓝牙密匙已发送!"), 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.SEND_BLUETOOTH_KEY));
        assertEquals("o9", form.get("orderGuid"));
        // Phones are joined with commas in guest order.
        assertEquals("13800000001,13800000002", form.get("phoneNumbers"));
        // Dates go back exactly as given, in the yyyy-MM-dd HH:mm form built above.
        assertEquals(begin, form.get("beginDate"));
        assertEquals(end, form.get("endDate"));
    }

    @Test
    public void aCardsSetLogListsItsEntriesWithoutTheNoDataText() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // One card order o1 and a set log with one entry.
        run.server.answer(AppRun.path(CommonURL.ROOM_CARD), "{\"retCode\":\"1\",\"result\":[{\"hymc\":\"A栋\",\"count\":1,"
                        + "\"orderList\":[{\"fjh\":\"801\",\"louceng\":8,\"num\":2,\"orderGuid\":\"o1\",\"rzts\":2,"
                        + "\"beginToEndDate\":\"05月01日-05月03日\"}]}]}")
                .answer(AppRun.path(CommonURL.SET_LOCK_LOG), "{\"retCode\":\"1\",\"result\":{\"setLockLog\":[{\"type\":\"2\","
                        + "\"operateTime\":\"2026-05-01 12:00:00\",\"operator\":\"张三\",\"delayCharge\":\"0\"}]}}");
        RoomCardActivity cards = run.open(RoomCardActivity.class, null);
        assertTrue(run.waitFor(() -> shows(cards, "A栋（1）"), 10000));
        View header = AppRun.withText(cards.getWindow().getDecorView(), "A栋（1）");
        while (header.getId() != R.id.rl_content) header = (View) header.getParent();
        // Opening the building header exposes the set-log action used next.
        run.tap(header);
        run.tap(cards.findViewById(R.id.tv_set_log));

        // The started screen is followed without checking its class.
        Activity log = run.follow(run.nextStarted(3000));
        assertTrue(run.waitFor(() -> shows(log, "订单房卡"), 10000));
        // The log is fetched for the order of the card row.
        assertEquals("o1", run.server.lastForm(AppRun.path(CommonURL.SET_LOCK_LOG)).get("orderGuid"));
        assertTrue(AppRun.texts(log).contains("801房-操作日志"));
        // With an entry in the answer, the empty-data text must not appear.
        assertFalse(AppRun.texts(log).contains("没有查询到数据！"));
    }
}
