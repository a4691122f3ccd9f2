/*
 * Single-date picker that returns the chosen day to the caller. initViews shows the current month
 * with nothing selected, installs OrderCountAdapter for the grid cells and sets DateChangeOnclick
 * as the selection callback. Tapping a cell of the shown month stores it as selectStart and fires
 * the callback, which calls onDateSelected. That method formats the day as yyyy-MM-dd, returns it
 * under "clickDate" with result code 1003 and closes the screen.
 */
package com.app.jdt.activity.sheshi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.util.DateUtilFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZaocanCalenderActivity extends CommonCalendarActivity {

    /**
     * Forwards selection changes from the calendar view to onDateSelected with the view's current
     * start and end days.
     */
    public class DateChangeOnclick implements CalendarView.DateOnclick {
        @Override
        public void onSelectionChanged() {
            onDateSelected(calenderView.selectStart, calenderView.selectEnd);
        }
    }

    public class OrderCountAdapter extends CalendarView.CalendarAdapter {

        /**
         * Holder of the cell most recently bound; getView reassigns it on every call, so it only
         * refers to the cell being bound within that call.
         */
        ViewHolder holder7;

        public OrderCountAdapter(Context context, List<DayInfo> dayList) {
            super(context, dayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View convertViews = convertView;
            final DayInfo day = dayList.get(position);
            if (convertView == null) {
                convertViews = LayoutInflater.from(context).inflate(R.layout.calender_order_gridview_item, null);
                holder7 = new ViewHolder(convertViews);
                convertViews.setTag(holder7);
            } else {
                holder7 = (ViewHolder) convertView.getTag();
            }
            // The date text is cleared and the price text shows day.toString(); cells belonging to
            // the previous or next month then get both texts cleared.
            holder7.calenderDate.setText("");
            holder7.calenderPrice.setText(day.toString());

            holder7.itemLayout.setSelected(day.isSelect());

            if (day.dayType == DayInfo.DayType.DAY_TYPE_FORE || day.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder7.calenderDate.setText("");
                holder7.calenderPrice.setText("");
            }

            // ruzhuStatus 3 gets the white_yellow background and any other status gets white;
            // today's cell is recoloured below.
            if (day.getRuzhuStatus() == 3) {
                holder7.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white_yellow));
            } else {
                holder7.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            holder7.calenderPrice.setTextColor(context.getResources().getColor(R.color.dark_yellow));
            // Today is reduced to its day by formatting and re-parsing, then compared by millis
            // with day.getTime(); only a current-month cell with that exact time gets the
            // light_green background and white text.
            Calendar mCalendar = DateUtilFormat.currentCalendarSync();
            Date toDay = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(mCalendar));
            if (day.getTime() == toDay.getTime() && day.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
                holder7.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white_yellow));
                holder7.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                holder7.calenderPrice.setTextColor(context.getResources().getColor(R.color.white));
            } else if (day.getTime() > toDay.getTime() && day.dayType != DayInfo.DayType.DAY_TYPE_NEXT) {
                DayInfo.DayType dayType = DayInfo.DayType.DAY_TYPE_NOW;
            }

            holder7.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cells outside the shown month ignore taps. Otherwise the tapped day becomes
                    // selectStart, the grid redraws to show it, and the callback runs if one is
                    // set.
                    if (day.dayType == DayInfo.DayType.DAY_TYPE_FORE || day.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                        return;
                    }
                    calenderView.selectStart = day;
                    notifyDataSetChanged();
                    if (calenderView.getDateOnclick() != null) {
                        calenderView.getDateOnclick().onSelectionChanged();
                    }
                }
            });
            return convertViews;
        }

        class ViewHolder {
            @Bind(R.id.calender_date)
            TextView calenderDate;
            @Bind(R.id.calender_price)
            TextView calenderPrice;
            @Bind(R.id.item_Layout)
            RelativeLayout itemLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    @Override
    public void initViews() {
        // Hides txtRuzhuCalendar and txtLidianCalendar and sets the title text.
        titleTvTitle.setText("日期");
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);
        // The selection anchor and the shown month both start at the current calendar, and
        // clearSelection leaves no day chosen until the user taps one.
        Calendar newCalendar = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(newCalendar);
        calenderView.refreshMonth(newCalendar);
        calenderView.clearSelection();

        DateChangeOnclick dateChangeOnclick = new DateChangeOnclick();
        calenderView.setDateOnclick(dateChangeOnclick);
        // The adapter is built over CalendarView's static dayList, the same list the calendar view
        // works with.
        OrderCountAdapter orderCountAdapter = new OrderCountAdapter(this, CalendarView.dayList);
        setCalendarAdapter(orderCountAdapter);

        // The grid's line_color background shows through the 1-pixel horizontal spacing between
        // cells as separators.
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        calenderView.calendarGrid.setHorizontalSpacing(1);

    }
    /**
     * Sets the adapter both on the view's adapter field and on its grid, so the two refer to the
     * same adapter.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
        calenderView.adapter = adapter;
        calenderView.calendarGrid.setAdapter(adapter);
    }
    @Override
    public void onDateSelected(DayInfo startDay, DayInfo endDay) {
        // With no start day nothing is returned. Any exception while formatting is printed and the
        // screen stays open.
        if (startDay == null) {
            return;
        }
        try {
            Intent i = new Intent();
            long mHutelTime = startDay.getTime();
            String roomDate = DateUtilFormat.formatMillis(mHutelTime, "yyyy-MM-dd");
            i.putExtra("clickDate",roomDate);
            setResult(1003,i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
