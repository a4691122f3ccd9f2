package com.app.jdt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in needs a server first: the network screen keeps the chosen way (hotel code or IP) and
 * asks for the missing field, and the login screen sends nobody to the server before one is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginNetworkTest {

    @Test
    public void networkScreenAsksForTheMissingFieldOfTheChosenWay() {
        LoginChangeActivity activity = Robolectric.buildActivity(LoginChangeActivity.class).setup().get();

        // Choosing a way only marks it; the tap on txt_change is what stores the choice.
        activity.findViewById(R.id.layout_juyu).performClick();
        activity.findViewById(R.id.txt_change).performClick();
        // The fallback of 1 differs from the expected 0, so the check fails if nothing was stored.
        assertEquals(0, SharedPreferencesHelper.getInt2(activity, "login_choose_type", 1));
        // The IP field is empty, so the screen asks for it.
        assertEquals("请输入IP", ((EditText) activity.findViewById(R.id.edt_ip)).getHint().toString());

        activity.findViewById(R.id.layout_wifi).performClick();
        activity.findViewById(R.id.txt_change).performClick();
        // The fallback here is 0, again unlike the expected value, so only a stored choice passes.
        assertEquals(1, SharedPreferencesHelper.getInt2(activity, "login_choose_type", 0));
        assertEquals("请输入酒店代码", ((EditText) activity.findViewById(R.id.edt_code)).getHint().toString());
        // nothing was looked up, so the screen stays open without a result
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginWithoutServerOpensTheNetworkScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The account is checked before the server: with both fields empty the tap stops at this
        // toast.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // the login button ignores a second tap until the looper has run
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) activity.findViewById(R.id.edt_login_name)).setText("admin");
        ((TextView) activity.findViewById(R.id.edt_login_pwd)).setText("123456");
        // Name and password are filled and only the server is missing, so this tap must not reach
        // any server.
        activity.findViewById(R.id.btn_login).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The login screen hands over to the network screen instead of staying put.
        assertEquals(LoginChangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请先选择网络", ShadowToast.getTextOfLatestToast());
    }
}
