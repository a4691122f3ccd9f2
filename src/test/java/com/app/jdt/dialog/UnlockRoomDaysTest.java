/*
 * Points the app at a local HotelServer stub that answers /unlockHouseByType with retCode 1, signs
 * in a fixed hotel user, and hosts SuofangJiesuoDialog in a LockRoomLogListActivity. Each test
 * builds the dialog with comma-joined order guids and house guids, checks a day option and clicks
 * the right button. The helpers poll the stub while idling the main looper, because the request
 * arrives asynchronously. The stub is stopped after each test.
 */
package com.app.jdt.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.lockhouse.LockRoomLogListActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.stub.HotelServer;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Unlocking locked rooms: the staff must pick "first day" or "all days"; the server gets the
 * picked orders and rooms with unlock type 2 for the first day and 1 for all days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnlockRoomDaysTest {

    private HotelServer server;
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        // start() returns the stub, so answer can be chained; the base URL is then built from its
        // port before any request is made.
        server = new HotelServer().start().answer("/unlockHouseByType", "{\"retCode\":\"1\",\"msg\":\"\"}");
        CommonURL.initUrls("http://127.0.0.1:" + server.getPort());
        HotelUser user = new HotelUser();
        user.setCsId("1");
        user.setUserId(7);
        // Stored in JdtConstant, from which the app reads the current user.
        JdtConstant.hotelUser = user;
        host = Robolectric.buildActivity(LockRoomLogListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, idling the main looper each round so posted
     * callbacks run, then returns the last form received.
     */
    private Map<String, String> sent() throws InterruptedException {
        for (int i = 0; i < 100 && server.received("/unlockHouseByType").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return server.lastForm("/unlockHouseByType");
    }

    @Test
    public void nothingIsSentBeforeTheDaysArePicked() throws Exception {
        SuofangJiesuoDialog dialog = new SuofangJiesuoDialog(host, "o1,o2", "h1", null);
        dialog.rightButton.performClick();
        // With neither option checked, the click only shows a toast.
        assertEquals("请选择解锁天数", ShadowToast.getTextOfLatestToast());
        // Gives any request that had been sent time to reach the stub before checking that none
        // arrived.
        Thread.sleep(300);
        assertTrue(server.received("/unlockHouseByType").isEmpty());
    }

    @Test
    public void firstDaySendsType2AndAllDaysType1() throws Exception {
        // Two orders as one comma string are expected back unchanged as orderGuids.
        SuofangJiesuoDialog dialog = new SuofangJiesuoDialog(host, "o1,o2", "h1", null);
        dialog.jiesuoOneDay.setChecked(true);
        dialog.rightButton.performClick();
        Map<String, String> form = sent();
        assertEquals("2", form.get("unlockType"));
        assertEquals("o1,o2", form.get("orderGuids"));
        assertEquals("h1", form.get("houseGuids"));

        server.received("/unlockHouseByType").clear();
        // A second dialog for a single order and room, this time with all days checked.
        SuofangJiesuoDialog all = new SuofangJiesuoDialog(host, "o3", "h3", null);
        all.jiesuoAllDay.setChecked(true);
        all.rightButton.performClick();
        for (int i = 0; i < 100 && server.received("/unlockHouseByType").size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reads the newest form, which is the all-days request.
        form = server.lastForm("/unlockHouseByType");
        assertEquals("1", form.get("unlockType"));
        assertEquals("o3", form.get("orderGuids"));
    }
}
