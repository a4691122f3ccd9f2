/*
 * Reuses the shared calendar screen to pick the two dates, then hands them on to
 * LockRoomListActivity and closes itself.
 */
package com.app.jdt.activity.lockhouse;

import android.content.Intent;

import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.util.DateUtilFormat;

import java.util.Calendar;

/**
 * 智能锁房：选择入住、离店日期后进入可锁房间列表
 */
public class LockRoomManageActivity extends CommonCalendarActivity {

    @Override
    public void initViews() {
        super.initViews();
        titleTvTitle.setText("智能锁房");
    }

    /**
     * LockRoomListActivity reads "ruzhuDate", "lidianDate" (yyyy-MM-dd) and "days".
     */
    @Override
    protected void returnResult(Calendar ruzhuCalendar, Calendar lidianCalendar, String days) {
        Intent intent = new Intent(this, LockRoomListActivity.class);
        // Only the date part is passed on; the yyyy-MM-dd pattern drops the time of day held in
        // each Calendar.
        intent.putExtra("ruzhuDate", DateUtilFormat.formatMillis(ruzhuCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        intent.putExtra("lidianDate", DateUtilFormat.formatMillis(lidianCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        intent.putExtra("days", days);
        startActivity(intent);
        // finish removes the calendar from the back stack, so going back from the list skips it.
        finish();
    }
}
