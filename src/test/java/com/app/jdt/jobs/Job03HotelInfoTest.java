/*
 * Robolectric tests of the hotel info screen and of a facility's place and opening hours. The
 * AppRun server answers the hotel and facility endpoints. For the map tests an AmapServer is
 * started with chosen places, and AMapLocationClient is given a static device fix; both are undone
 * in finally blocks so a failed assertion still stops the server and clears the fix. Screens
 * started for a result are opened by following their Intent, and the result is handed back to the
 * caller with receiveResult.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.amap.api.location.AMapLocationClient;
import com.app.jdt.activity.FacilitySettingActivity;
import com.app.jdt.activity.OpenTimeActivity;
import com.app.jdt.activity.SelectLocationActivity;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.stub.AmapServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Hotel info: the hotel info screen shows the hotel's details from the server (type and management
 * type in words); in edit mode a removed image is saved after confirming, with only the id and the three
 * images sent, and the screen returns to view mode and reloads. A facility's place is picked on the map from
 * the places around it (the map service's stand-in knows two, one out of the 500 m search radius) and saved
 * as "longitude|latitude" with its address; with no place yet the map starts from the device's fix and
 * names its address.
 */
@RunWith(RobolectricTestRunner.class)
public class Job03HotelInfoTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void detailsShowAndARemovedLogoIsSaved() throws Exception {
        String details = AppRun.path(CommonURL.HOTEL_DETAILS);
        String update = AppRun.path(CommonURL.HOTEL_DETAILS_UPDATE);
        run.server.answer(details, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"csId\":\"88\",\"hotelName\":\"西湖店\","
                + "\"hotelEnglishName\":\"West Lake\",\"hotelType\":\"1\",\"managementType\":\"2\","
                + "\"contactMobile\":\"0571-88888888\",\"hotelLogo\":\"img/logo.png\",\"licenseImage\":\"img/lic.png\","
                + "\"qualifications\":\"img/star.png\",\"address\":\"杭州\"}}");
        run.server.answer(update, "{\"retCode\":\"1\",\"msg\":\"\"}");

        HotelInfoManageActivity screen = run.open(HotelInfoManageActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("西湖店"), 10000));
        List<String> texts = AppRun.texts(screen);
        // The type codes "1" and "2" in the reply are expected to show as words, not as codes.
        assertTrue(texts.toString(), texts.contains("单体酒店") && texts.contains("公寓")
                && texts.contains("0571-88888888") && texts.contains("West Lake"));

        View root = screen.getWindow().getDecorView();
        // The same title button switches between edit and save, so its text tells which mode the
        // screen is in.
        run.tap(screen.findViewById(R.id.title_tv_right));   // 编辑
        assertEquals("保存", ((android.widget.TextView) screen.findViewById(R.id.title_tv_right)).getText().toString());
        RecyclerView images = screen.findViewById(R.id.rv_item_list);
        // The RecyclerView creates its item views only on layout, so without this getChildAt(0)
        // would find no child.
        AppRun.layOut(root);
        // The first image cell holds the logo, as the emptied hotelLogo below shows.
        View logoClose = images.getChildAt(0).findViewById(R.id.ifi_close);
        run.tap(logoClose);

        run.tap(screen.findViewById(R.id.title_tv_right));   // 保存
        Dialog confirm = AppRun.latestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("是否确定保存？"));
        run.tap(confirm.findViewById(R.id.right_button));

        assertTrue(run.waitFor(() -> run.server.lastForm(update) != null, 5000));
        // hotelDetails is one JSON string, parsed here to check fields one by one. A removed image
        // goes as "" while an untouched one keeps its path.
        JSONObject sent = JSON.parseObject(run.server.lastForm(update).get("hotelDetails"));
        assertEquals("88", sent.getString("csId"));
        assertEquals("", sent.getString("hotelLogo"));
        assertEquals("img/lic.png", sent.getString("licenseImage"));
        assertEquals(null, sent.getString("hotelName"));
        // A second details request is the reload after saving.
        assertTrue(run.waitFor(() -> run.server.received(details).size() == 2, 5000));
        assertEquals("编辑", ((android.widget.TextView) screen.findViewById(R.id.title_tv_right)).getText().toString());
    }

    @Test
    public void aFacilityPlaceIsPickedOnTheMapAndSaved() throws Exception {
        // Places take latitude, then longitude. The first is 0.001° off the facility both ways,
        // about 110 m north and 100 m east. The second is 0.04° south, over 4 km away, far beyond
        // the 500 m search.
        AmapServer amap = new AmapServer().start()
                .place("西湖大酒店", 30.2810, 120.1510, "浙江省", "杭州市", "西湖区", "北山路1号")
                .place("灵隐寺", 30.2400, 120.1000, "浙江省", "杭州市", "西湖区", "法云弄1号");
        String info = AppRun.path(CommonURL.SERVICE_INFO_BY_ID);
        String update = AppRun.path(CommonURL.UPDATE_SERVICE_INFO);
        run.server.answer(info, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"id\":7,\"appellation\":\"健身房\","
                + "\"address\":\"旧址\",\"position\":\"120.15|30.28\"}}");
        run.server.answer(update, "{\"retCode\":\"1\",\"msg\":\"\"}");
        try {
            FacilitySettingActivity facility = run.open(FacilitySettingActivity.class,
                    new Intent().putExtra("pxid", "7").putExtra("title", "健身房"));
            assertTrue(run.waitFor(() -> AppRun.texts(facility).contains("旧址"), 10000));
            run.tap(facility.findViewById(R.id.tv_left_place_value));
            // The facility screen starts the map for a result and passes its current position as
            // POSITION.
            ShadowActivity.IntentForResult request = shadowOf(facility).getNextStartedActivityForResult();
            assertEquals("120.15|30.28", request.intent.getStringExtra("POSITION"));

            SelectLocationActivity map = (SelectLocationActivity) run.follow(request.intent);
            RecyclerView places = map.findViewById(R.id.rv_poiList);
            assertTrue(run.waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0, 10000));
            assertEquals(1, places.getAdapter().getItemCount());
            // Lays out the list so its first row exists to be tapped.
            AppRun.layOut(places.getRootView());
            run.tap(places.getChildAt(0));
            run.tap(map.findViewById(R.id.title_btn_right));   // 保存
            Intent picked = shadowOf(map).getResultIntent();
            // The picked place's longitude and latitude, 120.1510 and 30.2810, come back as
            // 120.151|30.281.
            assertEquals("120.151|30.281", picked.getStringExtra("position"));
            // The address joins province, city, district, street and place name with no separator.
            assertEquals("浙江省杭州市西湖区北山路1号西湖大酒店", picked.getStringExtra("address"));

            // Hands the map's result back to the facility screen, which then sends the picked
            // place to the server.
            shadowOf(facility).receiveResult(request.intent, shadowOf(map).getResultCode(), picked);
            assertTrue(run.waitFor(() -> run.server.lastForm(update) != null, 5000));
            assertEquals("120.151|30.281", run.server.lastForm(update).get("position"));
            assertEquals("浙江省杭州市西湖区北山路1号西湖大酒店", run.server.lastForm(update).get("address"));
        } finally {
            amap.stop();
        }
    }

    @Test
    public void withNoPlaceTheMapStartsFromTheDeviceFix() throws Exception {
        AmapServer amap = new AmapServer().start()
                .place("西湖大酒店", 30.2810, 120.1510, "浙江省", "杭州市", "西湖区", "北山路1号");
        // The device fix is latitude 30.28, longitude 120.15, about 110 m from the one known
        // place, whose address the map then shows without its name.
        AMapLocationClient.setPosition(30.2800, 120.1500, "杭州市");
        try {
            SelectLocationActivity map = run.open(SelectLocationActivity.class, new Intent());
            assertTrue(run.waitFor(() -> AppRun.texts(map).contains("浙江省杭州市西湖区北山路1号"), 10000));
            run.tap(map.findViewById(R.id.title_btn_right));   // 保存
            // With nothing picked, the result is the device fix itself in longitude|latitude
            // order, not the place's position.
            assertEquals("120.15|30.28", shadowOf(map).getResultIntent().getStringExtra("position"));
        } finally {
            AMapLocationClient.clearPosition();
            amap.stop();
        }
    }

    @Test
    public void anAddedEmptyOpeningHoursEntryIsNamedAndNothingIsSent() throws Exception {
        String update = AppRun.path(CommonURL.UPDATE_SERVICE_INFO);
        run.server.answer(AppRun.path(CommonURL.SERVICE_INFO_BY_ID), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"id\":7,"
                + "\"appellation\":\"健身房\",\"openTime\":\"[{\\\"beginTime\\\":\\\"08:00\\\",\\\"endTime\\\":\\\"12:00\\\","
                + "\\\"period\\\":\\\"每天\\\"}]\"}}");
        run.server.answer(update, "{\"retCode\":\"1\",\"msg\":\"\"}");
        FacilitySettingActivity facility = run.open(FacilitySettingActivity.class,
                new Intent().putExtra("pxid", "7").putExtra("title", "健身房"));
        assertTrue(run.waitFor(() -> AppRun.texts(facility).contains("08:00-12:00每天"), 10000));
        run.tap(facility.findViewById(R.id.tv_left_time_value));
        ShadowActivity.IntentForResult request = shadowOf(facility).getNextStartedActivityForResult();

        OpenTimeActivity hours = (OpenTimeActivity) run.follow(request.intent);
        run.tap(hours.findViewById(R.id.title_btn_right));   // + adds an empty entry
        // The one loaded entry plus the empty one makes 2.
        assertEquals(2, ((android.widget.ListView) hours.findViewById(R.id.xrv)).getAdapter().getCount());
        run.tap(hours.findViewById(R.id.btn_bottom));   // 保存
        // Entries are counted from 1, so the empty second entry is named as number 2.
        assertEquals("第2个条目信息设置不完整", ShadowToast.getTextOfLatestToast());
        // The screen stays open and no update request reaches the server.
        assertTrue(!hours.isFinishing() && run.server.received(update).isEmpty());
    }
}
