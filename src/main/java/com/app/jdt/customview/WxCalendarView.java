package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.app.jdt.entity.PriceHouse;

import java.util.Calendar;
import java.util.Map;

/**
 * Month calendar for choosing a stay: the first tap is the check-in day, the second (a later day)
 * the check-out day; a tap on a day before the check-in day starts again from it.
 */
public class WxCalendarView extends BaseMonthCalendarView {
    public DayInfo startDayInfo;
    public DayInfo endDayInfo;
    public Calendar monthFirstCalendar;
    private HttpOrder httpOrder;
    private DateOnclick dateOnclick;

    public WxCalendarView(Context context) {
        this(context, null);
    }

    public WxCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // monthFirst comes from the base class; it is copied here so outside code can read the
        // shown month.
        monthFirstCalendar = monthFirst;
    }

    /**
     * Makes this day the check-in day, with no check-out day yet.
     */
    public void setSelectCa(Calendar calendar) {
        startDayInfo = calendar == null ? null : new DayInfo(calendar);
        // Any earlier check-out day is dropped, so the next tap chooses it afresh.
        endDayInfo = null;
        redraw();
    }

    /**
     * Shows the month of this date.
     */
    public void refreshMonth(Calendar calendar) {
        showMonth(calendar);
        monthFirstCalendar = monthFirst;
    }

    public void setHttpOrder(HttpOrder httpOrder) {
        this.httpOrder = httpOrder;
    }

    public void setDateOnclick(DateOnclick dateOnclick) {
        this.dateOnclick = dateOnclick;
    }

    /**
     * Prices by day ("yyyy-MM-dd"), shown under the days.
     */
    public void setHousePrices(Map<String, PriceHouse> prices) {
        this.prices = prices;
        redraw();
    }

    @Override
    protected void onMonthChanged(Calendar monthFirst) {
        monthFirstCalendar = monthFirst;
        if (httpOrder != null) {
            httpOrder.requestOrder(monthFirst);
        }
    }

    @Override
    protected boolean isChosen(Calendar day) {
        // With both days chosen, days are compared against the midnights of check-in and
        // check-out, both ends included.
        if (startDayInfo != null && endDayInfo != null) {
            long t = day.getTimeInMillis();
            return t >= startDayInfo.getDayStart() && t <= endDayInfo.getDayStart();
        }
        return startDayInfo != null && sameDay(day, startDayInfo.calendar);
    }

    @Override
    protected void onDayClick(Calendar day) {
        // Starts again when nothing is chosen, when a range is already complete (a third tap), or
        // when the tap is on or before the check-in day, so check-out is always a later day.
        if (startDayInfo == null || endDayInfo != null || day.getTimeInMillis() <= startDayInfo.getDayStart()) {
            startDayInfo = new DayInfo(day);
            endDayInfo = null;
        } else {
            endDayInfo = new DayInfo(day);
        }
        if (dateOnclick != null) {
            dateOnclick.onDatesSelected();
        }
    }

    /**
     * A chosen day.
     */
    public static class DayInfo {
        private final Calendar calendar;

        public DayInfo(Calendar calendar) {
            // Cloned, so later changes to the caller's Calendar do not move the chosen day.
            this.calendar = (Calendar) calendar.clone();
        }

        public long getTimeInMillis() {
            return calendar.getTimeInMillis();
        }

        long getDayStart() {
            // Midnight of the day in the calendar's own time zone; working on a clone leaves the
            // stored time as it was.
            Calendar c = (Calendar) calendar.clone();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        }
    }

    /** asked for the prices of the month shown after the month changed */
    public interface HttpOrder {
        void requestOrder(Calendar c);
    }

    /** told after a tap chose a day */
    public interface DateOnclick {
        void onDatesSelected();
    }
}
