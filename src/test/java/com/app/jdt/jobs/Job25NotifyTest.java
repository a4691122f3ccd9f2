/*
 * Drives a check-out notice end to end with Robolectric: the test signs in, points the user's
 * message service at a local ChatServer, starts the chat service, waits for a token, then pushes a
 * notice. It follows the alert the notice opens and taps its check button. The test then checks
 * the started ward-round intent, the form posted to the update endpoint and that the alert
 * finishes. tearDown releases the service, the chat server and the app run in that order.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.notify.TuiFangActivity;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.chat.notifyimp.CommNotifyListenerImp;
import com.app.jdt.chat.notifyimp.LogOutNotifyImp;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.stub.chat.ChatServer;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;

/**
 * Notifications: with the signed-in staff's chat connection up (as the home page starts it), a check-out
 * notice the hotel system pushes opens the check-out alert with the room and the guest; the staff starts the room
 * check: the server marks the order being checked and the ward-round screen opens for the order.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25NotifyTest {

    private AppRun run;
    private ChatServer chat;
    /**
     * Kept in a field so tearDown can destroy the service that the test builds.
     */
    private ServiceController<ImService> service;

    @After
    public void tearDown() {
        // Runs only when a service was built, because a test that fails early leaves this null;
        // the wsManager flag is cleared before destroy.
        if (service != null) {
            service.get().wsManager.isNeedConnect = false;
            service.destroy();
        }
        if (chat != null) chat.stop();
        if (run != null) run.stop();
    }

    @Test
    public void aCheckOutNoticeOpensItsAlertAndStartsTheRoomCheck() throws Exception {
        run = new AppRun();
        chat = new ChatServer().start();
        HotelUser user = run.signIn("zhangsan", "cs1");
        // Id 2 matches the id passed to loginIm below, and the message service URL points the chat
        // connection at the local ChatServer.
        user.setUserId(2);
        user.setMessageService(chat.getUrl());
        // The token is static and outlives a test; clearing it makes the wait below pass only
        // after this connection sets a new one.
        ImConstant.token = null;
        run.server.answer(AppRun.path(CommonURL.UPDATE_SELECTIVE), "{\"retCode\":\"1\",\"msg\":\"\"}");

        BaseApplication.loginIm("2", CommNotifyListenerImp.getIstance(), new LogOutNotifyImp());
        // Robolectric records started services instead of running them. The intent loginIm asked
        // for is taken here and used to build and start the service, and its binder is registered
        // so that binding to ImService reaches this same instance.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = Robolectric.buildService(ImService.class, started).create().startCommand(0, 1);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(run.app, ImService.class), service.get().onBind(started));
        assertTrue(run.waitFor(() -> ImConstant.token != null, 20000));

        // The remark carries room 301, floor 3, building A栋, the guest's name and phone, which the
        // alert must show.
        chat.push("system", ImConstant.userId, "112", "退房提醒", "{\"orderGuid\":\"o1\",\"remark\":{\"mph\":\"301\","
                + "\"louceng\":\"3\",\"huayuan\":\"A栋\",\"name\":\"王五\",\"phone\":\"13800000001\",\"iscomment\":0}}");
        Intent alert = run.nextStarted(20000);
        assertNotNull(alert);
        assertEquals(TuiFangActivity.class.getName(), alert.getComponent().getClassName());
        TuiFangActivity screen = (TuiFangActivity) run.follow(alert);
        assertTrue(AppRun.texts(screen).contains("客人退房"));
        // mph 301, huayuan A栋 and louceng 3 are joined into one text.
        assertTrue(AppRun.texts(screen).contains("301房\n A栋 3楼"));
        assertTrue(AppRun.texts(screen).contains("王五 13800000001"));

        run.tap(screen.findViewById(R.id.chafang_button));
        Intent check = run.nextStarted(10000);
        assertNotNull(check);
        assertEquals(WardRoundsActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("o1", check.getStringExtra("orderGuid"));
        // The update posts the same order guid with cfzt "2".
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.UPDATE_SELECTIVE));
        assertEquals("o1", form.get("guid"));
        assertEquals("2", form.get("cfzt"));
        assertTrue(screen.isFinishing());
    }
}
