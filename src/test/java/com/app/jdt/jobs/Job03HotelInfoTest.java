package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 3, hotel info: the hotel info screen shows the hotel's details from the server (type and management
 * type in words); in edit mode a removed image is saved after confirming, with only the id and the three
 * images sent, and the screen returns to view mode and reloads.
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
        assertTrue(texts.toString(), texts.contains("单体酒店") && texts.contains("公寓")
                && texts.contains("0571-88888888") && texts.contains("West Lake"));

        View root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.title_tv_right).performClick();   // 编辑
        assertEquals("保存", ((android.widget.TextView) screen.findViewById(R.id.title_tv_right)).getText().toString());
        RecyclerView images = screen.findViewById(R.id.rv_item_list);
        images.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        images.layout(0, 0, 720, images.getMeasuredHeight());
        View logoClose = images.getChildAt(0).findViewById(R.id.ifi_close);
        assertEquals(View.VISIBLE, logoClose.getVisibility());
        logoClose.performClick();
        run.idle();

        screen.findViewById(R.id.title_tv_right).performClick();   // 保存
        Dialog confirm = AppRun.latestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("是否确定保存？"));
        confirm.findViewById(R.id.right_button).performClick();

        assertTrue(run.waitFor(() -> run.server.lastForm(update) != null, 5000));
        JSONObject sent = JSON.parseObject(run.server.lastForm(update).get("hotelDetails"));
        assertEquals("88", sent.getString("csId"));
        assertEquals("", sent.getString("hotelLogo"));
        assertEquals("img/lic.png", sent.getString("licenseImage"));
        assertEquals(null, sent.getString("hotelName"));
        assertTrue(run.waitFor(() -> run.server.received(details).size() == 2, 5000));
        assertEquals("编辑", ((android.widget.TextView) screen.findViewById(R.id.title_tv_right)).getText().toString());
    }
}
