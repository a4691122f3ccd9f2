/*
 * Drives the abnormal order screens under Robolectric against a scripted server. Each test queues
 * canned JSON per endpoint path, then opens the list or a detail screen, taps it like a user, and
 * checks the text shown along with the form the server last received. The list's status parameter
 * names the tab ("1_0" for unprocessed, "1_2" for reviewed), and dateFlag carries the month of the
 * synced server time. Results come back either as an intent delivered to the running list, or as
 * an activity result that Robolectric hands back, and either one must trigger a fresh list
 * request.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.abnormalorder.AbnormalOrdersActivity;
import com.app.jdt.activity.abnormalorder.AbnormalOrdersForSearchActivity;
import com.app.jdt.activity.abnormalorder.AbnormalUndisposedDetailsActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.help.SingleStartHelp;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Abnormal orders. The unprocessed tab lists the abnormal orders with the filter's count; an order that owes
 * nothing is opened and submitted for audit with the staff's note, and the list, brought back, tells so and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class Job17AbnormalOrderTest {

    /**
     * Rebuilt for every test in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("front1", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        SingleStartHelp.clearHelps();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The view that takes the tap on this text: the text itself, or the row around it. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Climbs from the text to the nearest ancestor with a click listener. One must exist, or
        // the walk runs past the root.
        return view;
    }

    /**
     * Checks every recorded dialog still showing, so the result message is found whatever dialog
     * came after it.
     */
    private static boolean shownInADialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void settledAbnormalOrderIsSubmittedForAudit() throws Exception {
        // SEARCH_FILTER feeds the tab's filter counts, and "全部" with orderNum 1 becomes "全部 (1)".
        run.server.answer(AppRun.path(CommonURL.SEARCH_FILTER), "{\"retCode\":\"1\",\"result\":[{\"code\":\"1000\",\"state\":\"全部\",\"orderNum\":1},"
                + "{\"code\":\"30\",\"state\":\"低价\",\"orderNum\":1}]}");
        // The order owes nothing: zje and ysk are both 300, and yk is 0.
        run.server.answer(AppRun.path(CommonURL.ABNORMAL_ORDER_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"ao1\",\"sqdh\":\"A2024051001\","
                + "\"yclx\":\"30\",\"mph\":\"302\",\"hymc\":\"A栋\",\"louceng\":\"3\",\"ptmc\":\"前台\",\"xm\":\"张三\",\"lxdh\":\"13800000001\","
                + "\"zje\":300,\"ysk\":300,\"yk\":0,\"earningRatio\":100}]}");
        run.server.answer(AppRun.path(CommonURL.OPINION_DETAIL), "{\"retCode\":\"1\",\"result\":[]}");
        run.server.answer(AppRun.path(CommonURL.SUBMIT_AUDIT), "{\"retCode\":\"1\"}");

        ActivityController<AbnormalOrdersActivity> orders = Robolectric.buildActivity(AbnormalOrdersActivity.class).setup();
        AbnormalOrdersActivity screen = orders.get();
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("订单 A2024051001"), 5000));
        assertTrue(AppRun.texts(screen).contains("全部 (1)"));
        // The room line joins mph with "房", then hymc, louceng with "楼", and ptmc.
        assertTrue(AppRun.texts(screen).contains("302房  A栋3楼  前台"));
        // The unprocessed tab asks with status "1_0".
        assertEquals("1_0", run.server.lastForm(AppRun.path(CommonURL.ABNORMAL_ORDER_LIST)).get("status"));

        run.tap(clickable(AppRun.withText(screen.getWindow().getDecorView(), "订单 A2024051001")));
        Activity order = run.follow(run.nextStarted(2000));
        // The detail screen loads the order's opinions by its guid as it opens.
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.OPINION_DETAIL)).isEmpty(), 5000));
        assertEquals("ao1", run.server.lastForm(AppRun.path(CommonURL.OPINION_DETAIL)).get("orderGuid"));
        // Nothing is owed (yk 0): the only way on is to submit the order for audit.
        assertTrue(AppRun.texts(order).contains("提交审核"));
        // btn_left is gone, so btn_right is the only action left.
        assertEquals(View.GONE, order.findViewById(R.id.btn_left).getVisibility());
        ((EditText) order.findViewById(R.id.et_note)).setText("房费已核对无误");
        run.tap(order.findViewById(R.id.btn_right));
        // btn_right asks first, and "确定" sends SUBMIT_AUDIT with the note as remark.
        run.tap(AppRun.withText(AppRun.latestDialog(), "确定"));
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.SUBMIT_AUDIT)).isEmpty(), 5000));
        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.SUBMIT_AUDIT));
        assertEquals("ao1", sent.get("orderGuid"));
        assertEquals("房费已核对无误", sent.get("remark"));

        Intent back = run.nextStarted(3000);
        assertEquals(AbnormalOrdersActivity.class.getName(), back.getComponent().getClassName());
        // Counted before delivery, so the list request that newIntent triggers shows up as growth.
        int listed = run.server.received(AppRun.path(CommonURL.ABNORMAL_ORDER_LIST)).size();
        // The return intent goes to the list already running, which then shows the submitted
        // message and reloads.
        orders.newIntent(back);
        assertTrue(shownInADialog("订单号：A2024051001\n已提交 ! 待核中..."));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.ABNORMAL_ORDER_LIST)).size() > listed, 5000));
    }

    /**
     * Submitting without a note asks first ("填写" goes back to the note, nothing is sent); "不填写" submits with an
     * no note; a refusal by the server shows its message and keeps the order open.
     */
    @Test
    public void auditWithoutANoteIsAskedAndARefusalKeepsTheOrder() throws Exception {
        run.server.answer(AppRun.path(CommonURL.OPINION_DETAIL), "{\"retCode\":\"1\",\"result\":[]}");
        // The submit is refused with retCode "0", and msg is what the screen should toast.
        run.server.answer(AppRun.path(CommonURL.SUBMIT_AUDIT), "{\"retCode\":\"0\",\"msg\":\"订单已被他人处理\"}");
        // The order is built from JSON and passed in as the "bean" extra, so the detail screen
        // opens without any list request.
        AbnormalOrder bean = JSON.parseObject("{\"guid\":\"ao2\",\"sqdh\":\"A2024051002\",\"yclx\":\"30\",\"zje\":200,"
                + "\"ysk\":200,\"yk\":0}", AbnormalOrder.class);
        Activity order = run.open(AbnormalUndisposedDetailsActivity.class, new Intent().putExtra("bean", bean));
        View submit = order.findViewById(R.id.btn_right);

        run.tap(submit);
        // Submitting with an empty note first shows the "未填写处理意见" dialog.
        assertTrue(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("未填写处理意见"));
        run.tap(AppRun.withText(AppRun.latestDialog(), "填写"));
        // Waits the full 300 ms, since the condition is never true, so a request sent by mistake
        // would have time to arrive.
        run.waitFor(() -> false, 300);
        assertTrue(run.server.received(AppRun.path(CommonURL.SUBMIT_AUDIT)).isEmpty());

        run.tap(submit);
        // "不填写" sends the submit with an empty remark, and here the server refuses it.
        run.tap(AppRun.withText(AppRun.latestDialog(), "不填写"));
        assertTrue(run.waitFor(() -> "订单已被他人处理".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.SUBMIT_AUDIT));
        assertEquals("ao2", sent.get("orderGuid"));
        assertTrue(TextUtils.isEmpty(sent.get("remark")));
        // The refusal leaves the detail screen open and starts nothing.
        assertFalse(order.isFinishing());
        assertNull(run.nextStarted(300));
    }

    /** Back from the search with a change, the reviewed tab reloads its month's orders, as its count does. */
    @Test
    public void theReviewedTabReloadsItsMonthAfterASearch() throws Exception {
        run.server.answer(AppRun.path(CommonURL.SEARCH_FILTER), "{\"retCode\":\"1\",\"result\":[{\"code\":\"1000\",\"state\":\"全部\",\"orderNum\":0}]}");
        // An empty list is enough, because only the requests are checked.
        run.server.answer(AppRun.path(CommonURL.ABNORMAL_ORDER_LIST), "{\"retCode\":\"1\",\"result\":[]}");
        String list = AppRun.path(CommonURL.ABNORMAL_ORDER_LIST);

        AbnormalOrdersActivity screen = run.open(AbnormalOrdersActivity.class, new Intent());
        // The reviewed tab asks with status "1_2" and the synced month as dateFlag.
        run.tap(screen.findViewById(R.id.rb_tab_have_nuclear));
        // lastForm can be null before the first list request arrives, so it is checked before its
        // status is read.
        assertTrue(run.waitFor(() -> run.server.lastForm(list) != null && "1_2".equals(run.server.lastForm(list).get("status")), 5000));
        assertEquals("2024-05", run.server.lastForm(list).get("dateFlag"));

        run.tap(screen.findViewById(R.id.iv_more));     // the search icon sits among the more icons
        run.tap(screen.findViewById(R.id.iv_search));
        // Waits for the search screen's intent, so the result can be matched to that request.
        Intent search = run.nextStarted(AbnormalOrdersForSearchActivity.class, 2000);
        int listed = run.server.received(list).size();
        // RESULT_OK with no data stands for a search that changed something, and the list must
        // reload for it.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, null);
        assertTrue(run.waitFor(() -> run.server.received(list).size() > listed, 5000));
        // The reload keeps the reviewed tab and its month rather than going back to the
        // unprocessed tab.
        assertEquals("1_2", run.server.lastForm(list).get("status"));
        assertEquals("2024-05", run.server.lastForm(list).get("dateFlag"));
    }
}
