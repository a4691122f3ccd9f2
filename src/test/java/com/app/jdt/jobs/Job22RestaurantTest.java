package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.restaurant.RestaurantManageActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.wheel.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 22, restaurant: the restaurant board lists today's desks by hall from the server; a free desk opens its
 * detail sheet, the staff opens the table for the number of guests picked: the server gets the desk, the guests
 * and the restaurant's charge line, the screen tells the table is open and the board is read again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job22RestaurantTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void openAFreeTableForFourGuests() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_LIST), "{\"retCode\":\"1\",\"result\":{\"countInfo\":[],"
                        + "\"hotelServices\":{\"appellation\":\"中餐厅\"},\"infoList\":[{\"guid\":\"hall1\",\"hallName\":\"大厅\","
                        + "\"restaurantSitauctionDesks\":[{\"guid\":\"d1\",\"deskName\":\"桌\",\"deskNo\":\"1\",\"hasOrder\":\"0\","
                        + "\"preBooking\":\"0\",\"sitPerson\":0,\"minConsumptionMoney\":100}]}]}}")
                .answer(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.START_DESK_BY_GUID), "{\"retCode\":\"1\",\"result\":{\"guid\":\"ro1\","
                        + "\"orderStatus\":200}}");

        RestaurantManageActivity board = run.open(RestaurantManageActivity.class, new Intent().putExtra("restaurantGuid", 12));
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(board, "桌1"), 10000));
        assertTrue(AppRun.texts(board).contains("中餐厅"));
        assertTrue(AppRun.texts(board).contains("大厅"));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_DESK_LIST));
        assertEquals("12", asked.get("id"));
        View desk = AppRun.withText(board.getWindow().getDecorView(), "桌1");
        while (desk.getId() != R.id.item_button_layout) desk = (View) desk.getParent();
        run.tap(desk);

        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("开台"), 10000));
        assertEquals("d1", run.server.lastForm(AppRun.path(CommonURL.RESTAURANT_DESK_DETAIL)).get("guid"));
        Dialog sheet = AppRun.latestDialog();
        run.tap(Job20HousekeepingTest.ancestorChild(AppRun.withText(sheet.getWindow().getDecorView(), "开台"), R.id.main_button));

        Dialog guests = AppRun.latestDialog();
        assertNotNull(guests);
        ((WheelView) guests.findViewById(R.id.dcd_wheel)).setCurrentItem(3);  // the wheel shows 4
        run.tap(guests.findViewById(R.id.dcd_txt_zidingyi));

        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("桌1,开台完成!"), 10000));
        JSONObject order = JSON.parseObject(run.server.lastForm(AppRun.path(CommonURL.START_DESK_BY_GUID)).get("restaurantOrder"));
        assertEquals("d1", order.getString("restaurantDeskGuid"));
        assertEquals(4, order.getIntValue("bookingNum"));
        assertEquals("12", order.getJSONObject("orderOtherPay").getString("ooptId"));
        assertEquals(2, run.server.received(AppRun.path(CommonURL.RESTAURANT_DESK_LIST)).size());
    }
}
