package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.home.HomeHotelListActivity;
import com.app.jdt.activity.home.HomeHotelReportListActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 4, multi-hotel reports: the hotel list shows the hotels the server links to the signed-in hotel with
 * their count; the report screen asks for all of them for today and sums their figures; another report
 * type asks again and sums by that type's rules.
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
        JdtConstant.hotelBean = hotel;
        JdtConstant.cachedHotelList = null;
    }

    @After
    public void tearDown() {
        JdtConstant.cachedHotelList = null;
        run.stop();
    }

    @Test
    public void hotelListThenReportsOfAllHotels() throws Exception {
        run.server.answer(AppRun.path(CommonURL.HOTEL_LIST), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"hotelCsid\":\"88\",\"hotelName\":\"西湖店\",\"hotelAddress\":\"杭州西湖区\",\"guid\":\"g1\"},"
                + "{\"hotelCsid\":\"90\",\"hotelName\":\"滨江店\",\"hotelAddress\":\"杭州滨江区\",\"guid\":\"g2\"}]}");
        String chainList = AppRun.path(CommonURL.HOTEL_CHAIN_LIST);
        run.server.answer(chainList, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"cs_id\":\"88\",\"hotel_name\":\"西湖店\",\"dataInfo\":[{\"type\":\"01\",\"intValue1\":3,\"doubleValue1\":1200.5}]},"
                + "{\"cs_id\":\"90\",\"hotel_name\":\"滨江店\",\"dataInfo\":[{\"type\":\"01\",\"intValue1\":2,\"doubleValue1\":1100}]}]}");

        HomeHotelListActivity list = run.open(HomeHotelListActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(list).contains("滨江店"), 10000));
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("西湖店")
                && AppRun.texts(list).contains("酒店列表（2）"));

        list.findViewById(R.id.btn_bottom_center).performClick();
        Intent next = run.nextStarted(2000);
        assertNotNull(next);
        assertEquals(HomeHotelReportListActivity.class.getName(), next.getComponent().getClassName());
        Activity reports = run.follow(next);
        String total = "酒店：2家  订单总数：5  营业总额：¥2300.50";
        assertTrue(run.waitFor(() -> AppRun.texts(reports).contains(total), 10000));
        assertTrue(AppRun.texts(reports).contains("西湖店"));
        Map<String, String> sent = run.server.lastForm(chainList);
        assertEquals("88,90", sent.get("csId"));
        assertEquals("01", sent.get("type"));
        assertEquals(DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()), sent.get("date"));

        run.server.answer(chainList, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"cs_id\":\"88\",\"dataInfo\":[{\"type\":\"22\",\"doubleValue1\":300},{\"type\":\"24\",\"doubleValue1\":20}]},"
                + "{\"cs_id\":\"90\",\"dataInfo\":[{\"type\":\"22\",\"doubleValue1\":100},{\"type\":\"23\",\"doubleValue1\":50}]}]}");
        reports.findViewById(R.id.title_tv_option).performClick();
        Dialog picker = AppRun.latestDialog();
        ListView types = picker.findViewById(R.id.lv_date);
        types.performItemClick(null, 6, 6);   // 现金交接
        assertTrue(run.waitFor(() -> run.server.received(chainList).size() == 2, 5000));
        assertEquals("22,23,24", run.server.lastForm(chainList).get("type"));
        assertTrue(run.waitFor(() -> AppRun.texts(reports).contains("酒店：2家  未交：¥400.00  未接：¥50.00  交财务：¥20.00"), 5000));
        assertEquals(View.GONE, reports.findViewById(R.id.calender_left_button).getVisibility());
    }
}
