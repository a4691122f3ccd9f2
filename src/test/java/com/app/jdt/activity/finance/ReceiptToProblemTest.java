/*
 * Opens VerificationChangeProblemActivity with a NonCashBean extra built by openFor, in which only
 * the payment source varies. One test checks the title for each source. The other picks a problem
 * type in the bottom list dialog, confirms in the warning dialog and reads the form AppRun's
 * server recorded for DELETE_APPLY_DETAIL. Each dialog is fetched with
 * ShadowDialog.getLatestDialog, so the looper is idled first to let it be shown.
 */
package com.app.jdt.activity.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.NonCashBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Verification: a receipt goes to the problem list only with a problem type picked, and the
 * request names the receipt, the type as the reason, and the pad as its source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReceiptToProblemTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("finance", "cs1");
        // Only the delete endpoint is answered, and it replies with success so the confirm path
        // can finish.
        run.server.answer(AppRun.path(CommonURL.DELETE_APPLY_DETAIL), "{\"retCode\":\"1\"}");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * The order number S100 and guid ddsk-1 stay fixed: the title shows the order number and the
     * request carries the guid.
     */
    private VerificationChangeProblemActivity openFor(String paymentSource) {
        NonCashBean receipt = new NonCashBean();
        receipt.setOrder_no("S100");
        receipt.setDdsk_guid("ddsk-1");
        receipt.setPayment_source(paymentSource);
        return run.open(VerificationChangeProblemActivity.class, new Intent().putExtra("nonCashBean", receipt));
    }

    @Test
    public void titleNamesWhereTheReceiptCameFrom() {
        // Sources 1, 2 and 4 each add their own prefix before the order number; source 9 gets no
        // prefix and shows the bare number.
        assertEquals("订单 S100", ((TextView) openFor("1").findViewById(R.id.title_tv_title)).getText().toString());
        assertEquals("记账簿 S100", ((TextView) openFor("2").findViewById(R.id.title_tv_title)).getText().toString());
        assertEquals("会员充值 S100", ((TextView) openFor("4").findViewById(R.id.title_tv_title)).getText().toString());
        assertEquals("S100", ((TextView) openFor("9").findViewById(R.id.title_tv_title)).getText().toString());
    }

    @Test
    public void pickedTypeIsSentAsTheReason() {
        VerificationChangeProblemActivity screen = openFor("1");
        assertFalse(screen.findViewById(R.id.btn_confirm).isEnabled());

        screen.findViewById(R.id.ll_problem_type).performClick();
        run.idle();
        ((ListPullFromBottonDialog) ShadowDialog.getLatestDialog()).onItemClick(null, null, 1, 1);
        run.idle();
        assertEquals("收款单号错误", ((TextView) screen.findViewById(R.id.tv_note_log)).getText().toString());
        // The confirm button starts disabled and turns enabled only after a type has been picked.
        assertTrue(screen.findViewById(R.id.btn_confirm).isEnabled());

        screen.findViewById(R.id.btn_confirm).performClick();
        run.idle();
        ((WarningDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        final String path = AppRun.path(CommonURL.DELETE_APPLY_DETAIL);
        assertTrue(run.waitFor(() -> run.server.lastForm(path) != null, 5000));
        Map<String, String> sent = run.server.lastForm(path);
        assertEquals("ddsk-1", sent.get("ddskGuid"));
        assertEquals("收款单号错误", sent.get("cancelReason"));
        // Here status and isFromPad both go out as 1, next to the receipt guid and the picked type
        // as cancelReason.
        assertEquals("1", sent.get("status"));
        assertEquals("1", sent.get("isFromPad"));
    }
}
