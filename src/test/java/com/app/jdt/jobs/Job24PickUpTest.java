/*
 * Walks the pick-up and invoice tabs of one manager screen against canned replies, with a user
 * signed in and the clock fixed before each test. The pick-up test goes from list to detail to
 * driver dialog to confirmation. It then feeds the detail's result back to the list by hand,
 * because Robolectric does not deliver it. shownInADialog scans every showing dialog for a notice.
 * The invoice test checks that the tab's count and sums agree with the detail and summary replies,
 * and that both requests carry the synced day.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.xuanpei.XuanPeiManagerActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.WarningDialog;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Pick-up and invoices. The pick-up tab lists today's pick-ups; one is opened, can't be arranged before a
 * driver is picked from the server's list, and once arranged the server gets the driver and the list reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class Job24PickUpTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("front1", "cs1");
        // The day asked for and the pick-up day in the reply both equal this synced day.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The view that takes the tap on this text: the text itself, or the row around it. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static boolean shownInADialog(String text) {
        // Unlike the restaurant helper, this one checks every showing dialog in any order and only
        // reports whether the text was found.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void pickUpGetsADriverAndIsArranged() throws Exception {
        // One pick-up in state 0, not yet arranged, with money 80, so the header reads 0 of 1 with
        // ￥80.00.
        run.server.answer(AppRun.path(CommonURL.XUANPEI_JIESONG), "{\"retCode\":\"1\",\"result\":{\"list\":[{\"guid\":\"js1\",\"houseNo\":\"0301\","
                + "\"hymc\":\"A栋\",\"louceng\":3,\"name\":\"张三\",\"mobilePhone\":\"13800000001\",\"adultNum\":2,\"childrenNum\":1,"
                + "\"address\":\"机场T2\",\"fightNo\":\"CA1234\",\"meetPlaneTime\":\"2024-05-10 15:30\",\"money\":80,\"state\":0,\"rzrq\":\"2024-05-10\",\"rzts\":2,"
                + "\"payTime\":\"2024-05-09 20:00\",\"operatorName\":\"front1\"}]}}");
        // The driver item packs the name and phone into one itemName joined by '/', and the update
        // form later gets them split.
        run.server.answer(AppRun.path(CommonURL.BOOK_SEARCH_FILTER_ITEM_TYPE), "{\"retCode\":\"1\",\"result\":[{\"id\":\"d1\",\"code\":\"d1\","
                + "\"itemName\":\"王师傅/13600000006\"}]}");
        run.server.answer(AppRun.path(CommonURL.XUANPEI_JIESONG_UPDATE), "{\"retCode\":\"1\"}");

        XuanPeiManagerActivity screen = run.open(XuanPeiManagerActivity.class, null);
        // The screen opens on the invoice tab, as the second test shows; the center tab is the
        // pick-up list.
        run.tap(screen.findViewById(R.id.rb_title_tab_center));
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("张三 / 13800000001"), 5000));
        assertTrue(AppRun.texts(screen).contains("全部（0 / 1单） 接送金额：￥80.00"));
        assertEquals("2024-05-10", run.server.lastForm(AppRun.path(CommonURL.XUANPEI_JIESONG)).get("dateFlag"));

        run.tap(clickable(AppRun.withText(screen.getWindow().getDecorView(), "张三 / 13800000001")));
        Intent opened = run.nextStarted(2000);
        Activity detail = run.follow(opened);
        View arrange = detail.findViewById(R.id.actXpglJieSongDetail_BT);
        // The title joins the house number with the pending state.
        assertTrue(AppRun.texts(detail).containsAll(java.util.Arrays.asList("0301房-待接送", "CA1234", "选择接送负责人")));
        // No driver yet: the pick-up can't be arranged.
        assertFalse(arrange.isEnabled());

        run.tap(detail.findViewById(R.id.actXpglJieSongDetail_responsible_LL));
        assertTrue(run.waitFor(() -> AppRun.withText(AppRun.latestDialog(), "王师傅/13600000006") != null, 5000));
        // itemType 5 is what the driver picker sends when it asks the filter-item service for its
        // list.
        assertEquals("5", run.server.lastForm(AppRun.path(CommonURL.BOOK_SEARCH_FILTER_ITEM_TYPE)).get("itemType"));
        Dialog drivers = AppRun.latestDialog();
        // The check box marks the only driver. Confirming closes the dialog and fills the
        // responsible row in the detail.
        run.tap(drivers.findViewById(R.id.itemResponsible_CB));
        run.tap(drivers.findViewById(R.id.dialogBottomResponsible_sure_BT));
        assertTrue(AppRun.texts(detail).contains("王师傅 / 13600000006"));
        assertTrue(arrange.isEnabled());
        run.tap(arrange);
        // Arranging asks for confirmation first, and the detail finishes only after the right
        // button is tapped.
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);
        assertTrue(run.waitFor(detail::isFinishing, 5000));
        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.XUANPEI_JIESONG_UPDATE));
        assertEquals("js1", sent.get("guid"));
        assertEquals("王师傅", sent.get("responsiblePerson"));
        assertEquals("13600000006", sent.get("responsiblePhone"));

        // Back on the list, it tells the pick-up is arranged and loads the day's pick-ups again.
        int listed = run.server.received(AppRun.path(CommonURL.XUANPEI_JIESONG)).size();
        // listed is read before the result is delivered, so a reload caused by it shows up as a
        // higher count.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // The notice says the details were sent by text message to the applicant and the person
        // responsible.
        assertTrue(shownInADialog("接送详情已短信发至申请人和负责人手机"));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.XUANPEI_JIESONG)).size() > listed, 5000));
    }

    /**
     * The invoice tab opens on today's invoices: the count shown is the issued invoices (status 2) out of all the
     * day's requests, while the amount and the tax add up every row of the summary.
     */
    @Test
    public void invoiceTabSumsTheDayAndCountsIssuedInvoices() throws Exception {
        // Two invoices: one issued (status 2) and one still requested (status 1).
        run.server.answer(AppRun.path(CommonURL.ORDER_INVOICE_DETAIL), "{\"retCode\":\"1\",\"result\":["
                + "{\"guid\":\"i1\",\"orderGuid\":\"d1\",\"houseNo\":\"0301\",\"invoiceStatus\":\"2\",\"zje\":200,\"money\":12},"
                + "{\"guid\":\"i2\",\"orderGuid\":\"d2\",\"houseNo\":\"0302\",\"invoiceStatus\":\"1\",\"zje\":100,\"money\":6}]}");
        // The summary rows add up to 300 in amount and 18 in tax.
        run.server.answer(AppRun.path(CommonURL.ORDER_INVOICE_SUMMARY), "{\"retCode\":\"1\",\"result\":["
                + "{\"invoiceStatus\":\"2\",\"sl\":\"1\",\"zje\":200,\"money\":12},{\"invoiceStatus\":\"1\",\"sl\":\"1\",\"zje\":100,\"money\":6}]}");

        XuanPeiManagerActivity screen = run.open(XuanPeiManagerActivity.class, null);
        // 1/2 is the one status-2 invoice out of the two requests.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("全部（1/2）"), 5000));
        assertTrue(AppRun.texts(screen).contains("开票金额 ¥300.00  税金 ¥18.00"));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.ORDER_INVOICE_SUMMARY));
        assertEquals("2024-05-10", asked.get("date"));
        // The detail request carries the same synced day as the summary.
        assertEquals("2024-05-10", run.server.lastForm(AppRun.path(CommonURL.ORDER_INVOICE_DETAIL)).get("date"));
    }
}
