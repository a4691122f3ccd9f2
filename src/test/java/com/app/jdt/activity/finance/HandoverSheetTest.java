/*
 * Drives CreateJijiedanActivity against AppRun, whose server answers three endpoints with canned
 * JSON and records each form it receives. The test opens the screen with the guids "a,b" and waits
 * until the adapter holds both receipts. It then deletes rows through the screen's own onClick,
 * hands a receiver back through SingleStartHelp the way the picker screen would, taps send and
 * reads the form that was posted. The order matters, because the send button only turns enabled
 * once gobackResult has delivered a receiver.
 */
package com.app.jdt.activity.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.entity.CwUserBean;
import com.app.jdt.help.SingleStartHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Cash handover: the checked receipts are gathered into one sheet; a row can be taken out while at
 * least two remain, and the sheet is sent with the receipts left and the chosen receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HandoverSheetTest {
    /**
     * A new AppRun is made in setUp and stopped in tearDown, so no server state carries over from
     * one test to the next.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("cashier", "cs1");
        // The create reply lists receipt a for 100 and receipt b for 200, which sum to the
        // totalMoney of 300. Once the first row is removed, only b should be left to send.
        run.server.answer(AppRun.path(CommonURL.CREATE_JJ_ORDER), "{\"retCode\":\"1\",\"result\":{"
                + "\"totalInfo\":{\"totalNum\":\"2\",\"totalMoney\":\"300.0\",\"applyPerson\":\"张三\"},"
                + "\"resultInfo\":[{\"ddskGuid\":\"a\",\"money\":100,\"orderNo\":\"D1\",\"paymentSource\":\"1\"},"
                + "{\"ddskGuid\":\"b\",\"money\":200,\"orderNo\":\"D2\",\"paymentSource\":\"1\"}]}}");
        run.server.answer(AppRun.path(CommonURL.JIAOJIE_PERSON), "{\"retCode\":\"1\"}");
        run.server.answer(AppRun.path(CommonURL.SAVE_CASH_CHANGE), "{\"retCode\":\"1\",\"result\":\"JJ001\"}");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * The screen's onClick picks out a row delete by the id tv_order_details and reads the row
     * from the view's tag. A bare View with that id and tag therefore acts as a tap on that row's
     * delete control.
     */
    private static View rowDelete(JiaojiedanDetailActivity screen, CashTotalDetail detail) {
        View delete = new View(screen);
        delete.setId(R.id.tv_order_details);
        delete.setTag(detail);
        return delete;
    }

    @Test
    public void rowsAreTakenOutDownToOneAndTheRestIsSent() {
        final CreateJijiedanActivity screen = run.open(CreateJijiedanActivity.class,
                new Intent().putExtra("guid", "a,b"));
        assertTrue(run.waitFor(() -> screen.adapter.details.size() == 2, 5000));
        // The guid extra reaches the server unchanged, as the guids field of the create request.
        assertEquals("a,b", run.server.lastForm(AppRun.path(CommonURL.CREATE_JJ_ORDER)).get("guids"));
        assertEquals("张三", ((TextView) screen.findViewById(R.id.txt_order_person)).getText().toString());
        // nothing can be sent before a receiver is chosen
        assertFalse(screen.findViewById(R.id.title_tv_right).isEnabled());

        // There are two rows, so the delete goes through and removes receipt a, leaving b.
        screen.onClick(rowDelete(screen, screen.adapter.details.get(0)));
        assertEquals(1, screen.adapter.details.size());
        // With one row left, the delete is refused with a toast and the list stays at one row.
        screen.onClick(rowDelete(screen, screen.adapter.details.get(0)));
        assertEquals("记录必须大于一条才能被删除", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.adapter.details.size());

        CwUserBean receiver = new CwUserBean();
        receiver.setName("李四");
        receiver.setLoginid("lisi");
        // startForActivity records the screen as the one waiting for a result, and putMap stores
        // the receiver under "cwUserBean". gobackResult then hands that receiver to the screen, as
        // coming back from CaiwuJiekuanRenActivity would.
        SingleStartHelp.startForActivity(screen, CaiwuJiekuanRenActivity.class, null, screen);
        SingleStartHelp.putMap("cwUserBean", receiver);
        screen.gobackResult(SingleStartHelp.getFirstSigleHelp());
        assertTrue(screen.findViewById(R.id.title_tv_right).isEnabled());

        screen.findViewById(R.id.title_tv_right).performClick();
        final String save = AppRun.path(CommonURL.SAVE_CASH_CHANGE);
        // Polls for up to five seconds until the server has recorded a save form, then checks that
        // only b is sent, with the receiver's name and login id.
        assertTrue(run.waitFor(() -> run.server.lastForm(save) != null, 5000));
        Map<String, String> sent = run.server.lastForm(save);
        assertEquals("b", sent.get("skGuids"));
        assertEquals("李四", sent.get("receiver"));
        assertEquals("lisi", sent.get("receiverId"));
    }
}
