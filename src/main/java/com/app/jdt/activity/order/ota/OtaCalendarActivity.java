/*
 * Date picker for OTA orders that reads an "orderType" extra in initViews. For type 1 it collapses
 * any range to a single day: it sets CalendarView's shared selectEnd to selectStart and passes the
 * check-in day as both dates.
 */
package com.app.jdt.activity.order.ota;

import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;

public class OtaCalendarActivity extends CommonCalendarActivity {

    private int orderType;

    @Override
    public void initViews() {
        super.initViews();
        orderType = getIntent().getIntExtra("orderType", 0);
    }

    @Override
    public void onDateSelected(DayInfo ruzhuDay, DayInfo lidianDay) {
        if (orderType != 1) {
            super.onDateSelected(ruzhuDay, lidianDay);
        } else {
            //选中单日
            CalendarView.selectEnd = CalendarView.selectStart;
            super.onDateSelected(ruzhuDay, ruzhuDay);
        }
    }
}
