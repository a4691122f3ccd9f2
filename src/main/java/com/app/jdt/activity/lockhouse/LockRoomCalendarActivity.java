/*
 * Lets the user pick one day, no earlier than the calendar's selected day, and returns it to the
 * caller as a yyyy-MM-dd string under ruzhuDate. initViews prepares the inherited calendar view,
 * replaces its grid adapter with SingleCalendarAdapter, and preselects the date passed as
 * autoUnLockDate. Each cell's click listener records the day as the calendar's start selection and
 * notifies the calendar's date listener. When onDateSelected receives a start day, it finishes the
 * screen with the result.
 */
package com.app.jdt.activity.lockhouse;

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

public class LockRoomCalendarActivity extends CommonCalendarActivity {

    @Override
    public void initViews() {
        titleTvTitle.setText("日期");
        Calendar today = DateUtilFormat.currentCalendarSync();
        // Start and end calendars both hold the current time.
        startCalendar = DateUtilFormat.currentCalendarSync();
        endCalendar = DateUtilFormat.currentCalendarSync();
        calenderView.clearSelection();
        calenderView.setDateOnclick(new CommonCalendarActivity.DateChangeOnclick());
        calenderView.setSelectCa(today);
        calenderView.refreshMonth(today);
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);
        calenderView.clearSelection();
        String autoUnlockDate = getIntent().getStringExtra("autoUnLockDate");
        setCalendarAdapter(new SingleCalendarAdapter(LockRoomCalendarActivity.this, CalendarView.dayList));
        // autoUnLockDate is null when the intent does not carry it, and that null is passed on to
        // selectDate.
        calenderView.selectDate(autoUnlockDate);
    }


    public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
        // Both the view's adapter field and its grid are updated, so the view and the grid refer
        // to the same adapter.
        this.calenderView.adapter = adapter;
        this.calenderView.calendarGrid.setAdapter(adapter);
    }

    @Override
    public void onDateSelected(DayInfo dayInStart, DayInfo dayInEnd) {

        // A null start day leaves the screen open; an exception while formatting is printed, and
        // the screen also stays open.
        if (dayInStart!=null){
            try {
                Intent intent = new Intent();
                intent.putExtra("ruzhuDate",DateUtilFormat.formatMillis(dayInStart.getTime(),"yyyy-MM-dd"));
                setResult(RESULT_OK,intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     *日历适配器
     */
    public class SingleCalendarAdapter extends CalendarView.CalendarAdapter {
        ViewHolder holder5;

        public SingleCalendarAdapter(Context ctx, List<DayInfo> dayList) {
            super(ctx, dayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View showLayout = convertView;
            DayInfo dayInFo = dayList.get(position);

            // A new cell is inflated and given a holder only when there is no recycled view;
            // otherwise the holder stored in the view's tag is reused.
            if (convertView == null) {
                showLayout = LayoutInflater.from(context).inflate(R.layout.item_single_calender_gridview, null);
                holder5 = new ViewHolder(showLayout);
                showLayout.setTag(holder5);
            } else {
                holder5 = (ViewHolder) convertView.getTag();
            }
            // setOnClickListener makes the cell clickable, so the setClickable(false) below must
            // run after it for past days to stay inert.
            holder5.calenderFrameLayout.setOnClickListener(new ItemCheckOnclick(dayInFo));
            holder5.calenderText2.setText(dayInFo.toString());

            // Cells that belong to the previous or next month show no day number.
            if ( dayInFo.dayType == DayInfo.DayType.DAY_TYPE_FORE  || dayInFo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder5.calenderText2.setText(null);
            }
            holder5.calenderFrameLayout.setBackgroundResource(R.color.white);
            holder5.calenderText1.setVisibility(View.GONE);
            // Formatting the selected calendar to a day string and parsing it back gives the
            // cut-off used below. Days earlier than that cut-off, and previous-month cells, are
            // shown in the hint colour and cannot be tapped.
            Date pastDay = DateUtilFormat.parseDay(DateUtilFormat
                    .formatDay(calenderView.getSelectCa()));
            //最小可以选择的时间，今天
            if (dayInFo.getTime() < pastDay.getTime() || dayInFo.dayType == DayInfo.DayType.DAY_TYPE_FORE) {
                holder5.calenderFrameLayout.setBackgroundResource(R.color.white);
                holder5.calenderText2.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                holder5.calenderFrameLayout.setClickable(false);
            } else
            {
                holder5.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
                // A selectable day with a nonzero ruzhuStatus gets a yellow circle and white text,
                // and its first label is shown.
                if (dayInFo.getRuzhuStatus() !=0) {
                    holder5.calenderFrameLayout.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
                    holder5.calenderText1.setVisibility(View.VISIBLE);
                    holder5.calenderText2.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
            return showLayout;
        }

        class ItemCheckOnclick implements View.OnClickListener {
            protected DayInfo dayInfo;

            public ItemCheckOnclick(DayInfo dayInfo) {
                this.dayInfo = dayInfo;
            }

            @Override
            public void onClick(View v) {
                // selectStart is static on CalendarView, so the choice is shared with the calendar
                // rather than kept in this listener.
                CalendarView.selectStart = dayInfo;
                CalendarView.setSelectView();
                notifyDataSetChanged();
                if (calenderView.getDateOnclick() != null) {
                    calenderView.getDateOnclick().onSelectionChanged();
                }
            }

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

    }


}
