/*
 * Shows one month as a 42-cell grid, six weeks of seven days starting on Sunday, and labels each
 * day of the month with its shift text from a BanciDay list. updateCalendar fills a reused DayInfo
 * array in three passes: the month's own days, then the leading cells, then the trailing cells. It
 * then pushes the array to a CalendarAdapter, which renders numbers only for the month's own days.
 * The arrow buttons move currentMonth and then either hand it to the HttpOrder listener or, when
 * none is set, redraw at once.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.BanciDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CleanSchedulingCalendarView extends LinearLayout {

    private Calendar today = Calendar.getInstance(); // 今天的日期，不会改变

    public Calendar currentMonth = Calendar.getInstance(); // 当前被选择的月份
    public GridView gridView;
    private Context context;
    public TextView titleText; //年月标签
    private CalendarAdapter adapter; //日历gridview中的适配器
    private List<DayInfo> dayInfoList;         //日历gridview中要传入的数据源
    /**
     * Fixed at 42 slots and reused across months. Each DayInfo is made once and then overwritten
     * by later updates.
     */
    private DayInfo[] dayInfos = new DayInfo[42]; //日期列表信息
    public LinearLayout dayContainer;

    /**
     * Must be set before updateCalendar runs, because findBanciDay walks this list directly.
     */
    private List<BanciDay> banciDayList;

    private HttpOrder httpOrder;

    public CleanSchedulingCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        gridView.setAdapter(adapter);
    }

    public void setBanciDayList(List<BanciDay> banciDayList) {
        this.banciDayList = banciDayList;
    }

    public void setHttpOrder(HttpOrder httpOrder) {
        this.httpOrder = httpOrder;
    }

    public CleanSchedulingCalendarView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates the calendar layout and adds it as the only child. gridView has no adapter until
     * setAdapter or the first updateCalendar.
     */
    private void init(Context context) {
        this.context = context;
        dayInfoList = new ArrayList<DayInfo>();
        View view = View.inflate(context, R.layout.order_price_widget_calendar, null);
        gridView = (GridView) view.findViewById(R.id.widgetCalendar_calendar);
        titleText = (TextView) view.findViewById(R.id.widgetCalendar_txtTitle);
        dayContainer = (LinearLayout) view.findViewById(R.id.ll_day);

        view.findViewById(R.id.widgetCalendar_imgForeMonth).setOnClickListener(monthSwitchListener);
        view.findViewById(R.id.widgetCalendar_imgNextMonth).setOnClickListener(monthSwitchListener);
        this.setOrientation(LinearLayout.VERTICAL);
        this.addView(view);
    }


    private OnClickListener monthSwitchListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.widgetCalendar_imgForeMonth:
                    // 减一个月，变为前一月
                    currentMonth.add(Calendar.MONTH, -1);
                    break;
                case R.id.widgetCalendar_imgNextMonth:
                    currentMonth.add(Calendar.MONTH, +1);
                    break;
                default:
                    break;
            }
            // With a listener set, the redraw is left to it. The month has already moved in either
            // case.
            if (null != httpOrder) {
                httpOrder.onDateChanged(currentMonth);
            } else {
                updateCalendar(currentMonth);
            }
        }
    };

    @SuppressWarnings("static-access")
    public void updateCalendar(Calendar viewDate) {
        currentMonth.setTimeInMillis(viewDate.getTimeInMillis());
        // This also changes the passed Calendar, which is moved to day 1 of its month.
        viewDate.set(viewDate.DAY_OF_MONTH, 01);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekDay is the number of leading cells. For a
        // month that starts on Wednesday, weekDay is 3; with 31 days, the month fills slots 3 to
        // 33.
        int weekDay = viewDate.get(viewDate.DAY_OF_WEEK) - 1;
        int monthDays = viewDate.getActualMaximum(viewDate.DAY_OF_MONTH);//当月天数
        int currentYear = viewDate.get(viewDate.YEAR);
        // This local shadows the field and holds the month as 1 to 12 for the date strings below.
        int currentMonth = viewDate.get(viewDate.MONTH) + 1;

        for (int startDay = weekDay; startDay < (weekDay + monthDays); startDay++) {
            if (dayInfos[startDay] == null) {
                dayInfos[startDay] = new DayInfo();
            }
            int currentDay = startDay - weekDay + 1;
            dayInfos[startDay].dayNumber = currentDay;
            dayInfos[startDay].dayType = DayType.DAY_TYPE_NOW;
            dayInfos[startDay].disabled = isBeforeToday(currentYear, currentMonth, currentDay);

            // Shift text is matched on a yyyy-MM-dd string with month and day padded to two
            // digits, so day 7 of month 3 ends in "-03-07". Days with no match get an empty
            // string.
            BanciDay banciDay = findBanciDay(String.format("%d-%02d-%02d", currentYear, currentMonth, currentDay));
            dayInfos[startDay].banci = (banciDay != null) ? banciDay.getBanci() : "";
        }
        // 填前月天数
        Calendar calendarFore = Calendar.getInstance();
        calendarFore.setTimeInMillis(viewDate.getTimeInMillis());
        calendarFore.add(Calendar.MONTH, -1);
        int foreYear = calendarFore.get(calendarFore.YEAR);
        int foreMonth = calendarFore.get(calendarFore.MONTH);
        int foreMonthDays = viewDate.getActualMaximum(viewDate.DAY_OF_MONTH);// 最后一天
        // The leading slots 0 to weekDay-1 are marked DAY_TYPE_FORE. Their numbers are not shown,
        // because the adapter blanks those cells.
        for (int startDay = 0; startDay < weekDay; startDay++) {
            if (dayInfos[startDay] == null) {
                dayInfos[startDay] = new DayInfo();
            }
            int day = foreMonthDays - weekDay + startDay + 1;
            dayInfos[startDay].dayNumber = day;
            dayInfos[startDay].dayType = DayType.DAY_TYPE_FORE;
        }
        // 填后月天数
        int lastDays = 42 - monthDays - weekDay;
        // The remaining slots count up from 1 as DAY_TYPE_NEXT. In the Wednesday, 31-day case that
        // is 42 - 31 - 3 = 8 slots, 34 to 41.
        for (int endDay = 0; endDay < lastDays; endDay++) {
            if (dayInfos[(weekDay + monthDays) + endDay] == null) {
                dayInfos[weekDay + monthDays + endDay] = new DayInfo();
            }
            dayInfos[(weekDay + monthDays) + endDay].dayNumber = (endDay + 1);
            dayInfos[(weekDay + monthDays) + endDay].dayType = DayType.DAY_TYPE_NEXT;
        }
        // 更新日期标题
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        titleText.setText(dateFormat.format(viewDate.getTime()));// 显示当前年月
        dayInfoList.clear();
        // The list is refilled with the same array objects. The adapter sees the new values
        // through its shared list reference, so notifyDataSetChanged is enough.
        dayInfoList.addAll(Arrays.asList(dayInfos));
        if (adapter == null) {
            adapter = new CalendarAdapter(context, dayInfoList);
            gridView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /* 当前日期之前，如果是同一月份，早于当前日期也标记
    * returns true 为日期已经过去
    * */
    private boolean isBeforeToday(int currentYear, int currentMonth, int currentDay) {
        // Compares year, then month, then day against today, which is fixed when the view is made.
        // In the same year and month, day 5 counts as past when today is day 10; today itself does
        // not.
        int thisYear = today.get(Calendar.YEAR);
        if (currentYear > thisYear) {
            return false;
        } else if (currentYear < thisYear) {
            return true;
        }
        int thisMonth = today.get(Calendar.MONTH) + 1;
        if (currentMonth > thisMonth) {
            return false;
        } else if (currentMonth < thisMonth) {
            return true;
        }
        int thisDay = today.get(Calendar.DATE);
        return currentDay < thisDay;
    }

    private BanciDay findBanciDay(String date) {
        // A linear scan that returns the first entry whose riqi string equals the date, or null
        // when none does.
        for (BanciDay banciDay : banciDayList) {
            if (TextUtils.equals(banciDay.getRiqi(), date)) {
                return banciDay;
            }
        }
        return null;
    }

    /*向日历gridview中填充数据适配器*/
    public class CalendarAdapter extends BaseAdapter {
        private Context context;
        private List<DayInfo> dayList;

        public CalendarAdapter(Context context, List<DayInfo> dayList) {
            this.context = context;
            this.dayList = dayList;
        }

        @Override
        public int getCount() {
            return dayList == null ? 0 : dayList.size();
        }

        @Override
        public Object getItem(int position) {
            return dayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final DayInfo dayInfo = dayList.get(position);
            ViewHolder holder = null;

            // Cell views are recycled through the ViewHolder held in the tag, so each branch below
            // must set every field it shows.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.calender_order_gridview_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Cells outside the month are blanked, which also hides any stale number or shift text
            // left in reused DayInfo slots.
            if (dayInfo.dayType == DayType.DAY_TYPE_FORE || dayInfo.dayType == DayType.DAY_TYPE_NEXT) {
                holder.calenderDate.setText("");
                holder.calenderPrice.setText("");
            } else {
                holder.calenderDate.setText(dayInfo.toString());
                // Past days are gray in both the date and the shift text. Other days use black and
                // dark green.
                holder.calenderDate.setTextColor(context.getResources().getColor(dayInfo.disabled ? R.color.gray : R.color.black));
                holder.calenderPrice.setText(dayInfo.getBanci());
                holder.calenderPrice.setTextColor(context.getResources().getColor(dayInfo.disabled ? R.color.gray : R.color.dark_green));
            }
            holder.itemLayout.setBackgroundResource(R.color.white);
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.calender_date)
            public TextView calenderDate;
            @Bind(R.id.calender_price)
            public TextView calenderPrice;
            @Bind(R.id.item_Layout)
            public RelativeLayout itemLayout;
            @Bind(R.id.remark_text)
            public TextView remarkText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /* 类型*/
    public enum DayType {
        DAY_TYPE_FORE(1),
        DAY_TYPE_NOW(2),
        DAY_TYPE_NEXT(3);

        private int value;

        DayType(int d) {
            value = d;
        }

        public int getValue() {
            return value;
        }
    }

    /*日历上的一个完整的天*/
    public static class DayInfo {
        public DayType dayType;
        public boolean disabled;
        public int dayNumber;   //天数
        /**
         * Set only by updateCalendar and read through getBanci. It is empty for days with no
         * matching shift.
         */
        private String banci; // 班次

        @Override
        public String toString() {
            return String.valueOf(dayNumber);
        }

        public String getBanci() {
            return banci;
        }
    }

    /*定义一个接口，更新数据*/
    public interface HttpOrder {
        /**
         * Receives the month after an arrow tap has already moved it, in place of the view's own
         * redraw.
         */
        void onDateChanged(Calendar currentMonth);
    }
}
