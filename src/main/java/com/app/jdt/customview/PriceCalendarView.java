/*
 * Month calendar in which one day is picked. A tap stores a copy of the day and tells the
 * DateOnclick listener, and isChosen lets the base class mark that day. On a month change, the
 * month's first day is stored in monthFirstCalendar and the HttpOrder listener is asked for that
 * month. setHousePrices hands the prices to the base class and redraws.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.app.jdt.entity.PriceHouse;

import java.util.Calendar;
import java.util.Map;

/**
 * Month calendar with the price of each day, where one day is chosen.
 */
public class PriceCalendarView extends BaseMonthCalendarView {
    /**
     * First day of the month on show. It is copied from the base class after construction, after
     * refreshMonth and on each month change.
     */
    public Calendar monthFirstCalendar;
    private Calendar selectCalendar;
    private HttpOrder httpOrder;
    private DateOnclick dateOnclick;

    public PriceCalendarView(Context context) {
        this(context, null);
    }

    public PriceCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthFirstCalendar = monthFirst;
    }

    public void setSelectCa(Calendar calendar) {
        // Stored as a clone, so later changes to the caller's Calendar don't move the choice; null
        // clears it.
        selectCalendar = calendar == null ? null : (Calendar) calendar.clone();
        redraw();
    }

    public Calendar getSelectCa() {
        return selectCalendar;
    }

    public void refreshMonth(Calendar calendar) {
        showMonth(calendar);
        // Read again after showMonth so the field follows the month just shown.
        monthFirstCalendar = monthFirst;
    }

    public void setHttpOrder(HttpOrder httpOrder) {
        this.httpOrder = httpOrder;
    }

    public void setDateOnclick(DateOnclick dateOnclick) {
        this.dateOnclick = dateOnclick;
    }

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
        return sameDay(day, selectCalendar);
    }

    @Override
    protected void onDayClick(Calendar day) {
        // Cloned so that the view's choice and the Calendar handed to the listener don't share the
        // base class's object.
        selectCalendar = (Calendar) day.clone();
        if (dateOnclick != null) {
            dateOnclick.onDateSelected(selectCalendar);
        }
    }

    public interface HttpOrder {
        void requestOrder(Calendar c);
    }

    public interface DateOnclick {
        void onDateSelected(Calendar selectCalendar);
    }
}
