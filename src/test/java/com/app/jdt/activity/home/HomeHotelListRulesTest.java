/*
 * Signs in through AppRun and puts a HotelBean with cs_Id 88 into JdtConstant.hotelBean. The
 * static cachedHotelList is cleared before and after each test, so no hotel list is carried from
 * one test to the next. The first test leaves HOTEL_LIST unanswered; the second answers it with
 * one hotel whose hotelCsid matches 88. nextStarted gives the next activity start within a
 * timeout, or null if there is none, which tells a refused action from an allowed one.
 */
package com.app.jdt.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Who may do what on the hotel list: linked hotels can be added only once the signed-in hotel's own list
 * has loaded, and owners and merchants may not open the reports. A home page whose hotel can't be
 * loaded closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHotelListRulesTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
        HotelBean hotel = new HotelBean();
        hotel.setCs_Id("88");
        // These JdtConstant fields are static and shared by every screen the test opens, so they
        // are set here and reset in tearDown.
        JdtConstant.hotelBean = hotel;
        JdtConstant.cachedHotelList = null;
    }

    @After
    public void tearDown() {
        JdtConstant.cachedHotelList = null;
        run.stop();
    }

    @Test
    public void addingNeedsTheOwnListAndOwnersGetNoReports() throws Exception {
        HomeHotelListActivity list = run.open(HomeHotelListActivity.class, new Intent());   // the list fails: nothing handed
        // Waits until the list request has reached the server, then allows 300 ms more for the
        // empty reply to be handled before add is tapped.
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.HOTEL_LIST)).isEmpty(), 5000));
        run.waitFor(() -> false, 300);
        list.findViewById(R.id.img_right).performClick();
        Dialog prompt = AppRun.latestDialog();
        assertTrue(AppRun.texts(prompt.getWindow().getDecorView()).toString().contains("仅限登录酒店能添加关联酒店!"));
        // null means no screen was started within 300 ms, so the add was refused and not just
        // slow.
        assertNull(run.nextStarted(300));

        // Once the signed-in user has an owner guid, the report button turns them away with a
        // toast and opens nothing.
        JdtConstant.hotelUser.setOwnerGuid("owner1");
        run.idle();
        list.findViewById(R.id.btn_bottom_center).performClick();
        assertEquals("非酒店人员不能查看报表！", ShadowToast.getTextOfLatestToast());
        assertNull(run.nextStarted(300));
    }

    @Test
    public void addingOpensTheSearchOnceTheOwnListHasLoaded() throws Exception {
        // The only hotel in the reply has hotelCsid 88, the signed-in hotel's cs_Id, so the
        // hotel's own list counts as loaded.
        run.server.answer(AppRun.path(CommonURL.HOTEL_LIST), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"hotelCsid\":\"88\",\"hotelName\":\"西湖店\",\"guid\":\"g1\"}]}");
        HomeHotelListActivity list = run.open(HomeHotelListActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(list).contains("西湖店"), 10000));
        list.findViewById(R.id.img_right).performClick();
        assertEquals(HomeHotelSearchActivity.class.getName(), run.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void homeClosesWhenItsHotelCannotBeLoaded() throws Exception {
        HeadPageActivity home = run.open(HeadPageActivity.class, new Intent());   // hotel info: nothing handed
        // Hotel info is never answered, so the home page has to finish on its own within ten
        // seconds.
        assertTrue(run.waitFor(home::isFinishing, 10000));
    }
}
