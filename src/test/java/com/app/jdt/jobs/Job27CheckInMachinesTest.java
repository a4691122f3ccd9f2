/*
 * Drives the check-in machine screens under Robolectric against a scripted server. Each test signs
 * in with merchant m1, scripts JSON answers, opens an activity, then checks the rendered texts and
 * the form fields posted. The first test follows the machine list into a machine's detail. The
 * second test pins server time and checks how the month report steps between half years.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.checkinmachine.AddMachineActivity;
import com.app.jdt.activity.checkinmachine.BusinessReportDetailActivity;
import com.app.jdt.activity.checkinmachine.CheckInMachineActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.fragment.CheckinMachineFragment;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Check-in machines: the machine list of the hotel's merchant shows each machine and the summed
 * commission and orders; tapping a machine opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27CheckInMachinesTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        // The merchant guid set here is what both tests expect in each request's merchantGuid
        // field.
        run.signIn("qiantai", "cs1").setMerchantGuid("m1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theMachinesOfTheMerchantShowTheirCommissionAndOpenInDetail() throws Exception {
        // The header total is the sum of both machines: 12.5 + 7.5 = 20.00 over 3 + 2 = 5 orders.
        run.server.answer(AppRun.path(CommonURL.HOTEL_EQUIPMENT_TO_PAGE), "{\"retCode\":\"1\",\"result\":{\"list\":["
                + "{\"guid\":\"e1\",\"equipmentCode\":\"A01\",\"equipmentAddress\":\"火车站东广场\",\"commission\":5,"
                + "\"commissionAmount\":12.5,\"orderNum\":3,\"distance\":800,\"hotelMerchant\":{\"merchantName\":\"站前商行\"}},"
                + "{\"guid\":\"e2\",\"equipmentCode\":\"A02\",\"equipmentAddress\":\"机场T2\",\"commission\":4,"
                + "\"commissionAmount\":7.5,\"orderNum\":2,\"distance\":2500}]}}");

        CheckInMachineActivity screen = run.open(CheckInMachineActivity.class, new Intent());
        // Loading is asynchronous, so the test polls the screen texts for up to 5000 ms instead of
        // asserting at once.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("佣金总额 ¥20.00（5单）"), 5000));
        assertEquals("m1", run.server.lastForm(AppRun.path(CommonURL.HOTEL_EQUIPMENT_TO_PAGE)).get("merchantGuid"));

        CheckinMachineFragment list = (CheckinMachineFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_parent);
        assertEquals(2, list.adapter.getItemCount());
        // Forces a layout pass so the RecyclerView has laid out its rows; before that,
        // findViewByPosition can return null.
        AppRun.layOut(screen.getWindow().getDecorView());
        RecyclerView rows = list.houseRecyclerView.getRefreshView();
        // Position 1 is the second machine, A02.
        View row = rows.getLayoutManager().findViewByPosition(1);
        List<String> rowShown = AppRun.texts(row);
        // Commission 4 shows as 4.00%, distance 2500 as 2.50 km, and 7.5 over 2 orders as ¥7.50 /
        // 2单.
        assertTrue(rowShown.contains("#A02-(4.00%)"));
        assertTrue(rowShown.contains("距酒店 2.50公里"));
        assertTrue(rowShown.contains("¥7.50 / 2单"));
        run.tap(row.findViewById(R.id.ll_content));

        // The tap is expected to start AddMachineActivity, which doubles as the detail screen.
        Intent next = run.nextStarted(3000);
        assertNotNull(next);
        assertEquals(AddMachineActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = run.follow(next);
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.contains("设备详情"));
        assertTrue(shown.contains("A02"));
        assertTrue(shown.contains("机场T2"));
    }

    @Test
    public void theMonthReportStepsFromTheFirstToTheSecondHalfOfTheSameYear() throws Exception {
        // Pins server time to May 2024, so "last year" below is 2023.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        run.server.answer(AppRun.path(CommonURL.MERCHANT), "{\"retCode\":\"1\",\"result\":["
                + "{\"guid\":\"m1\",\"merchantName\":\"站前商行\",\"balance\":88.5}]}");
        // An empty list suffices, since only the request form and labels are checked.
        run.server.answer(AppRun.path(CommonURL.ORDER_COMMISSION_SUMMARY), "{\"retCode\":\"1\",\"result\":{\"list\":[]}}");
        String summary = AppRun.path(CommonURL.ORDER_COMMISSION_SUMMARY);

        // The user opens the merchant's report, picks the month view, goes back to the first half of
        // last year and steps down once: the report must show July to December of last year.
        BusinessReportDetailActivity screen = run.open(BusinessReportDetailActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("商家：站前商行"), 5000));
        run.tap(screen.findViewById(R.id.rb_tab_month));
        run.tap(screen.findViewById(R.id.calendar_left_button));
        assertTrue(run.waitFor(() -> "2023-01".equals(run.server.lastForm(summary).get("beginDate")), 5000));
        // Counts requests so far, so the next wait passes only on a fresh request from the down
        // tap.
        int asked = run.server.received(summary).size();
        run.tap(screen.findViewById(R.id.calendar_down_button));

        assertTrue(run.waitFor(() -> run.server.received(summary).size() > asked, 5000));
        Map<String, String> sent = run.server.lastForm(summary);
        // One step down moves from January–June to July–December of the same year, not into 2024.
        assertEquals("2023-07", sent.get("beginDate"));
        assertEquals("2023-12", sent.get("endDate"));
        assertEquals("m1", sent.get("merchantGuid"));
        List<String> shown = AppRun.texts(screen);
        // The shown texts become the failure message, so a miss reports what was rendered.
        assertTrue(shown.toString(), shown.contains("2023"));
        assertTrue(shown.toString(), shown.contains("7月") && shown.contains("12月"));
    }
}
