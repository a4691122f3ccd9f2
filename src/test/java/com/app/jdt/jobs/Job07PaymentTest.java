/*
 * Exercises the payment screens through AppRun with a stubbed server. Each test stubs the
 * endpoints a screen calls and opens the screen with the extras the app passes. It then taps
 * through the flow and checks both the texts shown and the form posted. Cash goes through a
 * WarningDialog confirmation before the payment post. The QR route asks for a code, polls its
 * state, and has its result handed back to PayActivity by hand with receiveResult. Other tests
 * cover pay-later bookings, cancel charges, refund limits, the minimum cash amount, a repeated
 * pay-screen start and pre-authorisation cancels.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CanclePayResultActivity;
import com.app.jdt.activity.RefundsActivity;
import com.app.jdt.activity.bookingroom.AlreadyPayDetailActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.bookingroom.PayAfterActivity;
import com.app.jdt.activity.bookingroom.QuickBookingActivity;
import com.app.jdt.activity.notify.PayConfirmNotifyActivity2;
import com.app.jdt.activity.todayorder.ChackOutPayResultActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.activity.bookingroom.PayResultActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.QrCodeActivity;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.SingleStartHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Payments: the pay screen of a saved order shows what the server says is owed; paying it in
 * cash sends the payment line for the order and opens the result screen with the amount received. Paid by
 * WeChat, the screen shows the server's QR code and, once the server reports it paid, goes to the result
 * without posting the payment again. A booking
 * paid later, with no time picked, is saved unpaid with its deadline at the checkout day's change hour.
 */
@RunWith(RobolectricTestRunner.class)
public class Job07PaymentTest {

    /**
     * Rebuilt for every test; SingleStartHelp and JdtConstant hold static state, which some tests
     * clear or set themselves.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("qiantai", "cs1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void payingAnOrderInCashSendsThePaymentAndShowsTheResult() throws Exception {
        // The order has yk -420 and zje 420, and the screen is expected to show 实付款 ¥420.00;
        // typeList offers cash only.
        run.server.answer(AppRun.path(CommonURL.PAY_INFO), "{\"retCode\":\"1\",\"result\":{\"info\":["
                + "{\"guid\":\"o1\",\"fh\":\"8101\",\"hymc\":\"东苑\",\"louceng\":8,\"xm\":\"王小明\",\"yk\":-420,\"yj\":100,\"zje\":420,"
                + "\"rzrq\":\"2030-05-01\",\"tfrq\":\"2030-05-02\",\"rzts\":1}],"
                + "\"typeList\":[{\"sklxguid\":\"1\",\"sklxmc\":\"现金\"}]}}");
        run.server.answer(AppRun.path(CommonURL.ZHIFU), "{\"retCode\":\"1\",\"msg\":\"\"}");
        // Passed as payTypeModel to pick the cash route; its name 现金 reappears in the posted
        // skList and on the result screen.
        PayType cash = new PayType();
        cash.setSklxguid("1");
        cash.setSklxmc("现金");

        // payType 5 must reach PAY_INFO unchanged, as the assertions below check, together with
        // the guids extra as the guid.
        PayActivity screen = run.open(PayActivity.class, new Intent().putExtra("guids", "o1")
                .putExtra("payType", "5").putExtra("payTypeModel", cash).putExtra("isBack", false)
                .putExtra("contextFrom", 1));
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("实付款 ¥420.00"), 5000));
        assertEquals("o1", run.server.lastForm(AppRun.path(CommonURL.PAY_INFO)).get("guid"));
        assertEquals("5", run.server.lastForm(AppRun.path(CommonURL.PAY_INFO)).get("payType"));

        // The bottom right button does not pay at once: it shows a WarningDialog whose text
        // repeats the method and the amount.
        run.tap(screen.findViewById(R.id.tv_bottom_right));
        WarningDialog confirm = (WarningDialog) AppRun.latestDialog();
        assertEquals("确定现金支付:¥420.00?", confirm.textRemark.getText().toString());
        run.tap(confirm.rightButton);

        Intent next = run.nextStarted(5000);
        assertNotNull(next);
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        // paydata is a JSON array; its first entry must be order o1, with a single cash line of
        // 420 in skList.
        JSONObject paid = JSON.parseArray(run.server.lastForm(AppRun.path(CommonURL.ZHIFU)).get("paydata"))
                .getJSONObject(0);
        assertEquals("o1", paid.getString("ddGuid"));
        assertEquals("现金", paid.getJSONArray("skList").getJSONObject(0).getString("sklxmc"));
        assertEquals(420.0, paid.getJSONArray("skList").getJSONObject(0).getDoubleValue("skje"), 0.001);

        // Following the intent opens the result screen, which names the method in brackets next to
        // 实收款 and shows the amount received.
        Activity result = run.follow(next);
        List<String> shown = AppRun.texts(result);
        assertTrue(shown.contains("实收款（现金）"));
        assertTrue(shown.contains("¥420.00"));
    }

    @Test
    public void aWeChatPaymentShowsTheQrCodeAndCountsAsPaidOnceTheServerSaysSo() throws Exception {
        // This stub has no payment types and no stay details, yet the amount owed still shows as
        // 420.
        run.server.answer(AppRun.path(CommonURL.PAY_INFO), "{\"retCode\":\"1\",\"result\":{\"info\":["
                + "{\"guid\":\"o1\",\"fh\":\"8101\",\"yk\":-420,\"yj\":100,\"zje\":420}],\"typeList\":[]}}");
        // The code screen must send the outTradeNo T1 back when it polls QR_CODE_QUERY, and state
        // 1 in that answer counts as paid.
        run.server.answer(AppRun.path(CommonURL.QR_CODE),
                "{\"retCode\":\"1\",\"result\":{\"qrCode\":\"weixin://wxpay/T1\",\"outTradeNo\":\"T1\"}}");
        run.server.answer(AppRun.path(CommonURL.QR_CODE_QUERY), "{\"retCode\":\"1\",\"result\":{\"state\":\"1\"}}");
        PayType weChat = new PayType();
        weChat.setSklxguid("{BFA80142-0000-0000-495D-02DD00000CFD}");
        weChat.setSklxmc("微信");

        PayActivity pay = run.open(PayActivity.class, new Intent().putExtra("guids", "o1").putExtra("payType", "5")
                .putExtra("payTypeModel", weChat).putExtra("contextFrom", 1));
        assertTrue(run.waitFor(() -> AppRun.texts(pay).contains("实付款 ¥420.00"), 5000));
        run.tap(pay.findViewById(R.id.tv_bottom_right));
        Intent qr = run.nextStarted(3000);
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The amount reaches the code screen as a string with two decimals, 420.00.
        assertEquals("420.00", qr.getStringExtra("payMoney"));

        Activity code = run.follow(qr);
        // The code screen finishes itself once the poll says paid, so isFinishing marks the end of
        // polling.
        assertTrue(run.waitFor(code::isFinishing, 5000));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.QR_CODE));
        // totalAmount is the same two-decimal string as payMoney, and type is 1 for this payment
        // type.
        assertEquals("1", asked.get("type"));
        assertEquals("420.00", asked.get("totalAmount"));
        assertEquals("T1", run.server.lastForm(AppRun.path(CommonURL.QR_CODE_QUERY)).get("outTradeNo"));
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // Delivers the code screen's result code and intent to the pay screen by hand, which then
        // starts the result screen.
        shadowOf(pay).receiveResult(qr, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());

        Intent result = run.nextStarted(3000);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("微信", result.getStringExtra("payTypeName"));
        // The QR poll already confirmed the payment, so nothing may be posted to ZHIFU.
        assertTrue(run.server.received(AppRun.path(CommonURL.ZHIFU)).isEmpty());
    }

    /**
     * The pay screen, open for an order, is handed the change-room difference of a room left dirty (clean flag 1,
     * dirty ratio 30): paying it in cash sends that clean flag and ratio, not the first payment's none.
     */
    @Test
    public void aChangeRoomPaymentHandedToTheOpenPayScreenSendsItsCleanFlagAndDirtyRatio() throws Exception {
        // Both starts get this same PAY_INFO answer, which is why the wait below counts two
        // PAY_INFO requests.
        run.server.answer(AppRun.path(CommonURL.PAY_INFO), "{\"retCode\":\"1\",\"result\":{\"info\":["
                + "{\"guid\":\"o1\",\"fh\":\"8101\",\"yk\":-420,\"yj\":100,\"zje\":420}],\"typeList\":[]}}");
        // The change-room payment posts to ZHIFU_TYPE_3 rather than ZHIFU, so only that path is
        // stubbed.
        run.server.answer(AppRun.path(CommonURL.ZHIFU_TYPE_3), "{\"retCode\":\"1\",\"msg\":\"\"}");
        PayType cash = new PayType();
        cash.setSklxguid("1");
        cash.setSklxmc("现金");
        // First start: a normal payment with contextFrom 1 and no clean flag or ratio.
        run.open(PayActivity.class, new Intent().putExtra("guids", "o1").putExtra("payType", "5")
                .putExtra("payTypeModel", cash).putExtra("contextFrom", 1));

        // Second start, made while the first pay screen is open, with payType 3, contextFrom 2 and
        // the clean flag and ratio. The payment below must carry these extras, not the first
        // start's.
        PayActivity pay = (PayActivity) run.follow(new Intent(run.app, PayActivity.class).putExtra("guids", "o1")
                .putExtra("payType", "3").putExtra("payTypeModel", cash).putExtra("contextFrom", 2)
                .putExtra("isTurnClean", "1").putExtra("dirtyPercent", "30"));
        // A second PAY_INFO request shows that the new intent was handled and the amount reloaded.
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.PAY_INFO)).size() == 2
                && AppRun.texts(pay).contains("实付款 ¥420.00"), 5000));
        run.tap(pay.findViewById(R.id.tv_bottom_right));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        assertNotNull(run.nextStarted(PayResultActivity.class, 5000));
        JSONObject paid = JSON.parseArray(run.server.lastForm(AppRun.path(CommonURL.ZHIFU_TYPE_3)).get("paydata"))
                .getJSONObject(0);
        // Both values travel as strings inside the paydata entry, 1 and 30, exactly as they were
        // put in the intent.
        assertEquals("1", paid.getString("isTurnClean"));
        assertEquals("30", paid.getString("dirtyPercent"));
    }

    /** The server makes no QR code; closing the code screen, confirmed, closes it. */
    @Test
    public void closingTheCodeScreenAfterTheServerMadeNoCodeClosesIt() throws Exception {
        run.server.answer(AppRun.path(CommonURL.PAY_INFO), "{\"retCode\":\"1\",\"result\":{\"info\":["
                + "{\"guid\":\"o1\",\"fh\":\"8101\",\"yk\":-420,\"yj\":100,\"zje\":420}],\"typeList\":[]}}");
        // retCode 0 is a failed answer; no QR_CODE_QUERY answer is stubbed in this test.
        run.server.answer(AppRun.path(CommonURL.QR_CODE), "{\"retCode\":\"0\",\"msg\":\"下单失败\"}");
        PayType weChat = new PayType();
        weChat.setSklxguid("{BFA80142-0000-0000-495D-02DD00000CFD}");
        weChat.setSklxmc("微信");

        PayActivity pay = run.open(PayActivity.class, new Intent().putExtra("guids", "o1").putExtra("payType", "5")
                .putExtra("payTypeModel", weChat).putExtra("contextFrom", 1));
        assertTrue(run.waitFor(() -> AppRun.texts(pay).contains("实付款 ¥420.00"), 5000));
        run.tap(pay.findViewById(R.id.tv_bottom_right));
        Activity code = run.follow(run.nextStarted(3000));
        // Waits until the code was requested, so the close is tapped after the screen has asked
        // the server.
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.QR_CODE)).isEmpty(), 5000));

        // Closing asks for confirmation first; the dialog's right button confirms it.
        run.tap(code.findViewById(R.id.dpp_txt_close));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);
        assertTrue(run.waitFor(code::isFinishing, 3000));
    }

    @Test
    public void bookingToPayLaterLeavesTheOrderUnpaidUntilTheCheckoutDaysChangeHour() throws Exception {
        // The change hour is read from the static JdtConstant.hotelParameter, set here to 12 hours
        // and 0 minutes.
        JdtConstant.hotelParameter = new HotelParameter();
        JdtConstant.hotelParameter.setChangeDayHours("12");
        JdtConstant.hotelParameter.setChangeDayMinute("0");
        // Stored before the booking screen opens, so the flag is already false when that screen
        // starts.
        SharedPreferencesHelper.saveBoolean(run.app, "isAutoReadCard", false);
        // The order comes from Job06BookingTest.ORDER, the same fixture the booking tests use.
        run.server.answer(AppRun.path(CommonURL.ORDER_INFO), "{\"retCode\":\"1\",\"result\":[" + Job06BookingTest.ORDER + "]}");
        run.server.answer(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO), "{\"retCode\":\"1\",\"msg\":\"\"}");

        QuickBookingActivity booking = run.open(QuickBookingActivity.class, new Intent().putExtra("orderGuids", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(booking).contains("8101"), 5000));
        // radiobutton_not_pay picks pay-later, so confirming leads to PayAfterActivity rather than
        // a payment.
        run.tap(booking.findViewById(R.id.radiobutton_not_pay));
        run.tap(booking.findViewById(R.id.btn_confirm));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        Intent payAfter = run.nextStarted(3000);
        assertEquals(PayAfterActivity.class.getName(), payAfter.getComponent().getClassName());
        assertEquals("2030-05-01", payAfter.getStringExtra("zdqxrq"));
        Activity deadline = run.follow(payAfter);
        assertTrue(AppRun.texts(deadline).contains("截止时间"));
        // Leaves the deadline screen without picking a time; its result is then handed back to the
        // booking screen by hand.
        run.tap(deadline.findViewById(R.id.txt_cancle_button));
        shadowOf(booking).receiveResult(payAfter, shadowOf(deadline).getResultCode(), shadowOf(deadline).getResultIntent());

        Intent next = run.nextStarted(5000);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO));
        JSONObject info = JSON.parseObject(saved.get("info"));
        assertEquals("5", info.getString("status"));
        assertEquals("5", info.getString("ddskzt"));
        // With no time picked, the deadline is the checkout day at the change hour set above: 12
        // and minute 0 give 12:00:00 on that day.
        assertEquals("2030-05-02 12:00:00", info.getString("zdqxsj"));
        // A pay-later save sends no payment lines: paydata is absent or empty.
        assertTrue(saved.get("paydata") == null || saved.get("paydata").isEmpty());
    }

    /**
     * Cancelling an order that owes its cancel charge and other fees: back from a payment that covered only the
     * charge (200 of 230), the other fees are still owed, so the order is not cancelled and the result screen stays.
     */
    @Test
    public void aCancelIsNotSentWhileOtherFeesAreStillOwed() throws Exception {
        // Clears SingleStartHelp's static record, so screens noted by earlier tests do not change
        // what goBackActivity does below.
        SingleStartHelp.clearHelps();
        // The JSON is left open after ysk so that each answer closes it with its own amount
        // received: 0 before paying, 200 after.
        String order = "{\"guid\":\"o1\",\"house\":{\"mph\":\"8101\",\"louceng\":8,\"huayuan\":{\"hymc\":\"东苑\"}},"
                + "\"tqtfje\":200,\"qtfy\":30,\"ysk\":";
        run.server.answer(AppRun.path(CommonURL.DETAIL_BY_GUID), "{\"retCode\":\"1\",\"result\":" + order + "0}}");
        run.server.answer(AppRun.path(CommonURL.CANCEL_ORDER), "{\"retCode\":\"1\"}");

        CanclePayResultActivity result = run.open(CanclePayResultActivity.class, new Intent().putExtra("guid", "o1"));
        // 230 owed is the cancel charge tqtfje 200 plus the other fees qtfy 30, with ysk 0
        // received.
        assertTrue(run.waitFor(() -> AppRun.texts(result).contains("8101房 东苑8楼\n应付款 ¥230.00"), 5000));
        run.tap(result.findViewById(R.id.btn_last));   // 立即支付
        assertNotNull(run.nextStarted(PayActivity.class, 2000));

        // The pay screen takes 200 and hands back to the result screen, as it does once paid.
        run.server.answer(AppRun.path(CommonURL.DETAIL_BY_GUID), "{\"retCode\":\"1\",\"result\":" + order + "200}}");
        // Counts the detail requests so far, so the wait below can tell that the return triggered
        // a fresh load.
        int asked = run.server.received(AppRun.path(CommonURL.DETAIL_BY_GUID)).size();
        // goBackActivity brings the result screen back with the order's ddGuid, as the pay screen
        // does once paid.
        SingleStartHelp.goBackActivity(result, "ddGuid", "o1");
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.DETAIL_BY_GUID)).size() > asked, 5000));
        Intent back = run.nextStarted(CanclePayResultActivity.class, 2000);
        // With 30 still owed, no cancel request may reach the server.
        assertTrue(run.server.received(AppRun.path(CommonURL.CANCEL_ORDER)).isEmpty());
        assertNotNull(back);
    }

    /**
     * Refunds of an order with a balance of 100, two of them ticked (30 and 60): the first may rise only to the 40
     * the second leaves, so 70 is refused and the refund total stays within the balance.
     */
    @Test
    public void aRefundCannotBeRaisedPastWhatTheBalanceLeaves() throws Exception {
        // The balance yk is 100; r1 is confirmed at 30 of its 80 and r2 at 60 of its 60.
        run.server.answer(AppRun.path(CommonURL.REFUND_LIST), "{\"retCode\":\"1\",\"result\":{\"guid\":\"o1\",\"yk\":100,\"refundList\":["
                + "{\"guid\":\"r1\",\"refundType\":0,\"refundAmount\":80,\"confirmAmount\":30,\"isValid\":1},"
                + "{\"guid\":\"r2\",\"refundType\":-5,\"refundAmount\":60,\"confirmAmount\":60,\"isValid\":1}]}}");

        RefundsActivity screen = run.open(RefundsActivity.class, new Intent().putExtra("orderGuid", "o1"));
        // 90.00 is the sum of the two confirmed amounts, 30 + 60.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("退款总额 ¥ 90.00"), 5000));
        RecyclerView rows = (RecyclerView) AppRun.layOut(screen.getWindow().getDecorView()).findViewById(R.id.rv_list);
        // The first row's confirmed amount opens the dialog used to change it.
        run.tap(rows.getChildAt(0).findViewById(R.id.tv_confirm_money));
        UpdateDialog amount = (UpdateDialog) AppRun.latestDialog();
        // The most r1 may take is the balance minus r2's 60, that is 100 - 60 = 40, not r1's own
        // 80.
        assertEquals("现金返还\n最大可退金额 ( ¥ 40.00 )", ((TextView) amount.findViewById(R.id.du_txt_title)).getText().toString());
        // 70 is above the 40 limit, so confirming must leave the row unchanged and the total at
        // 90.
        amount.etUpdate.setText("70");
        run.tap(amount.txtSure);
        assertEquals("退款总额 ¥ 90.00", ((TextView) screen.findViewById(R.id.tv_bottom_left)).getText().toString());
    }

    /**
     * The pay screen a payment notice opens, for an order owing 200 with no room fee of its own from the server:
     * the cash taken for the order's row may not go below the 200 owed, so 50 typed in is refused and 200 stays.
     */
    @Test
    public void cashBelowWhatTheOrderOwesIsRefusedOnThePayScreenOfAPaymentNotice() throws Exception {
        // The order owes 200 (yk -200, zje 200); the pay screen here is reached from a payment
        // notice, not opened directly.
        run.server.answer(AppRun.path(CommonURL.PAY_INFO), "{\"retCode\":\"1\",\"result\":{\"info\":["
                + "{\"guid\":\"o1\",\"fh\":\"8101\",\"yk\":-200,\"zje\":200}],\"typeList\":[]}}");
        // Gives any UNIQUE request from the notice flow a success answer.
        run.server.answer(AppRun.path(CommonURL.UNIQUE), "{\"retCode\":\"1\"}");
        Activity notice = run.open(PayConfirmNotifyActivity2.class, new Intent().putExtra("orderGuid", "o1")
                .putExtra("jsonRemark", "{\"mph\":\"8101\",\"louceng\":\"8\",\"huayuan\":\"东苑\",\"hourly\":\"1\",\"total\":\"-200\"}")
                .putExtra("uniqueKey", "k1").putExtra("paySource", "1").putExtra("payTypeStr", "5").putExtra("pushType", "284"));
        // The notice's to_pay_button starts the pay screen for the order in orderGuid.
        run.tap(notice.findViewById(R.id.to_pay_button));
        PayActivity pay = (PayActivity) run.follow(run.nextStarted(PayActivity.class, 2000));
        assertTrue(run.waitFor(() -> AppRun.texts(pay).contains("实付款 ¥200.00"), 5000));

        ListView rows = (ListView) AppRun.layOut(pay.getWindow().getDecorView()).findViewById(R.id.lv_zhifu);
        // layout_sfk in the order's row opens the dialog for the cash taken for that order.
        run.tap(rows.getChildAt(0).findViewById(R.id.layout_sfk));
        UpdateDialog amount = (UpdateDialog) AppRun.latestDialog();
        amount.etUpdate.setText("50");
        // 50 is below the 200 owed, so the dialog stays open with a hint and the bottom total
        // keeps 200.
        run.tap(amount.txtSure);

        assertEquals("实付款 ¥200.00", ((TextView) pay.findViewById(R.id.tv_bottom_left)).getText().toString());
        assertTrue(amount.isShowing());
        // The hint prints the limit with one decimal, ¥200.0, unlike the two decimals of the
        // total.
        assertEquals("实收款不能低于 ¥200.0", amount.txtHintMessage.getText().toString());
    }

    /**
     * At checkout the result screen says the order still owes 200, and its 立即支付 is tapped twice: the pay screen
     * opened by the first tap is handed the second. Cancelling it before paying goes back to the screen the
     * checkout started from, with the order.
     */
    @Test
    public void cancellingThePayScreenOfACheckoutTappedTwiceGoesBackWithTheOrder() throws Exception {
        // SingleStartHelp's static record is cleared first, because the next lines rely on it to
        // note the pay screen's start.
        SingleStartHelp.clearHelps();
        run.server.answer(AppRun.path(CommonURL.PAY_INFO), "{\"retCode\":\"1\",\"result\":{\"info\":["
                + "{\"guid\":\"o1\",\"fh\":\"8101\",\"yk\":-300,\"yj\":100,\"zje\":300}],\"typeList\":[]}}");
        // The result screen shows 应付款 ¥200.00 for this order, while the pay screen shows 实付款
        // ¥300.00 from PAY_INFO's zje of 300.
        Fwddzb order = JSON.parseObject("{\"guid\":\"o1\",\"yj\":100,\"yk\":-300,"
                + "\"house\":{\"mph\":\"8101\",\"louceng\":8,\"huayuan\":{\"hymc\":\"东苑\"}}}", Fwddzb.class);
        // A plain BaseActivity stands for the screen the checkout started from; cancelling the pay
        // screen must restart it with the order's ddGuid.
        BaseActivity orders = run.open(BaseActivity.class, null);
        SingleStartHelp.startForActivity(orders, PayActivity.class, null, null);   // as the checkout opens the pay screen
        ChackOutPayResultActivity result = run.open(ChackOutPayResultActivity.class, new Intent().putExtra("result", order));
        assertTrue(AppRun.texts(result).contains("8101房  东苑8楼\n应付款 ¥200.00"));

        run.tap(result.findViewById(R.id.btn_last));
        PayActivity pay = (PayActivity) run.follow(run.nextStarted(PayActivity.class, 2000));
        // The second tap must not open a second pay screen: follow returns the same PayActivity,
        // which then loads again.
        run.tap(result.findViewById(R.id.btn_last));
        assertEquals(pay, run.follow(run.nextStarted(PayActivity.class, 2000)));
        // Two PAY_INFO requests, one for each tap reaching the same screen.
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.PAY_INFO)).size() == 2
                && AppRun.texts(pay).contains("实付款 ¥300.00"), 5000));

        // title_btn_left cancels the pay screen before anything is paid.
        run.tap(pay.findViewById(R.id.title_btn_left));
        Intent back = run.nextStarted(BaseActivity.class, 2000);
        assertNotNull(back);
        assertEquals("o1", back.getStringExtra("ddGuid"));
    }

    /**
     * An order's already-paid list holds two pre-authorisations (100 and 200): after the first is cancelled and
     * left unpaid, cancelling the second asks to pay the second's 200, not the first's 100.
     */
    @Test
    public void cancellingASecondPreAuthorisationAsksToPayThatOnesAmount() throws Exception {
        // s1 is a pre-authorisation of 100; s2 is built from it with its own guid, 200 and a time
        // one hour later.
        String s1 = "{\"guid\":\"s1\",\"zbguid\":\"o1\",\"sklx\":\"预授权\",\"sklxguid\":\"2\",\"sfysq\":\"0\",\"skje\":100,"
                + "\"sksj\":\"2030-05-01 10:00:00\"}";
        // replace("100", "200") is only correct because 100 appears once in s1; a guid or time
        // containing 100 would be changed too.
        String s2 = s1.replace("s1", "s2").replace("100", "200").replace("10:00", "11:00");
        // The detail fixture comes from Job09TodayOrdersTest.DETAIL, and its order number
        // appearing shows the detail has loaded.
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":" + Job09TodayOrdersTest.DETAIL + "}");
        run.server.answer(AppRun.path(CommonURL.ALREADY_PAY), "{\"retCode\":\"1\",\"result\":{\"totalCount\":\"2\","
                + "\"totalMoney\":\"300\",\"list\":[" + s1 + "," + s2 + "]}}");
        run.server.answer(AppRun.path(CommonURL.JIFENG), "{\"retCode\":\"1\",\"result\":[]}");
        // Every cancel posts to COMPLETE_POS, so the second cancel is recognised by a count of 2
        // and its ddskGuid.
        run.server.answer(AppRun.path(CommonURL.COMPLETE_POS), "{\"retCode\":\"1\",\"msg\":\"\"}");

        Activity detail = run.open(OrderDetailActivity.class, new Intent().putExtra("ddguid", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(detail).contains("D20300501001"), 5000));
        run.tap(detail.findViewById(R.id.ll_yishoukuan));
        Activity paid = run.follow(run.nextStarted(AlreadyPayDetailActivity.class, 3000));
        // 200.00 is s2's amount, so seeing it shows both rows are listed.
        assertTrue(run.waitFor(() -> AppRun.texts(paid).contains("200.00"), 5000));

        cancelPreAuthorisation(paid, "100.00");
        // The next ALREADY_PAY answer holds only s2, so the list reloaded after the first cancel
        // drops the 100 row.
        run.server.answer(AppRun.path(CommonURL.ALREADY_PAY), "{\"retCode\":\"1\",\"result\":{\"totalCount\":\"1\","
                + "\"totalMoney\":\"200\",\"list\":[" + s2 + "]}}");
        // Confirms the cancel in the dialog that the row's cancel button opened.
        run.tap(AppRun.latestDialog().findViewById(R.id.diaAuthorizedCancel_cancel_BT));
        assertTrue(run.waitFor(() -> AppRun.latestDialog() instanceof WarningDialog, 5000));
        WarningDialog first = (WarningDialog) AppRun.latestDialog();
        // After the first cancel, the dialog asks to collect that pre-authorisation's 100.
        assertEquals("预授权已撤销！\n应收款￥100.00", first.textRemark.getText().toString());
        run.tap(first.leftButton);   // 不支付
        // Once the 100 row is gone, the list has reloaded from the second answer.
        assertTrue(run.waitFor(() -> !AppRun.texts(paid).contains("100.00"), 5000));

        cancelPreAuthorisation(paid, "200.00");
        run.tap(AppRun.latestDialog().findViewById(R.id.diaAuthorizedCancel_cancel_BT));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.COMPLETE_POS)).size() == 2
                && AppRun.latestDialog() instanceof WarningDialog, 5000));
        // The second cancel must name s2, and its dialog must ask for 200; showing 100 would mean
        // the first cancel's amount was kept.
        assertEquals("s2", run.server.lastForm(AppRun.path(CommonURL.COMPLETE_POS)).get("ddskGuid"));
        assertEquals("预授权已撤销！\n应收款￥200.00", ((WarningDialog) AppRun.latestDialog()).textRemark.getText().toString());
    }

    /** Swipes open the already-paid row of this amount and taps its cancel-pre-authorisation button. */
    private void cancelPreAuthorisation(Activity paid, String amount) {
        // Lays the screen out so the list rows exist and can be found by their text.
        AppRun.layOut(paid.getWindow().getDecorView());
        // Walks up from the amount text to the row's SwipeLayout root, which holds the cancel
        // button.
        View row = AppRun.withText(paid.findViewById(R.id.actAlreadyPayDetail_payType_RV), amount);
        while (row.getId() != R.id.itemAlreadPay_root_SL) row = (View) row.getParent();
        ((com.daimajia.swipe.SwipeLayout) row).open(false);   // swiped open, as a user does
        // The cancel button is tapped only after the row has been swiped open.
        run.tap(row.findViewById(R.id.itemAlreadPay_cancelPreAuthorized_TV));
    }
}
