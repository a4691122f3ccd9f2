/*
 * Runs the bluetooth-reader registration from the confirm screen to the verification screen
 * against stubbed endpoints. setUp stubs the repeat check, the guest save and the system-user
 * update, then sets the manager's order guid. The test builds a card, opens the screen with it,
 * types a phone and presses next. It then reads the form the save stub recorded and the next
 * activity started.
 */
package com.app.jdt.activity.rzr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.manager.CheckInManager;
import com.telvetor.InvsIdCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * A guest registered from the bluetooth reader: the card fills the confirm screen, and after the
 * repeat check the guest is saved on the order with the card's data and the typed phone, then the
 * verification screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IdCardRegistrationTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
        // These replies are the ones that let this flow get past the repeat check and through the
        // save to the next screen.
        run.server.answer(AppRun.path(CommonURL.CHECK_REPEAT), "{\"retCode\":\"1\",\"result\":{\"sfzRepeat\":\"1\",\"lxdhRepeat\":\"1\"}}");
        run.server.answer(AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR), "{\"retCode\":\"1\",\"result\":\"RZR-1\"}");
        run.server.answer(AppRun.path(CommonURL.UPDATE_SYSTEM_USER), "{\"retCode\":\"1\",\"result\":\"1\"}");
        // The guid set here is the one the save form is expected to carry as zbGuid.
        CheckInManager.getInstance().init("ORDER-1", null, null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void cardReadIsSavedOnTheOrderAndVerificationOpens() {
        InvsIdCard card = new InvsIdCard();
        card.setName("李四");
        card.setSex("女");
        card.setNation("汉");
        // The card holds the birth date as eight digits; the screen shows it with hyphens, as the
        // first assertion checks.
        card.setBirth("19850301");
        card.setAddress("杭州市上城区");
        card.setIdNo("330102198503010028");
        ConfirmIdCardActivity screen = run.open(ConfirmIdCardActivity.class, new Intent().putExtra("card", card));

        assertEquals("1985-03-01", ((TextView) screen.findViewById(R.id.tv_birth)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_phone_number)).setText("13900139000");
        // The test unchecks add-photo before pressing next; with the box unchecked, the press
        // leads on to the save.
        screen.cbAddPhoto.setChecked(false);
        screen.findViewById(R.id.btn_next).performClick();

        final String save = AppRun.path(CommonURL.SAVE_OR_UPDATE_RZR);
        // The save is sent asynchronously, so the test polls up to five seconds for a recorded
        // form before reading its fields.
        assertTrue(run.waitFor(() -> run.server.lastForm(save) != null, 5000));
        Map<String, String> sent = run.server.lastForm(save);
        assertEquals("ORDER-1", sent.get("zbGuid"));
        assertEquals("李四", sent.get("xm"));
        assertEquals("330102198503010028", sent.get("sfz"));
        assertEquals("13900139000", sent.get("lxdh"));

        // The verification screen starts only after the save reply, so nextStarted also waits up
        // to five seconds.
        Intent next = run.nextStarted(5000);
        assertNotNull(next);
        assertEquals(VerifyStateActivity.class.getName(), next.getComponent().getClassName());
    }
}
