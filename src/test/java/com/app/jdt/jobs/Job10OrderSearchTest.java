/*
 * Covers order search, search by a card from the bluetooth reader, and the monthly order table
 * through `AppRun` and stubbed replies. The text search and the card search both post to the
 * today-order filter path. That lets one stub feed both, and the asserts read back the posted
 * filter and search type. The reader tests need the permissions granted in the test itself.
 * `tearDown` clears the static reader state those tests set. The order table tests check the first
 * request sent on open, then follow the requests that the date picker and the month arrows
 * trigger.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.CommonTimeSelectorActivity;
import com.app.jdt.activity.order.OrderTableActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.searchorder.SearchOrderActivity;
import com.app.jdt.activity.searchorder.SearchOrderMenuActivity;
import com.app.jdt.activity.searchorder.SearchOrderResultActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.util.DateUtilFormat;
import com.telvetor.BtReaderClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * Order search: from the search menu, "order search" opens the search screen; the typed words go to
 * the server with the plain search type, the orders found show room, guests, dates and balance, and a found
 * order opens its detail. Searching by ID card, the card that the bluetooth reader reads heads the result
 * screen and its holder's name is the search words. The order table asks for this month's orders, all sources, newest first, and lists
 * them with their count.
 */
@RunWith(RobolectricTestRunner.class)
public class Job10OrderSearchTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        // This class signs in with its own account and does not call `Clicks.fresh()` in its
        // `setUp`.
        run.signIn("front01", "88");
    }

    @After
    public void tearDown() {
        BtReaderClient.takeCard();
        BtReaderClient.setReaderOn(false);
        run.stop();
    }

    @Test
    public void searchShowsFoundOrdersAndOpensOne() throws Exception {
        // Search results come from the same filter path the day's order list uses; the fields
        // posted tell them apart.
        String filter = AppRun.path(CommonURL.TODAY_ORDER_FILTER);
        run.server.answer(filter, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"list\":[{\"guid\":\"o1\",\"mph\":\"8102\","
                + "\"hymc\":\"一号楼\",\"louceng\":\"8\",\"orderStatus\":\"210\",\"repeatStatus\":\"0\",\"cleanStatus\":\"-1\","
                + "\"orderType\":\"0\",\"rzrq\":\"2024-05-06\",\"tfrq\":\"2024-05-08\",\"yk\":-120.5,"
                + "\"ddrzrList\":[{\"xm\":\"张三\",\"lxdh\":\"13800000000\"}]}]}}");

        SearchOrderMenuActivity menu = run.open(SearchOrderMenuActivity.class, new Intent());
        run.tap(menu.findViewById(R.id.ll_search_order));
        Intent next = run.nextStarted(2000);
        assertEquals(SearchOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity search = run.follow(next);

        EditText words = search.findViewById(R.id.et_title_search);
        words.setText("张三");
        // The search runs on the Enter key's key-up event, with no separate button tap.
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(run.waitFor(() -> AppRun.texts(search).contains("8102"), 10000));
        Map<String, String> sent = run.server.lastForm(filter);
        assertEquals("张三", sent.get("filter"));
        assertEquals("1", sent.get("searchType"));
        // The first page is asked for from offset 0, 20 orders at a time.
        assertEquals("0", sent.get("firstNum"));
        assertEquals("20", sent.get("num"));
        List<String> texts = AppRun.texts(search);
        // One entry in `ddrzrList` gives "1人", the building and floor give "一号楼8楼", arrival two
        // days before departure gives "2晚", and a `yk` of -120.5 is shown as "¥ 120.50", without
        // its sign.
        assertTrue(texts.toString(), texts.contains("张三") && texts.contains("1人") && texts.contains("一号楼8楼")
                && texts.contains("05月06日-05月08日") && texts.contains("2晚") && texts.contains("¥ 120.50"));

        // Climbs from the matched text view up to the row that is the list's direct child, so
        // `getPositionForView` can give that row's position.
        View row = AppRun.withText(search.getWindow().getDecorView(), "8102");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        run.tapRow(list, list.getPositionForView(row));
        Intent detail = run.nextStarted(2000);
        assertNotNull(detail);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("ddguid"));
    }

    @Test
    public void aCardFromTheBluetoothReaderFindsItsHoldersOrders() throws Exception {
        String filter = AppRun.path(CommonURL.TODAY_ORDER_FILTER);
        run.server.answer(filter, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"list\":[{\"guid\":\"o1\",\"mph\":\"8102\","
                + "\"orderStatus\":\"210\",\"repeatStatus\":\"0\",\"cleanStatus\":\"-1\",\"orderType\":\"0\","
                + "\"rzrq\":\"2024-05-06\",\"tfrq\":\"2024-05-08\",\"ddrzrList\":[{\"xm\":\"王小明\"}]}]}}");
        // The camera is left out here, because only the reader is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        BtReaderClient.setReaderOn(true);
        BtReaderClient.putCard(BtReaderClient.textBlock("王小明", "1", "01", "19900315", "浙江省杭州市西湖区文三路1号",
                "330106199003150011", "杭州市公安局西湖分局", "20200101", "20400101"), new byte[1024]);

        // The "action_chadan" action makes the reader screen start the search result screen after
        // a read; with a plain intent it starts the confirm screen, as the guest registration test
        // shows.
        IDCardActivity reader = run.open(IDCardActivity.class, new Intent("action_chadan"));
        run.findBluetoothReader(reader, "INVS300-0427");
        Intent found = run.nextStarted(SearchOrderResultActivity.class, 8000);
        assertNotNull(found);

        Activity result = run.follow(found);
        assertTrue(run.waitFor(() -> AppRun.texts(result).contains("8102"), 10000));
        List<String> texts = AppRun.texts(result);
        // The card's ID number is shown whole, and its birth date is split into separate year,
        // month and day texts.
        assertTrue(texts.toString(), texts.contains("330106199003150011") && texts.contains("1990")
                && texts.contains("03") && texts.contains("15"));
        // The holder's name read from the card becomes the search words, sent with the same search
        // type as a typed search.
        assertEquals("王小明", run.server.lastForm(filter).get("filter"));
        assertEquals("1", run.server.lastForm(filter).get("searchType"));
    }

    @Test
    public void orderTableListsThisMonthsOrders() throws Exception {
        String table = AppRun.path(CommonURL.ORDER_TABLE);
        // Two orders come back with a count of 2, which the header should show as "全部 （2）".
        run.server.answer(table, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"fwddzbNum\":2,\"fwddzbList\":["
                + "{\"guid\":\"o1\",\"orderStatus\":\"210\",\"orderType\":\"0\",\"rzrq\":\"2024-05-06\",\"tfrq\":\"2024-05-08\","
                + "\"rzts\":\"2\",\"yk\":50,\"house\":{\"mph\":\"8102\",\"louceng\":8,\"huayuan\":{\"hymc\":\"一号楼\"}},"
                + "\"ddrzrList\":[{\"xm\":\"张三\",\"lxdh\":\"13800000000\"}]},"
                + "{\"guid\":\"o2\",\"orderStatus\":\"110\",\"orderType\":\"1\",\"rzrq\":\"2024-05-07\",\"rzts\":\"3\","
                + "\"yk\":0,\"house\":{\"mph\":\"8101\",\"louceng\":8,\"huayuan\":{\"hymc\":\"一号楼\"}}}]}}");

        Activity screen = run.open(OrderTableActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("全部 （2）"), 10000));
        Map<String, String> sent = run.server.lastForm(table);
        // The table asks for the current year-month, formatted by `DateUtilFormat` in the same way
        // the screen formats it.
        assertEquals(DateUtilFormat.formatYearMonth(DateUtilFormat.currentCalendarSync()), sent.get("orderDate"));
        assertEquals("9999_0_0", sent.get("qrParam"));
        assertEquals("9999_1_0", sent.get("zdParam"));
        assertEquals("orderTimeDesc", sent.get("sortParam"));
        assertEquals("1", sent.get("pagingNumber"));
        List<String> texts = AppRun.texts(screen);
        // Room plus building with the floor padded to "08", the guest's name, phone and head
        // count, `yk` 50 as "¥ 50.00", and for the second order, whose `orderType` is "1", its
        // arrival day with `rzts` 3 shown as "3小时".
        assertTrue(texts.toString(), texts.contains("8102房  一号楼08楼") && texts.contains("张三  13800000000  1人")
                && texts.contains("¥ 50.00") && texts.contains("8101房  一号楼08楼") && texts.contains("2024年05月07日 3小时"));
    }

    @Test
    public void orderTableGoesBackToWholeMonthsWhenTheMonthIsTurnedAfterARange() throws Exception {
        String table = AppRun.path(CommonURL.ORDER_TABLE);
        run.server.answer(table, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"fwddzbNum\":0,\"fwddzbList\":[]}}");
        Activity screen = run.open(OrderTableActivity.class, new Intent());
        // Opening the table sends one request before anything is tapped; the counts below tell
        // each later request apart.
        assertTrue(run.waitFor(() -> run.server.received(table).size() == 1, 10000));

        run.tap(screen.findViewById(R.id.fj_calender_button));
        Intent pick = run.nextStarted(CommonTimeSelectorActivity.class, 3000);
        Activity selector = run.follow(pick);
        run.tap(selector.findViewById(R.id.btn_sure));
        // The picker's result is handed back to the table by hand, so its result handler runs and
        // asks for the chosen range.
        shadowOf(screen).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertTrue(run.waitFor(() -> run.server.received(table).size() == 2, 10000));
        assertNotNull(run.server.lastForm(table).get("endDate"));   // the range is asked for

        run.tap(screen.findViewById(R.id.calender_right_button));
        assertTrue(run.waitFor(() -> run.server.received(table).size() == 3, 10000));
        // The expected month is today's month plus one; `Calendar.add` carries December over into
        // the next year.
        java.util.Calendar next = DateUtilFormat.currentCalendarSync();
        next.add(java.util.Calendar.MONTH, 1);
        Map<String, String> sent = run.server.lastForm(table);
        assertEquals(DateUtilFormat.formatYearMonth(next), sent.get("orderDate"));
        // After a month turn, the range fields are left out of the request and the range bar
        // `rl_top` is hidden, so the table is back to whole months.
        assertEquals(null, sent.get("endDate"));
        assertEquals(null, sent.get("fieldType"));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_top).getVisibility());
    }
}
