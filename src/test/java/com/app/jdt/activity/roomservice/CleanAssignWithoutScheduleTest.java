/*
 * Opens the cleaner-assignment screen against a stubbed person-and-duty endpoint and checks its
 * reaction to two refusal codes. Each test stubs the reply before open, because the request goes
 * out without any further action by the test. The test then either finds the warning dialog
 * through AppRun and presses its cancel button, or waits for a toast.
 */
package com.app.jdt.activity.roomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.app.jdt.AppRun;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking cleaners for an allotment: when the server says no cleaner is scheduled (retCode 3) the screen says so
 * and can only be left (or go to scheduling); any other refusal just shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanAssignWithoutScheduleTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private CleanAssignedToActivity open() {
        // The extras carry a room count, a total score and comma-joined guids; these tests check
        // only how refusals are handled.
        return run.open(CleanAssignedToActivity.class, new Intent().putExtra("roomCount", 2)
                .putExtra("allSource", 3.5).putExtra("guids", "c1,c2"));
    }

    @Test
    public void noScheduleWarnsAndCancelLeaves() throws Exception {
        run.server.answer(AppRun.path(CommonURL.CLEAN_PERSON_AND_DUTY_INFO), "{\"retCode\":\"3\",\"msg\":\"未排班\"}");
        CleanAssignedToActivity assign = open();
        // The dialog appears after the asynchronous reply, so the test polls up to ten seconds for
        // a dialog whose view tree holds the no-schedule text, rather than taking whatever dialog
        // shows first.
        assertTrue(run.waitFor(() -> AppRun.latestDialog() != null
                && AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("清洁人员未排班,无法分配!"), 10000));
        Dialog warning = AppRun.latestDialog();
        AppRun.withText(warning.getWindow().getDecorView(), "取消").performClick();
        run.idle();
        // isFinishing shows that cancel closes the screen itself, not only the dialog.
        assertTrue(assign.isFinishing());
    }

    @Test
    public void otherRefusalShowsTheServersMessage() throws Exception {
        run.server.answer(AppRun.path(CommonURL.CLEAN_PERSON_AND_DUTY_INFO), "{\"retCode\":\"0\",\"msg\":\"系统繁忙\"}");
        CleanAssignedToActivity assign = open();
        // A retCode other than 3 shows the server's msg as a toast and leaves the screen open.
        assertTrue(run.waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(assign.isFinishing());
    }
}
