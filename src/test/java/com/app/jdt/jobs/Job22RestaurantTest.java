/*
 * Drives the restaurant screens under Robolectric with a stub server. Tests open the desk board
 * for restaurant 12 and tap desks. They go through the detail sheet and the ordering, payment,
 * booking and calendar screens, then check what the screens show and the JSON and form fields
 * sent. When a screen was opened for a result, the test hands that result back with receiveResult.
 * openBoard sets up a board with one occupied desk, desk climbs from a label to the clickable desk
 * tile, and dialogText finds a text in the dialogs still showing. Several tests sync the server
 * clock to 09:30, so booking hours are checked against a known time.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.restaurant.InvoicingActivity;
import com.app.jdt.activity.restaurant.PlaceOrderActivity;
import com.app.jdt.activity.restaurant.RestaurantManageActivity;
import com.app.jdt.activity.restaurant.RestaurantOrderCalendarActivity;
import com.app.jdt.activity.restaurant.ReservationActivity;
import com.app.jdt.activity.restaurant.ReservationUpdateActivity;
import com.app.jdt.activity.restaurant.RestaurantOrderDetailActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.DateUtilFormat;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Restaurant: the restaurant board lists today's desks by hall from the server; a free desk opens its
 * detail sheet, the staff opens the table for the number of guests picked: the server gets the desk, the guests
 * and the restaurant's charge line, the screen tells the table is open and the board is read again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job22RestaurantTest {

    /**
     * Null until a test or openBoard builds it, and tearDown stops it only when it is set.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void openAFreeTableForFourGuests() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // Desk d1 is free: no order, no booking and nobody seated. The detail answer is empty, so
        // the sheet offers to open the table.
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_LIST), "{\"retCode\":\"1\",\"result\":{\"countInfo\":[],"
                        + "\"hotelServices\":{\"appellation\":\"中餐厅\"},\"infoList\":[{\"guid\":\"hall1\",\"hallName\":\"大厅\","
                        + "\"restaurantSitauctionDesks\":[{\"guid\":\"d1\",\"deskName\":\"桌\",\"deskNo\":\"1\",\"hasOrder\":\"0\","
                        + "\"preBooking\":\"0\",\"sitPerson\":0,\"minConsumptionMoney\":100}]}]}}")
                .answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.START_DESK_BY_GUID), "{\"retCode\":\"1\",\"result\":{\"guid\":\"ro1\","
                        + "\"orderStatus\":200}}");

        // restaurantGuid goes in as an int extra and comes out as the string "12" in the list
        // request.
        RestaurantManageActivity board = run.open(RestaurantManageActivity.class, new Intent().putExtra("restaurantGuid", 12));
        // The desk label joins deskName and deskNo: 桌 plus 1.
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(board, "桌1"), 10000));
        assertTrue(AppRun.texts(board).contains("中餐厅"));
        assertTrue(AppRun.texts(board).contains("大厅"));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_DESK_LIST));
        assertEquals("12", asked.get("id"));
        // Climbs from the label to item_button_layout, the desk tile that takes the tap.
        View desk = AppRun.withText(board.getWindow().getDecorView(), "桌1");
        while (desk.getId() != R.id.item_button_layout) desk = (View) desk.getParent();
        run.tap(desk);

        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("开台"), 10000));
        // The sheet is filled from a detail request for the tapped desk's guid.
        assertEquals("d1", run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL)).get("guid"));
        Dialog sheet = AppRun.latestDialog();
        // main_button is found in the same row as the 开台 label.
        run.tap(Job20HousekeepingTest.ancestorChild(AppRun.withText(sheet.getWindow().getDecorView(), "开台"), R.id.main_button));

        Dialog guests = AppRun.latestDialog();
        assertNotNull(guests);
        ((WheelView) guests.findViewById(R.id.dcd_wheel)).setCurrentItem(3);  // the wheel shows 4
        // dcd_txt_zidingyi confirms the guest count picked on the wheel.
        run.tap(guests.findViewById(R.id.dcd_txt_zidingyi));

        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("桌1,开台完成!"), 10000));
        // restaurantOrder goes up as one form field holding a JSON string, parsed here.
        JSONObject order = JSON.parseObject(run.server.lastForm(AppRun.path(CommonURL.START_DESK_BY_GUID)).get("restaurantOrder"));
        assertEquals("d1", order.getString("restaurantDeskGuid"));
        // bookingNum is the 4 the wheel showed at item 3.
        assertEquals(4, order.getIntValue("bookingNum"));
        // ooptId under orderOtherPay is the restaurant guid, 12.
        assertEquals("12", order.getJSONObject("orderOtherPay").getString("ooptId"));
        // Two list requests: the first load and the reload after the table opens.
        assertEquals(2, run.server.received(AppRun.path(CommonURL.RESTAURANT_DESK_LIST)).size());
    }

    /** The board of restaurant 12 with one desk (桌2) that has an open order, opened as the restaurant tile does. */
    private RestaurantManageActivity openBoard(String countInfo) throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // Desk d2 has an order and 4 seated. countInfo is spliced into the JSON array as given, so
        // "" leaves it empty and callers pass comma-separated objects.
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_LIST), "{\"retCode\":\"1\",\"result\":{\"countInfo\":[" + countInfo
                + "],\"hotelServices\":{\"appellation\":\"中餐厅\"},\"infoList\":[{\"guid\":\"hall1\",\"hallName\":\"大厅\","
                + "\"restaurantSitauctionDesks\":[{\"guid\":\"d2\",\"deskName\":\"桌\",\"deskNo\":\"2\",\"hasOrder\":\"1\","
                + "\"preBooking\":\"0\",\"sitPerson\":4,\"minConsumptionMoney\":100}]}]}}");
        RestaurantManageActivity board = run.open(RestaurantManageActivity.class, new Intent().putExtra("restaurantGuid", 12));
        // Returns only once the desk is on screen, so callers can tap it straight away.
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(board, "桌2"), 10000));
        return board;
    }

    private static View desk(RestaurantManageActivity board, String name) {
        // Same climb as in the first test. With no item_button_layout above the label, the cast
        // fails once the view root is reached.
        View desk = AppRun.withText(board.getWindow().getDecorView(), name);
        while (desk.getId() != R.id.item_button_layout) desk = (View) desk.getParent();
        return desk;
    }

    /** The view showing this text in a dialog on screen (the latest first), or null. */
    private static View dialogText(String text) {
        // Walks the shown dialogs from the newest back and skips those no longer showing. Where an
        // older dialog has the same text, the latest one wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = shown.get(i).isShowing() ? AppRun.withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void foodOrderedForADeskComesBackToTheSameBoardWhichTakesThePayment() throws Exception {
        RestaurantManageActivity board = openBoard("");
        // Open order ro1 on d2 with nothing owed yet. One food costs 30, and cash is the only pay
        // type, with sklxguid "1".
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"ro1\","
                        + "\"deskGuid\":\"d2\",\"deskName\":\"桌2\",\"orderNo\":\"R001\",\"orderStatus\":200,\"button\":\"8,6\","
                        + "\"bookingNum\":4,\"money\":0,\"alreadyPay\":0}]}")
                .answer(AppRun.path(CommonURL.RESTAURANT_FOODS_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"c1\","
                        + "\"hotelRestaurantFoods\":[{\"guid\":\"f1\",\"materialGuid\":\"m1\",\"name\":\"宫保鸡丁\",\"price\":30}]}]}")
                .answer(AppRun.path(CommonURL.ADD_FOODS), "{\"retCode\":\"1\",\"msg\":\"\"}")
                .answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"1\",\"sklxmc\":\"现金\"}]}")
                .answer(AppRun.path(CommonURL.SAVE_SERVICE_PAY), "{\"retCode\":\"1\",\"msg\":\"\"}");
        run.tap(desk(board, "桌2"));
        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("加单"), 10000));
        // 加单 on the sheet is the button that leads to ordering food.
        run.tap(Job20HousekeepingTest.ancestorChild(dialogText("加单"), R.id.main_button));

        PlaceOrderActivity order = (PlaceOrderActivity) run.follow(run.nextStarted(PlaceOrderActivity.class, 3000));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(order, "宫保鸡丁"), 10000));
        // The food list is requested with the restaurant guid as resId.
        assertEquals("12", run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_FOODS_LIST)).get("resId"));
        // img_bed_add in the food's row adds one portion per tap.
        View food = Job20HousekeepingTest.ancestorChild(AppRun.withText(order.getWindow().getDecorView(), "宫保鸡丁"), R.id.img_bed_add);
        run.tap(food);
        run.tap(food);
        // Two taps on one food: one item line, and 2 × 30 = 60.00.
        assertTrue(AppRun.texts(order).contains("1项 金额 ¥ 60.00"));
        run.tap(order.findViewById(R.id.tv_submit));
        // Confirms the order in the dialog that the submit opens.
        run.tap(dialogText("确定"));

        // Placing the order starts the board again, carrying a from extra.
        Intent back = run.nextStarted(RestaurantManageActivity.class, 10000);
        JSONObject sent = JSON.parseArray(run.server.lastForm(AppRun.path(CommonURL.ADD_FOODS)).get("foodList")).getJSONObject(0);
        assertEquals("ro1", run.server.lastForm(AppRun.path(CommonURL.ADD_FOODS)).get("orderGuid"));
        // foodGuid carries the food's materialGuid m1, not its guid f1.
        assertEquals("m1", sent.getString("foodGuid"));
        assertEquals(2, sent.getIntValue("num"));
        assertEquals("placeOrder", back.getStringExtra("from"));
        // Following the back intent resolves to the board already open, the same instance, not a
        // new one.
        assertSame(board, run.follow(back));
        assertTrue(order.isFinishing());
        // The board reports the desk name with the order done notice, and offers 知道了 and 收款.
        assertTrue(Job19RoomCardTest.dialogShows("桌2,下单完成!"));
        assertNotNull(dialogText("知道了"));
        // 收款 leads straight to the payment screen for the order.
        run.tap(dialogText("收款"));

        Intent payIntent = run.nextStarted(InvoicingActivity.class, 3000);
        InvoicingActivity pay = (InvoicingActivity) run.follow(payIntent);
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(pay, "现金"), 10000));
        // The title joins orderNo R001 and 收款.
        assertTrue(AppRun.texts(pay).contains("R001 收款"));
        run.tap(Job20HousekeepingTest.ancestorChild(AppRun.withText(pay.getWindow().getDecorView(), "现金"), R.id.layout_item_payType));
        run.tap(pay.findViewById(R.id.tv_bottom_next));
        assertTrue(run.waitFor(pay::isFinishing, 10000));
        JSONObject paid = JSON.parseArray(run.server.lastForm(AppRun.path(CommonURL.SAVE_SERVICE_PAY)).get("paydata")).getJSONObject(0);
        assertEquals("ro1", paid.getString("ddGuid"));
        // skfs is the picked pay type's sklxguid.
        assertEquals("1", paid.getJSONArray("skList").getJSONObject(0).getString("skfs"));
        // skje is the whole order total, 60.
        assertEquals(60, paid.getJSONArray("skList").getJSONObject(0).getDoubleValue("skje"), 0.001);

        // The pay result is handed to the board, which then reports the payment and reads the desk
        // list again.
        shadowOf(board).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("支付完成"), 5000));
        // Three list requests in all, counting the board's first load, and the last one still
        // names restaurant 12.
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.RESTAURANT_DESK_LIST)).size() == 3, 5000));
        assertEquals("12", run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_DESK_LIST)).get("id"));
    }

    @Test
    public void theMoreMenuOpensTheDeskFilterAndMultiSelect() throws Exception {
        // Two count entries: one 预订 and three 已结账. The filter shows each type with its num.
        RestaurantManageActivity board = openBoard("{\"type\":\"预订\",\"num\":1,\"status\":\"4000_0_0\"},"
                + "{\"type\":\"已结账\",\"num\":3,\"status\":\"7000_0_0\"}");
        run.tap(board.findViewById(R.id.more_menu));
        // popupWindow is read straight from the board.
        assertTrue(board.popupWindow.isShowing());
        run.tap(board.popupWindow.getContentView().findViewById(R.id.sx_button));
        // Picking the filter closes the menu. The filter dialog shows 已结账 with its count of 3 in
        // full-width brackets.
        assertTrue(!board.popupWindow.isShowing() && Job19RoomCardTest.dialogShows("已结账（3）"));
        // Cancel closes the filter before the menu is used again.
        run.tap(AppRun.latestDialog().findViewById(R.id.tv_cancel));

        run.tap(board.findViewById(R.id.more_menu));
        run.tap(board.popupWindow.getContentView().findViewById(R.id.dx_button));
        // Multi-select shows its hint text on the board.
        assertTrue(Job20HousekeepingTest.shows(board, "多选桌台，批量开台、预订"));
        run.tap(desk(board, "桌2"));
        // One desk picked, and its sitPerson of 4 is counted as guests.
        assertTrue(Job20HousekeepingTest.shows(board, "台数：1    人数：4"));
        assertNull(AppRun.latestDialog());   // a pick in multi-select opens no detail sheet
    }

    /** The board's date is picked on the calendar for a month that has no bookings yet. */
    @Test
    public void aDayIsPickedOnTheCalendarOfAMonthWithNoBookings() throws Exception {
        RestaurantManageActivity board = openBoard("");
        // An empty month: no day carries a booking.
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_MONTH_ORDER), "{\"retCode\":\"1\",\"result\":[]}");
        run.tap(board.findViewById(R.id.fj_calender_button));
        Intent pick = run.nextStarted(RestaurantOrderCalendarActivity.class, 3000);
        Activity calendar = run.follow(pick);
        // The month request goes out asynchronously, so the test waits for it and then checks that
        // it names restaurant 12.
        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_MONTH_ORDER)) != null, 5000));
        assertEquals("12", run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_MONTH_ORDER)).get("resId"));

        // Today's day number is read through DateUtilFormat.currentCalendarSync.
        Calendar today = DateUtilFormat.currentCalendarSync();
        // Looks for the number only inside calender_view, then climbs from it to the clickable day
        // cell.
        View day = AppRun.withText(calendar.findViewById(R.id.calender_view), String.valueOf(today.get(Calendar.DAY_OF_MONTH)));
        while (!day.hasOnClickListeners()) day = (View) day.getParent();
        run.tap(day);
        assertTrue(calendar.isFinishing());
        // Picking a day finishes the calendar with that day, formatted by formatDay, as
        // currentDate.
        assertEquals(DateUtilFormat.formatDay(today), shadowOf(calendar).getResultIntent().getStringExtra("currentDate"));
    }

    /**
     * A free desk is booked for tonight with a ¥200 deposit paid by WeChat: once the payment screen reports the
     * deposit paid, the booking goes to the server with the ¥200 payment line.
     */
    @Test
    public void aDeskIsBookedWithADepositPaidByWeChat() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // The clock is set to 09:30 before the board opens.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_LIST), "{\"retCode\":\"1\",\"result\":{\"countInfo\":[],"
                        + "\"hotelServices\":{\"appellation\":\"中餐厅\"},\"infoList\":[{\"guid\":\"hall1\",\"hallName\":\"大厅\","
                        + "\"restaurantSitauctionDesks\":[{\"guid\":\"d1\",\"deskName\":\"桌\",\"deskNo\":\"1\",\"hasOrder\":\"0\","
                        + "\"preBooking\":\"0\",\"sitPerson\":0,\"minConsumptionMoney\":100}]}]}}")
                .answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":"
                        + "\"{BFA80142-0000-0000-495D-02DD00000CFD}\",\"sklxmc\":\"微信\"}]}")
                .answer(AppRun.path(CommonURL.START_DESK_PAY), "{\"retCode\":\"1\",\"msg\":\"\"}");
        RestaurantManageActivity board = run.open(RestaurantManageActivity.class, new Intent().putExtra("restaurantGuid", 12));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(board, "桌1"), 10000));
        run.tap(desk(board, "桌1"));
        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("预订"), 10000));
        run.tap(Job20HousekeepingTest.ancestorChild(dialogText("预订"), R.id.main_button));

        Activity booking = run.follow(run.nextStarted(ReservationActivity.class, 3000));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(booking, "微信"), 10000));
        ((EditText) booking.findViewById(R.id.det_name)).setText("张三");
        ((EditText) booking.findViewById(R.id.det_phone)).setText("13900000000");
        ((WheelView) booking.findViewById(R.id.dts_hour)).setCurrentItem(18);
        ((EditText) booking.findViewById(R.id.det_price)).setText("200");
        // Name, phone, hour item 18 (an evening hour, after the 09:30 clock) and a 200 deposit are
        // filled in above. This tap picks 微信 as the deposit's pay type.
        run.tap(Job20HousekeepingTest.ancestorChild(AppRun.withText(booking.getWindow().getDecorView(), "微信"), R.id.layout_item_payType));
        // dblq_close submits the booking, and with 微信 picked it first starts a screen for a
        // result.
        run.tap(booking.findViewById(R.id.dblq_close));

        Intent wechat = shadowOf(booking).getNextStartedActivityForResult().intent;
        // payMoney is the deposit as a double's string: 200 becomes "200.0".
        assertEquals("200.0", wechat.getStringExtra("payMoney"));
        // Handing back RESULT_OK marks the deposit paid, and only then is the booking request
        // waited for.
        shadowOf(booking).receiveResult(wechat, Activity.RESULT_OK, new Intent());
        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.START_DESK_PAY)) != null, 5000));
        JSONObject paid = JSON.parseObject(run.server.lastForm(AppRun.path(CommonURL.START_DESK_PAY)).get("paydata"))
                .getJSONArray("skList").getJSONObject(0);
        // skfs is the sklxguid exactly as the pay type list gave it.
        assertEquals("{BFA80142-0000-0000-495D-02DD00000CFD}", paid.getString("skfs"));
        // skje matches the 200 deposit.
        assertEquals(200, paid.getDoubleValue("skje"), 0.001);
    }

    /**
     * At 09:30 a free desk is booked for tomorrow at 08:00: the board is stepped to the next day, and the booking
     * goes to the server for that day and hour, since the hour is only earlier in the day, not earlier than now.
     */
    @Test
    public void aDeskIsBookedForTomorrowAtAnHourEarlierThanNow() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_LIST), "{\"retCode\":\"1\",\"result\":{\"countInfo\":[],"
                        + "\"hotelServices\":{\"appellation\":\"中餐厅\"},\"infoList\":[{\"guid\":\"hall1\",\"hallName\":\"大厅\","
                        + "\"restaurantSitauctionDesks\":[{\"guid\":\"d1\",\"deskName\":\"桌\",\"deskNo\":\"1\",\"hasOrder\":\"0\","
                        + "\"preBooking\":\"0\",\"sitPerson\":0,\"minConsumptionMoney\":100}]}]}}")
                .answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"1\",\"sklxmc\":\"现金\"}]}")
                .answer(AppRun.path(CommonURL.START_DESK_PAY), "{\"retCode\":\"1\",\"msg\":\"\"}");
        RestaurantManageActivity board = run.open(RestaurantManageActivity.class, new Intent().putExtra("restaurantGuid", 12));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(board, "桌1"), 10000));
        // calender_right_button steps the board one day ahead and reads the desk list again for
        // that date.
        run.tap(board.findViewById(R.id.calender_right_button));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.RESTAURANT_DESK_LIST)).size() == 2, 5000));
        // The second list request carries the day after the synced date.
        assertEquals("2024-05-11", run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_DESK_LIST)).get("date"));
        run.tap(desk(board, "桌1"));
        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("预订"), 10000));
        run.tap(Job20HousekeepingTest.ancestorChild(dialogText("预订"), R.id.main_button));

        Activity booking = run.follow(run.nextStarted(ReservationActivity.class, 3000));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(booking, "现金"), 10000));
        ((EditText) booking.findViewById(R.id.det_name)).setText("张三");
        ((EditText) booking.findViewById(R.id.det_phone)).setText("13900000000");
        ((WheelView) booking.findViewById(R.id.dts_hour)).setCurrentItem(8);
        ((WheelView) booking.findViewById(R.id.dts_minutes)).setCurrentItem(0);
        // Above, hour item 8 and minute item 0 make 08:00, which is before 09:30 but on the next
        // day. No deposit is entered, and the booking is waited for without any payment screen
        // result.
        run.tap(booking.findViewById(R.id.dblq_close));

        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.START_DESK_PAY)) != null, 5000));
        JSONObject order = JSON.parseObject(run.server.lastForm(AppRun.path(CommonURL.START_DESK_PAY)).get("restaurantOrder"));
        // The booking date is the board's stepped date, not the synced day.
        assertEquals("2024-05-11", order.getString("bookingDateStr"));
        // The arrival time is the picked 08 and 00, with seconds 00.
        assertEquals("08:00:00", order.getString("arriveTime"));
    }

    /**
     * A booking's guest details are changed from its order sheet; the change screen is recreated (as on a
     * rotation) before saving. The party size stays as booked; once the server takes the change, the order sheet
     * opens again and tells so.
     */
    @Test
    public void aBookingChangedAfterARotationGoesBackToItsOrder() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        // A booking with status 100 for 4 guests arriving at 18:30. The update answer is a plain
        // success.
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL_BY_DESK), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"ro1\","
                        + "\"deskGuid\":\"d1\",\"deskName\":\"桌1\",\"orderNo\":\"R001\",\"orderStatus\":100,\"bookingNum\":4,"
                        + "\"guestName\":\"张三\",\"guestSex\":1,\"guestMobile\":\"13900000000\","
                        + "\"arriveTime\":\"18:30:00\",\"money\":0,\"alreadyPay\":0}]}")
                .answer(AppRun.path(CommonURL.UPDATE_ORDER_DETAIL), "{\"retCode\":\"1\",\"msg\":\"\"}");
        // deskDate is the same day as the synced clock.
        Activity order = run.open(RestaurantOrderDetailActivity.class,
                new Intent().putExtra("guid", "ro1").putExtra("deskGuid", "d1").putExtra("deskDate", "2024-05-10"));
        // 修改预定信息 appears only once the order is loaded.
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(order, "修改预定信息"), 10000));
        run.tap(order.findViewById(R.id.tv_edit_info));

        Intent edit = run.nextStarted(ReservationUpdateActivity.class, 3000);
        // Built from the started intent with its own controller, so it can be recreated.
        ActivityController<ReservationUpdateActivity> change = Robolectric.buildActivity(ReservationUpdateActivity.class, edit).setup();
        // Recreated before any edit, so the saved values come from the rebuilt instance.
        change.recreate();
        ((EditText) change.get().findViewById(R.id.det_phone)).setText("13900000001");
        // The phone is edited on the rebuilt instance, and title_tv_right then saves the change.
        run.tap(change.get().findViewById(R.id.title_tv_right));

        assertTrue(run.waitFor(() -> "预定信息已修改成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("13900000001", run.server.lastForm(AppRun.path(CommonURL.UPDATE_ORDER_DETAIL)).get("guestMobile"));
        // bookingNum is still 4 after the recreate, as the order gave it.
        assertEquals("4", run.server.lastForm(AppRun.path(CommonURL.UPDATE_ORDER_DETAIL)).get("bookingNum"));
        // After success the order sheet is started again, within a second.
        Intent back = run.nextStarted(1000);
        assertEquals(RestaurantOrderDetailActivity.class.getName(), back.getComponent().getClassName());
    }

    /**
     * At 09:30 a booking for tomorrow at 18:30 is moved to 08:30 from its order sheet: the server takes the change,
     * since the new hour is only earlier in the day, not earlier than now.
     */
    @Test
    public void aBookingForTomorrowIsMovedToAnHourEarlierThanNow() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL_BY_DESK), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"ro1\","
                        + "\"deskGuid\":\"d1\",\"deskName\":\"桌1\",\"orderNo\":\"R001\",\"orderStatus\":100,\"bookingNum\":4,"
                        + "\"guestName\":\"张三\",\"guestSex\":1,\"guestMobile\":\"13900000000\","
                        + "\"arriveTime\":\"18:30:00\",\"money\":0,\"alreadyPay\":0}]}")
                .answer(AppRun.path(CommonURL.UPDATE_ORDER_DETAIL), "{\"retCode\":\"1\",\"msg\":\"\"}");
        // deskDate is the day after the synced date.
        Activity order = run.open(RestaurantOrderDetailActivity.class,
                new Intent().putExtra("guid", "ro1").putExtra("deskGuid", "d1").putExtra("deskDate", "2024-05-11"));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(order, "修改预定信息"), 10000));
        run.tap(order.findViewById(R.id.tv_edit_info));

        Activity change = run.follow(run.nextStarted(ReservationUpdateActivity.class, 3000));
        ((WheelView) change.findViewById(R.id.dts_hour)).setCurrentItem(8);
        // Only the hour wheel was moved, to item 8. The minutes keep the booked 30, so the save
        // sends 08:30:00.
        run.tap(change.findViewById(R.id.title_tv_right));

        assertTrue(run.waitFor(() -> "预定信息已修改成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The new arrival time reaches the server even though 08:30 is earlier in the day than the
        // 09:30 clock.
        assertEquals("08:30:00", run.server.lastForm(AppRun.path(CommonURL.UPDATE_ORDER_DETAIL)).get("arriveTime"));
    }
}
