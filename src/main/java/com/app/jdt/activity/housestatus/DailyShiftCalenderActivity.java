/*
 * Month calendar that shows each day's verification state and returns the day the user picks.
 * initViews opens CalendarView on today's month, installs OrderCountAdapter to draw the cells and
 * HttpOrderImp to reload on month changes, then calls loadMonthData, whose response feeds the
 * per-day states into the view. Tapping a current-month cell marks it as selectStart and notifies
 * the view's date click handler. onDateSelected, given the chosen day, sends it back with result
 * code 1002 and closes the screen.
 */
package com.app.jdt.activity.housestatus;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.VirifyMonthModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DailyShiftCalenderActivity extends CommonCalendarActivity {
    /**
     * Login id to filter by, read from the intent in initViews. The value _all turns the filter
     * off. It must be present, because loadMonthData calls equals on it.
     */
    String loginId;

    @Override
    public void initViews() {
        titleTvTitle.setText("日期");
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);
        loginId = getIntent().getStringExtra("loginId");
        Calendar sysCalendar = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(sysCalendar);
        calenderView.refreshMonth(sysCalendar);
        calenderView.clearSelection();
        calenderView.setDateOnclick(new DateChangeOnclick());
        calenderView.setHttpOrder(new HttpOrderImp());
        // The adapter works on the static day list held by CalendarView, the same list the view
        // uses.
        setCalendarAdapter(new OrderCountAdapter(this, CalendarView.dayList));
        loadMonthData(sysCalendar);
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        // A one-pixel gap between cells lets the line_color grid background show through as
        // divider lines.
        calenderView.calendarGrid.setHorizontalSpacing(1);
    }

    @Override
    public void onDateSelected(DayInfo dateSelectedStart, DayInfo dateSelectedStop) {
        if (dateSelectedStart != null) {
            try {

                Intent in = new Intent();

                in.putExtra("clickDate", DateUtilFormat.formatDate(DateUtilFormat.toDate(dateSelectedStart.getTime()), "yyyy-MM-dd"));
                // isfirst is true only when the day's state has the x/y form, for example 2/3.
                // States such as 1, -1 or empty send false.
                if (!TextUtil.isEmpty(dateSelectedStart.getState()) && dateSelectedStart.getState().contains("/")) {
                    in.putExtra("isfirst", true);
                } else {
                    in.putExtra("isfirst", false);
                }

                // If formatting the date throws, the exception is printed, no result is set and
                // the screen stays open.
                setResult(1002, in);
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The request's year-month comes from calenderView.displayCalendar, so callers rely on the
     * view already showing the month to load.
     */
    protected void loadMonthData(Calendar month) {
        showLoading();
        VirifyMonthModel model = new VirifyMonthModel();
        model.setYearMonth(DateUtilFormat.formatYearMonth(calenderView.displayCalendar));
        // "_all" means no filtering by login id
        if(!loginId.equals("_all")){
            model.setLoginId(loginId);
        }
        model.setUrl(CommonURL.VERIFY_MONTH);
        CommonRequest.forActivity(this).sendVirifyMonth(model, new ResponseListener(){
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Loading is dismissed on both the success and the error path.
                cancelLoading();
                VirifyMonthModel virifyMonthModel = (VirifyMonthModel)response;
                // An empty or null result hides the whole calendar. A later month with results
                // makes it visible again.
                if(virifyMonthModel.getResult() != null && !virifyMonthModel.getResult().isEmpty()){
                    calenderView.setVisibility(View.VISIBLE);
                    calenderView.setVerifyStatus(virifyMonthModel.getResult());
                }else {
                    calenderView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * Sets the adapter on both the view field and the grid, so both point to the same adapter.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter calendarAdapter) {
        calenderView.adapter = calendarAdapter;
        calenderView.calendarGrid.setAdapter(calendarAdapter);
    }


    /**
     * 加载月数据
     */
    public class HttpOrderImp implements CalendarView.HttpOrder {

        @Override
        public void onMonthChanged(Calendar newMonth) {
            loadMonthData(newMonth);
        }
    }

    public class OrderCountAdapter extends CalendarView.CalendarAdapter {

        /**
         * Holder of the cell being bound. It is reassigned at the start of every getView, so it is
         * only meaningful within that call.
         */
        OrderCountAdapter.ViewHolder holder4;

        public OrderCountAdapter(Context context, List<DayInfo> monthDates) {
            super(context, monthDates);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final DayInfo dayInfo = dayList.get(position);
            // New cells are inflated and store a fresh holder as their tag. Recycled cells reuse
            // the holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.calender_order_gridview_item, null);
                holder4 = new OrderCountAdapter.ViewHolder(convertView);
                convertView.setTag(holder4);
            } else {
                holder4 = (OrderCountAdapter.ViewHolder) convertView.getTag();
            }
            holder4.calenderDate.setText(dayInfo.toString());
            String state = dayInfo.getState();

            // A state whose two parts are equal, such as 3/3, is shown in green, while 2/3 is
            // shown in orange. In both cases the raw state text is displayed.
            if (!TextUtil.isEmpty(state) && state.contains("/")) {
                String[] arr = state.split("/");
                if (arr[0].equals(arr[1])) {
                    holder4.calenderPrice.setText(state);
                    holder4.calenderPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
                    holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.dark_green));
                } else {
                    holder4.calenderPrice.setText(state);
                    holder4.calenderPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
                    holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.font_orange));
                }
            } else if (TextUtil.contentEquals(dayInfo.getState(), "1")) {
                holder4.calenderPrice.setText("已核");
                holder4.calenderPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
                holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.dark_green));
            } else if (TextUtil.contentEquals(dayInfo.getState(), "-1")) {
                holder4.calenderPrice.setText("无");
                holder4.calenderPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
                holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.gray));

            } else {
                holder4.calenderPrice.setText("未核");
                holder4.calenderPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
                holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.font_orange));
            }
            holder4.itemLayout.setSelected(dayInfo.isSelect());
            // Padding cells from the previous or next month keep their layout but show no text.
            if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE
                    || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder4.calenderDate.setText(null);
                holder4.calenderPrice.setText(null);
            }
            // Status 3 tints the cell, and every other cell is reset to white. The reset matters
            // because recycled views keep their previous background.
            if (dayInfo.getRuzhuStatus() == 3) {
                holder4.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white_yellow));
            } else {
                holder4.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // Today is reduced to its day by formatting it and parsing it back, so it can be
            // compared with the cell's day time in milliseconds.
            Date date = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()));
            // For today only the last background and text colors take effect: white text on
            // light_green.
            if (dayInfo.getTime() == date.getTime() && dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
                holder4.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white_yellow));
                holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.dark_yellow));//黄色
                holder4.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                holder4.calenderPrice.setTextColor(context.getResources().getColor(R.color.white));//白色
            } else if (dayInfo.getTime() > date.getTime()
                    && (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)) {
                // Future days in the shown or next month get an empty status text, which overrides
                // whatever state was set above.
                holder4.calenderPrice.setText("");
            }
            holder4.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on padding days from other months do nothing.
                    if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                        return;
                    }
                    // The tapped day becomes the start selection, and the grid redraws so
                    // setSelected reflects it. The view's date click handler, if there is one, is
                    // then told the selection changed.
                    calenderView.selectStart = dayInfo;
                    notifyDataSetChanged();
                    if (calenderView.getDateOnclick() != null) {
                        calenderView.getDateOnclick().onSelectionChanged();
                    }
                }
            });
            return convertView;
        }


        /**
         * The fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
         * constructor.
         */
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
}
