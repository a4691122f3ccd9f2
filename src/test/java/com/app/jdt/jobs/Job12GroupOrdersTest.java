/*
 * Covers the group screens: the group list opening a group's detail, an order detail opening its
 * associated group, the leader editor, and the group renewal wheel. Each test signs in with a new
 * AppRun, and setUp rebuilds the global hotel parameter as in the today-order tests. GROUP embeds
 * Job09TodayOrdersTest.DETAIL as its order, and the order variants are made with exact-substring
 * replaces on that payload.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.groupmanage.GroupDetailActivity;
import com.app.jdt.activity.groupmanage.GroupManagerActivity;
import com.app.jdt.activity.groupmanage.OneKeyXuzhuActivity;
import com.app.jdt.activity.guanlian.GuanlianDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.NumChooseDialog;
import com.app.jdt.dialog.UpdateTwoEditDialog;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * Group orders: the group screen lists the server's current groups; tapping one opens its detail,
 * which loads that group by its guid and shows its name, leader and money. An order associated with others
 * opens their group from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class Job12GroupOrdersTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("qiantai", "cs1");
        JdtConstant.hotelParameter = new HotelParameter();
        JdtConstant.hotelParameter.setInvoice("1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * The fwddzb array holds a single order while orderNum is 2, and the "2单" check below matches
     * orderNum.
     */
    static final String GROUP = "{\"guid\":\"g1\",\"groupName\":\"春游团\",\"serialNo\":\"T0501\",\"groupLeader\":\"李领队\","
            + "\"leaderPhone\":\"13900139000\",\"checkinDate\":\"2030-05-01\",\"checkoutDate\":\"2030-05-03\","
            + "\"orderNum\":2,\"livePersonNum\":\"4\",\"orderMoney\":1200,\"unPayMoney\":200,\"status\":\"1\","
            + "\"fwddzb\":[" + Job09TodayOrdersTest.DETAIL + "]}";

    @Test
    public void aCurrentGroupOpensInItsDetail() throws Exception {
        run.server.answer(AppRun.path(CommonURL.CURRENT_GROUP_ORDER), "{\"retCode\":\"1\",\"result\":[" + GROUP + "]}");

        GroupManagerActivity groups = run.open(GroupManagerActivity.class, new Intent());
        // This wait's result is not asserted. A failure shows up at the texts check two lines
        // below.
        run.waitFor(() -> AppRun.texts(groups).contains("当前 ( 1 )"), 5000);
        ListView rows = groups.findViewById(R.id.current_list);
        assertTrue(AppRun.texts(groups).stream().anyMatch(t -> t.startsWith("春游团-T0501")));
        run.tapRow(rows, rows.getHeaderViewsCount());

        Intent next = run.nextStarted(3000);
        assertNotNull(next);
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        // The list load already hit this endpoint. Clearing the recorded requests, on the list
        // returned by received(), means the next check sees only the detail's own request.
        run.server.received(AppRun.path(CommonURL.CURRENT_GROUP_ORDER)).clear();
        Activity detail = run.follow(next);
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.CURRENT_GROUP_ORDER)).isEmpty(), 5000));
        // The detail reloads the group by its guid through the same endpoint the list uses.
        assertEquals("g1", run.server.lastForm(AppRun.path(CommonURL.CURRENT_GROUP_ORDER)).get("guid"));
        run.waitFor(() -> AppRun.texts(detail).contains("春游团-T0501"), 5000);
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.contains("春游团-T0501"));
        assertTrue(shown.contains("李领队 13900139000"));
        assertTrue(shown.contains("¥1200.00"));
        assertTrue(shown.contains("2单"));
    }

    @Test
    public void anAssociatedOrderOpensItsGroupFromTheOrderDetail() throws Exception {
        // This adds groupOrderGuid g1 and one associated order o2. The replace target must match
        // DETAIL exactly.
        String associated = Job09TodayOrdersTest.DETAIL.replace("\"associatedOrderList\":[]",
                "\"groupOrderGuid\":\"g1\",\"associatedOrderList\":[{\"guid\":\"o2\"}]");
        run.server.answer(AppRun.path(CommonURL.ORDER_DETAIL), "{\"retCode\":\"1\",\"result\":" + associated + "}");
        run.server.answer(AppRun.path(CommonURL.CURRENT_GROUP_ORDER), "{\"retCode\":\"1\",\"result\":[" + GROUP + "]}");

        Activity detail = run.open(OrderDetailActivity.class, new Intent().putExtra("ddguid", "o1"));
        assertTrue(run.waitFor(() -> AppRun.texts(detail).contains("D20300501001"), 5000));
        // img_right starts GuanlianDetailActivity with the order's group guid as an extra.
        run.tap(detail.findViewById(R.id.img_right));

        Intent next = run.nextStarted(3000);
        assertNotNull(next);
        assertEquals(GuanlianDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("groupOrderGuidKey"));
        Activity group = run.follow(next);
        // The associated-group screen loads through CURRENT_GROUP_ORDER as well, so it shows
        // GROUP's money once the answer arrives.
        assertTrue(run.waitFor(() -> AppRun.texts(group).contains("关联订单（2）"), 5000));
        assertEquals("g1", run.server.lastForm(AppRun.path(CommonURL.CURRENT_GROUP_ORDER)).get("guid"));
        assertTrue(AppRun.texts(group).contains("¥1200.00"));
    }

    /** The rooms of the associated group have no agreement unit: its leader row opens the leader's editor. */
    @Test
    public void theLeaderOfAnAssociatedGroupCanBeEdited() throws Exception {
        run.server.answer(AppRun.path(CommonURL.CURRENT_GROUP_ORDER), "{\"retCode\":\"1\",\"result\":[" + GROUP + "]}");

        // This opens with only the group guid, so the leader text appears only after the group
        // answer is applied.
        Activity group = run.open(GuanlianDetailActivity.class, new Intent().putExtra("groupOrderGuidKey", "g1"));
        assertTrue(run.waitFor(() -> AppRun.texts(group).contains("李领队 13900139000"), 5000));
        run.tap(group.findViewById(R.id.group_leader));
        assertTrue(AppRun.latestDialog() instanceof UpdateTwoEditDialog);
    }

    /** The group's renewal: turning the wheel to 5 nights and confirming asks the server to extend the stay by 5 nights. */
    @Test
    public void theNightsCentredOnTheRenewalWheelAreTheNightsRenewed() throws Exception {
        // orderStatus becomes "320" instead of DETAIL's "220", and this living variant is what the
        // renewal screen lists.
        String living = Job09TodayOrdersTest.DETAIL.replace("\"orderStatus\":\"220\"", "\"orderStatus\":\"320\"");
        run.server.answer(AppRun.path(CommonURL.DISTRIBUTION_RZR), "{\"retCode\":\"1\",\"result\":{\"fwddzbList\":[" + living + "]}}");
        run.server.answer(AppRun.path(CommonURL.GROUP_ORDER_CHANGE_ROOM), "{\"retCode\":\"1\",\"result\":[]}");

        Activity renewal = run.open(OneKeyXuzhuActivity.class, new Intent().putExtra("groupGuid", "g1").putExtra("serialNo", "T0501"));
        assertTrue(run.waitFor(() -> AppRun.texts(renewal).contains("已选 ( 1单 )"), 5000));
        run.tap(renewal.findViewById(R.id.tv_right));
        NumChooseDialog wheel = (NumChooseDialog) AppRun.latestDialog();
        assertNotNull(wheel);
        // The wheel is rendered to the same file before and after turning, so only the later image
        // is kept.
        File shot = new File("target/renewal-wheel.png");
        AppRun.render(wheel.getWindow().getDecorView(), shot);
        // Index 4 of the wheel holds the value "5", as the next line asserts.
        wheel.dtsMinutes.setCurrentItem(4);
        assertEquals("5", wheel.dtsMinutes.getCurrentItemValue());
        AppRun.render(wheel.getWindow().getDecorView(), shot);
        run.tap(wheel.rightButton);

        String path = AppRun.path(CommonURL.GROUP_ORDER_CHANGE_ROOM);
        assertTrue(run.waitFor(() -> run.server.lastForm(path) != null, 5000));
        // lockInfo is posted as a JSON array string, and its first lock belongs to the order o1.
        JSONObject lock = JSON.parseArray(run.server.lastForm(path).get("lockInfo")).getJSONObject(0);
        assertEquals("o1", lock.getString("ddGuid"));
        // begindate is the order's check-out date from DETAIL, 2030-05-02. Adding the 5 nights
        // gives 2030-05-07 as enddate.
        assertEquals("2030-05-02", lock.getString("begindate"));
        assertEquals("the stay ends 5 nights after 2030-05-02", "2030-05-07", lock.getString("enddate"));
    }
}
