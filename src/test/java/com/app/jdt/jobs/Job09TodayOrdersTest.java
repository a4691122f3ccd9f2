/*
 * Drives the today-order screens under Robolectric against the fake server that AppRun exposes.
 * Each test first registers canned JSON answers for the endpoints a screen will call. It then
 * opens or follows activities, taps views and dialogs, and checks both the texts shown and the
 * form fields the app posted. setUp rebuilds the shared global hotel parameter before each test,
 * and tearDown stops the harness. DETAIL is one order payload that most tests here reuse, and the
 * group tests reuse it too; variants change it with exact-substring replaces.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.FapiaoActivity;
import com.app.jdt.activity.notify.ChangePriceNotifyActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.activity.todayorder.TodayOrderActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.activity.todayorder.OrderPriceChangeActivity;
import com.app.jdt.dialog.CheckInWarningDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Today's orders: the list shows the server's orders of the day with their count; tapping one
 * opens its detail, which loads that order and shows its room, guest and money. From the detail the room
 * charge is changed and the new nightly price is sent for the order.
 */
@RunWith(RobolectricTestRunner.class)
public class Job09TodayOrdersTest {

    /**
     * A new harness is built for each test, and every server answer, activity start and dialog
     * lookup goes through it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("qiantai", "cs1");
        // JdtConstant.hotelParameter is a static global that the screens read, so it is replaced
        // before each test. Without this, a setting such as setChangePriceNotice(0) made in one
        // test would still hold in the next.
        JdtConstant.hotelParameter = new HotelParameter();
        JdtConstant.hotelParameter.setInvoice("1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * A one-night order o1 for room 8101, with a single day-price row and one guest. It is static
     * and package-visible so that Job12GroupOrdersTest can embed it. Variants use String.replace
     * on exact pieces such as "\"ffxj\":300," and "\"associatedOrderList\":[]". If that text
     * changes here, the replace matches nothing and the variant quietly becomes the plain order.
     */
    static final String DETAIL = "{\"guid\":\"o1\",\"sqdh\":\"D20300501001\",\"orderType\":\"0\",\"orderStatus\":\"220\","
            + "\"rzrq\":\"2030-05-01\",\"tfrq\":\"2030-05-02\",\"ffxj\":300,\"ffyj\":320,\"xpje\":20,\"yj\":100,"
            + "\"zje\":420,\"ysk\":0,\"yk\":-420,\"rzts\":1,\"iscomment\":0,\"invoiceStatus\":0,\"orderSource\":{\"ptmc\":\"散客\"},\"associatedOrderList\":[],"
            + "\"house\":{\"guid\":\"h1\",\"mph\":\"8101\",\"louceng\":8,\"fjh\":1,\"rsxz\":2,\"fangxing\":\"大床房\","
            + "\"fx\":\"大床房\",\"huayuan\":{\"hymc\":\"东苑\"}},"
            + "\"ddfjxxList\":[{\"rq\":\"2030-05-01\",\"qrfj\":300,\"yfj\":300}],\"orderOtherPayList\":[],"
            + "\"ddrzrList\":[{\"guid\":\"r1\",\"xm\":\"王小明\",\"lxdh\":\"13800138000\"}]}";

    @Test
    public void anOrderOfTheDayOpensInItsDetail() throws Exception {
        // The list answer holds one row. The detail endpoint is answered up front as well, because
        // the detail screen requests its order as soon as it is followed.
        run.server.answer(AppRun.path(CommonURL.TODAY_ORDER_FILTER), "{\"retCode\":\"1\",\"result\":{\"totalCount\":1,"
                + "\"totalMoney\":\"420\",\"list\":[{\"guid\":\"o1\",\"mph\":\"8101\",\"hymc\":\"东苑\",\"louceng\":\"8\","
                + "\"fxmc\":\"大床房\",\"orderStatus\":\"1\",\"rzrq\":\"2030-05-01\",\"tfrq\":\"2030-05-02\",\"rzts\":\"1\","
                + "\"ffxj\":\"300\",\"yk\":-420,\"orderType\":\"0\",\"repeatStatus\":\"0\",\"ddrzrList\":[{\"xm\":\"王小明\"}]}]}}");
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":"
                + DETAIL + "}");

        TodayOrderActivity list = run.open(TodayOrderActivity.class, new Intent());
        // The list fills only after the asynchronous answer arrives, so the test polls for the
        // room number for up to 5000 ms.
        assertTrue(run.waitFor(() -> AppRun.texts(list).toString().contains("8101"), 5000));
        List<String> rowsShown = AppRun.texts(list);
        assertTrue(rowsShown.contains("王小明"));
        // This header text is built from totalCount 1 and totalMoney "420" in the list answer.
        assertTrue(rowsShown.contains("全部（1） 有效（420）"));
        // Besides what is shown, the list request itself must have carried orderType "0".
        assertEquals("0", run.server.lastForm(AppRun.path(CommonURL.TODAY_ORDER_FILTER)).get("orderType"));
        ListView rows = AppRun.findList(list.getWindow().getDecorView());
        // ListView positions count header views first, so getHeaderViewsCount() is the index of
        // the first data row.
        run.tapRow(rows, rows.getHeaderViewsCount());

        // nextStarted only returns the intent the tap started. The activity exists only after
        // follow(next), so the extras are checked before it is created.
        Intent next = run.nextStarted(3000);
        assertNotNull(next);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("ddguid"));
        Activity detail = run.follow(next);
        assertTrue(run.waitFor(() -> AppRun.texts(detail).toString().contains("8101"), 5000));
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.contains("D20300501001"));
        assertTrue(shown.contains("王小明"));
        // The amount 420 is shown with two decimals after the currency sign.
        assertTrue(shown.contains("应收款  ¥ 420.00"));
        assertEquals("o1", run.server.lastForm(AppRun.path(CommonURL.ORDER_DETAIL)).get("guid"));
    }

    @Test
    public void theRoomChargeOfAnOrderIsChangedFromItsDetail() throws Exception {
        // This is set before any screen opens, since the screens read the global parameter when
        // they run.
        JdtConstant.hotelParameter.setChangePriceNotice(0);
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":" + DETAIL + "}");
        // The price-change log is answered with an empty result, so the price screen's own request
        // gets a reply.
        run.server.answer(AppRun.path(CommonURL.FFXG_LOG), "{\"retCode\":\"1\",\"result\":[]}");
        run.server.answer(AppRun.path(CommonURL.CHANGE_ROOM_PRICE), "{\"retCode\":\"1\",\"msg\":\"\"}");

        Activity detail = run.open(OrderDetailActivity.class, new Intent().putExtra("ddguid", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(detail).contains("D20300501001"), 5000));
        // Tapping the room-charge row starts OrderPriceChangeActivity, which is checked and then
        // followed.
        run.tap(detail.findViewById(R.id.ll_fangfei));
        Intent next = run.nextStarted(3000);
        assertEquals(OrderPriceChangeActivity.class.getName(), next.getComponent().getClassName());
        Activity price = run.follow(next);
        run.tap(price.findViewById(R.id.tv_changeprice));
        UpdateDialog perNight = (UpdateDialog) AppRun.latestDialog();
        // The nightly price of 300 from DETAIL is prefilled with two decimals.
        assertEquals("300.00", perNight.etUpdate.getText().toString());
        perNight.etUpdate.setText("280");
        run.tap(perNight.txtSure);
        // Confirming the dialog only changes what the screen shows. Nothing is sent until the
        // title's right button is tapped and the warning dialog is accepted.
        assertTrue(AppRun.texts(price).contains("¥280.00"));
        run.tap(price.findViewById(R.id.title_tv_right));
        WarningDialog sure = (WarningDialog) AppRun.latestDialog();
        assertEquals("确定保存房费修改？", sure.textRemark.getText().toString());
        run.tap(sure.rightButton);

        // The save goes out asynchronously, so the test waits until at least one request has
        // reached CHANGE_ROOM_PRICE.
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.CHANGE_ROOM_PRICE)).isEmpty(), 5000));
        java.util.Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.CHANGE_ROOM_PRICE));
        assertEquals("o1", sent.get("orderGuid"));
        // dayPrice is a JSON array sent as one form field. Its first element is the order's only
        // day, 2030-05-01, and its qrfj must now be 280 within 0.001.
        assertEquals(280.0, com.alibaba.fastjson.JSON.parseArray(sent.get("dayPrice")).getJSONObject(0).getDoubleValue("qrfj"), 0.001);
    }

    /**
     * Invoicing an order: with the company option chosen and the company's name typed in its own field, the invoice
     * is saved as a company invoice under that name, not under the guest's name that the personal field holds.
     */
    @Test
    public void aCompanyInvoiceIsSavedUnderTheCompanyNameTyped() throws Exception {
        // The stored invoice info comes back with invoiceType "0". The saved form must show "1",
        // so the type can only come from the radio button the test taps.
        run.server.answer(AppRun.path(CommonURL.FAPIAO), "{\"retCode\":\"1\",\"result\":{\"invoice\":\"1\",\"invoicepoint\":\"0\","
                + "\"invoiceInfo\":{\"money\":0,\"orderInvoiceInfo\":{\"invoiceType\":\"0\",\"invoiceItem\":\"住宿费\",\"takeType\":\"11\"}}}}");
        run.server.answer(AppRun.path(CommonURL.SAVE_FAPIAO), "{\"retCode\":\"1\"}");

        // This screen gets the order as a Fwddzb parsed from DETAIL in its extras, rather than
        // loading it from the server.
        Activity screen = run.open(FapiaoActivity.class, new Intent().putExtra("fwddzb", JSON.parseObject(DETAIL, Fwddzb.class)));
        // The invoice item from the FAPIAO answer shows only after that answer is applied. Tapping
        // earlier would act on an empty form.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("住宿费"), 5000));
        run.tap(screen.findViewById(R.id.radio_unit));
        ((EditText) screen.findViewById(R.id.et_dw_fpTitle)).setText("星辰科技有限公司");
        run.tap(screen.findViewById(R.id.txt_bottomSure));
        // Saving asks for confirmation first, and the right button of that warning dialog sends
        // the request.
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.SAVE_FAPIAO)) != null, 5000));
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_FAPIAO));
        // zbguid carries the guid of the order passed in, "o1".
        assertEquals("o1", saved.get("zbguid"));
        // The invoice is posted as a JSON string in one form field, with the fields checked here
        // nested under orderInvoiceInfo.
        JSONObject invoice = JSON.parseObject(saved.get("invoice")).getJSONObject("orderInvoiceInfo");
        assertEquals("1", invoice.getString("invoiceType"));
        assertEquals("星辰科技有限公司", invoice.getString("title"));
    }

    @Test
    public void theProtocolPriceOfAnOrderWithCentsIsAppliedToTheDay() throws Exception {
        JdtConstant.hotelParameter.setChangePriceNotice(0);
        // This adds xyffxj and xydwGuid and sets both the order price and the day row to 300.1.
        // The replace targets must match DETAIL exactly.
        String detail = DETAIL.replace("\"ffxj\":300,", "\"ffxj\":300.1,\"xyffxj\":300.1,\"xydwGuid\":\"x1\",")
                .replace("\"qrfj\":300,\"yfj\":300}", "\"qrfj\":300.1,\"yfj\":300.1}");
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":" + detail + "}");
        run.server.answer(AppRun.path(CommonURL.FFXG_LOG), "{\"retCode\":\"1\",\"result\":[]}");
        run.server.answer(AppRun.path(CommonURL.CHANGE_ROOM_PRICE), "{\"retCode\":\"1\",\"msg\":\"\"}");

        Activity detailScreen = run.open(OrderDetailActivity.class, new Intent().putExtra("ddguid", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(detailScreen).contains("D20300501001"), 5000));
        run.tap(detailScreen.findViewById(R.id.ll_fangfei));
        Activity price = run.follow(run.nextStarted(3000));
        // This taps the protocol-price control, not the plain price control used in the previous
        // test.
        run.tap(price.findViewById(R.id.tv_xieyichangeprice));
        UpdateDialog protocol = (UpdateDialog) AppRun.latestDialog();
        protocol.etUpdate.setText("300.10");
        run.tap(protocol.txtSure);
        run.tap(price.findViewById(R.id.title_tv_right));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.CHANGE_ROOM_PRICE)).isEmpty(), 5000));
        java.util.Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.CHANGE_ROOM_PRICE));
        // The first day's qrxyj must arrive as 300.10 within 0.001.
        assertEquals(300.10, com.alibaba.fastjson.JSON.parseArray(sent.get("dayPrice")).getJSONObject(0).getDoubleValue("qrxyj"), 0.001);
    }

    /**
     * An order under an agreement unit: typing a day's room price below that day's agreement price is refused with
     * a notice, and the day keeps its price.
     */
    @Test
    public void aDayPriceBelowTheAgreementPriceIsRefused() throws Exception {
        JdtConstant.hotelParameter.setChangePriceNotice(0);
        // The single day row gets qrxyj 250 next to qrfj 300. Typing 200 is therefore below that
        // day's 250.
        String detail = DETAIL.replace("\"ffxj\":300,", "\"ffxj\":300,\"xyffxj\":250,\"xydwGuid\":\"x1\",")
                .replace("\"qrfj\":300,\"yfj\":300}", "\"qrfj\":300,\"yfj\":300,\"qrxyj\":250}");
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":" + detail + "}");
        run.server.answer(AppRun.path(CommonURL.FFXG_LOG), "{\"retCode\":\"1\",\"result\":[]}");

        Activity detailScreen = run.open(OrderDetailActivity.class, new Intent().putExtra("ddguid", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(detailScreen).contains("D20300501001"), 5000));
        run.tap(detailScreen.findViewById(R.id.ll_fangfei));
        Activity price = run.follow(run.nextStarted(3000));
        RecyclerView days = price.findViewById(R.id.rv_days_price);
        // A RecyclerView creates its child views only during layout, so without this pass
        // getChildAt(0) would have no row to tap.
        AppRun.layOut(price.getWindow().getDecorView());
        run.tap(days.getChildAt(0).findViewById(R.id.ll_date_price));
        UpdateDialog dayPrice = (UpdateDialog) AppRun.latestDialog();
        dayPrice.etUpdate.setText("200");
        run.tap(dayPrice.txtSure);

        // The refusal shows up as the newest dialog, which is searched for the notice text.
        assertNotNull("no refusal notice", AppRun.withText(AppRun.latestDialog(), "房间价不得低于协议价\n修改价格失败!"));
        assertFalse("the lower price was taken", AppRun.texts(price).contains("¥200.00"));
    }

    // The server's pre-check says another booking holds the same room: the notice says so, not that the room is dirty.
    @Test
    public void checkingInAGuestWhoseRoomIsBookedByAnotherOrderAsksToChangeRoom() throws Exception {
        // The actions dialog fills from the ORDER_BUTTON answer. The RUZHU answer sets
        // isSameRoomOrder to "1" and leaves isNoshow and isOverdue at "0".
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":" + DETAIL + "}");
        run.server.answer(AppRun.path(CommonURL.ORDER_BUTTON), "{\"retCode\":\"1\",\"result\":\"5\"}");
        run.server.answer(AppRun.path(CommonURL.RUZHU), "{\"retCode\":\"1\",\"result\":{\"isNoshow\":\"0\",\"isOverdue\":\"0\","
                + "\"isSameRoomOrder\":\"1\",\"fwddzb\":" + DETAIL + "}}");

        Activity detail = run.open(OrderDetailActivity.class, new Intent().putExtra("ddguid", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(detail).contains("D20300501001"), 5000));
        run.tap(detail.findViewById(R.id.btn_deal_with));
        Dialog actions = AppRun.latestDialog();
        // The check-in action appears only after the button answer arrives, so the test waits for
        // it before tapping.
        assertTrue(run.waitFor(() -> AppRun.withText(actions, "办理入住") != null, 5000));
        run.tap(AppRun.withText(actions, "办理入住"));

        // The warning dialog opens after the RUZHU reply, and the check-in request must have
        // carried the order's guid.
        assertTrue(run.waitFor(() -> AppRun.latestDialog() instanceof CheckInWarningDialog, 5000));
        assertEquals("o1", run.server.lastForm(AppRun.path(CommonURL.RUZHU)).get("guid"));
        String notice = ((CheckInWarningDialog) AppRun.latestDialog()).textRemark.getText().toString();
        // The notice is passed as the assertion message, so a failure prints the full text.
        assertTrue(notice, notice.contains("同房号预定") && !notice.contains("房未洁"));
    }

    /**
     * A front-desk price change opened from its alert shows the order's deposit: typing only "." as the new
     * deposit and confirming leaves the deposit as it was.
     */
    @Test
    public void aDepositOfJustADotLeavesTheDepositAsItWas() throws Exception {
        // The order info answer reuses Job06BookingTest.ORDER, which makes the deposit checked
        // below come from that payload.
        run.server.answer(AppRun.path(CommonURL.ORDER_INFO), "{\"retCode\":\"1\",\"result\":[" + Job06BookingTest.ORDER + "]}");
        run.server.answer(AppRun.path(CommonURL.UNIQUE), "{\"retCode\":\"1\",\"msg\":\"\"}");
        ChangePriceNotifyActivity.launch(run.app, "{\"mph\":\"8101\",\"louceng\":\"8\",\"huayuan\":\"东苑\",\"hourly\":\"1\","
                + "\"total\":\"-20\",\"name\":\"王小明\",\"phone\":\"13800138000\"}", "o1", "k1");
        // launch only starts an intent. follow creates the alert activity that the test taps.
        Activity alert = run.follow(run.nextStarted(3000));
        run.tap(alert.findViewById(R.id.change_price_button));
        Intent next = run.nextStarted(5000);
        assertEquals(OrderPriceChangeActivity.class.getName(), next.getComponent().getClassName());
        Activity price = run.follow(next);
        // A layout pass is needed before the texts on the price screen can be searched.
        View root = AppRun.layOut(price.getWindow().getDecorView());
        assertNotNull("no deposit row", AppRun.withText(root, "¥100.00"));

        // The tap goes to the parent of the label text, that is, to the row that holds it.
        run.tap((View) AppRun.withText(root, "押金").getParent());
        UpdateDepositDialog deposit = (UpdateDepositDialog) AppRun.latestDialog();
        deposit.etUpdate.setText(".");
        run.tap(deposit.txtSure);
        // The screen is laid out again after the dialog closes, so the deposit text read is the
        // current one.
        assertNotNull("the deposit changed", AppRun.withText(AppRun.layOut(price.getWindow().getDecorView()), "¥100.00"));
    }
}
