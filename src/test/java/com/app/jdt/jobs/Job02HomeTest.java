package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.searchorder.SearchOrderMenuActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Job 2, home page: the home screen loads the hotel and the signed-in user from the server, shows the hotel
 * name, the user's department and name and the shortcuts the server lists; a shortcut opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job02HomeTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88").setUserId(7);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void homeShowsHotelUserAndShortcutsAndAShortcutOpensItsScreen() throws Exception {
        run.server.answer(AppRun.path(CommonURL.HOTEL_INFO),
                "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"hotelName\":\"西湖店\",\"cs_Id\":\"88\"}}");
        run.server.answer(AppRun.path(CommonURL.USER_ACTION), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":"
                + "{\"userId\":7,\"loginId\":\"front01\",\"csId\":\"88\",\"name\":\"王小明\",\"deptName\":\"前台部\","
                + "\"currentDate\":\"2024-05-06\"}}");
        run.server.answer(AppRun.path(CommonURL.LS_HOTEL), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{}}");
        run.server.answer(AppRun.path(CommonURL.HOME_WORK), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"name\":\"今日房态\",\"pxid\":\"2478\"},{\"name\":\"订单查询\",\"pxid\":\"2162\"}]}");

        HeadPageActivity home = run.open(HeadPageActivity.class, new Intent());
        View root = home.getWindow().getDecorView();
        assertTrue(run.waitFor(() -> AppRun.texts(home).contains("订单查询")
                && AppRun.texts(home).contains("西湖店")
                && String.valueOf(AppRun.texts(home)).contains("王小明"), 10000));
        assertTrue(String.valueOf(AppRun.texts(home)).contains("前台部"));
        assertTrue(AppRun.texts(home).contains("今日房态"));

        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.USER_ACTION));
        assertEquals("myInformation", sent.get("doAction"));
        assertEquals("7", sent.get("userId"));
        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.LS_HOTEL)) != null, 5000));
        assertEquals("88", run.server.lastForm(AppRun.path(CommonURL.LS_HOTEL)).get("csId"));

        View shortcut = AppRun.withText(root, "订单查询");
        ((View) shortcut.getParent()).performClick();
        Intent next = run.nextStarted(2000);
        assertNotNull(next);
        assertEquals(SearchOrderMenuActivity.class.getName(), next.getComponent().getClassName());
    }
}
