/*
 * A single-date picker built on the shared calendar screen. It hides the check-out label, blanks
 * the range labels, and swaps in an adapter that greys out days outside the displayed month.
 * Tapping a visible day stores it as calenderView.selectStart, redraws the grid and notifies the
 * calendar's selection callback. When the base screen calls onDateSelected, only the start day
 * goes back to the caller under EXTRA_SELECT_DATE, and the screen finishes. The adapter reads
 * calenderView.displayCalendar on every getView, so a month change shows only after the grid
 * redraws.
 */
package com.app.jdt.activity.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * 挂单的日期选择
 */
public class OrderTableDatePickActivity extends CommonCalendarActivity {
    public static String EXTRA_SELECT_DATE = "selectDate";

    @Override
    public void initViews() {
        super.initViews();
        txtLidianCalendar.setVisibility(View.GONE);
        txtRuzhuCalendar.setText("选择时间，可搜索该日往后2个月的订单");
        // These labels are static on CalendarView, so the blank values stay after this screen
        // unless other code resets them.
        CalendarView.startLabel= "";
        CalendarView.endLabel= "";
        setCalendarAdapter(new SinglePickAdapter(CalendarView.dayList));
    }

    /**
     * The adapter is stored on the view and also set on its grid, so the view's own reference
     * matches what the grid draws.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
        this.calenderView.adapter = adapter;
        this.calenderView.calendarGrid.setAdapter(adapter);
    }

    @Override
    public void onDateSelected(DayInfo start, DayInfo end) {
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECT_DATE, start);
        setResult(RESULT_OK, data);
        finish();
    }

    public class SinglePickAdapter extends CalendarView.CalendarAdapter {

        /**
         * Shared across getView calls and reassigned on each one, so it only ever holds the holder
         * of the last cell bound.
         */
        ViewHolder viewHolder;

        public SinglePickAdapter(List<DayInfo> monthView) {
            super(OrderTableDatePickActivity.this, monthView);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // position must be a valid index into dayList.
            DayInfo day = dayList.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_single_calender_gridview, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A new listener is attached on every bind, so a recycled cell always reports the day
            // it now shows. setOnClickListener also makes the view clickable again after
            // setClickable(false) below.
            viewHolder.calenderFrameLayout.setOnClickListener(new ItemCheckOnclick(day));

            viewHolder.calenderText2.setText(day.toString());
            // Padding days from the previous or next month keep their cell but show no number.
            if (day.dayType == DayInfo.DayType.DAY_TYPE_FORE
                    || day.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                viewHolder.calenderText2.setText(null);
            }

            // Defaults are reset on every bind because a recycled cell may still carry the yellow
            // circle or the hidden state.
            viewHolder.calenderFrameLayout.setBackgroundResource(R.color.white);
            viewHolder.calenderText1.setVisibility(View.GONE);

            // Formatting the displayed calendar to year-month and parsing it back drops the day
            // and time, which gives the start of the displayed month.
            String format= DateUtilFormat.formatYearMonth(calenderView.displayCalendar);
            Date startDate= DateUtilFormat.parseYearMonth(format);
            Calendar endDateCal= Calendar.getInstance();
            endDateCal.setTime(startDate);
            // The range is inclusive at both ends. For March it runs from the start of 1 March to
            // the start of 1 April, so a DayInfo at exactly that instant also counts.
            endDateCal.add(Calendar.MONTH, 1);
            Date endDate= endDateCal.getTime();

            if(day.getTime()>= startDate.getTime()&&day.getTime()<=endDate.getTime()){
                viewHolder.calenderFrameLayout.setVisibility(View.VISIBLE);
                viewHolder.calenderText2
                        .setTextColor(context.getResources().getColor(R.color.black));

                // A non-zero ruzhuStatus marks the day with a yellow circle and white text.
                if (day.getRuzhuStatus() != 0) {
                    viewHolder.calenderFrameLayout.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
                    viewHolder.calenderText2
                            .setTextColor(context.getResources().getColor(R.color.white));
                }
            }else{
                viewHolder.calenderFrameLayout.setBackgroundResource(R.color.white);
                viewHolder.calenderText2
                        .setTextColor(context.getResources().getColor(
                                R.color.text_hint_color));
                // Out-of-range days are hidden and made unclickable, but they keep their grid
                // slot.
                viewHolder.calenderFrameLayout.setClickable(false);
                viewHolder.calenderFrameLayout.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.calender_text1)
            TextView calenderText1;
            @Bind(R.id.calender_text2)
            TextView calenderText2;
            @Bind(R.id.calender_frameLayout)
            LinearLayout calenderFrameLayout;

            ViewHolder(View rootView) {
                ButterKnife.bind(this, rootView);
            }
        }

        class ItemCheckOnclick implements View.OnClickListener {

            protected DayInfo day;

            public ItemCheckOnclick(DayInfo day) {
                this.day = day;
            }

            @Override
            public void onClick(View v) {
                calenderView.selectStart = day;
                // Static call made after selectStart is set, so it sees the new selection before
                // the grid redraws.
                CalendarView.setSelectView();
                SinglePickAdapter.this.notifyDataSetChanged();
                // The selection callback is optional; without one the tap only updates the grid.
                if (calenderView.getDateOnclick() != null) {
                    calenderView.getDateOnclick().onSelectionChanged();
                }
            }
        }

    }
}
