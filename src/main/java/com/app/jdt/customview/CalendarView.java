/*
 * Shows one month as a grid of day cells with a title and previous/next buttons, and lets the user
 * pick a start day and an end day. Data setters parse "year-month-day" strings into DayInfo
 * entries, pass them through buildDays to fill missing days and pad before and after the month,
 * then refill the shared dayList that CalendarAdapter renders; most then notify the adapter. The
 * selection lives in static fields (selectStart, selectEnd, selectedCalendar, dateOnclick, the
 * labels and flags), so every instance shares it. setSelectView turns the two ends into
 * ruzhuStatus codes: 1 for the start, 2 for the end, 3 for days between. getView maps those codes
 * to backgrounds. The arrow buttons move displayCalendar, tell HttpOrder, then refreshMonth
 * rebuilds the grid and reapplies the selection.
 */
package com.app.jdt.customview;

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
import com.app.jdt.entity.GroupOrderCountBean;
import com.app.jdt.entity.MonthOrderBean;
import com.app.jdt.model.VirifyMonthModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 入住日历，房价日历
 */
public class CalendarView extends LinearLayout {

	/**
	 * Static list shared by all instances; initView creates it and hands the same object to the
	 * adapter, and every setter refills it with clear and addAll instead of assigning a new list,
	 * so the adapter keeps seeing the current cells.
	 */
	public static List<DayInfo> dayList;
	/**
	 * Reused by refreshMonth: cells are created on first use, then overwritten in place for each
	 * month and copied into dayList.
	 */
	protected DayInfo[] dayCells = new DayInfo[time];

	/**
	 * The reference day: setSelectCa copies a time into it, the data setters mark the cell with
	 * its month and day, and getView styles that day and decides which cells count as past.
	 */
	protected static Calendar selectedCalendar = DateUtilFormat.currentCalendarSync();

	protected static DateOnclick dateOnclick;

	public CalendarAdapter adapter;
	protected HttpOrder httpOrder;

	/**
	 * Compared by getTime in setSelectView, so the range survives a rebuild of the list, but the
	 * clear-on-tap check in ItemCheckOnclick compares object identity.
	 */
	public static DayInfo selectStart;
	public static DayInfo selectEnd;

	/**
	 * Text shown above the start and end cells when labelMode is off; an empty label leaves that
	 * cell's upper text hidden.
	 */
	public static String startLabel, endLabel;
	/**
	 * When true, getView uses the simpler style branch that ignores disablePast and the labels.
	 */
	public static boolean labelMode;
	/**
	 * Flips which side of the reference day gets the normal style in getView; initView resets it
	 * to false.
	 */
	public static boolean disablePast;

	//正在显示的日历
	public Calendar displayCalendar = DateUtilFormat.currentCalendarSync();

	//设置日期的样式
	public static void setSelectView() {

		// Each cell is reset to 0, then checked against start, end and the strict between range in
		// that order, so when start and end share a time the cell ends at 2. Callers must notify
		// the adapter afterwards.
		for (DayInfo dayinfo : dayList) {
			dayinfo.setRuzhuStatus(0);
			if (selectStart != null && selectStart.getTime() == dayinfo.getTime()) { // 相等时起始点日期
				dayinfo.setRuzhuStatus(1);
			}
			if (selectEnd != null && selectEnd.getTime() == dayinfo.getTime()) { // 相等时结束点日期
				dayinfo.setRuzhuStatus(2);
			}
			if (selectStart != null && selectEnd != null && dayinfo.getTime() > selectStart.getTime() && dayinfo.getTime() < selectEnd.getTime()) { // 两个点之间日期
				dayinfo.setRuzhuStatus(3);
			}
		}
	}

	//清除日期选择样式和日期选择
	public void clearSelection() {
		// Clears the static selection for every instance; any exception is printed and swallowed,
		// so the grid may stay partly reset.
		try {
			selectStart = null;
			selectEnd = null;
			for (DayInfo dayinfo : dayList) {
				dayinfo.setRuzhuStatus(0);
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//设置日期状态
	public void setOrderCounts(List<GroupOrderCountBean> alist) {

		// Null or empty input leaves the grid, title and adapter untouched.
		if (alist == null || alist.size() <= 0) {
			return;
		}
		List<DayInfo> list = new ArrayList<>();
		try {
			Set<String> dateSet = new HashSet<>();
			String date;
			// Each date is split on '-' into year, month and day; a part that is not an int throws
			// NumberFormatException. The outer catch prints it, so dayList keeps its old cells
			// while the title and adapter still refresh.
			for (GroupOrderCountBean monthOrder : alist) {
				date = monthOrder.getDate();
				dateSet.add(date);
				int num = monthOrder.getNum();
				String year = date.split("-")[0];
				String month = date.split("-")[1];
				String day = date.split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				// The count is kept both as state text and as the int num.
				info.setState(num + "");
				info.setNum(num);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
			Calendar customDate = DateUtilFormat.currentCalendarSync();
			// The month built is that of whichever date the HashSet iterator yields first; the
			// list itself keeps the order of alist.
			Date firstDate = DateUtilFormat.parseDayOrNull(dateSet.iterator().next());
			customDate.setTime(firstDate);

			try {
				List<DayInfo> dayList1 = buildDays(list, customDate);
				// clear and addAll keep the list object the adapter holds.
				CalendarView.dayList.clear();
				CalendarView.dayList.addAll(dayList1);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Gives status 3 to the current-month cell whose month and day equal
			// selectedCalendar's, without comparing the year; every other cell is reset to 0,
			// which drops start and end styling.
			int seMonth = selectedCalendar.get(Calendar.MONTH) + 1;
			int seDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
			for (DayInfo dayinfo : dayList) {
				if (dayinfo.day == seDay && dayinfo.getMoth() == seMonth && (dayinfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)) {
					dayinfo.setRuzhuStatus(3);
				} else {
					dayinfo.setRuzhuStatus(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The title shows displayCalendar, not the month just built.
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(displayCalendar.getTime()));
		adapter.notifyDataSetChanged();
	}



	//设置日期的状态
	public void setMonthOrders(List<MonthOrderBean> alist) {

		if (alist == null || alist.isEmpty()) {
			return;
		}
		List<DayInfo> list = new ArrayList<>();
		try {
			// Its time is replaced by the first element's date when i is 0.
			Calendar customDate = DateUtilFormat.currentCalendar();
			for (int i=0;i<alist.size();++i) {
				MonthOrderBean monthOrder = alist.get(i);
				// Unlike the set-based setters, the month comes from the first element of alist.
				if (i == 0) {
					Date firstDate = DateUtilFormat.parseDayOrNull(monthOrder.getDate());
					customDate.setTime(firstDate);
				}
				int num = monthOrder.getNum();
				String year = monthOrder.getDate().split("-")[0];
				String month = monthOrder.getDate().split("-")[1];
				String day = monthOrder.getDate().split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				info.setNum(num);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
			try {
				List<DayInfo> dayList1 = buildDays(list, customDate);
				CalendarView.dayList.clear();
				CalendarView.dayList.addAll(dayList1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int seMonth = selectedCalendar.get(Calendar.MONTH) + 1;
			int seDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
			// Here the reference day is flagged through setSelect, and ruzhuStatus keeps whatever
			// buildDays left.
			for (DayInfo dayinfo : dayList) {
				if (dayinfo.day == seDay && dayinfo.getMoth() == seMonth && (dayinfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)) {
					dayinfo.setSelect(true);
				} else {
					dayinfo.setSelect(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(displayCalendar.getTime()));
		adapter.notifyDataSetChanged();
	}

	//设置日期的审核状态
	public void setVerifyStatus(List<VirifyMonthModel.VirifyMonthBean> alist) {

		if (alist == null || alist.size() <= 0) {
			return;
		}
		List<DayInfo> list = new ArrayList<>();
		try {
			Set<String> dateSet = new HashSet<>();
			String date;
			for (VirifyMonthModel.VirifyMonthBean monthOrder : alist) {
				date = monthOrder.getDate();
				dateSet.add(date);
				// The verify value is stored as the state text as it is; no count is set.
				String num = monthOrder.getVerify();
				String year = date.split("-")[0];
				String month = date.split("-")[1];
				String day = date.split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				info.setState(num);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
			Calendar customDate = DateUtilFormat.currentCalendarSync();
			Date firstDate = DateUtilFormat.parseDayOrNull(dateSet.iterator().next());
			customDate.setTime(firstDate);

			try {
				List<DayInfo> dayList1 = buildDays(list, customDate);
				CalendarView.dayList.clear();
				CalendarView.dayList.addAll(dayList1);
			} catch (Exception e) {
				e.printStackTrace();
			}

			int seMonth = selectedCalendar.get(Calendar.MONTH) + 1;
			int seDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
			for (DayInfo dayinfo : dayList) {
				if (dayinfo.day == seDay && dayinfo.getMoth() == seMonth && (dayinfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)) {
					dayinfo.setRuzhuStatus(3);
				} else {
					dayinfo.setRuzhuStatus(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(displayCalendar.getTime()));
		adapter.notifyDataSetChanged();
	}



	public DateOnclick getDateOnclick() {
		return dateOnclick;
	}

	public HttpOrder getHttpOrder() {
		return httpOrder;
	}

	/**
	 * Returns the shared static object itself, so a caller that changes it moves the reference day
	 * for every grid.
	 */
	public Calendar getSelectCa() {
		return selectedCalendar;
	}

	/**
	 * Writes the static listener, so the last view to set it receives selection changes from every
	 * grid.
	 */
	public void setDateOnclick(DateOnclick dateOnclick) {
		CalendarView.dateOnclick = dateOnclick;
	}

	public void setHttpOrder(HttpOrder httpOrder) {
		this.httpOrder = httpOrder;
	}

	/**
	 * Copies only the time value, so later changes to selectCa do not move the shared reference
	 * day; nothing is restyled or redrawn.
	 */
	public void setSelectCa(Calendar selectCa) {
		selectedCalendar.setTimeInMillis(selectCa.getTimeInMillis());
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CalendarView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Each construction creates a new static dayList and resets disablePast; the adapter built at
	 * the end is given that list object.
	 */
	protected void initView(Context context) {
		disablePast = false;
		dayList = new ArrayList<DayInfo>();
		this.setOrientation(VERTICAL);
		View mView = View.inflate(context, R.layout.widget_calendar_view, null);
		calendarGrid = (GridView) mView.findViewById(R.id.widgetCalendar_calendar);
		calendarGrid.setSelector(R.color.white);
		titleText = (TextView) mView.findViewById(R.id.widgetCalendar_txtTitle);
		// Both arrow buttons share navClickListener, which tells them apart by view id.
		mView.findViewById(R.id.widgetCalendar_imgForeMonth).setOnClickListener(navClickListener);
		mView.findViewById(R.id.widgetCalendar_imgNextMonth).setOnClickListener(navClickListener);
		addView(mView);
		adapter = new CalendarAdapter(context, dayList);
		calendarGrid.setAdapter(adapter);
	}

	public void setDayNums(HashMap<String, Integer> map) {
		if (map == null || map.size() <= 0) {
			return;
		}
		List<DayInfo> list = new ArrayList<>();
		try {
			// The key order of a HashMap is not defined, so the keys are sorted by date first.
			// The month is taken from the earliest key, and fillMissingDays gets entries in order.
			List<String> dateSet = sortedDates(map.keySet());
			Calendar customDate = DateUtilFormat.currentCalendarSync();
			Date firstDate = DateUtilFormat.parseDayOrNull(dateSet.iterator().next());
			customDate.setTime(firstDate);
			for (String date : dateSet) {
				// A null count fails unboxing with NullPointerException; the outer catch prints
				// it, dayList stays unchanged, and the title and adapter still refresh.
				int num = map.get(date);
				String year = date.split("-")[0];
				String month = date.split("-")[1];
				String day = date.split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				info.setNum(num);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
			try {
				List<DayInfo> dayList1 = buildDays(list, customDate);
				CalendarView.dayList.clear();
				CalendarView.dayList.addAll(dayList1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int seMonth = selectedCalendar.get(Calendar.MONTH) + 1;
			int seDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
			for (DayInfo dayinfo : dayList) {
				if (dayinfo.day == seDay && dayinfo.getMoth() == seMonth && (dayinfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)) {
					dayinfo.setRuzhuStatus(3);
				} else {
					dayinfo.setRuzhuStatus(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(displayCalendar.getTime()));
		adapter.notifyDataSetChanged();
	}

	/**
	 * 描述：重写当前月的数据
	 * @param map		数据源
	 * @param ca	当前月的 Calendar
	 */
	public void setDayNumsAndDate(HashMap<String, Integer> map,Calendar ca) {
		// displayCalendar is set first so that the arrow buttons continue from ca.
		this.displayCalendar.setTime(ca.getTime());
		List<DayInfo> list = new ArrayList<>();
		Calendar customDate = DateUtilFormat.currentCalendarSync();
		customDate.setTime(ca.getTime());
		// With a null or empty map, customDate stays at ca and buildDays gets an empty list, so
		// fillMissingDays creates every day of that month with no counts.
		if (map != null && map.size() > 0) {
			// The loop below has no surrounding try, so a NumberFormatException or
			// ArrayIndexOutOfBoundsException from a bad key reaches the caller before dayList
			// changes.
			List<String> dateSet = sortedDates(map.keySet());
			Date firstDate = DateUtilFormat.parseDayOrNull(dateSet.iterator().next());
			customDate.setTime(firstDate);
			for (String date : dateSet) {
				int num = map.get(date);
				String year = date.split("-")[0];
				String month = date.split("-")[1];
				String day = date.split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				info.setNum(num);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
		}
		try {
			List<DayInfo> dayList1 = buildDays(list, customDate);
			CalendarView.dayList.clear();
			CalendarView.dayList.addAll(dayList1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Unlike the other setters, the title comes from the month built, and no selection styling
		// is reapplied.
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(customDate.getTime()));
		adapter.notifyDataSetChanged();
	}

	public void setDayValues(LinkedHashMap<String, String> map) {
		if (map == null || map.size() <= 0) {
			return;
		}
		List<DayInfo> list = new ArrayList<>();
		try {
			// A LinkedHashMap keeps insertion order, so the month comes from the first key put and
			// the keys are not sorted; they must already be in day order for fillMissingDays to
			// place gaps correctly.
			Set<String> dateSet = map.keySet();
			Calendar customDate = DateUtilFormat.currentCalendarSync();
			Date firstDate = DateUtilFormat.parseDayOrNull(dateSet.iterator().next());
			customDate.setTime(firstDate);
			for (String date : dateSet) {
				String num = map.get(date);
				String year = date.split("-")[0];
				String month = date.split("-")[1];
				String day = date.split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				// The value is stored as text through setValue1; no count is set.
				info.setValue1(num);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
			try {
				List<DayInfo> dayList1 = buildDays(list, customDate);
				CalendarView.dayList.clear();
				CalendarView.dayList.addAll(dayList1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int seMonth = selectedCalendar.get(Calendar.MONTH) + 1;
			int seDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
			for (DayInfo dayinfo : dayList) {
				if (dayinfo.day == seDay && dayinfo.getMoth() == seMonth && (dayinfo.dayType == DayInfo.DayType.DAY_TYPE_NOW)) {
					dayinfo.setRuzhuStatus(3);
				} else {
					dayinfo.setRuzhuStatus(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(displayCalendar.getTime()));
		adapter.notifyDataSetChanged();
	}

	public void setSelectedDates(List<String> slist) {
		if (slist == null || slist.isEmpty()) {
			return;
		}
		List<DayInfo> list = new ArrayList<>();
		try {
			Calendar customDate = DateUtilFormat.currentCalendarSync();
			// The month built is that of the first string in slist.
			Date firstDate = DateUtilFormat.parseDayOrNull(slist.iterator().next());
			customDate.setTime(firstDate);
			for (String date:slist) {
				String year = date.split("-")[0];
				String month = date.split("-")[1];
				String day = date.split("-")[2];
				DayInfo info = new DayInfo();
				info.setYear(Integer.parseInt(year));
				info.setMoth(Integer.parseInt(month));
				info.day = Integer.parseInt(day);
				info.dayType = DayInfo.DayType.DAY_TYPE_NOW;
				list.add(info);
			}
			try {
				List<DayInfo> dayList1 = buildDays(list, customDate);
				CalendarView.dayList.clear();
				CalendarView.dayList.addAll(dayList1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even after a caught exception, and reapplies the start and end range by time on the
		// cells now in dayList. This method does not notify the adapter; refreshMonth does so
		// after calling it.
		setSelectView();
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(displayCalendar.getTime()));
	}

	/**
	 * 描述：选择某一天
	 * @param currentTime		字符串时间
	 */
	public void selectDate(String currentTime) {
		try {
			long currentTimeDay = DateUtilFormat.parseMillis(currentTime, "yyyy-MM-dd");

			// Walks the cells in order. Earlier-time cells before the match are reset to 0, and
			// the first cell with the same time gets status 1 and becomes selectStart. Cells after
			// it keep their status, and selectEnd is not touched. With no match, every
			// earlier-time cell is reset and selectStart stays as it was.
			for (DayInfo dayinfo : dayList) {
				if(dayinfo.getTime() == currentTimeDay){
					//循环遍历可能找到多个，添加第一个就好，正常逻辑应该返回，只插入一个
					dayinfo.setRuzhuStatus(1);
					selectStart = dayinfo;
					break;
				}else if(dayinfo.getTime() < currentTimeDay){
					dayinfo.setRuzhuStatus(0);
				}
			}

			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Returns a new list for the month of c: the entries of sublist with missing days filled in,
	 * preceded by week previous-month cells and followed by next-month cells up to time in all.
	 * sublist is expected in ascending day order without duplicates.
	 */
	public List<DayInfo> buildDays(List<DayInfo> sublist, Calendar c) {
		List<DayInfo> dayList1 = new ArrayList<>(time);
		int year = c.get(Calendar.YEAR); // 获取年份
		int month = c.get(Calendar.MONTH) + 1; // 获取月份
		String y = String.valueOf(year);
		// Splits the four-digit year into its century and two-digit parts, e.g. 20 and 24; the
		// substring calls need at least four digits.
		int centuryBit = Integer.valueOf(y.substring(0, 2));  //获取世纪
		int centuryBit2 = Integer.valueOf(String.valueOf(year).substring(2, 4)); //取年份的后两位
		// The weekday formula counts January and February as months 13 and 14.
		if ((month == 1) || (month == 2)) {
			centuryBit2 -= 1;
			month += 12;
		}
		// Weekday of the 1st, 0 for Sunday through 6 for Saturday, possibly negative before the
		// adjustment. E.g. centuryBit 20, centuryBit2 24, month 3: 24 + 6 + 5 - 40 + 104/10 = 5, a
		// Friday.
		int week = (centuryBit2 + (centuryBit2 / 4) + (centuryBit / 4) - 2 * centuryBit + (26 * (month + 1) / 10)) % 7;
		// Java's % keeps the sign, so -3 becomes 4 and 0 (Sunday) becomes 7; then Monday's 1
		// becomes 8. week ends in 2..8 leading cells, which puts the 1st under its weekday in rows
		// of seven starting on Sunday; at most 8 + 31 = 39 cells precede the padding.
		if (week <= 0) week += 7;
		if (week == 1) week = 8;
		// month may be 13 or 14 here; getDaysInMonth treats them as January and February.
		int monthDays = getDaysInMonth(year, month);
		dayList1.addAll(sublist);
		fillMissingDays(dayList1, monthDays, year, month);
		// 上个月的天数，用于填充当月一日前面的格子
		Calendar foreCal = Calendar.getInstance();
		foreCal.setTimeInMillis(c.getTimeInMillis());
		foreCal.add(Calendar.MONTH, -1);
		// add rolls January back to December of the previous year, so the length of the previous
		// month is always correct.
		int ForemonthDays = getDaysInMonth(foreCal.get(Calendar.YEAR), foreCal.get(Calendar.MONTH) + 1);
		// 前面填充
		for (int i = 0; i < week; i++) {
			DayInfo dayinfo = new DayInfo();
			// E.g. week 5 and a 29-day previous month give 25 to 29; each is inserted at index i,
			// so they stay ascending at the front.
			dayinfo.day = ForemonthDays - week + i + 1;
			dayinfo.dayType = DayInfo.DayType.DAY_TYPE_FORE;
			dayList1.add(i, dayinfo);
		}
		// 后面填充下个月
		for (int i = 0; i < time - monthDays - week; i++) {
			DayInfo dayinfo = new DayInfo();
			dayinfo.day = i + 1;
			dayinfo.dayType = DayInfo.DayType.DAY_TYPE_NEXT;
			dayList1.add(dayinfo);
		}
		return dayList1;
	}
	/**
	 * Walks days 1..daysInMonth alongside index and inserts a DAY_TYPE_NOW entry wherever the
	 * entry at index does not carry day i. E.g. days [3, 5] in a 30-day month become 1 to 30. A
	 * list already as long as the month is returned without checking its days.
	 */
	private void fillMissingDays(List<DayInfo> dayList1, int daysInMonth, int year, int month) {
		if (dayList1.size() >= daysInMonth) {
			return;
		}
		int index = 0;
		for (int i = 1; i <= daysInMonth; i++) {
			if (index < dayList1.size()) {
				if (dayList1.get(index).getDay() != i) {
					insertDay(dayList1, year, month, index, i);
				}
			} else {
				insertDay(dayList1, year, month, index, i);
			}
			index++;
		}
	}

	/**
	 * Sorts ascending by parsed time; each comparison parses both strings again.
	 */
	private static List<String> sortedDates(Set<String> dates) {
		List<String> sorted = new ArrayList<>(dates);
		Collections.sort(sorted, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				long ta = DateUtilFormat.parseDayOrNull(a).getTime();
				long tb = DateUtilFormat.parseDayOrNull(b).getTime();
				return ta < tb ? -1 : (ta == tb ? 0 : 1);
			}
		});
		return sorted;
	}

	/**
	 * Creates a current-month cell with no count or state, stamped with the year and month passed
	 * in.
	 */
	private void insertDay(List<DayInfo> dayList1, int year, int month, int index, int day) {
		DayInfo dayInfo = new DayInfo();
		dayInfo.setYear(year);
		dayInfo.setMoth(month);
		dayInfo.setDay(day);
		dayInfo.dayType = DayInfo.DayType.DAY_TYPE_NOW;
		dayList1.add(index, dayInfo);
	}

	// 平年返回 true
	protected boolean isCommonYear(int year) {
		// True for a common year: 1900 gives true (divisible by 100, not by 400), 2000 gives
		// false.
		return (year % 4 != 0 || year % 100 == 0) && year % 400 != 0;
	}

	// 13、14 表示上一年的一月、二月
	public int getDaysInMonth(int year, int month) {
		int daysInMonth;
		// Month values outside 1..14 return 0.
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
		case 13:
			daysInMonth = 31;
			break;
		case 2:
		case 14:
			// The leap test uses year exactly as passed.
			daysInMonth = isCommonYear(year) ? 28 : 29;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			daysInMonth = 30;
			break;
		default:
			daysInMonth = 0;
			break;
		}
		return daysInMonth;
	}

	//从当前年月切换月份
	public void refreshMonth(Calendar c) {
		// The arrow buttons pass displayCalendar itself, in which case this copy changes nothing.
		this.displayCalendar.setTimeInMillis(c.getTimeInMillis());
		int year = c.get(Calendar.YEAR); // 获取年份
		int month = c.get(Calendar.MONTH) + 1; // 获取月份
		c.get(Calendar.DAY_OF_MONTH);
		String y = String.valueOf(year);
		// Same weekday computation as buildDays, giving 2..8 leading cells.
		int centuryBit = Integer.valueOf(y.substring(0, 2));  //获取世纪
		int centuryBit2 = Integer.valueOf(String.valueOf(year).substring(2, 4)); //取年份的后两位
		if ((month == 1) || (month == 2)) {
			centuryBit2 -= 1;
			month += 12;
		}
		int week = (centuryBit2 + (centuryBit2 / 4) + (centuryBit / 4) - 2 * centuryBit + (26 * (month + 1) / 10)) % 7;
		if (week <= 0) week += 7;
		if (week == 1) week = 8;
		int monthDays = getDaysInMonth(year, month);
		// 填充当月数据
		for (int i = week; i < (monthDays + week); i++) {
			if (dayCells[i] == null) {
				dayCells[i] = new DayInfo();
			}
			dayCells[i].day = i - week + 1;
			dayCells[i].dayType = DayInfo.DayType.DAY_TYPE_NOW;
		}
		// 上个月的天数，用于填充当月一日前面的格子
		Calendar foreCal = Calendar.getInstance();
		foreCal.setTimeInMillis(c.getTimeInMillis());
		foreCal.add(Calendar.MONTH, -1);
		int forMonthDays = getDaysInMonth(foreCal.get(Calendar.YEAR), foreCal.get(Calendar.MONTH) + 1);
		// 填充上个月数据
		for (int i = 0; i < week; i++) {
			if (dayCells[i] == null) {
				dayCells[i] = new DayInfo();
			}
			dayCells[i].day = forMonthDays - week + i + 1;
			dayCells[i].dayType = DayInfo.DayType.DAY_TYPE_FORE;
		}
		// 填充下个月数据
		for (int i = 0; i < time - monthDays - week; i++) {
			if (dayCells[i + monthDays + week] == null) {
				dayCells[i + monthDays + week] = new DayInfo();
			}
			dayCells[i + monthDays + week].day = i + 1;
			dayCells[i + monthDays + week].dayType = DayInfo.DayType.DAY_TYPE_NEXT;
		}
		titleText.setText(new SimpleDateFormat("yyyy-MM").format(c.getTime()));
		dayList.clear();
		// Arrays.asList wraps dayCells, and addAll puts those same objects into dayList until
		// setSelectedDates replaces them.
		dayList.addAll(Arrays.asList(dayCells));

		// Builds year-month-day strings without zero padding, one per current-month cell;
		// setSelectedDates turns them into entries with year and month set, rebuilds the grid
		// through buildDays and reapplies the start and end range.
		List<String> sdatelist = new ArrayList<>();
		for (DayInfo dayInfo:dayList) {
			if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
				sdatelist.add(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + dayInfo.day);
			}
		}
		setSelectedDates(sdatelist);

		adapter.notifyDataSetChanged();
	}



	protected View.OnClickListener navClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.widgetCalendar_imgForeMonth:
				displayCalendar.add(Calendar.MONTH, -1);
				break;
			case R.id.widgetCalendar_imgNextMonth:
				displayCalendar.add(Calendar.MONTH, 1);
				break;
			}

			// HttpOrder receives the live displayCalendar, already moved and before the grid is
			// rebuilt, so changing it changes the month shown.
			if (httpOrder != null) {
				httpOrder.onMonthChanged(displayCalendar);
			}
			refreshMonth(displayCalendar);
		}
	};

	// 日历格子适配器
	public static class CalendarAdapter extends BaseAdapter {
		protected Context context;
		protected List<DayInfo> dayList;
		/**
		 * Reassigned on every getView call; it only ever refers to the holder of the view being
		 * bound.
		 */
		protected ViewHolder holder;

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
			View view = null;
			DayInfo dayInfo = dayList.get(position);
			if (convertView == null) {
				view = LayoutInflater.from(context).inflate(
						R.layout.item_calender_gridview, null);
				holder = new ViewHolder(view);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			//点击事件
			holder.calenderFrameLayout.setOnClickListener(new ItemCheckOnclick(dayInfo));

			//这里显示文字，非当月的日期不显示
			String calenderText2 = dayInfo.toString();
			holder.calenderText2.setText(calenderText2);

			// Previous- and next-month cells keep their listeners but show no number.
			if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
				holder.calenderText2.setText(null);
			}
			holder.calenderFrameLayout.setBackgroundResource(R.color.white);
			// selectedCalendar is formatted to a day string and parsed back, and each cell's
			// getTime is compared with the result.
			String currentDate = DateUtilFormat.formatDay(selectedCalendar);
			Date selectDay = DateUtilFormat.parseDayOrNull(currentDate);
			// Label mode: status 1 and 2 get the filled circle with white text, status 3 the
			// outlined style with black text.
			if (labelMode) {
				holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
				if (dayInfo.getRuzhuStatus() != 0) {
					holder.calenderFrameLayout.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
					holder.calenderText2.setTextColor(context.getResources().getColor(R.color.white));
					if (dayInfo.getRuzhuStatus() == 1) {

					} else if (dayInfo.getRuzhuStatus() == 2) {

					} else if (dayInfo.getRuzhuStatus() == 3) {
						holder.calenderFrameLayout.setBackgroundResource(R.drawable.whit_yellow_oval_shap);
						holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
					}
				}

				// The reference day gets the outlined style unless it is the start, which keeps
				// the filled circle.
				if(dayInfo.getTime() == selectDay.getTime() && dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW){
					if(dayInfo.getRuzhuStatus() != 1){
						holder.calenderFrameLayout.setBackgroundResource(R.drawable.whit_yellow_oval_shap);
						holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
					}
				}
			} else {
				// 禁止点击过去的日期，先画选中的样式，再画过去值统一的样式
				boolean dayPast = dayInfo.getTime() < selectDay.getTime() || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE;
				boolean daySelect = dayInfo.getTime() == selectDay.getTime();
				// With disablePast false, cells that are not past take the normal style and past
				// ones are greyed; with disablePast true it is the other way round. The reference
				// day always takes the normal style.
				if (disablePast == dayPast || daySelect) {
					holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
					holder.calenderText1.setTextColor(context.getResources().getColor(R.color.black));
					// The upper text is reset first because the view may be recycled from a
					// labelled start or end cell.
					holder.calenderText1.setText("");
					holder.calenderText1.setVisibility(View.GONE);
					if (dayInfo.getRuzhuStatus() != 0) {
						holder.calenderFrameLayout.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
						holder.calenderText1.setTextColor(context.getResources().getColor(R.color.white));
						holder.calenderText2.setTextColor(context.getResources().getColor(R.color.white));
						if (dayInfo.getRuzhuStatus() == 1) {
							if (!TextUtil.isEmpty(startLabel)) {
								holder.calenderText1.setText(startLabel);
								holder.calenderText1.setVisibility(View.VISIBLE);
							}
						} else if (dayInfo.getRuzhuStatus() == 2) {
							if (!TextUtil.isEmpty(endLabel)) {
								holder.calenderText1.setText(endLabel);
								holder.calenderText1.setVisibility(View.VISIBLE);
							}
						} else if (dayInfo.getRuzhuStatus() == 3) {
							holder.calenderText1.setText("");
							holder.calenderText1.setVisibility(View.GONE);
							holder.calenderFrameLayout.setBackgroundResource(R.drawable.whit_yellow_oval_shap);
							holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
						}
					}

					if(dayInfo.getTime() == selectDay.getTime() && dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW){
						if(dayInfo.getRuzhuStatus() != 1){
							holder.calenderFrameLayout.setBackgroundResource(R.drawable.whit_yellow_oval_shap);
							holder.calenderText2.setTextColor(context.getResources().getColor(R.color.black));
						}
					}
				} else {
					holder.calenderFrameLayout.setBackgroundResource(R.color.white);
					holder.calenderText2.setTextColor(context.getResources().getColor(R.color.text_hint_color));
					holder.calenderFrameLayout.setClickable(false);
				}
			}
			return view;
		}

		/**
		 * Keeps the cell it was bound with and updates the static selection on tap.
		 */
		public class ItemCheckOnclick implements View.OnClickListener {
			protected DayInfo dayInfo;

			public ItemCheckOnclick(DayInfo dayInfo) {
				this.dayInfo = dayInfo;
			}

			@Override
			public void onClick(View v) {

				// With a full range, tapping the start clears both ends. The check is by object
				// identity, so it only matches while dayList still holds that same DayInfo, and a
				// rebuild replaces it.
				if (selectStart != null && selectEnd != null) {
					if (selectStart == dayInfo) {
						selectStart = null;
						selectEnd = null;
						setSelectView();
						CalendarAdapter.this.notifyDataSetChanged();
						if (dateOnclick != null) {
							dateOnclick.onSelectionChanged();
						}
						return;
					}
				}

				int seMonth = selectedCalendar.get(Calendar.MONTH) + 1;
				int seDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
				if (selectStart == null) {// 起点
					selectStart = dayInfo;
				} else {// 终点
					if (selectEnd == null) {// 只选了起点：不晚于起点则替换起点，否则作为终点
						if(dayInfo.getTime() <= selectStart.getTime()){
							selectStart = dayInfo;
						}else{
							selectEnd = dayInfo;
						}
					} else { // 同上面,两个点都有 时，再选择时一样
						// A tap on or before the start moves the start and keeps the end; a later
						// tap replaces the end, even inside the range. E.g. range 5 to 10: tapping
						// 3 gives 3 to 10, tapping 7 gives 5 to 7.
						if(dayInfo.getTime() <= selectStart.getTime()){
							selectStart = dayInfo;
						}else{
							selectEnd = dayInfo;
						}
					}
				}
				// Restyles from the new ends, redraws, then reports to the shared dateOnclick if
				// one is set.
				setSelectView();
				CalendarAdapter.this.notifyDataSetChanged();
				if (dateOnclick != null) {
					dateOnclick.onSelectionChanged();
				}
			}
		}

		/**
		 * ButterKnife fills the three annotated views from the item layout, once per inflated
		 * view.
		 */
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

	public TextView titleText;
	public GridView calendarGrid;
	/**
	 * Cell count that every built month is padded to; dayCells and buildDays both use it.
	 */
	protected final static int time = 42;

	/**
	 * Called after each tap that changes the selection, including the tap that clears it.
	 */
	public interface DateOnclick {
		void onSelectionChanged();
	}

	/**
	 * Called by the arrow buttons with the moved displayCalendar, before the grid is rebuilt.
	 */
	public interface HttpOrder {
		void onMonthChanged(Calendar calendar);
	}

}
