package com.app.jdt.activity.lockhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.model.LockHouseModel;
import com.app.jdt.util.JdtConstant;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Lock settings of a hotel that unlocks automatically: an unlock time already past by the server's clock is
 * refused; otherwise the lock goes back with the hotel's daily unlock time and unlock type 2 for "first day"
 * or 1 for "every day", as the hotel's setting preselects.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoUnlockSettingsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2026-06-10 12:00:00");  // the server's time, as its replies set it
    }

    @After
    public void tearDown() {
        run.stop();
        JdtConstant.hotelParameter = null;
    }

    /**
     * The hotel unlocks at 18:45; unlockDaily 0 or 1 picks "first day" or "every day".
     */
    private LockRoomSetActivity settings(int unlockDaily, String checkIn) {
        HotelParameter parameter = new HotelParameter();
        parameter.setUnlockType(1);
        parameter.setUnlockTime("18:45");
        parameter.setUnlockDaily(unlockDaily);
        parameter.setUnlockRemindTime("08:00");
        parameter.setUnlockRemindInterval("30");
        // A static global, cleared in tearDown.
        JdtConstant.hotelParameter = parameter;
        LockRoomSetActivity set = run.open(LockRoomSetActivity.class,
                new Intent().putExtra("ruzhuDate", checkIn).putExtra("lockRoomCount", 2));
        // Confirms right away, with the times the screen preselected from the hotel.
        set.findViewById(R.id.btn_sure).performClick();
        run.idle();
        return set;
    }

    @Test
    public void anUnlockTimeAlreadyPastIsRefused() {
        // The unlock falls on 2026-06-09 at 18:45, before the server's 2026-06-10 12:00, so it is
        // refused.
        LockRoomSetActivity set = settings(0, "2026-06-09");
        assertEquals("解锁时间不能小于当前时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        assertNull(shadowOf(set).getResultIntent());
    }

    @Test
    public void firstDayUnlocksWithType2AndEveryDayWithType1() {
        // Check-in on 06-11 puts 18:45 after the server's time; with unlockDaily 0 the type is
        // "2".
        LockHouseModel first = (LockHouseModel) shadowOf(settings(0, "2026-06-11")).getResultIntent()
                .getSerializableExtra("lockHouseModel");
        assertEquals("2", first.getUnlockType());
        assertEquals("18:45", first.getUnlockTime());

        // The same date with unlockDaily 1 gives type "1".
        LockHouseModel everyDay = (LockHouseModel) shadowOf(settings(1, "2026-06-11")).getResultIntent()
                .getSerializableExtra("lockHouseModel");
        assertEquals("1", everyDay.getUnlockType());
    }
}
