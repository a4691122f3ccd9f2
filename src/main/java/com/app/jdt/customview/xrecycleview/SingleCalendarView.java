/*
 * Shows one month as a 42-cell grid of DayInfo objects and lets the user pick a start day and an
 * end day. showMonth finds the weekday of the 1st with a Zeller-style formula and pads the month
 * with cells from the months before and after. It then hands the month's day strings to
 * setDateStrings, which rebuilds the list through buildDays and marks the selection. dayList is
 * refilled in place, and CalendarAdapter holds the same list, so each rebuild shows after
 * notifyDataSetChanged. Cell taps move startDay/endDay and notify DateOnclick; the arrow buttons
 * shift displayCa and notify HttpOrder.
 */
package com.app.jdt.customview.xrecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.util.DateUtilFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleCalendarView extends LinearLayout {
	public GridView calendarGrid;// 主界面gridview
	public CalendarAdapter adapter;// gridview的adapter
	private DateOnclick dateOnclick;// 点击每天回调函数
	private HttpOrder httpOrder;
	private TextView titleView;// 头部的文本
	private List<DayInfo> dayList;// 当月显示的所有天对象
	/**
	 * showMonth reuses this array: each of its 42 entries is created once and then overwritten on
	 * every month change.
	 */
	private DayInfo[] dayInfos = new DayInfo[42];// 当月显示的所有天对象
	/**
	 * startDay and endDay hold the tapped DayInfo instances themselves. setSelectView matches
	 * cells to them by getTime() value, while the unselect tap compares by reference.
	 */
	public DayInfo startDay;
	public DayInfo endDay;
	public boolean rangeMode = false;// 区间模式,默认false
	/**
	 * When true, tapping the start day while both ends are set clears the whole range.
	 */
	private boolean uncheckable = true;
	private Calendar selectCa = Calendar.getInstance();// 选择的时间,默认当天
	public Calendar displayCa = Calendar.getInstance();// 当前显示的时间,每次点击按钮对其进行变化

	public SingleCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SingleCalendarView(Context context) {
		super(context);
		init(context);
	}

	/** 注册点击事件 */
	public void setDateOnclick(DateOnclick dateOnclick) {
		this.dateOnclick = dateOnclick;
	}

	/** 注册月份变化回调 */
	public void setHttpOrder(HttpOrder httpOrder) {
		this.httpOrder = httpOrder;
	}

	public DateOnclick getDateOnclick() {
		return dateOnclick;
	}

	public HttpOrder getHttpOrder() {
		return httpOrder;
	}

	/**
	 * @return 选择的日历
	 */
	public Calendar getSelectCa() {
		return selectCa;
	}

	/**
	 * 设置选择的日历
	 */
	public void setSelectCa(Calendar selectCa) {
		// Copies the instant into the existing Calendar instead of keeping the caller's object, so
		// later changes to the argument do not move the selection.
		this.selectCa.setTimeInMillis(selectCa.getTimeInMillis());
	}

	/**
	 * 设置选中区间的view
	 */
	public void setSelectView() {
		// Recomputes every cell's status from scratch: 0 none, 1 start, 2 end, 3 strictly between.
		// The end check runs after the start check, so when both ends share one time that cell
		// ends up as 2.
		for (DayInfo dayInfo : dayList) {
			dayInfo.setRuzhuStatus(0);
			if (startDay != null) {
				if (startDay.getTime() == dayInfo.getTime()) {
					dayInfo.setRuzhuStatus(1);
				}
			}
			if (endDay != null) {
				if (endDay.getTime() == dayInfo.getTime()) {
					dayInfo.setRuzhuStatus(2);
				}
			}
			if (startDay != null && endDay != null) {
				if (dayInfo.getTime() > startDay.getTime()
						&& dayInfo.getTime() < endDay.getTime()) {
					dayInfo.setRuzhuStatus(3);
				}
			}
		}

	}

	/**
	 * @param uncheckable
	 *            设置是否取消选定
	 */
	public void setUncheck(boolean uncheckable) {
		this.uncheckable = uncheckable;
	}

	// 初始化函数
	private void init(Context context) {
		// Created once and afterwards only cleared and refilled. The adapter keeps this same list
		// object, so reassigning the field would leave the grid showing the old list.
		dayList = new ArrayList<DayInfo>();// 显示的当月的所有天对象
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// Inflated without a parent, then added as the child of this vertical layout.
		View view = layoutInflater.inflate(R.layout.widget_calendar, null);
		calendarGrid = (GridView) view.findViewById(R.id.widgetCalendar_calendar);// 日历区
		calendarGrid.setSelector(R.color.white);// 设置点击后的颜色
		titleView = (TextView) view.findViewById(R.id.widgetCalendar_txtTitle);// 设置头部显示的当前日期
		// 注册前一个月与后一个月的点击事件
		view.findViewById(R.id.widgetCalendar_imgForeMonth).setOnClickListener(
				navClickListener);
		view.findViewById(R.id.widgetCalendar_imgNextMonth).setOnClickListener(
				navClickListener);
		this.setOrientation(LinearLayout.VERTICAL);
		this.addView(view);
		adapter = new CalendarAdapter(context, dayList);
		calendarGrid.setAdapter(adapter);// 配置gridview的adapter
	}

	private OnClickListener navClickListener = new OnClickListener() {// 前一个月与后一个月的点击事件
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.widgetCalendar_imgForeMonth:
				displayCa.add(Calendar.MONTH, -1);
				break;// 当月减一
			case R.id.widgetCalendar_imgNextMonth:
				displayCa.add(Calendar.MONTH, 1);
				break;// 当月加一
			default:
				break;
			}
			// The callback sees the month that has already been shifted, before showMonth redraws
			// the grid.
			if (null != httpOrder) { // 当月变化时，执行此方法，自定义的操作
				httpOrder.onMonthChanged(displayCa);
			}
			// showMonth receives displayCa itself, so its setTimeInMillis copy changes nothing on
			// this path.
			showMonth(displayCa);// 显示当月的界面
		}
	};

	/**
	 * 属性 String 例： 2016-4-4
	 */
	public void setDateStrings(List<String> stringDates) {
		// A null or empty list returns early and leaves the grid, the selection marks and the
		// title unchanged.
		if (stringDates == null || stringDates.isEmpty()) {
			return;
		}
		List<DayInfo> buyDays = new ArrayList<DayInfo>();
		try {
			Calendar calendar = Calendar.getInstance();
			// Only the first string decides which month buildDays pads around. The other strings
			// are added as current-month cells in their given order.
			calendar.setTime(DateUtilFormat.parseDayOrNull(stringDates
					.iterator().next()));
			for (String str : stringDates) {
				// Each string is split on '-' into year, month and day. A string with fewer than
				// three parts, or a non-numeric part, throws; the outer catch handles it and
				// dayList stays as it was.
				String y = str.split("-")[0];
				String m = str.split("-")[1];
				String d = str.split("-")[2];

				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(y));
				info.setMoth(Integer.parseInt(m));
				info.day = Integer.parseInt(d);

				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				buyDays.add(info);
			}
			// If buildDays fails, the old dayList stays in place.
			try {
				List<DayInfo> dayInfos = buildDays(buyDays, calendar);
				this.dayList.clear();
				this.dayList.addAll(dayInfos);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even after a parse failure, re-marking whatever list is current. The title comes
		// from displayCa, not from the parsed strings.
		setSelectView();
		SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM");
		titleView.setText(dp.format(displayCa.getTime()));
	}

	/**
	 * Returns a new list: week previous-month cells placed ahead of the given days, then
	 * next-month cells. The total is 42 only when the given list holds the whole month.
	 * Previous-month cells count back from the end of the prior month: with week 3 and a 30-day
	 * prior month they are 28, 29, 30.
	 */
	private List<DayInfo> buildDays(List<DayInfo> dayInfos, Calendar calendar) {
		List<DayInfo> dayInfoList = new ArrayList(42);
		int currentYear = calendar.get(Calendar.YEAR);// 当前年
		int currentMonth = calendar.get(Calendar.MONTH) + 1;// 当前月。实际显示的比jaca的数字大1
		// 1. 获得当月有多少天
		// 2. 获得当月1号是星期几
		int n = currentMonth;
		String y = String.valueOf(currentYear);
		// Splits the year into century c and two-digit year y1. substring(2, 4) throws for a year
		// with fewer than four digits.
		int c = Integer.valueOf(y.substring(0, 2));// 世纪
		int y1 = Integer.valueOf(String.valueOf(currentYear).substring(2, 4));
		// 年后两位
		if (n == 1 || n == 2) {
			// January and February count as months 13 and 14 of the previous year. n stays 13 or
			// 14, and getDaysInMonth below receives that value.
			y1 = y1 - 1;
			n += 12;
		}
		// 得到1号是星期几
		int week = (y1 + (y1 / 4) + (c / 4) - 2 * c + (26 * (n + 1) / 10)) % 7;

		// Java's % keeps the sign, so the raw value lies in -6..6. Values of zero or less are
		// raised by 7, then 1 becomes 8, which leaves week in 2..8. Example: c=20, y1=16, n=3
		// gives 16+4+5-40+10 = -5, which becomes 2 leading cells.
		if (week <= 0)
			week = 7 + week;
		// A raw 1 or 0 therefore yields seven more leading cells than its raw value.
		if (week == 1)
			week = 8;

		// week is at most 8 and daysCount at most 31, so the trailing count 42 - daysCount - week
		// below is at least 3.
		int daysCount = getDaysInMonth(currentYear, n);
		// 日期
		dayInfoList.addAll(dayInfos);

		Calendar foreCa = Calendar.getInstance();// 前一个月的天数
		// Subtracts a month from a copy so the caller's calendar is not moved.
		foreCa.setTimeInMillis(calendar.getTimeInMillis());
		foreCa.add(Calendar.MONTH, -1);
		int foreCount = getDaysInMonth(foreCa.get(Calendar.YEAR),
				foreCa.get(Calendar.MONTH) + 1);
		// 上一个月的日子
		for (int i = 0; i < week; i++) {
			DayInfo info = new DayInfo();
			info.day = i + foreCount - week + 1;
			info.dayType = DayInfo.DayType.DAY_TYPE_FORE;
			// Inserting at index i puts the padding in front of the supplied days, in ascending
			// order.
			dayInfoList.add(i, info);
		}
		// 下一个月的日子
		for (int i = 0; i < (42 - daysCount - week); i++) {
			DayInfo info = new DayInfo();
			info.day = i + 1;
			info.dayType = DayInfo.DayType.DAY_TYPE_NEXT;
			dayInfoList.add(info);
		}
		return dayInfoList;
	}

	/**
	 * 显示选择月的界面
	 */
	public void showMonth(Calendar calendar) {
		displayCa.setTimeInMillis(calendar.getTimeInMillis());
		int currentYear = calendar.get(Calendar.YEAR);// 当前年

		int currentMonth = calendar.get(Calendar.MONTH) + 1;// 当前月。实际显示的比jaca的数字大1

		int day = calendar.get(calendar.DATE);// 当前天
		// 1. 获得当月有多少天
		// 2. 获得当月1号是星期几
		int n = currentMonth;
		String y = String.valueOf(currentYear);
		// 世纪
		int c = Integer.valueOf(y.substring(0, 2));
		int y1 = Integer.valueOf(String.valueOf(currentYear).substring(2, 4));
		// 年后两位
		if (n == 1 || n == 2) {
			y1 = y1 - 1;
			n += 12;
		}
		// 得到1号是星期几
		int week = (y1 + (y1 / 4) + (c / 4) - 2 * c + (26 * (n + 1) / 10)) % 7;// 蔡勒公式,得到当月一号是星期几
		if (week <= 0)
			week = 7 + week;
		if (week == 1)
			week = 8;
		int daysCount = getDaysInMonth(currentYear, n);// 得到当年当前月有多上天
		// Together the three loops overwrite day and dayType at all 42 positions, so no value from
		// the previously shown month survives in the reused objects.
		for (int i = week; i < week + daysCount; i++) {

			if (dayInfos[i] == null)
				dayInfos[i] = new DayInfo();
			dayInfos[i].day = i - week + 1;
			dayInfos[i].dayType = DayInfo.DayType.DAY_TYPE_NOW;// 设置他为当前月
		}
		Calendar foreCa = Calendar.getInstance();// 上个月的日历
		foreCa.setTimeInMillis(calendar.getTimeInMillis());
		foreCa.add(Calendar.MONTH, -1);// 去得到上个月有多上天
		int foreCount = getDaysInMonth(foreCa.get(Calendar.YEAR),
				foreCa.get(Calendar.MONTH) + 1);
		for (int i = 0; i < week; i++) {
			if (dayInfos[i] == null)
				dayInfos[i] = new DayInfo();// 除了当月的其余有几个为上个月的日期数组
			dayInfos[i].day = i + foreCount - week + 1;
			dayInfos[i].dayType = DayInfo.DayType.DAY_TYPE_FORE;
		}
		for (int i = 0; i < (42 - daysCount - week); i++) {
			if (dayInfos[i + week + daysCount] == null)
				dayInfos[i + week + daysCount] = new DayInfo();
			dayInfos[i + week + daysCount].day = i + 1;
			dayInfos[i + week + daysCount].dayType = DayInfo.DayType.DAY_TYPE_NEXT;// 日期数组后边的为下个月的日期数组
		}
		SimpleDateFormat dp = new SimpleDateFormat("yyyy-MM");
		titleView.setText(dp.format(calendar.getTime()));// 设置头部的时间显示
		dayList.clear();
		// dayList briefly holds the array's own objects; setDateStrings below replaces them with
		// new ones from buildDays.
		dayList.addAll(Arrays.asList(dayInfos));
		// Builds year-month-day text without zero padding for each current-month cell, in the form
		// setDateStrings splits on '-'.
		List<String> strings = new ArrayList<String>();
		for (DayInfo dayInfo : dayList) {
			if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)
				strings.add(calendar.get(Calendar.YEAR) + "-"
						+ (calendar.get(Calendar.MONTH) + 1) + "-"
						+ dayInfo.day);
		}
		// n is 3..14 here, so daysCount is at least 28 and setDateStrings never takes its early
		// return.
		setDateStrings(strings);
		adapter.notifyDataSetChanged();// 更新界面
	}

	public class CalendarAdapter extends BaseAdapter {
		private Context context;
		/**
		 * Same list object as the outer view's dayList, so in-place refills reach getCount and
		 * getView.
		 */
		private List<DayInfo> dayList;
		/**
		 * Reassigned on every getView call before use, so it only ever refers to the latest bound
		 * cell.
		 */
		private ViewHolder holder;

		public CalendarAdapter(Context context, List<DayInfo> dayList) {
			super();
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

			DayInfo info = dayList.get(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.calender_gridview_item, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// setOnClickListener makes the cell clickable again, undoing a setClickable(false)
			// left on a recycled view; the checks below then disable it where needed.
			holder.calenderFrameLayout
					.setOnClickListener(new ItemCheckOnclick(info));

			holder.calenderText2.setText(info.toString());// 设置时间
			// 给上个月与下个月的日期设置样式
			if (info.dayType == DayInfo.DayType.DAY_TYPE_FORE
					|| info.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
				// Padding cells show no number and ignore taps.
				holder.calenderText2.setText(null);
				holder.calenderFrameLayout.setClickable(false);
			}
			holder.calenderFrameLayout.setBackgroundResource(R.color.white);// 设置item的背景颜色
			Date date = DateUtilFormat.parseDayOrNull(DateUtilFormat
					.formatDay(selectCa));// 当前被选中的天数
			Date date2 = DateUtilFormat.parseDayOrNull(DateUtilFormat
					.formatDay(DateUtilFormat.currentCalendar()));// 当前天数
			// Outside range mode only the text and the white background are set. Selection
			// colours, greying and the disabling of past days happen only in this branch.
			if (rangeMode) {
				holder.calenderText2.setTextColor(context.getResources()
						.getColor(R.color.black));
				// 给选中区间的日期设置样式
				if (0 != info.getRuzhuStatus()) {
					holder.calenderFrameLayout
							.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
					holder.calenderText2.setTextColor(context.getResources()
							.getColor(R.color.white));
					if (3 == info.getRuzhuStatus()) {
						holder.calenderFrameLayout
								.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
						holder.calenderText2.setTextColor(context
								.getResources().getColor(R.color.white));
					}
				}
				// 设置被选中那天的样式
				if (info.getTime() == date.getTime()
						&& info.dayType == DayInfo.DayType.DAY_TYPE_NOW
						&& (info.getRuzhuStatus() != 1)) {
					// The selected day is highlighted unless it is the range start, which the
					// block above has already styled.
					holder.calenderFrameLayout
							.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
					holder.calenderText2.setTextColor(context.getResources()
							.getColor(R.color.white));
				}
				// 今天之前的日期和上个月的日期置灰且不可点击
				if (info.getTime() < date2.getTime()
						|| info.dayType == DayInfo.DayType.DAY_TYPE_FORE) {
					// Runs last, so it overrides any highlight set above: days before today and
					// previous-month padding are greyed and made unclickable.
					holder.calenderFrameLayout
							.setBackgroundResource(R.color.white);
					holder.calenderText2.setTextColor(context.getResources()
							.getColor(R.color.text_hint_color));
					holder.calenderFrameLayout.setClickable(false);
				}
			}
			return convertView;
		}

		class ViewHolder {
			@Bind(R.id.calender_text2)
			TextView calenderText2;
			@Bind(R.id.calender_frameLayout)
			LinearLayout calenderFrameLayout;

			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}

		class ItemCheckOnclick implements OnClickListener {
			private DayInfo dayInfo;

			public ItemCheckOnclick(DayInfo dayInfo) {
				this.dayInfo = dayInfo;
			}

			@Override
			public void onClick(View view) {
				// Both ends must be set and uncheckable must be true. The == test matches only the
				// very DayInfo instance stored in startDay.
				if (startDay != null && endDay != null && startDay == dayInfo
						&& uncheckable) {
					startDay = null;
					endDay = null;
					setSelectView();
					notifyDataSetChanged();
					if (null != dateOnclick) {
						dateOnclick.onSelectionChanged();
					}
					return;
				}
				int currentMonth = selectCa.get(Calendar.MONTH);
				int currentDay = selectCa.get(Calendar.DAY_OF_MONTH);
				// The first tap sets the start; a tap on or before the start moves the start; any
				// later tap sets or moves the end. Example: taps on days 5, 9, 3, 12 leave start 3
				// and end 12.
				if (startDay == null) {
					startDay = dayInfo;
				} else {
					if (endDay == null) {
						if (dayInfo.getTime() <= startDay.getTime()) {
							startDay = dayInfo;
						} else {
							endDay = dayInfo;
						}
					} else {
						if (dayInfo.getTime() <= startDay.getTime()) {
							startDay = dayInfo;
						} else {
							endDay = dayInfo;
						}
					}
				}

				setSelectView();
				notifyDataSetChanged();
				if (null != dateOnclick) {
					dateOnclick.onSelectionChanged();
				}
			}
		}

	}

	/**
	 * @return 平年返回true，闰年返回false
	 */
	private boolean isLeapYear(int year) {
		// Example: 2024 gives false and 1900 gives true, so getDaysInMonth gives February 29 and
		// 28 days respectively.
		return (year % 4 != 0 || year % 100 == 0) && (year % 400 != 0);
	}

	/**
	 * @return 当年当月的天数，13、14 分别表示蔡勒公式调整后的1月、2月
	 */
	private int getDaysInMonth(int year, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
		case 13:
			return 31;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		case 2:
		case 14:
			return (isLeapYear(year) ? 28 : 29);
		default:
			// Any other month value yields 0. The callers pass 3..14 from the weekday step or
			// 1..12 for the previous month.
			return 0;
		}
	}

	/**
	 * Fired after every selection change, including when the range is cleared.
	 */
	public interface DateOnclick {
		/**
		 * 选择日期发生了改动
		 */
		public void onSelectionChanged();
	}

	public interface HttpOrder {
		/**
		 * Receives the view's own displayCa, so changing it inside the callback changes the month
		 * that showMonth then draws.
		 */
		public void onMonthChanged(Calendar calendar);
	}

}
