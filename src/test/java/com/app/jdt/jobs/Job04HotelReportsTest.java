/*
 * Robolectric tests of the multi-hotel screens and of adding a group. HOTELS and TODAYS_SALES are
 * canned replies reused across tests. Each test answers the endpoints, drives the screens and
 * checks two things: the totals shown, which are sums over the hotels' figures, and the forms the
 * server received, including dates worked out from today.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.alibaba.fastjson.JSON;
import com.app.jdt.activity.groupmanage.AddGroupCalendarActivity;
import com.app.jdt.activity.groupmanage.GroupManagerActivity;
import com.app.jdt.activity.home.HomeHotelListActivity;
import com.app.jdt.activity.home.HomeHotelReportDetailActivity;
import com.app.jdt.activity.home.HomeHotelReportListActivity;
import com.app.jdt.activity.home.HomeHotelSearchActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.UpdateTwoEditDialog;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.model.HotelListModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

/**
 * Multi-hotel reports: the hotel list shows the hotels the server links to the signed-in hotel with
 * their count; the report screen asks for all of them for today and sums their figures; another report
 * type asks again and sums by that type's rules; a hotel's row opens its detail for the seven days up to today.
 * A group is added with the stay picked on the calendar and its leader's name and phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job04HotelReportsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
        HotelBean hotel = new HotelBean();
        hotel.setCs_Id("88");
        // JdtConstant holds static state that outlives a test, so the hotel is set and the cached
        // list cleared before each one. Otherwise a list cached by an earlier test could be shown
        // instead of the server's reply.
        JdtConstant.hotelBean = hotel;
        JdtConstant.cachedHotelList = null;
    }

    @After
    public void tearDown() {
        JdtConstant.cachedHotelList = null;
        run.stop();
    }

    /**
     * Two hotels, 88 and 90, in this order; the report requests join their ids as "88,90".
     */
    private static final String HOTELS = "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
            + "{\"hotelCsid\":\"88\",\"hotelName\":\"西湖店\",\"hotelAddress\":\"杭州西湖区\",\"guid\":\"g1\"},"
            + "{\"hotelCsid\":\"90\",\"hotelName\":\"滨江店\",\"hotelAddress\":\"杭州滨江区\",\"guid\":\"g2\"}]}";
    /**
     * Type 01 figures per hotel: order counts 3 and 2 in intValue1, amounts 1200.5 and 1100 in
     * doubleValue1.
     */
    private static final String TODAYS_SALES = "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
            + "{\"cs_id\":\"88\",\"hotel_name\":\"西湖店\",\"dataInfo\":[{\"type\":\"01\",\"intValue1\":3,\"doubleValue1\":1200.5}]},"
            + "{\"cs_id\":\"90\",\"hotel_name\":\"滨江店\",\"dataInfo\":[{\"type\":\"01\",\"intValue1\":2,\"doubleValue1\":1100}]}]}";

    @Test
    public void hotelListThenReportsOfAllHotels() throws Exception {
        run.server.answer(AppRun.path(CommonURL.HOTEL_LIST), HOTELS);
        String chainList = AppRun.path(CommonURL.HOTEL_CHAIN_LIST);
        run.server.answer(chainList, TODAYS_SALES);

        HomeHotelListActivity list = run.open(HomeHotelListActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(list).contains("滨江店"), 10000));
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("西湖店")
                && AppRun.texts(list).contains("酒店列表（2）"));

        run.tap(list.findViewById(R.id.btn_bottom_center));
        Intent next = run.nextStarted(2000);
        assertNotNull(next);
        assertEquals(HomeHotelReportListActivity.class.getName(), next.getComponent().getClassName());
        Activity reports = run.follow(next);
        // 2 hotels, 3 + 2 = 5 orders, and 1200.5 + 1100 = 2300.50 in sales, shown with two
        // decimals.
        String total = "酒店：2家  订单总数：5  营业总额：¥2300.50";
        assertTrue(run.waitFor(() -> AppRun.texts(reports).contains(total), 10000));
        assertTrue(AppRun.texts(reports).contains("西湖店"));
        Map<String, String> sent = run.server.lastForm(chainList);
        assertEquals("88,90", sent.get("csId"));
        assertEquals("01", sent.get("type"));
        // The date is today, formatted the same way the app formats it.
        assertEquals(DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()), sent.get("date"));

        // The new answer is registered before the type is picked, so the second request gets it.
        run.server.answer(chainList, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"cs_id\":\"88\",\"dataInfo\":[{\"type\":\"22\",\"doubleValue1\":300},{\"type\":\"24\",\"doubleValue1\":20}]},"
                + "{\"cs_id\":\"90\",\"dataInfo\":[{\"type\":\"22\",\"doubleValue1\":100},{\"type\":\"23\",\"doubleValue1\":50}]}]}");
        run.tap(reports.findViewById(R.id.title_tv_option));
        Dialog picker = AppRun.latestDialog();
        run.tapRow(picker.findViewById(R.id.lv_date), 6);   // 现金交接
        assertTrue(run.waitFor(() -> run.server.received(chainList).size() == 2, 5000));
        // This report type asks for three codes at once, joined with commas.
        assertEquals("22,23,24", run.server.lastForm(chainList).get("type"));
        // Sums per code over both hotels: 22 gives 300 + 100 = 400.00, 23 gives 50.00 and 24 gives
        // 20.00, each under its own label.
        assertTrue(run.waitFor(() -> AppRun.texts(reports).contains("酒店：2家  未交：¥400.00  未接：¥50.00  交财务：¥20.00"), 5000));
        assertEquals(View.GONE, reports.findViewById(R.id.calender_left_button).getVisibility());
    }

    @Test
    public void aHotelsReportRowOpensItsDetailForTheSevenDaysUpToToday() throws Exception {
        String single = AppRun.path(CommonURL.HOTEL_SINGLE_CHAIN);
        Calendar day = DateUtilFormat.currentCalendarSync();
        String today = DateUtilFormat.formatDay(day);
        run.server.answer(AppRun.path(CommonURL.HOTEL_CHAIN_LIST), TODAYS_SALES);
        run.server.answer(single, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"list\":[{\"date\":\"" + today
                + "\",\"intValue1\":3,\"doubleValue1\":1200.5}]}}");

        // Opens the report screen straight from the hotel list reply, passed as a HotelListModel
        // extra, instead of going through the list screen.
        Activity reports = run.open(HomeHotelReportListActivity.class,
                new Intent().putExtra("hotelListModel", JSON.parseObject(HOTELS, HotelListModel.class)));
        assertTrue(run.waitFor(() -> AppRun.texts(reports).contains("西湖店"), 10000));
        View row = AppRun.withText(reports.getWindow().getDecorView(), "西湖店");
        while (row.getId() != R.id.ll_content) row = (View) row.getParent();
        run.tap(row);
        Activity detail = run.follow(run.nextStarted(HomeHotelReportDetailActivity.class, 2000));

        // The detail shows the reply's order count of 3.
        assertTrue(run.waitFor(() -> AppRun.texts(detail).contains("3单"), 10000));
        assertTrue(AppRun.texts(detail).contains("西湖店"));
        Map<String, String> sent = run.server.lastForm(single);
        assertEquals("88", sent.get("csId"));
        assertEquals("01", sent.get("type"));
        assertEquals(today, sent.get("endDate"));
        day.add(Calendar.DAY_OF_MONTH, -6);
        // Seven days including today means going back 6 days for the first. For example, if today
        // is the 10th, beginDate is the 4th.
        assertEquals(DateUtilFormat.formatDay(day), sent.get("beginDate"));
    }

    @Test
    public void aGroupIsAddedWithTheStayPickedOnTheCalendarAndItsLeader() throws Exception {
        String add = AppRun.path(CommonURL.ADD_GROUP_ORDER);
        run.server.answer(add, "{\"retCode\":\"1\",\"msg\":\"\"}");
        Calendar checkIn = DateUtilFormat.currentCalendarSync();
        // Cloned so the check-out date can move two days ahead without changing check-in.
        Calendar checkOut = (Calendar) checkIn.clone();
        checkOut.add(Calendar.DAY_OF_MONTH, 2);

        Activity calendar = run.open(AddGroupCalendarActivity.class,
                new Intent().putExtra("protocolUnitGuid", "p1").putExtra("groupName", "春游团"));
        // Tapping the first day and then the second picks the stay.
        run.tap(day(calendar, checkIn));
        run.tap(day(calendar, checkOut));
        run.tap(calendar.findViewById(R.id.dau_txt_sure));   // 下一步
        UpdateTwoEditDialog leader = (UpdateTwoEditDialog) AppRun.latestDialog();
        // The dialog's fields are public, so the leader's name and phone are typed straight into
        // them.
        leader.duEtUpdate.setText("李四");
        leader.duEtPhone.setText("13900000000");
        run.tap(leader.duTxtSure);   // 新建团体

        assertTrue(run.waitFor(() -> run.server.lastForm(add) != null, 5000));
        Map<String, String> sent = run.server.lastForm(add);
        assertEquals("春游团", sent.get("groupName"));
        assertEquals("p1", sent.get("protocolUnitGuid"));
        assertEquals(DateUtilFormat.formatDay(checkIn), sent.get("checkinDate"));
        assertEquals(DateUtilFormat.formatDay(checkOut), sent.get("checkoutDate"));
        assertEquals("李四", sent.get("groupLeader"));
        assertEquals("13900000000", sent.get("leaderPhone"));
        // After the group is added, the group manager screen is started.
        assertNotNull(run.nextStarted(GroupManagerActivity.class, 2000));
    }

    @Test
    public void aHotelSearchSendsTheTypedIdAndListsWhatTheServerFound() throws Exception {
        run.server.answer(AppRun.path(CommonURL.HOTEL_LIST), HOTELS);
        String paged = AppRun.path(CommonURL.HOTEL_LIST_PAGED);
        // The reply uses the key adress for the address.
        run.server.answer(paged, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"cs_id\":\"95\",\"hotel_name\":\"灵隐店\",\"adress\":\"杭州灵隐路\"}]}");
        HomeHotelListActivity list = run.open(HomeHotelListActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(list).contains("滨江店"), 10000));
        run.tap(list.findViewById(R.id.img_right));
        Activity search = run.follow(run.nextStarted(HomeHotelSearchActivity.class, 2000));

        ((android.widget.EditText) search.findViewById(R.id.edit_hotel_csid)).setText("95");
        run.tap(search.findViewById(R.id.btn_search_hotel));
        assertTrue(run.waitFor(() -> AppRun.texts(search).contains("杭州灵隐路"), 5000));
        Map<String, String> sent = run.server.lastForm(paged);
        assertEquals("95", sent.get("csId"));
        // The search asks for the first page, starting at item 0, of up to 100 hotels.
        assertEquals("0", sent.get("firstNum"));
        assertEquals("100", sent.get("num"));
        // The found row shows the name followed by the id in full-width brackets, then the
        // address. getRefreshView is the list inside the pull-to-refresh view.
        assertEquals(Arrays.asList("灵隐店（95）", "杭州灵隐路"), AppRun.texts(((PullToRefreshRecyclerView) search.findViewById(R.id.prrv_list)).getRefreshView()));
    }

    /** The calendar's cell of this day (of the month shown). */
    private static View day(Activity calendar, Calendar date) {
        // Matches the cell by its day-of-month number in the calendar view, so the day must be one
        // the calendar shows.
        View text = AppRun.withText(calendar.findViewById(R.id.calender_view), String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        while (!text.hasOnClickListeners()) text = (View) text.getParent();
        return text;
    }
}
