/*
 * Checks static DateUtilFormat helpers on fixed inputs: day differences returned as strings,
 * inclusive date-time comparison, month shifting, display reformatting, and filling a seven-slot
 * WeekDay array forward or back from the week already shown.
 */
package com.app.jdt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.jdt.entity.WeekDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Date rules of the booking and room-status screens: day counts, display forms, week paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateHelpersTest {

    @Test
    public void dayCountsAndOrder() throws Exception {
        // 2024 is a leap year, so 28 Feb to 1 Mar spans 29 Feb and counts 2 days. Reversing the
        // order gives a negative count.
        assertEquals("2", DateUtilFormat.daysBetweenStrings("2024-02-28", "2024-03-01"));
        assertEquals("-1", DateUtilFormat.daysBetweenStrings("2024-03-01", "2024-02-29"));
        // Equal times count as not after. One second later makes the comparison false.
        assertTrue(DateUtilFormat.isNotAfterDateTime("2024-03-01 12:00:00", "2024-03-01 12:00:00"));
        assertFalse(DateUtilFormat.isNotAfterDateTime("2024-03-01 12:00:01", "2024-03-01 12:00:00"));
        // Shifting back one month from January crosses into the previous year.
        assertEquals("2023-12", DateUtilFormat.shiftMonth("2024-01", -1));
    }

    @Test
    public void displayForms() {
        assertEquals("3月5日", DateUtilFormat.shortChineseDate("2024-03-05"));
        assertEquals("03-05 14:30", DateUtilFormat.reformatWithPatterns("2024-03-05 14:30:00", "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        // A null input gives an empty string rather than an exception.
        assertEquals("", DateUtilFormat.reformatWithPatterns(null, "yyyy-MM-dd", "MM-dd"));
    }

    @Test
    public void weekPagingFollowsTheShownWeek() {
        // Only week[6] is set, and fillWeekDays(week, 1) builds the next seven days from it:
        // 2024-12-31 through 2025-01-06, across the year end. Calling it with -1 then moves back
        // from the shown first day, 12-31, to 12-24.
        WeekDay[] week = new WeekDay[7];
        WeekDay last = new WeekDay();
        last.setTime("2024-12-30");
        week[6] = last;
        DateUtilFormat.fillWeekDays(week, 1);
        assertEquals("2024-12-31", week[0].getTime());
        assertEquals("2025-01-06", week[6].getTime());
        assertEquals("1月6日", week[6].getDay());

        DateUtilFormat.fillWeekDays(week, -1);
        assertEquals("2024-12-24", week[0].getTime());
    }
}
