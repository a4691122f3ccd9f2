/*
 * Drives the payment screens end to end under Robolectric against a stub server held by AppRun.
 * Each test queues JSON answers by request path, taps through the real activities, then checks
 * both what the screens show and the form fields the server received. setUp signs in as a member
 * of group 167 and syncs the server clock before any screen opens. tearDown stops the run. The
 * tests cover confirming an unpaid statement, the group check on the confirm buttons, a unit's
 * discount shown as a percent, and statements built from ticked unbooked orders, including one
 * screen recreated with 41 orders.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.payment.PaymentManagementActivity;
import com.app.jdt.activity.payment.StatementActivity;
import com.app.jdt.activity.payment.StatementComfirmActivity;
import com.app.jdt.activity.payment.UnbookedOrderActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.JdtConstant;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Payment management. A cashier (group 167) opens payment management, switches to the unpaid statements,
 * opens one, and has finance confirm it: the server gets the statement's guid, and the management screen, brought
 * back, tells it is settled and reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job16PaymentTest {

    /**
     * One AppRun per test, built in setUp. Its server field holds the stubbed answers and also
     * records the requests the screens send, which the tests read back with received and lastForm.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        // The group list decides which bottom buttons the statement screen shows. The second test
        // sets it again directly on JdtConstant.hotelUser to check both cases.
        run.signIn("cashier1", "cs1").setGroupIds(new String[]{"167"});
        // Fixes the time the app reads as server time before any screen opens, so every test
        // starts from the same clock.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        SingleStartHelp.clearHelps();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, pass or fail, so one test's stub answers and recorded
        // requests do not carry into the next.
        run.stop();
    }

    /** Taps the row or button that shows this text (the nearest view that takes clicks). */
    private void tapText(View root, String text) {
        // withText finds the view showing exactly this text. The loop then climbs parents, because
        // row text sits in a child view while the click listener is on the row. A clickable
        // ancestor must exist: above the window's top view the parent is no longer a View, and the
        // cast fails.
        View view = AppRun.withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        run.tap(view);
    }

    /**
     * Looks through the dialogs Robolectric recorded as shown but counts only those still showing,
     * so a dialog dismissed earlier cannot pass the check. contains needs one whole text to match,
     * newlines included.
     */
    private static boolean shownInADialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void unpaidStatementIsConfirmedByFinance() throws Exception {
        // All stubs for the flow are queued up front: unit list, statement list, statement detail
        // and finance confirmation. Each is answered by path whenever a screen asks.
        run.server.answer(AppRun.path(CommonURL.PROTOCOL_UNIT_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"u1\",\"dwmc\":\"远方旅行社\"}]}");
        // The single statement has dzzt "0", the same status the list request is later checked to
        // send.
        run.server.answer(AppRun.path(CommonURL.PU_BILL_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"bill1\",\"dzdh\":\"DZ2024050001\","
                + "\"dwmc\":\"远方旅行社\",\"dzze\":880,\"xyze\":880,\"ddsl\":\"2\",\"dzzt\":\"0\"}]}");
        // One detail row: its ffxj 1000 and xyffxj 880 are the only sources of the two totals
        // checked on the statement screen.
        run.server.answer(AppRun.path(CommonURL.PU_BILL_DETAIL), "{\"retCode\":\"1\",\"result\":{\"bill\":{\"guid\":\"bill1\",\"dzdh\":\"DZ2024050001\","
                + "\"dwmc\":\"远方旅行社\",\"dzze\":880,\"yh\":\"工商银行\",\"kh\":\"6222000011112222\",\"ckr\":\"李经理\",\"sqr\":\"cashier1\","
                + "\"sqsj\":\"2024-05-09 18:00\"},\"detail\":[{\"sqdh\":\"A001\",\"rzrq\":\"2024-05-01\",\"rzts\":2,\"xm\":\"张三\",\"rzrs\":1,\"ffxj\":1000,\"xyffxj\":880,\"ysk\":0,\"xydzje\":880}]}}");
        run.server.answer(AppRun.path(CommonURL.PROTOCOL_UNIT_CWQR), "{\"retCode\":\"1\"}");

        ActivityController<PaymentManagementActivity> payments = Robolectric.buildActivity(PaymentManagementActivity.class).setup();
        PaymentManagementActivity screen = payments.get();
        // The unit list loads asynchronously, so the test waits for the unit's name.
        // toString().contains searches all texts joined together, so a substring is enough.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("远方旅行社"), 5000));

        // The title option opens a dialog whose list switches the statement filter. Row index 1 is
        // the filter that sends status "0", as the check two steps below shows.
        run.tap(screen.findViewById(R.id.title_tv_option));
        run.tapRow((ListView) AppRun.latestDialog().findViewById(R.id.lv_date), 1);
        // The header counts the statements answered, here the one stub row, giving ( 1 ).
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("全部对账单 ( 1 )"), 5000));
        // lastForm reads the fields of the latest request to that path. This proves the switch
        // asked the server for status "0".
        assertEquals("0", run.server.lastForm(AppRun.path(CommonURL.PU_BILL_LIST)).get("dzzt"));

        // The row shows the statement number and the unit name as one text, so tapText climbs from
        // it to the clickable row.
        tapText(screen.getWindow().getDecorView(), "DZ2024050001 远方旅行社");
        // nextStarted returns the intent the tap started, so its guid extra is checked before
        // follow opens the screen.
        Intent statement = run.nextStarted(2000);
        assertEquals("bill1", statement.getStringExtra("guid"));
        Activity bill = run.follow(statement);
        // dzze 880 from the detail answer appears with two decimals, ¥880.00, once the detail
        // request returns.
        assertTrue(run.waitFor(() -> AppRun.texts(bill).toString().contains("对账总额 : ¥880.00"), 5000));
        // Exact whole-text match: both totals live in one text split by a newline, and the
        // agreement total is padded with spaces so the amounts line up.
        assertTrue(AppRun.texts(bill).contains("房费总额 : ¥1000.00\n协议总额 :   ¥880.00"));
        // tv_bottom_right is the confirm button, shown only to group 167, as the second test
        // checks.
        run.tap(bill.findViewById(R.id.tv_bottom_right));
        Activity confirm = run.follow(run.nextStarted(2000));
        // The collection's toString joins texts with ", ", so this one string checks four
        // consecutive texts in order: the amount label, the amount, the bank label and the bank
        // name.
        assertTrue(AppRun.texts(confirm).toString().contains("确认对账金额, ¥ 880.00, 单位银行, 工商银行"));
        run.tap(confirm.findViewById(R.id.tv_sure));
        // The confirm tap asks again in a dialog, and its 确定 button is what sends the request.
        run.tap(AppRun.withText(AppRun.latestDialog(), "确定"));
        // Waits until the confirm path has at least one recorded request before its form is read.
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.PROTOCOL_UNIT_CWQR)).isEmpty(), 5000));
        assertEquals("bill1", run.server.lastForm(AppRun.path(CommonURL.PROTOCOL_UNIT_CWQR)).get("guid"));

        // Confirmed, the app goes back to payment management, which tells so and loads the unpaid statements again.
        Intent back = run.nextStarted(3000);
        // After success the app starts payment management again instead of only finishing back to
        // it.
        assertEquals(PaymentManagementActivity.class.getName(), back.getComponent().getClassName());
        // The count is taken before the intent is delivered, so the reload that follows shows up
        // as a larger count.
        int listed = run.server.received(AppRun.path(CommonURL.PU_BILL_LIST)).size();
        // newIntent hands the intent to the same activity instance built at the start. The settled
        // dialog and the reload must therefore come from that running screen.
        payments.newIntent(back);
        // The message is the statement number from the bill, then a newline and the settled
        // notice, matched as one text.
        assertTrue(shownInADialog("对账单 : DZ2024050001\n财务确认完毕，已结算!"));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.PU_BILL_LIST)).size() > listed, 5000));
    }

    /**
     * Only the finance group (167) gets the print and confirm buttons on a statement; a confirmation the server
     * refuses shows its message and stays on the confirmation screen.
     */
    @Test
    public void onlyFinanceConfirmsAndARefusalStaysOnTheConfirmation() throws Exception {
        // A bill with no detail rows is enough, since this test looks only at the buttons and the
        // statement number.
        run.server.answer(AppRun.path(CommonURL.PU_BILL_DETAIL), "{\"retCode\":\"1\",\"result\":{\"bill\":{\"guid\":\"bill1\",\"dzdh\":\"DZ2024050001\","
                + "\"dwmc\":\"远方旅行社\",\"dzze\":880},\"detail\":[]}}");
        // retCode "0" makes the confirmation fail, and msg carries the text the user should see.
        run.server.answer(AppRun.path(CommonURL.PROTOCOL_UNIT_CWQR), "{\"retCode\":\"0\",\"msg\":\"对账单已结算\"}");
        // The same extras serve both openings, and new Intent(statement) copies them for the
        // second one.
        Intent statement = new Intent().putExtra("guid", "bill1").putExtra("dzdh", "DZ2024050001");

        // The groups are read from the shared hotelUser, so they are set before each screen is
        // opened. Without 167, both bottom buttons are GONE.
        JdtConstant.hotelUser.setGroupIds(new String[]{"100"});
        Activity clerk = run.open(StatementComfirmActivity.class, statement);
        assertEquals(View.GONE, clerk.findViewById(R.id.tv_bottom_right).getVisibility());
        assertEquals(View.GONE, clerk.findViewById(R.id.tv_bottom_left).getVisibility());

        // Adding 167 next to another group is enough to bring the buttons back.
        JdtConstant.hotelUser.setGroupIds(new String[]{"100", "167"});
        Activity finance = run.open(StatementComfirmActivity.class, new Intent(statement));
        assertTrue(run.waitFor(() -> AppRun.texts(finance).toString().contains("DZ2024050001"), 5000));
        run.tap(finance.findViewById(R.id.tv_bottom_right));
        Activity confirm = run.follow(run.nextStarted(2000));
        run.tap(confirm.findViewById(R.id.tv_sure));
        run.tap(AppRun.withText(AppRun.latestDialog(), "确定"));
        // The toast shows the server's msg unchanged.
        assertTrue(run.waitFor(() -> "对账单已结算".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refusal leaves the confirmation screen open. nextStarted(300) returning null then
        // shows that no other screen was started.
        assertFalse(confirm.isFinishing());
        assertNull(run.nextStarted(300));
    }

    /** A unit's detail shows its discount rate (0.85 from the server) as a percent. */
    @Test
    public void aUnitsDetailShowsItsDiscountAsAPercent() throws Exception {
        // zk is a fraction. The detail dialog shows it times 100: 0.85 × 100 = 85, giving 折扣 85%.
        run.server.answer(AppRun.path(CommonURL.PROTOCOL_UNIT_LIST),
                "{\"retCode\":\"1\",\"result\":[{\"guid\":\"u1\",\"dwmc\":\"远方旅行社\",\"hzfs\":\"1\",\"zk\":0.85}]}");
        PaymentManagementActivity screen = Robolectric.buildActivity(PaymentManagementActivity.class).setup().get();
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("远方旅行社"), 5000));

        // rl_info opens the unit's detail dialog over the list, and that dialog's texts are then
        // searched for one exact match.
        run.tap(screen.findViewById(R.id.rl_info));
        assertTrue(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("折扣 85%"));
    }

    /** From the unbooked orders of an agreement unit, two ticked orders make a statement that the server generates. */
    @Test
    public void twoTickedUnbookedOrdersMakeAStatement() throws Exception {
        // Template with five %d slots: guid suffix, order number digit, amount, day of month and
        // room digit. %<d reuses the amount for xyffxj and ffxj, so one call sets all three. For
        // example, format(order, 2, 2, 500, 2, 2) gives o2, A002, amounts of 500 and room 8102.
        String order = "{\"guid\":\"o%d\",\"sqdh\":\"A00%d\",\"duizhangzt\":\"0\",\"xydzje\":%d,\"xyffxj\":%<d,\"ffxj\":%<d,\"ysk\":0,\"rzrq\":\"2024-05-0%d\",\"rzts\":1,"
                + "\"house\":{\"mph\":\"810%d\",\"louceng\":8,\"huayuan\":{\"hymc\":\"东苑\"}},\"ddrzrList\":[{\"xm\":\"张三\",\"lxdh\":\"13800138000\"}]}";
        // Three orders worth 300, 500 and 700, answered as the unit's unbooked list.
        run.server.answer(AppRun.path(CommonURL.PROTOCOL_UNIT_DETAIL), "{\"retCode\":\"1\",\"result\":{\"list\":["
                + String.format(order, 1, 1, 300, 1, 1) + "," + String.format(order, 2, 2, 500, 2, 2) + "," + String.format(order, 3, 3, 700, 3, 3) + "]}}");
        run.server.answer(AppRun.path(CommonURL.GENERATE_PU_BILL), "{\"retCode\":\"1\",\"result\":\"DZ2024050002\"}");

        Activity unbooked = run.open(UnbookedOrderActivity.class,
                new Intent().putExtra("ddmc", "远方旅行社").putExtra("guid", "u1").putExtra("sfyx", "1"));
        // Waiting for A003, the last row, makes sure the whole list is on screen before any tick.
        assertTrue(run.waitFor(() -> AppRun.texts(unbooked).contains("订单 A003"), 5000));
        // The detail request carries the unit guid that was passed in the intent.
        assertEquals("u1", run.server.lastForm(AppRun.path(CommonURL.PROTOCOL_UNIT_DETAIL)).get("guid"));
        // Ticks A001 and A003 and skips A002, so both the total and the guid list show which rows
        // were picked.
        tapText(unbooked.getWindow().getDecorView(), "订单 A001");
        tapText(unbooked.getWindow().getDecorView(), "订单 A003");
        run.tap(unbooked.findViewById(R.id.tv_bottom_right));

        Intent next = run.nextStarted(2000);
        assertEquals(StatementActivity.class.getName(), next.getComponent().getClassName());
        Activity statement = run.follow(next);
        // Only the ticked amounts count: 300 + 700 = 1000.
        assertTrue(AppRun.texts(statement).toString().contains("对账总额 : ¥1000.00"));
        run.tap(statement.findViewById(R.id.title_tv_right));
        run.tap(AppRun.withText(AppRun.latestDialog(), "确定"));
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.GENERATE_PU_BILL)).isEmpty(), 5000));
        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.GENERATE_PU_BILL));
        // The ticked guids, joined by commas in list order, with o2 left out.
        assertEquals("o1,o3", sent.get("orderGuid"));
        // xydwGuid is the unit guid from the intent that opened the unbooked orders.
        assertEquals("u1", sent.get("xydwGuid"));
    }

    /**
     * All 41 unbooked orders of a unit are ticked at once and make a statement; the statement screen, recreated
     * as on a rotation, still totals the 41 orders.
     */
    @Test
    public void aStatementOfManyOrdersKeepsItsTotalsWhenRecreated() throws Exception {
        StringBuilder orders = new StringBuilder();
        // i runs from 1 to 41. %03d pads the number to A001 through A041, and a comma goes before
        // every order except the first.
        for (int i = 1; i <= 41; i++) {
            orders.append(i > 1 ? "," : "").append(String.format("{\"guid\":\"o%d\",\"sqdh\":\"A%03d\",\"duizhangzt\":\"0\",\"xydzje\":100,"
                    + "\"xyffxj\":100,\"ffxj\":100,\"ysk\":0,\"rzrq\":\"2024-05-01\",\"rzts\":1,"
                    + "\"house\":{\"mph\":\"8101\",\"louceng\":8,\"huayuan\":{\"hymc\":\"东苑\"}},\"ddrzrList\":[]}", i, i));
        }
        // Each order's xydzje is 100, so all 41 orders add up to 4100.
        run.server.answer(AppRun.path(CommonURL.PROTOCOL_UNIT_DETAIL), "{\"retCode\":\"1\",\"result\":{\"list\":[" + orders + "]}}");

        Activity unbooked = run.open(UnbookedOrderActivity.class,
                new Intent().putExtra("ddmc", "远方旅行社").putExtra("guid", "u1").putExtra("sfyx", "1"));
        assertTrue(run.waitFor(() -> AppRun.texts(unbooked).contains("订单 A001"), 5000));
        // iv_all_selected ticks every order at once instead of 41 separate taps.
        run.tap(unbooked.findViewById(R.id.iv_all_selected));
        run.tap(unbooked.findViewById(R.id.tv_bottom_right));

        Intent next = run.nextStarted(2000);
        assertEquals(StatementActivity.class.getName(), next.getComponent().getClassName());
        // Built with its own controller from the started intent, rather than followed, so the test
        // can call recreate on it.
        ActivityController<StatementActivity> statement = Robolectric.buildActivity(StatementActivity.class, next).setup();
        assertTrue(AppRun.texts(statement.get()).toString().contains("对账总额 : ¥4100.00"));
        // recreate tears the screen down and builds a new instance, as on a rotation. idle then
        // runs the queued main-thread work before the texts are read again.
        statement.recreate();
        run.idle();
        // statement.get() now returns the new instance, and its total must still be 41 × 100.
        assertTrue(AppRun.texts(statement.get()).toString().contains("对账总额 : ¥4100.00"));
    }
}
