/*
 * Robolectric tests of the home page, the system menu and the shortcut setup list, run against the
 * AppRun server. Each test answers the endpoints it needs, opens a screen and waits for the
 * answers to show in its views. It then taps rows and checks both the forms sent and the next
 * screen started. Taps go to the clickable row, found by climbing from the text it shows.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.home.ShortIconSetActivity;
import com.app.jdt.activity.home.SystemCommActivity;
import com.app.jdt.activity.searchorder.SearchOrderMenuActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/**
 * Home page: the home screen loads the hotel and the signed-in user from the server, shows the hotel
 * name, the user's department and name and the shortcuts the server lists; a shortcut opens its screen. The system
 * tab lists the menu groups and opens a group's tree, where a leaf opens its screen; in the shortcut setup list a
 * removed shortcut is saved with the others in their order.
 */
@RunWith(RobolectricTestRunner.class)
public class Job02HomeTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        // The signed-in user's id 7 is what the home page is expected to send in its user request.
        run.signIn("front01", "88").setUserId(7);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void homeShowsHotelUserAndShortcutsAndAShortcutOpensItsScreen() throws Exception {
        run.server.answer(AppRun.path(CommonURL.HOTEL_INFO),
                "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"hotelName\":\"西湖店\",\"cs_Id\":\"88\"}}");
        run.server.answer(AppRun.path(CommonURL.USER_ACTION), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":"
                + "{\"userId\":7,\"loginId\":\"front01\",\"csId\":\"88\",\"name\":\"王小明\",\"deptName\":\"前台部\","
                + "\"currentDate\":\"2024-05-06\"}}");
        run.server.answer(AppRun.path(CommonURL.LS_HOTEL), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{}}");
        run.server.answer(AppRun.path(CommonURL.HOME_WORK), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"name\":\"今日房态\",\"pxid\":\"2478\"},{\"name\":\"订单查询\",\"pxid\":\"2162\"}]}");

        HeadPageActivity home = run.open(HeadPageActivity.class, new Intent());
        View root = home.getWindow().getDecorView();
        // The name and department are matched inside the joined text of the list, so they pass
        // even as part of a longer text; the other two must be whole texts.
        assertTrue(run.waitFor(() -> AppRun.texts(home).contains("订单查询")
                && AppRun.texts(home).contains("西湖店")
                && String.valueOf(AppRun.texts(home)).contains("王小明"), 10000));
        assertTrue(String.valueOf(AppRun.texts(home)).contains("前台部"));
        assertTrue(AppRun.texts(home).contains("今日房态"));

        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.USER_ACTION));
        assertEquals("myInformation", sent.get("doAction"));
        assertEquals("7", sent.get("userId"));
        // The LS_HOTEL request is waited for on its own, since it can arrive after the texts
        // already show.
        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.LS_HOTEL)) != null, 5000));
        assertEquals("88", run.server.lastForm(AppRun.path(CommonURL.LS_HOTEL)).get("csId"));

        View shortcut = AppRun.withText(root, "订单查询");
        // The tap goes to the shortcut's cell, its label's parent.
        run.tap((View) shortcut.getParent());
        Intent next = run.nextStarted(2000);
        assertNotNull(next);
        assertEquals(SearchOrderMenuActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSystemTabOpensAMenuTreeWhoseLeafOpensItsScreen() throws Exception {
        run.server.answer(AppRun.path(CommonURL.HOTEL_INFO), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"cs_Id\":\"88\"}}");
        run.server.answer(AppRun.path(CommonURL.USER_ACTION), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"userId\":7}}");
        run.server.answer(AppRun.path(CommonURL.HOME_WORK_LIST), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":[{\"name\":\"房态管理\","
                + "\"pxid\":\"1\",\"icon\":\"a.png\",\"childrenList\":[{\"name\":\"今日房态\",\"pxid\":\"2478\",\"icon\":\"b.png\","
                + "\"childrenList\":[]},{\"name\":\"订单\",\"pxid\":\"3\",\"icon\":\"c.png\",\"childrenList\":[{\"name\":\"订单查询\","
                + "\"pxid\":\"2162\",\"icon\":\"d.png\",\"childrenList\":[]}]}]}]}");

        HeadPageActivity home = run.open(HeadPageActivity.class, new Intent());
        // Tab 1 is the system tab; the menu list should then hold the one group the reply lists.
        run.tap(((TabWidget) home.findViewById(android.R.id.tabs)).getChildTabViewAt(1));   // 系统
        ListView menu = home.findViewById(R.id.list_left);
        assertTrue(run.waitFor(() -> menu.getCount() == 1, 5000));
        run.tapRow(menu, 0);   // 房态管理
        // The tree screen lists the group's two children: one leaf and one group with a leaf of
        // its own.
        Activity tree = run.follow(run.nextStarted(SystemCommActivity.class, 2000));
        assertTrue(AppRun.texts(tree).toString(), AppRun.texts(tree).contains("今日房态") && AppRun.texts(tree).contains("订单"));

        run.tap(row(tree, "订单"));   // the group unfolds
        // Gives the main looper 300 ms of posted work so the unfolded leaf is in place before it
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        run.tap(row(tree, "订单查询"));
        Intent next = run.nextStarted(2000);
        // The leaf with pxid 2162 opens the same screen as the shortcut with that pxid in the home
        // test.
        assertEquals(SearchOrderMenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The list row that shows this text. */
    private static View row(Activity screen, String text) {
        View view = AppRun.withText(screen.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aShortcutRemovedFromTheSetupListIsSavedWithTheOthersInOrder() throws Exception {
        String saved = AppRun.path(CommonURL.HOME_WORK_COMPLETE);
        run.server.answer(AppRun.path(CommonURL.HOME_WORK), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":["
                + "{\"name\":\"今日房态\",\"pxid\":\"2478\"},{\"name\":\"订单查询\",\"pxid\":\"2162\"},{\"name\":\"记账\",\"pxid\":\"10\"}]}");
        run.server.answer(saved, "{\"retCode\":\"1\",\"msg\":\"\"}");

        ShortIconSetActivity setup = run.open(ShortIconSetActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(setup).contains("记账"), 10000));
        run.tap(setup.findViewById(R.id.shortIcon_edit_button));   // 编辑
        run.tap(row(setup, "订单查询").findViewById(R.id.delet_layout));
        // Gives the removal 400 ms of main looper time before the save request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(run.waitFor(() -> run.server.lastForm(saved) != null, 5000));
        // The ids of the remaining shortcuts, joined with commas in their listed order: 2478 and
        // 10, with 2162 gone.
        assertEquals("2478,10", run.server.lastForm(saved).get("itemIds"));
        assertFalse(AppRun.texts(setup).contains("订单查询"));
    }
}
