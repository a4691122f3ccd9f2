/*
 * Opens the invoice-month screen against stubbed detail and summary endpoints and reads its header
 * texts. The number of detail rows becomes the order count, and the summary rows' zje and money
 * are summed into amount and tax. When the detail list is empty, the summary is not requested.
 * Both requests carry the month from the intent's date extra, and the left arrow requests the
 * month before.
 */
package com.app.jdt.activity.xuanpei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Invoices of one month: the header counts the month's invoiced orders and adds up the invoiced
 * amounts and taxes of the summary rows; a month without invoices shows zeros and sends no summary
 * request; the arrows step a month back or on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InvoiceMonthTest {
    private AppRun run;
    /**
     * Endpoint paths, kept so that tests can stub them and later look up what each one received.
     */
    private String detail;
    private String summary;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("frontdesk", "cs1");
        detail = AppRun.path(CommonURL.ORDER_INVOICE_DETAIL);
        summary = AppRun.path(CommonURL.ORDER_INVOICE_SUMMARY);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static String text(FaPiaoMonthActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void headerAddsUpTheMonthsInvoices() {
        run.server.answer(detail, "{\"retCode\":\"1\",\"result\":[{\"orderGuid\":\"o1\"},{\"orderGuid\":\"o2\"}]}");
        // Worked sum: zje 100 + 50.5 = 150.50 and money 10 + 5.25 = 15.25, shown with two
        // decimals; the two detail rows give a count of 2.
        run.server.answer(summary, "{\"retCode\":\"1\",\"result\":[{\"zje\":100,\"money\":10},{\"zje\":50.5,\"money\":5.25}]}");
        final FaPiaoMonthActivity screen = run.open(FaPiaoMonthActivity.class, new Intent().putExtra("date", "2018-01"));

        // The header fills after the asynchronous replies, so the test polls for the summed amount
        // before comparing the exact texts.
        assertTrue(run.waitFor(() -> text(screen, R.id.tv_money).contains("150.50"), 5000));
        assertEquals("开票金额 ¥150.50  税金 ¥15.25", text(screen, R.id.tv_money));
        assertEquals("2018-01全部（2单）", text(screen, R.id.tv_count));
        assertEquals("2018-01", run.server.lastForm(detail).get("date"));
        assertEquals("2018-01", run.server.lastForm(summary).get("date"));
    }

    @Test
    public void emptyMonthShowsZerosAndArrowsStepMonths() {
        // Only detail is stubbed, since an empty month must not request the summary at all.
        run.server.answer(detail, "{\"retCode\":\"1\",\"result\":[]}");
        final FaPiaoMonthActivity screen = run.open(FaPiaoMonthActivity.class, new Intent().putExtra("date", "2018-01"));
        assertTrue(run.waitFor(() -> run.server.received(detail).size() == 1, 5000));
        // A pause whose condition never holds, giving any summary request time to arrive before
        // the check that none did.
        run.waitFor(() -> false, 300);
        // The empty month's header uses one decimal and a single space, unlike the two-decimal
        // form in the other test; both exact strings are asserted.
        assertEquals("开票金额 ¥0.0 税金 ¥0.0", text(screen, R.id.tv_money));
        assertEquals("2018-01全部（0单）", text(screen, R.id.tv_count));
        assertTrue(run.server.received(summary).isEmpty());

        // The left arrow sends a second detail request for the previous month, rolling back into
        // the previous year when the screen shows January.
        screen.findViewById(R.id.btn_month_left).performClick();
        assertTrue(run.waitFor(() -> run.server.received(detail).size() == 2, 5000));
        assertEquals("2017-12", run.server.lastForm(detail).get("date"));
    }
}
