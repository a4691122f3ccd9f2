/*
 * Drives the housekeeping screens under Robolectric with a stub server. Each test signs in, queues
 * JSON answers by request path, taps through the real activities, then checks what they show and
 * the forms they send. When a screen returns a result to its caller, the test hands that result
 * over with receiveResult, and the caller's report or reload is checked after it. shows and
 * ancestorChild are shared helpers, also used by the restaurant tests: the first lays an activity
 * out before reading its texts, the second finds a control in the same row as a text. Each test
 * builds its own AppRun, and tearDown stops it.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.TodayCleanActivity;
import com.app.jdt.activity.clearfollow.ClearFollowActivity;
import com.app.jdt.activity.clearfollow.ClearPersonActivity;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.housestatus.ZhuanJieAcitivity;
import com.app.jdt.activity.roomservice.CleanAssignedToActivity;
import com.app.jdt.activity.roomservice.CleanDistributorActivity;
import com.app.jdt.activity.roomservice.CleanSchedulingActivity;
import com.app.jdt.activity.roomservice.SelectBanciActivity;
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.model.CleanHousePersonModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Housekeeping: the clean assignment screen lists the rooms not yet allotted by building; the staff picks a
 * building, goes on to the cleaners on duty, picks one and confirms: the server gets the rooms and the cleaner, and
 * the assignment screen reports the rooms and score allotted. Today's cleaning totals the rooms cleaned, their score
 * and pay over the buildings. Clean scheduling gives the cleaners picked a shift on the days picked.
 */
@RunWith(RobolectricTestRunner.class)
public class Job20HousekeepingTest {

    /**
     * Null until a test builds it. Each test creates its own run, and some call Clicks.fresh
     * first.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // The null check covers a test that fails before its AppRun exists.
        if (run != null) run.stop();
    }

    /**
     * Lays the activity out through Job19RoomCardTest.layout before reading, so the texts are
     * taken after a layout pass. A substring of all texts joined together is enough to match.
     */
    static boolean shows(Activity activity, String text) {
        Job19RoomCardTest.layout(activity);
        return AppRun.texts(activity).toString().contains(text);
    }

    /**
     * Walks up from the given view and searches each ancestor's subtree in turn, so the match
     * found is the one nearest to from, such as the checkbox in the same row as a label. The walk
     * stops at the top View, whose parent is not a View. That top view's own subtree is never
     * searched, and null comes back when nothing matched.
     */
    static View ancestorChild(View from, int id) {
        for (View v = from; v.getParent() instanceof View; v = (View) v.getParent()) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void allotTheRoomsOfABuildingToACleaner() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // Five %s slots: row guid, score, house guid suffix, houseNo and mph. Both rooms sit on
        // floor 8 of building A栋.
        String room = "{\"guid\":\"%s\",\"houseScore\":%s,\"houseStatus\":\"320,411\",\"house\":{\"guid\":\"h%s\",\"houseNo\":\"%s\","
                + "\"mph\":\"%s\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"}}}";
        // Two rooms scored 1.5 and 2 under one building with houseNumber 2. The duty list has one
        // cleaner, whose liablePersonId p3 differs from the row guid p.
        run.server.answer(AppRun.path(CommonURL.WFP), "{\"retCode\":\"1\",\"result\":[{\"gardenName\":\"A栋\",\"guid\":\"g1\","
                        + "\"houseNumber\":2,\"hotelCleanScheduleDetails\":[" + String.format(room, "c1", "1.5", "1", "801", "801")
                        + "," + String.format(room, "c2", "2", "2", "802", "802") + "]}]}")
                .answer(AppRun.path(CommonURL.CLEAN_PERSON_AND_DUTY_INFO), "{\"retCode\":\"1\",\"result\":[{\"dutyName\":\"一楼\","
                        + "\"personNum\":\"1\",\"houseNum\":\"0\",\"totalScore\":\"0\",\"hotelCleanPersonList\":[{\"guid\":\"p\","
                        + "\"liablePersonId\":\"p3\",\"liablePersonName\":\"李阿姨\",\"hotelCleanHouseList\":[]}]}]}")
                .answer(AppRun.path(CommonURL.DO_ASSIGN), "{\"retCode\":\"1\",\"msg\":\"\"}");

        CleanDistributorActivity allot = run.open(CleanDistributorActivity.class, null);
        // The building row text joins the garden name and houseNumber with 间.
        assertTrue(run.waitFor(() -> shows(allot, "A栋 2间"), 10000));
        View building = AppRun.withText(allot.getWindow().getDecorView(), "A栋 2间");
        // Ticks the whole building through its own checkbox, found beside the row's text.
        run.tap(ancestorChild(building, R.id.cb_select));
        assertTrue(shows(allot, "下一步"));
        run.tap(allot.findViewById(R.id.tv_next));

        Intent next = run.nextStarted(3000);
        assertEquals(CleanAssignedToActivity.class.getName(), next.getComponent().getClassName());
        // Both rooms of the building were picked, so roomCount is 2.
        assertEquals(2, next.getIntExtra("roomCount", 0));
        CleanAssignedToActivity assign = (CleanAssignedToActivity) run.follow(next);
        assertTrue(run.waitFor(() -> shows(assign, "一楼"), 10000));
        // The duty row text starts with the duty name and goes on with counts, so the full text is
        // found by prefix before its view is looked up.
        View duty = AppRun.withText(assign.getWindow().getDecorView(), AppRun.texts(assign).stream()
                .filter(t -> t.startsWith("一楼")).findFirst().get());
        run.tap(ancestorChild(duty, R.id.iv_select));
        // Ticking the only cleaner makes the picked count 1.
        assertTrue(shows(assign, "已选人员 ( 1 )"));
        run.tap(assign.findViewById(R.id.tv_assigned_to));
        Dialog confirm = AppRun.latestDialog();
        assertNotNull(confirm);
        // The confirm dialog names how many cleaners get the rooms.
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).toString().contains("确定分配给1人"));
        run.tap(AppRun.withText(confirm.getWindow().getDecorView(), "确定"));

        // The assign screen finishes once the assignment request has gone out and been answered.
        assertTrue(run.waitFor(assign::isFinishing, 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.DO_ASSIGN));
        // eaGuids carries liablePersonId, not the guid of the list row.
        assertEquals("p3", form.get("eaGuids"));
        // Compared as sets, so the order of the room guids does not matter.
        assertEquals(new HashSet<>(Arrays.asList("c1", "c2")), new HashSet<>(Arrays.asList(form.get("guids").split(","))));
        // The test passes the assign screen's result code and intent to the allot screen by hand.
        // The allot screen's report is checked only after this hand-over.
        shadowOf(allot).receiveResult(next, shadowOf(assign).getResultCode(), shadowOf(assign).getResultIntent());
        run.idle();
        // Two rooms, with scores 1.5 + 2 = 3.5.
        assertTrue(Job19RoomCardTest.dialogShows("房间（2） 分值3.5 \n分配完成"));
    }

    @Test
    public void todaysCleanedRoomsAreTotalled() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // The first tab's request gets an empty result. The right tab reads two buildings, each
        // with its own totals.
        run.server.answer(AppRun.path(CommonURL.TODAY_UNCLEAN), "{\"retCode\":\"1\",\"result\":{}}")
                .answer(AppRun.path(CommonURL.TODAY_NEW_CLEAN), "{\"retCode\":\"1\",\"result\":["
                        + "{\"gardenName\":\"A栋\",\"houseNumber\":2,\"totalScore\":3.5,\"totalMoney\":40,\"hotelCleanHouses\":[]},"
                        + "{\"gardenName\":\"B栋\",\"houseNumber\":1,\"totalScore\":1.25,\"totalMoney\":20.5,\"hotelCleanHouses\":[]}]}");
        TodayCleanNewActivity today = run.open(TodayCleanNewActivity.class, null);
        // Waits for the first tab's request so the screen has loaded before the tab is switched.
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.TODAY_UNCLEAN)).isEmpty(), 10000));
        run.tap(today.findViewById(R.id.rb_title_tab_right));
        // Totals across buildings: 2 + 1 = 3 rooms, 3.5 + 1.25 = 4.75 score and 40 + 20.5 = 60.50
        // pay, shown with two decimals.
        assertTrue(run.waitFor(() -> shows(today, "3间 / 分值 4.75 / ¥60.50"), 10000));
        // Each building keeps its own row, matched as one whole text.
        assertTrue(AppRun.texts(today).contains("A栋 2间"));
    }

    @Test
    public void scheduleTwoCleanersForAWeek() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // Two cleaners with no shifts yet, one shift b1, and an empty success answer for the save.
        run.server.answer(AppRun.path(CommonURL.PAIBAN_INFO), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"p1\",\"employeeName\":\"李阿姨\","
                        + "\"coefficient\":\"1.0\",\"banciDayList\":[]},{\"guid\":\"p2\",\"employeeName\":\"王阿姨\",\"coefficient\":\"1.2\",\"banciDayList\":[]}]}")
                .answer(AppRun.path(CommonURL.PAIBAN_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"b1\",\"banci\":\"早班\"}]}")
                .answer(AppRun.path(CommonURL.PAIBAN), "{\"retCode\":\"1\",\"msg\":\"\"}");

        CleanSchedulingActivity schedule = run.open(CleanSchedulingActivity.class, null);
        // getChildAt indexes the rows drawn on screen. Both cleaners are drawn, so indexes 0 and 1
        // are p1 and p2.
        ListView cleaners = schedule.findViewById(R.id.lv_list);
        assertTrue(run.waitFor(() -> shows(schedule, "王阿姨"), 10000));
        // Seven day cells per row, one per day column.
        int[] days = {R.id.fl_day_one, R.id.fl_day_two, R.id.fl_day_three, R.id.fl_day_four, R.id.fl_day_five, R.id.fl_day_six, R.id.fl_day_seven};
        // Taps every cell of both rows: 2 cleaners × 7 days = 14 picks.
        for (int row = 0; row < 2; row++) {
            for (int day : days) {
                run.tap(cleaners.getChildAt(row).findViewById(day));
            }
        }
        assertTrue(shows(schedule, "已选人员 ( 2 ) 已选天数 ( 14 )"));
        run.tap(schedule.findViewById(R.id.tv_next));

        Intent pick = run.nextStarted(3000);
        assertEquals(SelectBanciActivity.class.getName(), pick.getComponent().getClassName());
        SelectBanciActivity shifts = (SelectBanciActivity) run.follow(pick);
        assertTrue(run.waitFor(() -> shows(shifts, "早班"), 10000));
        // title_tv_right confirms the picked shift and opens a question dialog.
        run.tap(shifts.findViewById(R.id.title_tv_right));
        Dialog confirm = AppRun.latestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("确定排班?"));
        run.tap(AppRun.withText(confirm.getWindow().getDecorView(), "确定"));

        assertTrue(run.waitFor(shifts::isFinishing, 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.PAIBAN));
        // banciId is the guid of the only shift in the shift list.
        assertEquals("b1", form.get("banciId"));
        // banciInfo is a JSON array with one entry per picked cleaner, and each entry carries its
        // picked days.
        JSONArray picked = JSON.parseArray(form.get("banciInfo"));
        assertEquals(2, picked.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("p" + (i + 1), picked.getJSONObject(i).getString("guid"));
            JSONArray week = picked.getJSONObject(i).getJSONArray("banciDayList");
            assertEquals(7, week.size());
            // Seven distinct riqi values show that each tapped column became a different date.
            assertEquals(7, new HashSet<>(week.stream().map(d -> ((com.alibaba.fastjson.JSONObject) d).getString("riqi")).collect(java.util.stream.Collectors.toList())).size());
        }
        // The result is handed back by hand, and the schedule screen then shows 排班完成.
        shadowOf(schedule).receiveResult(pick, shadowOf(shifts).getResultCode(), shadowOf(shifts).getResultIntent());
        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("排班完成"), 10000));
    }

    @Test
    public void theHomeTileOpensCleanAssignmentAndOneRoomIsAllotted() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        // The signed-in user id is set to 7, the same userId the user request answers with.
        run.signIn("zhangsan", "cs1").setUserId(7);
        // This room template has no mph and four slots: row guid, score, house guid suffix and
        // houseNo.
        String room = "{\"guid\":\"%s\",\"houseScore\":%s,\"houseStatus\":\"320,411\",\"house\":{\"guid\":\"h%s\",\"houseNo\":\"%s\","
                + "\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"}}}";
        // Answers for the home page's own startup requests come first. The work tile list holds
        // only the clean assignment entry.
        run.server.answer(AppRun.path(CommonURL.HOTEL_INFO), "{\"retCode\":\"1\",\"result\":{\"hotelName\":\"西湖店\",\"cs_Id\":\"cs1\"}}")
                .answer(AppRun.path(CommonURL.USER_ACTION), "{\"retCode\":\"1\",\"result\":{\"userId\":7,\"name\":\"张三\"}}")
                .answer(AppRun.path(CommonURL.LS_HOTEL), "{\"retCode\":\"1\",\"result\":{}}")
                .answer(AppRun.path(CommonURL.HOME_WORK), "{\"retCode\":\"1\",\"result\":[{\"name\":\"清洁分配\",\"pxid\":\"2140\"}]}")
                .answer(AppRun.path(CommonURL.WFP), "{\"retCode\":\"1\",\"result\":[{\"gardenName\":\"A栋\",\"guid\":\"g1\","
                        + "\"houseNumber\":2,\"hotelCleanScheduleDetails\":[" + String.format(room, "c1", "1.5", "1", "801")
                        + "," + String.format(room, "c2", "2", "2", "802") + "]}]}")
                .answer(AppRun.path(CommonURL.CLEAN_PERSON_AND_DUTY_INFO), "{\"retCode\":\"1\",\"result\":[{\"dutyName\":\"二楼\","
                        + "\"personNum\":\"1\",\"houseNum\":\"0\",\"totalScore\":\"0\",\"hotelCleanPersonList\":[{\"guid\":\"p\","
                        + "\"liablePersonId\":\"p4\",\"liablePersonName\":\"王阿姨\",\"hotelCleanHouseList\":[]}]}]}")
                .answer(AppRun.path(CommonURL.DO_ASSIGN), "{\"retCode\":\"1\",\"msg\":\"\"}");

        HeadPageActivity home = run.open(HeadPageActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(home).contains("清洁分配"), 10000));
        // The tile's text sits in a child view, and its parent takes the tap.
        run.tap((View) AppRun.withText(home.getWindow().getDecorView(), "清洁分配").getParent());
        // Waits for a start aimed at CleanDistributorActivity and opens it.
        CleanDistributorActivity allot = (CleanDistributorActivity) run.follow(run.nextStarted(CleanDistributorActivity.class, 3000));
        assertTrue(run.waitFor(() -> shows(allot, "A栋 2间"), 10000));
        // Climbs from the label to the RecyclerView's direct child, which is the whole building
        // row, and that row is what gets tapped.
        View building = AppRun.withText(allot.getWindow().getDecorView(), "A栋 2间");
        while (!(building.getParent() instanceof android.support.v7.widget.RecyclerView)) building = (View) building.getParent();
        run.tap(building);   // the building opens on its rooms
        // Only c2's row, shown as 802房 with its building and floor, gets ticked.
        run.tap(ancestorChild(AppRun.withText(allot.getWindow().getDecorView(), "802房  A栋8楼 "), R.id.cb_select));
        run.tap(allot.findViewById(R.id.tv_next));

        Intent next = run.nextStarted(CleanAssignedToActivity.class, 3000);
        // One room gives roomCount 1, and allSource is 2, c2's houseScore alone, not the
        // building's 3.5.
        assertEquals(1, next.getIntExtra("roomCount", 0));
        assertEquals(2, next.getDoubleExtra("allSource", 0), 0.001);
        CleanAssignedToActivity assign = (CleanAssignedToActivity) run.follow(next);
        assertTrue(run.waitFor(() -> shows(assign, "二楼"), 10000));
        run.tap(ancestorChild(AppRun.withText(assign.getWindow().getDecorView(), AppRun.texts(assign).stream()
                .filter(t -> t.startsWith("二楼")).findFirst().get()), R.id.iv_select));
        run.tap(assign.findViewById(R.id.tv_assigned_to));
        run.tap(AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "确定"));

        assertTrue(run.waitFor(assign::isFinishing, 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.DO_ASSIGN));
        // Only the ticked room is sent, assigned to the cleaner p4.
        assertEquals("c2", form.get("guids"));
        assertEquals("p4", form.get("eaGuids"));
    }

    @Test
    public void roomsAllottedInABatchAreNotSentAgainWithTheNextBatch() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // One-building plan. The first %s is the garden name, reused by %1$s as the building name,
        // and the second %s is the row guid.
        String plan = "{\"retCode\":\"1\",\"result\":{\"canCleanHouse\":[{\"gardenName\":\"%s\",\"guid\":\"g\",\"houseNumber\":1,"
                + "\"hotelCleanScheduleDetails\":[{\"guid\":\"%s\",\"houseScore\":1,\"houseStatus\":\"320,411\",\"house\":{\"guid\":\"h\","
                + "\"houseNo\":\"801\",\"mph\":\"801\",\"louceng\":8,\"huayuan\":{\"hymc\":\"%1$s\"}}}]}]}}";
        // The first batch is A栋 with row c1. The cleaner list answer serves both batches.
        run.server.answer(AppRun.path(CommonURL.TODAY_UNCLEAN), String.format(plan, "A栋", "c1"))
                .answer(AppRun.path(CommonURL.CLEAN_HOUSE_INFO), "{\"retCode\":\"1\",\"result\":[{\"liablePersonId\":\"p3\","
                        + "\"liablePersonName\":\"李阿姨\"}]}");
        ClearFollowActivity follow = run.open(ClearFollowActivity.class, null);
        // This screen's row text puts two spaces before the count.
        assertTrue(run.waitFor(() -> shows(follow, "A栋  1间"), 10000));
        run.tap(ancestorChild(AppRun.withText(follow.getWindow().getDecorView(), "A栋  1间"), R.id.cb_select));
        run.tap(follow.findViewById(R.id.tv_next));
        // Only the start is captured; the person screen is not opened, and the test supplies its
        // result below.
        Intent first = run.nextStarted(ClearPersonActivity.class, 3000);

        // The answer is swapped before the result is delivered, so the reload that follows gets B栋
        // with row c2.
        run.server.answer(AppRun.path(CommonURL.TODAY_UNCLEAN), String.format(plan, "B栋", "c2"));
        // RESULT_OK with a successMsg is handed back as the finished first batch.
        shadowOf(follow).receiveResult(first, Activity.RESULT_OK, new Intent().putExtra("successMsg", "分配完成"));
        assertTrue(run.waitFor(() -> shows(follow, "B栋  1间"), 10000));
        run.tap(ancestorChild(AppRun.withText(follow.getWindow().getDecorView(), "B栋  1间"), R.id.cb_select));
        run.tap(follow.findViewById(R.id.tv_next));
        Intent second = run.nextStarted(ClearPersonActivity.class, 3000);
        // The picked list is read from the serialized model passed to the person screen. Only c2
        // is in it, so c1 from the first batch was not carried over.
        List<HotelCleanScheduleDetail> sent = ((CleanHousePersonModel) second.getSerializableExtra("cleanHousePersonModel")).getChooseAllotList();
        assertEquals(1, sent.size());
        assertEquals("c2", sent.get(0).getGuid());
    }

    // A row the server sends with only its room's guid, no room details, can still be turned clean.
    @Test
    public void turningARoomWithoutDetailsCleanOpensTheTurnCleanScreenForThatRoom() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // The room row has fwguid but no house object, and its isCanTurnClean is "1".
        run.server.answer(AppRun.path(CommonURL.TODAY_CLEAN_LIST), "{\"retCode\":\"1\",\"result\":[{\"gardenName\":\"A栋\","
                + "\"guid\":\"g1\",\"houseNumber\":\"1\",\"totalScore\":\"1\",\"hotelCleanHouses\":[{\"guid\":\"c1\",\"fwguid\":\"h801\","
                + "\"ddguid\":\"d1\",\"houseStatus\":\"320,411\",\"houseScore\":1,\"isCanTurnClean\":\"1\"}]}]}");
        TodayCleanActivity today = run.open(TodayCleanActivity.class, null);
        assertTrue(run.waitFor(() -> shows(today, "A栋 1间"), 10000));
        // Climbs from the label to the RecyclerView's direct child, the building row, which is
        // what gets tapped.
        View building = AppRun.withText(today.getWindow().getDecorView(), "A栋 1间");
        while (!(building.getParent() instanceof android.support.v7.widget.RecyclerView)) building = (View) building.getParent();
        run.tap(building);   // the building opens on its rooms
        View turn = today.findViewById(R.id.btn_zj);
        // btn_zj sits inside the row's SwipeLayout, found by walking up from the button.
        com.daimajia.swipe.SwipeLayout row = (com.daimajia.swipe.SwipeLayout) ancestorChild(turn, R.id.ssl);
        row.open(false);   // swiped open, as a user does
        run.tap(turn);

        Intent next = run.nextStarted(ZhuanJieAcitivity.class, 3000);
        assertNotNull(next);
        // houseGuid equals the row's fwguid, since the row has no house to read it from.
        assertEquals("h801", next.getStringExtra("houseGuid"));
    }
}
