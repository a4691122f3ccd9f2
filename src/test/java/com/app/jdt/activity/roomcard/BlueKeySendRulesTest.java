/*
 * Drives the bluetooth-key detail screen into two refusals and checks that nothing reaches the
 * send endpoint. setUp signs in, stubs the send endpoint so that any request would be recorded,
 * and pins the synced server clock. open builds a one-guest order in which only the end time
 * varies. assertNothingSent waits and then inspects what the stub received.
 */
package com.app.jdt.activity.roomcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.LockOrder;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Sending a bluetooth key is refused, with nothing sent, when the order's card period is over by the server's
 * time or when no guest with a phone is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueKeySendRulesTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        run.server.answer(AppRun.path(CommonURL.SEND_BLUETOOTH_KEY), "{\"retCode\":\"1\",\"msg\":\"\"}");
        // The expired test ends one hour before this clock and the other ends a day after, so each
        // outcome is decided against this synced time.
        SyncServiceTimeUtils.syncServiceTime("2026-06-10 12:00:00");  // the server's time, as its replies set it
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private BlueLockDetailActivity open(String end) {
        // The single guest has a phone, so across the tests only endDate and whether guests are
        // picked change; the begin date lies well in the past.
        LockOrder order = JSON.parseObject("{\"fjh\":\"902\",\"hymc\":\"B栋\",\"louceng\":9,\"orderGuid\":\"o9\","
                + "\"beginDate\":\"2020-01-01 12:00\",\"endDate\":\"" + end + "\",\"ddrzrs\":[{\"xm\":\"王五\",\"lxdh\":\"13800000001\"}]}",
                LockOrder.class);
        return run.open(BlueLockDetailActivity.class, new Intent().putExtra("lockOrder", order));
    }

    private void assertNothingSent() throws InterruptedException {
        // The sleep and idle give any asynchronous send time to reach the stub, so an empty list
        // means no send was made, not that one is still on its way.
        Thread.sleep(300);
        run.idle();
        assertTrue(run.server.received(AppRun.path(CommonURL.SEND_BLUETOOTH_KEY)).isEmpty());
    }

    @Test
    public void anOrderPastItsEndGetsNoKey() throws Exception {
        BlueLockDetailActivity detail = open("2026-06-10 11:00");
        // Selecting all guests first satisfies the phone rule, so the refusal here can only come
        // from the end-time check.
        detail.findViewById(R.id.fbl_ll_all_select).performClick();
        run.idle();
        detail.findViewById(R.id.fbl_btn_send_blue_key).performClick();
        assertEquals("当前时间晚于发卡结束时间，发卡失败！", ShadowToast.getTextOfLatestToast());
        assertNothingSent();
    }

    @Test
    public void noGuestPickedSendsNothing() throws Exception {
        BlueLockDetailActivity detail = open("2026-06-11 12:00");
        // No guest is selected before sending, so the missing-phone refusal fires even though the
        // card period is still open.
        detail.findViewById(R.id.fbl_btn_send_blue_key).performClick();
        assertEquals("发送失败，手机号为空", ShadowToast.getTextOfLatestToast());
        assertNothingSent();
    }
}
