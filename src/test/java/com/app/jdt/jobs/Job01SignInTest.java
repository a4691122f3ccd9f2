/*
 * Robolectric tests of signing in and of the welcome screen at launch. Each test gets a fresh
 * AppRun whose server answers chosen paths with canned JSON and keeps the forms it receives. A
 * test therefore sets the answers first, drives the screens, then checks the recorded request, the
 * saved settings and the next screen started. One test swaps in SavedServerApp so the settings
 * already hold a server and a hotel when the app starts.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.LoginActivity;
import com.app.jdt.activity.WelcomeActivity;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.stub.HotelServer;
import com.app.jdt.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

/**
 * Sign in on the login screen against the hotel server, and land on the home page; at launch the welcome
 * screen checks the app's version with the server saved in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class Job01SignInTest {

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
     * Fills both fields on the login screen and taps the button. It returns the next started
     * Intent within 10 s, or null when none starts, as on a refused sign-in.
     */
    private Intent signIn(String account, String password) {
        Activity login = run.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edt_login_name)).setText(account);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText(password);
        run.tap(login.findViewById(R.id.btn_login));
        return run.nextStarted(10000);
    }

    @Test
    public void signInSendsTheAccountSavesTheUserAndOpensTheHomePage() throws Exception {
        // A retCode of "1" is the success reply; its csId is what the saved user is expected to
        // carry.
        run.server.answer("/message", "{\"retCode\":\"1\",\"result\":{\"userId\":7,\"csId\":\"88\","
                + "\"loginId\":\"front01\",\"name\":\"王芳\"}}");

        Intent next = signIn("front01", "secret");

        Map<String, String> sent = run.server.lastForm("/message");
        assertEquals("login", sent.get("doAction"));
        assertEquals("front01", sent.get("userName"));
        assertEquals("secret", sent.get("password"));
        assertEquals(HeadPageActivity.class.getName(), next.getComponent().getClassName());
        // The user is read from the shared preferences under HOTEL_USER_KEY, password included;
        // null is the default when nothing was saved.
        HotelUser saved = SharedPreferencesHelper.loadUser(run.app, "HOTEL_USER_KEY", null);
        assertEquals("88", saved.getCsId());
        assertEquals("secret", saved.getPassWord());
        assertNotNull(run.follow(next));
    }

    @Test
    public void aRefusedSignInStaysOnTheLoginScreenAndSaysWhy() {
        // A retCode of "0" refuses the sign-in, and its msg is what the toast must show.
        run.server.answer("/message", "{\"retCode\":\"0\",\"msg\":\"密码错误\"}");

        assertNull(signIn("front01", "wrong"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码错误"));
        assertNull(SharedPreferencesHelper.loadUser(run.app, "HOTEL_USER_KEY", null));
    }

    /** The app as it starts where a server and a hotel were saved before: the settings hold them at launch. */
    public static class SavedServerApp extends BaseApplication {
        /**
         * Static so the test can reach the server that the application started. It is set only
         * once this application's onCreate has run.
         */
        static HotelServer server;

        @Override
        public void onCreate() {
            try {
                server = new HotelServer().start();
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so a failed start is rethrown
                // unchecked and fails the test at launch.
                throw new IllegalStateException(e);
            }
            SharedPreferencesHelper.saveString(this, "login_net_ip", "127.0.0.1");
            SharedPreferencesHelper.saveString(this, "login_net_port", String.valueOf(server.getPort()));
            HotelBean hotel = new HotelBean();
            hotel.setCs_Id("88");
            SharedPreferencesHelper.saveHotelBean(this, hotel);
            // The parent's onCreate runs last, so the app starts with the server address and the
            // hotel already in the settings.
            super.onCreate();
        }
    }

    @Test
    @Config(application = SavedServerApp.class)
    public void atLaunchTheVersionIsCheckedWithTheSavedServer() {
        // The application's own server is answered here, not run.server, because its address is
        // the one saved in the settings.
        SavedServerApp.server.answer("/version", "{\"retCode\":\"1\",\"result\":{\"lastestCode\":0}}");
        try {
            run.open(WelcomeActivity.class, null);
            assertTrue(run.waitFor(() -> SavedServerApp.server.lastForm("/version") != null, 5000));
            assertEquals("88", SavedServerApp.server.lastForm("/version").get("csid"));
        } finally {
            // This server is separate from run.server, so it is stopped here even when an
            // assertion fails.
            SavedServerApp.server.stop();
        }
    }

    @Test
    public void closingTheWelcomeScreenDuringItsPauseOpensNoOtherScreen() {
        SharedPreferencesHelper.saveInt(run.app, "KEY_YINSI_DIALOG", 1);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // No server is saved at launch, so the version check fails at once and, with no signed-in user, the screen
        // logs what is left of its 3 s pause and waits it out to open the login screen.
        assertTrue(run.waitFor(() -> ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.startsWith("delay:")), 2000));

        welcome.get().finish();
        welcome.pause().stop().destroy();

        // 4 s is longer than the whole 3 s pause, so any screen the pause would open has had time
        // to appear.
        assertNull(run.nextStarted(4000));
    }
}
