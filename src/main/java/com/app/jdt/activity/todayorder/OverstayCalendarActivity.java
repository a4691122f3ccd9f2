/*
 * Date-range picker for the extend-stay flow, built on the shared calendar screen. initViews reads
 * the selected start day and the turn flag from the intent and sets the check-in and check-out
 * labels. It then selects the start day, shows its month and installs OverstayCalendarAdapter,
 * which draws each cell. The adapter greys out and disables days before the selected day, and
 * marks later days by their stay status with colored backgrounds and labels.
 */
package com.app.jdt.activity.todayorder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 日历
public class OverstayCalendarActivity extends CommonCalendarActivity {

    protected String selectDate;
    protected boolean isTurn;

    @Override
    public void initViews() {
        titleTvTitle.setText("日期");
        // selectDate is parsed twice below, once for startCalendar and once for the calendar's
        // selected day.
        selectDate = getIntent().getStringExtra("selectDate");
        isTurn = getIntent().getBooleanExtra("isTurn", false);
        if(isTurn){
            checkInLabel = "入住";
        }else {
            // 续住
            checkInLabel = "续住";
        }
        checkOutLabel = "离店";
        // startLabel and endLabel are static, so these values are shared by every CalendarView
        // until another screen sets them.
        CalendarView.startLabel = checkInLabel;
        CalendarView.endLabel = "离店";
        // checkInDate and checkOutDate come from the base screen and are shown after the label and
        // a full-width colon.
        txtRuzhuCalendar.setText(checkInLabel + "：" + checkInDate);
        txtLidianCalendar.setText(checkOutLabel + "：" + checkOutDate);
        txtRuzhuCalendar.setVisibility(View.VISIBLE);
        txtRuzhuCalendar.setTextColor(ContextCompat.getColor(this,R.color.gray));
        txtLidianCalendar.setVisibility(View.VISIBLE);
        calenderView.setVisibility(View.VISIBLE);

        startCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtilFormat.parseDaySafe(selectDate, "yyyy-MM-dd"));
        endCalendar = DateUtilFormat.currentCalendarSync();
        calenderView.clearSelection();
        calenderView.setDateOnclick(new DateChangeOnclick());

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(DateUtilFormat.parseDaySafe(selectDate, "yyyy-MM-dd"));
        calenderView.setSelectCa(currentCal);
        calenderView.refreshMonth(currentCal);
        // The adapter is installed after refreshMonth on the selected month and reads
        // CalendarView.dayList, the list the calendar view keeps.
        setCalendarAdapter(new OverstayCalendarAdapter(this, CalendarView.dayList));
        calenderView.selectDate(selectDate);

    }

    /**
     * Sets the adapter both on the calendar view, which keeps a reference to it, and on its grid,
     * which draws it.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
        calenderView.adapter = adapter;
        calenderView.calendarGrid.setAdapter(adapter);
    }

    public class OverstayCalendarAdapter extends CalendarView.CalendarAdapter{

        public OverstayCalendarAdapter(Context context, List<DayInfo> list) {
            super(context, list);
        }

        /**
         * Cells are recycled, so state left by an earlier day must be reset each time. The
         * background goes back to white and the click listener is bound to the current day on
         * every call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            DayInfo dayInfo = dayList.get(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_calender_gridview, null);
                convertView.setTag((holder = new ViewHolder(convertView)));
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // setOnClickListener also makes the view clickable again, which undoes a
            // setClickable(false) left by an earlier day on a recycled cell.
            holder.calenderFrameLayout.setOnClickListener(new ItemCheckOnclick(dayInfo));
            holder.calenderText2.setText(dayInfo + "");
            // Days of type FORE or NEXT get no number.
            if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE
                    || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder.calenderText2.setText(null);
            }

            holder.calenderFrameLayout.setBackgroundResource(R.color.white);

            // The selected Calendar is formatted to its day string and parsed back, and every cell
            // is compared against that value.
            Date selDate = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(calenderView.getSelectCa()));
            // Days from the selected day onward, except FORE days, are active. Status 1 shows the
            // check-in label on gray, status 2 shows the check-out label on yellow, and status 3
            // shows the white-yellow oval with dark text and no label. Any other nonzero status
            // gets a plain yellow circle.
            if (dayInfo.getTime() >= selDate.getTime() && dayInfo.dayType != DayInfo.DayType.DAY_TYPE_FORE) {
                holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
                holder.calenderText1.setTextColor(context.getResources().getColor(R.color.black));
                holder.calenderText1.setText("");
                holder.calenderText1.setVisibility(View.GONE);
                if (dayInfo.getRuzhuStatus() != 0) {
                    holder.calenderFrameLayout.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
                    holder.calenderText1.setTextColor(context.getResources().getColor(R.color.white));
                    holder.calenderText2.setTextColor(context.getResources().getColor(R.color.white));
                    if (dayInfo.getRuzhuStatus() == 1) {
                        if (!TextUtil.isEmpty(checkInLabel)) {
                            holder.calenderFrameLayout.setBackgroundResource(R.drawable.circle_gray_oval_shap);
                            holder.calenderText1.setText(checkInLabel);
                            holder.calenderText1.setVisibility(View.VISIBLE);
                        }
                    } else if (dayInfo.getRuzhuStatus() == 2){
                        if (!TextUtil.isEmpty(checkOutLabel)) {
                            holder.calenderText1.setText(checkOutLabel);
                            holder.calenderText1.setVisibility(View.VISIBLE);
                        }
                    } else if (dayInfo.getRuzhuStatus() == 3) {
                        holder.calenderText1.setText("");
                        holder.calenderText1.setVisibility(View.GONE);
                        holder.calenderFrameLayout.setBackgroundResource(R.drawable.whit_yellow_oval_shap);
                        holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
                // The selected day itself, when its type is NOW and its status is not 1, gets the
                // white-yellow oval with dark text.
                if (dayInfo.getTime() == selDate.getTime()
                        && dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
                    if (dayInfo.getRuzhuStatus() != 1) {
                        holder.calenderFrameLayout.setBackgroundResource(R.drawable.whit_yellow_oval_shap);
                        holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            } else {
                // Days before the selected day get hint-colored text and no clicks.
                holder.calenderFrameLayout.setBackgroundResource(R.color.white);
                holder.calenderText2.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                holder.calenderFrameLayout.setClickable(false);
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
    }
}
