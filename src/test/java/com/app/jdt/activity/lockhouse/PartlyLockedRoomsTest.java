package com.app.jdt.activity.lockhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.model.LockHouseModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * When the server could lock only some of the picked rooms, the lock screen lists the locked and the refused rooms
 * for a decision; backing out asks the server to unlock the orders of the rooms that were locked, and the room
 * list is read again.
 */
@RunWith(RobolectricTestRunner.class)
public class PartlyLockedRoomsTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Builds one room: guid "h" plus the room number, floor 8, building "A栋", plus any extra
     * fields.
     */
    private static String room(String mph, String more) {
        return "{\"guid\":\"h" + mph + "\",\"mph\":\"" + mph + "\",\"louceng\":8,\"huayuan\":{\"hymc\":\"A栋\"}," + more + "}";
    }

    @Test
    public void backingOutOfAPartLockUnlocksTheLockedOrders() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1").setUserId(7);
        // Key "0" of the lock reply lists the locked rooms with their orders; key "1" lists the
        // refused room.
        run.server.answer(AppRun.path(CommonURL.SCREEN_KEYS), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.SEARCH_ROOM), "{\"retCode\":\"1\",\"result\":[]}")
                .answer(AppRun.path(CommonURL.LOCK_HOUSE), "{\"retCode\":\"1\",\"result\":{"
                        + "\"0\":[" + room("801", "\"orderGuid\":\"o801\"") + "," + room("803", "\"orderGuid\":\"o803\"") + "],"
                        + "\"1\":[" + room("802", "\"hymc\":\"A栋\"") + "]}}")
                .answer(AppRun.path(CommonURL.UNLOCK_HOUSE), "{\"retCode\":\"1\",\"msg\":\"\"}");
        LockRoomListActivity list = run.open(LockRoomListActivity.class, new Intent()
                .putExtra("ruzhuDate", "2024-05-01").putExtra("lidianDate", "2024-05-02").putExtra("days", "1晚"));
        // The first search is counted so a second one can be told apart later.
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.SEARCH_ROOM)).size() == 1, 10000));

        list.lockRooms(new LockHouseModel());  // as the lock settings screen hands its settings back
        // The dialog shows once the lock reply is handled; it counts 1 refused room.
        assertTrue(run.waitFor(() -> AppRun.latestDialog() != null
                && AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("无效锁房（1）"), 10000));
        Dialog decide = AppRun.latestDialog();
        // And 2 locked rooms.
        assertTrue(AppRun.texts(decide.getWindow().getDecorView()).contains("有效锁房（2）"));
        // Backing out of the decision.
        decide.findViewById(R.id.txt_lockeddialog_cancel).performClick();

        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.UNLOCK_HOUSE)) != null, 10000));
        // Orders of the locked rooms are joined with commas, in the order of the reply.
        assertEquals("o801,o803", run.server.lastForm(AppRun.path(CommonURL.UNLOCK_HOUSE)).get("orderGuids"));
        // A second search shows that the room list was read again.
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.SEARCH_ROOM)).size() == 2, 10000));
    }
}
