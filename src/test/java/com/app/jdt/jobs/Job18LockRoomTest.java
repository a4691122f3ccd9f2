/*
 * Runs the lock-room screens end to end under Robolectric against the scripted server in AppRun.
 * Each test signs in, queues a JSON answer per service path, opens a screen with its extras and
 * taps through it. It then checks both the visible text and the form the app posted. Hotel
 * settings live in the static JdtConstant.hotelParameter, so tests set them before opening a
 * screen and tearDown clears them. Results between screens are handed back by hand with
 * receiveResult.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.lockhouse.LockRoomAlreadyListActivity;
import com.app.jdt.activity.lockhouse.LockRoomDetailActivity;
import com.app.jdt.activity.lockhouse.LockRoomListActivity;
import com.app.jdt.activity.lockhouse.LockRoomSetActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Locked rooms: the lock screen lists the free rooms of the stay dates from the server, the staff ticks a
 * room type, confirms the lock settings (manual unlock), and the server gets the picked rooms and dates; the
 * locked-rooms list opens for the check-in date.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18LockRoomTest {

    /**
     * The current test's app run; it stays null until a test builds it, which is why tearDown
     * checks it before stopping.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
        // hotelParameter is static, so leaving it set would carry one test's unlock settings into
        // the next test.
        JdtConstant.hotelParameter = null;
    }

    @Test
    public void lockTheRoomsOfOneTypeForTheStayDates() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1").setUserId(7);
        HotelParameter parameter = new HotelParameter();
        // Unlock type 0 comes back at the end of the test as unlockType "0" in the lock form.
        parameter.setUnlockType(0);
        parameter.setUnlockRemindTime("10:00");
        parameter.setUnlockRemindInterval("30");
        JdtConstant.hotelParameter = parameter;
        // One free-room JSON template; its two placeholders are the room guid and number, filled
        // once per room below.
        String house = "{\"guid\":\"%s\",\"houseNo\":\"%s\",\"houseImg\":\"\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"},"
                + "\"housePrice\":{\"price\":200,\"yuanjia\":260}}";
        // The search answer holds one room type with two rooms, and the lock answer echoes both
        // guids back.
        run.server.answer(AppRun.path(CommonURL.SCREEN_KEYS), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.SEARCH_ROOM), "{\"retCode\":\"1\",\"result\":[{\"fxmc\":\"大床房\",\"yzfnum\":2,"
                        + "\"price\":200,\"house\":[" + String.format(house, "h801", "801") + ","
                        + String.format(house, "h802", "802") + "]}]}")
                .answer(AppRun.path(CommonURL.LOCK_HOUSE), "{\"retCode\":\"1\",\"result\":{\"0\":[{\"guid\":\"h801\"},{\"guid\":\"h802\"}]}}");

        // The list reads the stay dates from these extras and posts them as begindate and enddate
        // in the room search checked just below.
        LockRoomListActivity list = run.open(LockRoomListActivity.class, new Intent()
                .putExtra("ruzhuDate", "2024-05-01").putExtra("lidianDate", "2024-05-03").putExtra("days", "2晚"));
        // Waits up to ten seconds for the search to render; the count in the label is the two
        // rooms of the answer.
        assertTrue(run.waitFor(() -> AppRun.texts(list).contains("房间（2）"), 10000));
        Map<String, String> search = run.server.lastForm(AppRun.path(CommonURL.SEARCH_ROOM));
        assertEquals("2024-05-01", search.get("begindate"));
        assertEquals("2024-05-03", search.get("enddate"));
        // No extra carries room_state, so the "1" is set by the list itself.
        assertEquals("1", search.get("room_state"));
        assertTrue(AppRun.texts(list).contains("大床房"));

        // tick the room type: both its rooms are picked
        View check = findTagged(list.getWindow().getDecorView());
        // A null here means the type row never rendered a check view tagged with its
        // SearchRoomBean.
        assertNotNull(check);
        run.tap(check);
        // Ticking the type selects every room under it, so one tap gives a picked count of two.
        assertTrue(AppRun.texts(list).contains("已选房间（2）"));

        run.tap(list.findViewById(R.id.tv_bottom_right));
        Dialog afternoon = AppRun.latestDialog();  // after noon the time and count are confirmed first
        // Branching on the dialog keeps the test passing whatever the clock reads when it runs.
        if (afternoon != null) run.tap(AppRun.withText(afternoon.getWindow().getDecorView(), "确定"));
        Intent setIntent = run.nextStarted(3000);
        // The target is checked by class name before following, so a wrong screen fails here
        // rather than at the cast.
        assertEquals(LockRoomSetActivity.class.getName(), setIntent.getComponent().getClassName());
        LockRoomSetActivity set = (LockRoomSetActivity) run.follow(setIntent);
        // The prompt counts the rooms handed over by the list, two here.
        assertTrue(AppRun.texts(set).toString().contains("确定锁房 2 间吗？"));
        run.tap(set.findViewById(R.id.btn_sure));
        assertTrue(set.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller, so
        // receiveResult calls the list's onActivityResult; that leads on to the lock request and
        // the next screen.
        shadowOf(list).receiveResult(setIntent, Activity.RESULT_OK, shadowOf(set).getResultIntent());

        // Ten seconds covers the lock request round trip before the locked-rooms list is started.
        Intent locked = run.nextStarted(10000);
        assertNotNull(locked);
        assertEquals(LockRoomAlreadyListActivity.class.getName(), locked.getComponent().getClassName());
        // The locked list opens on the check-in date, not the check-out date.
        assertEquals("2024-05-01", locked.getStringExtra("lock_date"));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.LOCK_HOUSE));
        // Guids are joined with commas in list order, and the user id is the one set at sign-in.
        assertEquals("h801,h802", form.get("houseGuids"));
        assertEquals("2024-05-01", form.get("begindate"));
        assertEquals("2024-05-03", form.get("enddate"));
        assertEquals("0", form.get("unlockType"));
        assertEquals("7", form.get("userId"));
    }

    @Test
    public void aLockedRoomsUnlockTimeIsChangedFromItsDetailAndTheListIsBroughtBack() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("zhangsan", "cs1").setUserId(7);
        HotelParameter parameter = new HotelParameter();
        parameter.setUnlockType(1);   // the hotel unlocks automatically: the time wheels show
        parameter.setUnlockTime("12:00");   // the hotel's default for new locks; the room keeps its own 14:00
        JdtConstant.hotelParameter = parameter;
        // One locked order for room 801 with its own unlock time; the change-time answer is a bare
        // success.
        run.server.answer(AppRun.path(CommonURL.LOCK_HOUSE_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"o1\",\"rzrq\":\"2024-05-01\","
                        + "\"tfrq\":\"2024-05-03\",\"rzts\":2,\"unlockType\":1,\"zdqxsj\":\"2024-05-01 14:00:00\",\"house\":{\"guid\":\"h801\","
                        + "\"houseNo\":\"801\",\"mph\":\"801\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"},\"housePrice\":{\"price\":200,\"yuanjia\":260}}}]}")
                .answer(AppRun.path(CommonURL.CHANGE_LOCK_TIME), "{\"retCode\":\"1\",\"msg\":\"\"}");

        LockRoomAlreadyListActivity list = run.open(LockRoomAlreadyListActivity.class, new Intent());
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(list, "已锁房(1)"), 10000));
        // The row is found by its unlock text with the every-day marker, and the nearest
        // ll_content above it is tapped to open the lock's detail.
        run.tap(Job20HousekeepingTest.ancestorChild(AppRun.withText(list.getWindow().getDecorView(), "2024-05-01 14:00(每一天)"), R.id.ll_content));
        // Captured before the detail opens, so the same dialog instance can be checked after the
        // round trip.
        Dialog carried = SingleStartHelp.getFirstSigleHelp().getDialog();   // what the list shows when it is come back to
        Activity detail = run.follow(run.nextStarted(LockRoomDetailActivity.class, 3000));
        assertTrue(AppRun.texts(detail).contains("自动解锁时间:2024-05-01 14:00(每一天)"));

        // Tapping the unlock row opens the settings screen in edit mode, whose button reads as a
        // change rather than a lock.
        run.tap(detail.findViewById(R.id.rel_unlock_date));
        LockRoomSetActivity set = (LockRoomSetActivity) run.follow(run.nextStarted(LockRoomSetActivity.class, 3000));
        assertTrue(Job20HousekeepingTest.shows(set, "自动解锁时间") && AppRun.texts(set).contains("确定修改"));
        WheelView hour = set.findViewById(R.id.dts_hour);
        // The wheel index equals the hour, so index 14 is the room's 14:00; the minute wheel steps
        // by one, so index 30 is 30 minutes.
        assertEquals(14, hour.getCurrentItem());
        hour.setCurrentItem(16);   // the staff turns the wheels to 16:30
        ((WheelView) set.findViewById(R.id.dts_minutes)).setCurrentItem(30);
        run.tap(set.findViewById(R.id.btn_sure));

        Intent back = run.nextStarted(LockRoomAlreadyListActivity.class, 10000);
        // The posted time keeps the lock's date and adds seconds: 16 from the hour wheel and 30
        // from the minute wheel give 16:30:00.
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.CHANGE_LOCK_TIME));
        assertEquals("o1", form.get("guid"));
        assertEquals("2024-05-01 16:30:00", form.get("unlockTime"));
        assertEquals("7", form.get("userId"));
        // CLEAR_TOP brings back the existing list and finishes the screens above it; assertSame
        // checks that no new list was created.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertSame(list, run.follow(back));
        assertTrue(detail.isFinishing() && set.isFinishing());
        assertTrue(carried.isShowing());
        // The carried dialog now shows the new time in the server's full form with seconds, unlike
        // the format of the list row.
        assertTrue(AppRun.texts(carried.getWindow().getDecorView()).contains("自动解锁时间:2024-05-01 16:30:00"));
    }

    /** A free room that has no photo is still listed with its number, building, floor and price. */
    @Test
    public void aRoomWithoutAPhotoShowsItsNumberAndPrice() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        run.server.answer(AppRun.path(CommonURL.SCREEN_KEYS), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.SEARCH_ROOM), "{\"retCode\":\"1\",\"result\":[{\"fxmc\":\"大床房\",\"yzfnum\":1,\"price\":200,"
                        + "\"house\":[{\"guid\":\"h801\",\"houseNo\":\"801\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"},"
                        + "\"housePrice\":{\"price\":200,\"yuanjia\":260}}]}]}");

        LockRoomListActivity list = run.open(LockRoomListActivity.class, new Intent()
                .putExtra("ruzhuDate", "2024-05-01").putExtra("lidianDate", "2024-05-03").putExtra("days", "2晚"));
        // One room in the answer, so the count label reads one.
        assertTrue(run.waitFor(() -> AppRun.texts(list).contains("房间（1）"), 10000));
        // The floor is padded to two digits, 8 becoming 08, and the price shown is the yuanjia
        // field, 260, not the 200 price.
        assertTrue(AppRun.texts(list).containsAll(java.util.Arrays.asList("801房  A栋08楼", "¥260")));
    }

    /**
     * Depth-first search in child order for the first img_check view tagged with a SearchRoomBean;
     * it returns null when no view in the tree matches.
     */
    private static View findTagged(View view) {
        if (view.getId() == R.id.img_check && view.getTag() instanceof SearchRoomBean) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTagged(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
