/*
 * A single-date picker that starts on the current date and hides the check-in and check-out
 * labels. It swaps the shared calendar's grid adapter for SingleCalendarAdapter. That adapter
 * greys out and disables days after the selected date and days of the next month, and marks
 * enabled days whose ruzhu status is nonzero with a yellow circle. Tapping an enabled day stores
 * it in CalendarView's static selectStart, redraws the grid and notifies the calendar's date
 * listener. When onDateSelected gets a start day, it returns that day as a "ruzhuDate" string and
 * closes the activity.
 */
package com.app.jdt.activity.home;

import android.content.Context;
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
 * Description:酒店统计日期选择
 */
public class HomeHotelReportCalendarActivity extends CommonCalendarActivity {

    @Override
    public void initViews() {

        titleTvTitle.setText("日期");

        Calendar currentCalendar = DateUtilFormat
                .currentCalendarSync();
        startCalendar = DateUtilFormat
                .currentCalendarSync();
        endCalendar = DateUtilFormat
                .currentCalendarSync();
        calenderView.clearSelection();
        calenderView.setDateOnclick(new DateChangeOnclick());
        // The selected calendar set here is later the cutoff that getView uses to disable later
        // days.
        calenderView.setSelectCa(currentCalendar);// 选中当前日期
        calenderView.refreshMonth(currentCalendar);
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);

        calenderView.clearSelection();
        // The extra may be absent, in which case a null string is passed to selectDate.
        String currentDate = getIntent().getStringExtra("currentDate");
        // The adapter is built over the static CalendarView.dayList, so it shows the same days the
        // calendar view holds.
        setCalendarAdapter(new SingleCalendarAdapter(
                HomeHotelReportCalendarActivity.this, CalendarView.dayList));

        calenderView.selectDate(currentDate);



    }


    /**
     * Both the view's adapter field and its grid are set, so the two refer to the same adapter.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
        calenderView.adapter = adapter;
        calenderView.calendarGrid.setAdapter(adapter);
    }

    @Override
    public void onDateSelected(DayInfo startInfo, DayInfo endInfo) {
        // A null start day is ignored and the activity stays open.
        if (startInfo != null) {
            Intent intent;
            try {
                intent = new Intent();
                // The day is sent as "yyyy-MM-dd". If formatting throws, no result is set and the
                // activity is not finished.
                intent.putExtra("ruzhuDate", DateUtilFormat.formatMillis(startInfo.getTime(), "yyyy-MM-dd"));
                setResult(RESULT_OK, intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class SingleCalendarAdapter extends CalendarView.CalendarAdapter {
        /**
         * One holder field is shared by all getView calls and is reassigned on each call.
         */
        ViewHolder holder3;

        public SingleCalendarAdapter(Context context, List<DayInfo> dayList) {
            super(context, dayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final DayInfo dayInfo = dayList.get(position);

            // A recycled cell reuses its tagged holder, so every visual property below must be set
            // again on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_single_calender_gridview, null);
                holder3 = new ViewHolder(convertView);
                convertView.setTag(holder3);
            } else {
                holder3 = (ViewHolder) convertView.getTag();
            }

            // A fresh listener per bind makes a recycled cell report the day now at this position.
            holder3.calenderFrameLayout
                    .setOnClickListener(new ItemCheckOnclick(dayInfo));

            // 设置日历格子显示
            holder3.calenderText2.setText(dayInfo.toString());

            if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE
                    || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                // 非本月日期不显示文字
                holder3.calenderText2.setText(null);
            }
            // The background is reset first, so a recycled cell does not keep an earlier yellow
            // circle.
            holder3.calenderFrameLayout
                    .setBackgroundResource(R.color.white);
            // 选中日期之后的日期及下月日期 背景设置为白色，不能点击
            Date currentDate = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(calenderView.getSelectCa()));
            if (dayInfo.getTime() > currentDate.getTime() || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder3.calenderFrameLayout
                        .setBackgroundResource(R.color.white);
                holder3.calenderText2.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                // setOnClickListener above makes the cell clickable again, so disabling must come
                // after it. Enabled cells regain clickability on every bind.
                holder3.calenderFrameLayout.setClickable(false);
            } else {
                holder3.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
                // 有入住状态的日期，黄色圆形背景
                if (dayInfo.getRuzhuStatus() != 0) {
                    holder3.calenderFrameLayout
                            .setBackgroundResource(R.drawable.circle_yellow_oval_shap);
                    holder3.calenderText2.setTextColor(context.getResources().getColor(R.color.white));
                }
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

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


        class ItemCheckOnclick implements View.OnClickListener {

            protected DayInfo dayInfo;

            public ItemCheckOnclick(DayInfo dayInfo) {
                super();
                this.dayInfo = dayInfo;
            }

            @Override
            public void onClick(View v) {
                // 设置选中入住日日期
                CalendarView.selectStart = dayInfo;
                CalendarView.setSelectView();
                notifyDataSetChanged();

                // The listener is optional, so it is checked for null before it is notified.
                if (calenderView.getDateOnclick() != null) {
                    calenderView.getDateOnclick().onSelectionChanged();
                }
            }
        }
    }
}
