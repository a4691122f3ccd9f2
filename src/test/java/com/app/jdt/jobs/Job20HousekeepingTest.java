package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.roomservice.CleanAssignedToActivity;
import com.app.jdt.activity.roomservice.CleanDistributorActivity;
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Job 20, housekeeping: the clean assignment screen lists the rooms not yet allotted by building; the staff picks a
 * building, goes on to the cleaners on duty, picks one and confirms: the server gets the rooms and the cleaner, and
 * the assignment screen reports the rooms and score allotted. Today's cleaning totals the rooms cleaned, their score
 * and pay over the buildings.
 */
@RunWith(RobolectricTestRunner.class)
public class Job20HousekeepingTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    static boolean shows(Activity activity, String text) {
        Job19RoomCardTest.layout(activity);
        return AppRun.texts(activity).toString().contains(text);
    }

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
        String room = "{\"guid\":\"%s\",\"houseScore\":%s,\"houseStatus\":\"320,411\",\"house\":{\"guid\":\"h%s\",\"houseNo\":\"%s\","
                + "\"mph\":\"%s\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"}}}";
        run.server.answer(AppRun.path(CommonURL.WFP), "{\"retCode\":\"1\",\"result\":[{\"gardenName\":\"A栋\",\"guid\":\"g1\","
                        + "\"houseNumber\":2,\"hotelCleanScheduleDetails\":[" + String.format(room, "c1", "1.5", "1", "801", "801")
                        + "," + String.format(room, "c2", "2", "2", "802", "802") + "]}]}")
                .answer(AppRun.path(CommonURL.CLEAN_PERSON_AND_DUTY_INFO), "{\"retCode\":\"1\",\"result\":[{\"dutyName\":\"一楼\","
                        + "\"personNum\":\"1\",\"houseNum\":\"0\",\"totalScore\":\"0\",\"hotelCleanPersonList\":[{\"guid\":\"p\","
                        + "\"liablePersonId\":\"p3\",\"liablePersonName\":\"李阿姨\",\"hotelCleanHouseList\":[]}]}]}")
                .answer(AppRun.path(CommonURL.DO_ASSIGN), "{\"retCode\":\"1\",\"msg\":\"\"}");

        CleanDistributorActivity allot = run.open(CleanDistributorActivity.class, null);
        assertTrue(run.waitFor(() -> shows(allot, "A栋 2间"), 10000));
        View building = AppRun.withText(allot.getWindow().getDecorView(), "A栋 2间");
        ancestorChild(building, R.id.cb_select).performClick();
        run.idle();
        assertTrue(shows(allot, "下一步"));
        allot.findViewById(R.id.tv_next).performClick();

        Intent next = run.nextStarted(3000);
        assertEquals(CleanAssignedToActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("roomCount", 0));
        CleanAssignedToActivity assign = (CleanAssignedToActivity) run.follow(next);
        assertTrue(run.waitFor(() -> shows(assign, "一楼"), 10000));
        View duty = AppRun.withText(assign.getWindow().getDecorView(), AppRun.texts(assign).stream()
                .filter(t -> t.startsWith("一楼")).findFirst().get());
        ancestorChild(duty, R.id.iv_select).performClick();
        run.idle();
        assertTrue(shows(assign, "已选人员 ( 1 )"));
        assign.findViewById(R.id.tv_assigned_to).performClick();
        run.idle();
        Dialog confirm = AppRun.latestDialog();
        assertNotNull(confirm);
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).toString().contains("确定分配给1人"));
        AppRun.withText(confirm.getWindow().getDecorView(), "确定").performClick();

        assertTrue(run.waitFor(assign::isFinishing, 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.DO_ASSIGN));
        assertEquals("p3", form.get("eaGuids"));
        assertEquals(new HashSet<>(Arrays.asList("c1", "c2")), new HashSet<>(Arrays.asList(form.get("guids").split(","))));
        shadowOf(allot).receiveResult(next, shadowOf(assign).getResultCode(), shadowOf(assign).getResultIntent());
        run.idle();
        assertTrue(Job19RoomCardTest.dialogShows("房间（2） 分值3.5 \n分配完成"));
    }

    @Test
    public void todaysCleanedRoomsAreTotalled() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        run.server.answer(AppRun.path(CommonURL.TODAY_UNCLEAN), "{\"retCode\":\"1\",\"result\":{}}")
                .answer(AppRun.path(CommonURL.TODAY_NEW_CLEAN), "{\"retCode\":\"1\",\"result\":["
                        + "{\"gardenName\":\"A栋\",\"houseNumber\":2,\"totalScore\":3.5,\"totalMoney\":40,\"hotelCleanHouses\":[]},"
                        + "{\"gardenName\":\"B栋\",\"houseNumber\":1,\"totalScore\":1.25,\"totalMoney\":20.5,\"hotelCleanHouses\":[]}]}");
        TodayCleanNewActivity today = run.open(TodayCleanNewActivity.class, null);
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.TODAY_UNCLEAN)).isEmpty(), 10000));
        today.findViewById(R.id.rb_title_tab_right).performClick();
        assertTrue(run.waitFor(() -> shows(today, "3间 / 分值 4.75 / ¥60.50"), 10000));
        assertTrue(AppRun.texts(today).contains("A栋 2间"));
    }
}
