/*
 * Feeds a hand-built MsgPack straight into CommNotifyListenerImp as a signed-in user with chosen
 * group ids. It then drains every activity the application started and keeps only the arrival
 * alert. The push type rides in the restUrl path, and the notice fields arrive as a JSON string
 * nested inside the message content. A fresh AppRun is made before each test and stopped after it.
 */
package com.app.jdt.chat.notifyimp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.activity.notify.DaodianNotifiyActivity;
import com.sm.im.chat.entity.MsgPack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A guest-arrival notice (push type 111) opens the arrival alert only for staff of the front desk groups (335 or
 * 356) and only when the notice is flagged 1; the alert gets the order, cleaning record and room of the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrivalNoticeRoutingTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the last arrival alert started, or null if none was started, skipping any other
     * activity; each call signs in again, so the groups apply to that one notice.
     */
    private Intent arrive(String flag, String... groups) {
        run.signIn("zhangsan", "cs1").setGroupIds(groups);
        JSONObject content = new JSONObject();
        content.put("guid", "clean1");
        content.put("orderGuid", "o1");
        content.put("houseGuid", "h301");
        content.put("flag", flag);
        // remark is itself JSON text and is expected back unchanged as the jsonRemark extra.
        content.put("remark", "{\"mph\":\"301\"}");
        JSONObject message = new JSONObject();
        // The notice is stored as a string rather than a nested object, so the listener must parse
        // it a second time.
        message.put("content", content.toJSONString());
        message.put("title", "到店提醒");
        JSONObject pack = new JSONObject();
        pack.put("restUrl", "/push/system/cs1_2/111/txt");
        pack.put("content", message);
        // Serialising and parsing with fastjson turns the JSONObject tree into a typed MsgPack.
        CommNotifyListenerImp.getIstance().onNotify(JSON.parseObject(pack.toJSONString(), MsgPack.class));
        // Lets queued work run, so any activity start is recorded before the loop reads them.
        run.idle();
        Intent started;
        Intent alert = null;
        // Each getNextStartedActivity call removes one started intent, so the loop empties the
        // queue and the last alert found wins.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (DaodianNotifiyActivity.class.getName().equals(started.getComponent().getClassName())) alert = started;
        }
        return alert;
    }

    @Test
    public void frontDeskStaffGetTheAlertOfAFlaggedArrival() {
        // Groups "12" and "356": one front desk group among others is enough.
        Intent alert = arrive("1", "12", "356");
        assertEquals("o1", alert.getStringExtra("orderGuid"));
        assertEquals("clean1", alert.getStringExtra("cleanHouseGuid"));
        assertEquals("h301", alert.getStringExtra("houseGuid"));
        assertEquals("{\"mph\":\"301\"}", alert.getStringExtra("jsonRemark"));
        // Group 335 on its own also qualifies.
        assertEquals(DaodianNotifiyActivity.class.getName(), arrive("1", "335").getComponent().getClassName());
    }

    @Test
    public void otherStaffOrUnflaggedArrivalsGetNoAlert() {
        // A non-front-desk group, no group at all, and a front desk group with flag "0" each yield
        // no alert.
        assertNull(arrive("1", "12"));
        assertNull(arrive("1"));
        assertNull(arrive("0", "335"));
    }
}
