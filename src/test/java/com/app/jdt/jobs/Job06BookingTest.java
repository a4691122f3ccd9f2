/*
 * Tests the booking flow against a fake server, from the quick booking screen through the order
 * settings screen. The quick booking tests answer the order request with the shared ORDER fixture
 * and the save request with success. Each one confirms through the warning dialog, then reads back
 * the form the save posted. The order settings tests do not use the server. They hand the screen a
 * prepared OrderSettingBean, save it, and read the saved bean from the first SingleStartHelp's
 * object map. For that reason each of them clears the helps and starts one from an opener activity
 * before the screen opens.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.CustomerSourceActivity;
import com.app.jdt.activity.bookingroom.OrderSettingActivity;
import com.app.jdt.activity.bookingroom.QuickBookingActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.entity.OrderSettingBean;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Booking a room: the quick booking screen of a locked room shows the order the server holds;
 * confirming the booking with the default cash payment saves the order with the room charge, extras
 * and deposit as the cash received, and opens the order's detail. Booked without the deposit, the cash
 * received drops the deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class Job06BookingTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // JdtConstant.hotelParameter is static, and the auto card read flag lives in shared
        // preferences. Both are set again for every test so that values left by an earlier test
        // cannot change this one.
        Clicks.fresh();
        run = new AppRun();
        run.signIn("qiantai", "cs1");
        JdtConstant.hotelParameter = new HotelParameter();
        SharedPreferencesHelper.saveBoolean(run.app, "isAutoReadCard", false);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Package-visible so that Job07PaymentTest can reuse it. It describes one order with one
     * house, one day of 300, one person and no other payments.
     */
    static final String ORDER = "{\"guid\":\"o1\",\"orderType\":\"0\",\"rzrq\":\"2030-05-01\",\"tfrq\":\"2030-05-02\","
            + "\"ffxj\":300,\"ffyj\":320,\"xpje\":20,\"yj\":100,\"rzts\":1,"
            + "\"house\":{\"guid\":\"h1\",\"mph\":\"8101\",\"louceng\":8,\"fangxing\":\"大床房\",\"fx\":\"大床房\","
            + "\"huayuan\":{\"hymc\":\"东苑\"}},"
            + "\"ddfjxxList\":[{\"rq\":\"2030-05-01\",\"fj\":300}],\"orderOtherPayList\":[],"
            + "\"ddrzrList\":[{\"guid\":\"r1\",\"xm\":\"王小明\",\"lxdh\":\"13800138000\"}]}";

    @Test
    public void confirmingAQuickBookingSavesTheOrderWithCashAndOpensItsDetail() throws Exception {
        run.server.answer(AppRun.path(CommonURL.ORDER_INFO), "{\"retCode\":\"1\",\"result\":[" + ORDER + "]}");
        run.server.answer(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO), "{\"retCode\":\"1\",\"msg\":\"\"}");

        // roomType 0 goes with the order guid. The request's orderGuids field must echo o1.
        QuickBookingActivity screen = run.open(QuickBookingActivity.class,
                new Intent().putExtra("orderGuids", "o1").putExtra("roomType", 0));
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("8101"), 5000));
        List<String> shown = AppRun.texts(screen);
        assertEquals("o1", run.server.lastForm(AppRun.path(CommonURL.ORDER_INFO)).get("orderGuids"));
        assertTrue(shown.contains("王小明"));
        // 420 is the expected cash received with the deposit included. The deposit test below
        // shows it falling by 100 once the deposit is left out.
        assertTrue(shown.contains("实收款 ¥420.00"));

        run.tap(screen.findViewById(R.id.btn_confirm));
        Dialog confirm = AppRun.latestDialog();
        assertNotNull(confirm);
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("是否确定保存订单？"));
        // The save is sent only after the right button of the confirm dialog is tapped. The next
        // started screen is then the order's detail, keyed by ddguid.
        run.tap(((WarningDialog) confirm).rightButton);

        Intent next = run.nextStarted(5000);
        assertNotNull(next);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("ddguid"));
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO));
        JSONObject info = JSON.parseObject(saved.get("info"));
        // The posted info carries status 4 and ddskzt 1. The order list echoes o1, and paydata
        // holds a single cash line of 420.
        assertEquals("4", info.getString("status"));
        assertEquals("1", info.getString("ddskzt"));
        assertEquals("o1", JSON.parseArray(saved.get("result")).getJSONObject(0).getString("guid"));
        JSONObject pay = JSON.parseArray(saved.get("paydata")).getJSONObject(0);
        JSONArray skList = pay.getJSONArray("skList");
        assertEquals("现金", skList.getJSONObject(0).getString("sklxmc"));
        assertEquals(420.0, skList.getJSONObject(0).getDoubleValue("skje"), 0.001);
    }

    @Test
    public void withoutTheDepositTheCashReceivedIsTheRoomChargeAndExtrasOnly() throws Exception {
        run.server.answer(AppRun.path(CommonURL.ORDER_INFO), "{\"retCode\":\"1\",\"result\":[" + ORDER + "]}");
        run.server.answer(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO), "{\"retCode\":\"1\",\"msg\":\"\"}");

        QuickBookingActivity screen = run.open(QuickBookingActivity.class, new Intent().putExtra("orderGuids", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("实收款 ¥420.00"), 5000));
        // Choosing the no-deposit option lowers the cash received at once, from 420 to 320, before
        // anything is saved.
        run.tap(screen.findViewById(R.id.radiobutton_buhan_yajin));
        assertTrue(AppRun.texts(screen).contains("实收款 ¥320.00"));
        run.tap(screen.findViewById(R.id.btn_confirm));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        assertNotNull(run.nextStarted(5000));
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO));
        JSONObject cash = JSON.parseArray(saved.get("paydata")).getJSONObject(0).getJSONArray("skList").getJSONObject(0);
        // The cash line records 320 as skje, while yfk stays at the full 420. Only the amount
        // received drops; the amount due does not.
        assertEquals(320.0, cash.getDoubleValue("skje"), 0.001);
        assertEquals(420.0, cash.getDoubleValue("yfk"), 0.001);
    }

    /** A company source that allows arrears: the arrears option picked stays picked when the amount received changes. */
    @Test
    public void theArrearsOptionPickedIsSavedAfterTheAmountChanges() throws Exception {
        run.server.answer(AppRun.path(CommonURL.ORDER_INFO), "{\"retCode\":\"1\",\"result\":[" + ORDER + "]}");
        run.server.answer(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO), "{\"retCode\":\"1\",\"msg\":\"\"}");

        QuickBookingActivity screen = run.open(QuickBookingActivity.class, new Intent().putExtra("orderGuids", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("实收款 ¥420.00"), 5000));
        run.tap(screen.findViewById(R.id.rl_kehulaiyuan));
        // The customer source tap starts CustomerSourceActivity. Robolectric does not return
        // results on its own, so the pick is fed back with request code 102 and a source whose
        // arrearslive is 1.
        Intent pick = run.nextStarted(CustomerSourceActivity.class, 3000);
        CustomerSourceSelect company = JSON.parseObject("{\"guid\":\"s1\",\"ptmc\":\"协议单位\",\"xylx\":\"1\","
                + "\"companyGuid\":\"c1\",\"secondName\":\"东方公司\",\"needDeposit\":1,\"arrearslive\":1}", CustomerSourceSelect.class);
        shadowOf(screen).receiveResult(pick, 102, new Intent().putExtra("selectedName", company));
        // The arrears option is picked before the amount is edited to 400. The check is that this
        // later change does not clear the option, so info still has arrearslive 1.
        run.tap(screen.findViewById(R.id.radiobutton_qiankuan));
        run.tap(screen.findViewById(R.id.rl_yingshoukuan));
        UpdateDialog amount = (UpdateDialog) AppRun.latestDialog();
        amount.etUpdate.setText("400");
        run.tap(amount.txtSure);
        run.tap(screen.findViewById(R.id.btn_confirm));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        assertNotNull(run.nextStarted(5000));
        JSONObject info = JSON.parseObject(run.server.lastForm(AppRun.path(CommonURL.SAVE_ALL_ORDER_INFO)).get("info"));
        assertEquals(1, info.getIntValue("arrearslive"));
    }

    /**
     * Order settings for three rooms of 300 each, paid room by room with 300 in cash and 600 by card: the cash
     * settles the first room, and the card pays the second and the third room 300 each.
     */
    @Test
    public void paidRoomByRoomEachRoomGetsItsShareOfTheSecondPayment() throws Exception {
        SingleStartHelp.clearHelps();
        // The template is filled with the same index three times, giving orders o1 to o3, houses
        // h1 to h3 and room numbers 8101 to 8103. Each has one day priced 300 in fj, yfj and qrfj.
        String room = "{\"guid\":\"o%d\",\"orderType\":\"0\",\"rzrq\":\"2030-05-01\",\"tfrq\":\"2030-05-02\",\"rzts\":1,"
                + "\"house\":{\"guid\":\"h%d\",\"mph\":\"810%d\",\"louceng\":8,\"huayuan\":{\"hymc\":\"东苑\"}},"
                + "\"ddfjxxList\":[{\"rq\":\"2030-05-01\",\"fj\":300,\"yfj\":300,\"qrfj\":300}]}";
        OrderSettingBean setting = new OrderSettingBean();
        setting.setOrderFblist(JSON.parseArray("[" + String.format(room, 1, 1, 1) + "," + String.format(room, 2, 2, 2)
                + "," + String.format(room, 3, 3, 3) + "]", com.app.jdt.entity.Fwddzb.class));
        setting.setCurrentDfList(setting.getOrderFblist().get(0).getDdfjxxList());
        // avg false pays room by room instead of averaging. The 300 cash default and the 600 card
        // entry must together cover the 900 of three rooms.
        setting.setAvg(false);
        PayType cash = JSON.parseObject("{\"sklxguid\":\"1\",\"sklxmc\":\"现金\",\"payMoney\":\"300\"}", PayType.class);
        PayType card = JSON.parseObject("{\"sklxguid\":\"card-1\",\"sklxmc\":\"银行卡\",\"payMoney\":\"600\"}", PayType.class);
        setting.setDefaultPayType(cash);
        // A mutable list is used, not the immutable singleton list itself, so the screen can still
        // add to or change the pay type list.
        setting.setPayTypeList(new java.util.ArrayList<>(java.util.Collections.singletonList(card)));

        BaseActivity opener = run.open(BaseActivity.class, null);
        // Registers a help from the opener so the settings screen has somewhere to leave its
        // result. The saved bean is read back from this help's object map.
        SingleStartHelp.startForActivity(opener, OrderSettingActivity.class, null, null);
        OrderSettingActivity screen = run.open(OrderSettingActivity.class, new Intent().putExtra("settingBean", setting)
                .putExtra("isXieyi", false));
        run.tap(screen.findViewById(R.id.title_tv_right));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        OrderSettingBean saved = (OrderSettingBean) SingleStartHelp.getFirstSigleHelp().getObjectMap().get("orderSettingBean");
        double[] paid = new double[3];
        for (int i = 0; i < 3; i++) {
            // Adds up every pay line each room received. The cash pays room one 300, the card's
            // 600 is split into 300 for room two and 300 for room three, so every total is 300.
            for (PayType p : saved.getOrderFblist().get(i).getListPaytype()) {
                paid[i] += Double.parseDouble(p.getPayMoney());
            }
        }
        assertEquals(300.0, paid[0], 0.001);
        assertEquals(300.0, paid[1], 0.001);
        assertEquals(300.0, paid[2], 0.001);
    }

    /**
     * Order settings for two rooms of 300, only the first chosen: a day price of 250 typed for the chosen rooms
     * leaves the other room at 300.
     */
    @Test
    public void aDayPriceForTheChosenRoomsLeavesTheOtherRoomsPrice() throws Exception {
        SingleStartHelp.clearHelps();
        // The second placeholder fills choose with true or false, so only o1 is chosen. The rest
        // of the template matches the room-by-room test.
        String room = "{\"guid\":\"o%d\",\"choose\":%s,\"orderType\":\"0\",\"rzrq\":\"2030-05-01\",\"tfrq\":\"2030-05-02\",\"rzts\":1,"
                + "\"house\":{\"guid\":\"h%d\",\"mph\":\"810%d\",\"louceng\":8,\"huayuan\":{\"hymc\":\"东苑\"}},"
                + "\"ddfjxxList\":[{\"rq\":\"2030-05-01\",\"fj\":300,\"yfj\":300,\"qrfj\":300}]}";
        OrderSettingBean setting = new OrderSettingBean();
        setting.setOrderFblist(JSON.parseArray("[" + String.format(room, 1, true, 1, 1) + "," + String.format(room, 2, false, 2, 2)
                + "]", com.app.jdt.entity.Fwddzb.class));
        setting.setCurrentDfList(setting.getOrderFblist().get(0).getDdfjxxList());
        setting.setDefaultPayType(JSON.parseObject("{\"sklxguid\":\"1\",\"sklxmc\":\"现金\",\"payMoney\":\"250\"}", PayType.class));

        BaseActivity opener = run.open(BaseActivity.class, null);
        SingleStartHelp.startForActivity(opener, OrderSettingActivity.class, null, null);
        OrderSettingActivity screen = run.open(OrderSettingActivity.class, new Intent().putExtra("settingBean", setting)
                .putExtra("isXieyi", false));
        ((android.widget.EditText) screen.findViewById(R.id.edt_day_money)).setText("250");
        // Lets the text change settle on the main looper before the save, so the typed 250 is
        // applied to the chosen rooms.
        run.idle();
        run.tap(screen.findViewById(R.id.title_tv_right));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        OrderSettingBean saved = (OrderSettingBean) SingleStartHelp.getFirstSigleHelp().getObjectMap().get("orderSettingBean");
        // Only the chosen room's qrfj becomes 250. The unchosen one keeps the 300 it was loaded
        // with.
        assertEquals(250.0, saved.getOrderFblist().get(0).getDdfjxxList().get(0).getQrfj(), 0.001);
        assertEquals(300.0, saved.getOrderFblist().get(1).getDdfjxxList().get(0).getQrfj(), 0.001);
    }

    /**
     * An agreement booking whose day already has an agreement price and discount: saving the settings untouched
     * keeps that discount, and the price is not marked as typed by hand.
     */
    @Test
    public void anUntouchedAgreementPriceKeepsItsDiscount() throws Exception {
        SingleStartHelp.clearHelps();
        OrderSettingBean setting = new OrderSettingBean();
        setting.setOrderFblist(JSON.parseArray("[{\"guid\":\"o1\",\"orderType\":\"0\",\"rzrq\":\"2030-05-01\","
                + "\"tfrq\":\"2030-05-02\",\"rzts\":1,\"house\":{\"guid\":\"h1\",\"mph\":\"8101\"},"
                + "\"ddfjxxList\":[{\"rq\":\"2030-05-01\",\"fj\":300,\"qrfj\":300,\"qrxyj\":270,\"xyzk\":0.9}]}]",
                com.app.jdt.entity.Fwddzb.class));
        // The current day list repeats the day of the order: qrfj 300, qrxyj 270 and xyzk 0.9, and
        // 300 × 0.9 = 270.
        setting.setCurrentDfList(JSON.parseArray("[{\"rq\":\"2030-05-01\",\"fj\":300,\"qrfj\":300,\"qrxyj\":270,"
                + "\"xyzk\":0.9}]", Ddfjxx.class));
        setting.setDefaultPayType(JSON.parseObject("{\"sklxguid\":\"1\",\"sklxmc\":\"现金\",\"payMoney\":\"270\"}",
                PayType.class));

        BaseActivity opener = run.open(BaseActivity.class, null);
        SingleStartHelp.startForActivity(opener, OrderSettingActivity.class, null, null);
        OrderSettingActivity screen = run.open(OrderSettingActivity.class, new Intent().putExtra("settingBean", setting)
                .putExtra("isXieyi", true));
        // With isXieyi true the screen shows the agreement price 270.0 from qrxyj, not the 300.
        assertTrue(AppRun.texts(screen).contains("270.0"));
        run.tap(screen.findViewById(R.id.title_tv_right));
        run.tap(((WarningDialog) AppRun.latestDialog()).rightButton);

        OrderSettingBean saved = (OrderSettingBean) SingleStartHelp.getFirstSigleHelp().getObjectMap().get("orderSettingBean");
        Ddfjxx day = saved.getOrderFblist().get(0).getDdfjxxList().get(0);
        // Saving without edits leaves the discount at 0.9, and isXieyiZdy stays false because
        // nothing was typed by hand.
        assertEquals(0.9, day.getXyzk(), 0.001);
        assertFalse(day.isXieyiZdy());
    }
}
