/*
 * Lets the user pick a start and an end date-time on two rows of wheels (year, month, day, hour,
 * minute) and returns both as text to the caller. onCreate binds the views and calls initView.
 * initView reads the intent extras, seeds the wheels from the given range or from the current
 * time, and attaches listeners. Changing a year or month wheel rebuilds the matching day wheel so
 * its length fits that month. Tapping confirm builds date strings from the wheel positions and
 * checks them against today and against each other; finishWithResult then puts them, with the
 * chosen date type, into the result intent.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能: 通用时间选择。
 * 
 * 选择开始时间和结束时间，以及日期类型。
 * 
 * 用法：.startActivityForResult(
 * new Intent(this,CommonTimeSelectorActivity.class).
 * putExtra("isShowType",isShow==true?2:1),1);
 */
public class CommonTimeSelectorActivity extends BaseActivity implements
		OnWheelChangedListener {

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.img_person)
	ImageView imgPerson;
	@Bind(R.id.layout_topTitle)
	RelativeLayout layoutTopTitle;
	@Bind(R.id.tv_item_name)
	TextView tvItemName;
	@Bind(R.id.tv_item_date)
	TextView tvItemDate;
	@Bind(R.id.tv_start_date_str)
	TextView tvStartDateStr;
	@Bind(R.id.dts_start_year)
	WheelView dtsStartYear;
	@Bind(R.id.dts_start_month)
	WheelView dtsStartMonth;
	@Bind(R.id.dts_start_day)
	WheelView dtsStartDay;
	@Bind(R.id.dts_start_hour)
	WheelView dtsStartHour;
	@Bind(R.id.dts_start_minute)
	WheelView dtsStartMinute;
	@Bind(R.id.tv_end_date_str)
	TextView tvEndDateStr;
	@Bind(R.id.dts_end_year)
	WheelView dtsEndYear;
	@Bind(R.id.dts_end_month)
	WheelView dtsEndMonth;
	@Bind(R.id.dts_end_day)
	WheelView dtsEndDay;
	@Bind(R.id.dts_end_hour)
	WheelView dtsEndHour;
	@Bind(R.id.dts_end_minute)
	WheelView dtsEndMinute;
	@Bind(R.id.btn_sure)
	Button btnSure;

	/**
	 * Filled from the current time in initView, then overwritten in onChanged by whichever side,
	 * start or end, changed last. selectedMonth is zero-based, like Calendar.MONTH.
	 */
	private int selectedYear, selectedMonth, selectedDay, selectedHour,
			selectedMinute;

	/**
	 * Keys match the srcKey values built in showDateTypeDialog ("2", "3", "4"); "2" is the first option
	 * and is set again at the end of initView.
	 */
	private String dateType = "2";

	/**
	 * 
	 * 显示的类型(默认是0,1显示日期项,2显示日期类型选择)
	 */
	private int showType;// isShowType

	private String startDate;// 开始时间
	
	private String endDate;// 结束时间

	/**
	 * When non-empty, it turns on the check that the start is not before today, and it is the
	 * toast text shown when that check fails.
	 */
	private String lessCurrentTimeErrStr;

    /**
     * Built on the first opening of the dialog and reused afterwards, so the three options are
     * added only once.
     */
    private List<Screen> screens = new ArrayList<>();

	/**
	 * 显示日期类型选择对话框
	 */
	private void showDateTypeDialog() {
		if (screens.isEmpty()) {
			screens.add(new Screen("订单时间", null, 0, "2"));
			screens.add(new Screen("入住时间", null, 0, "3"));
			screens.add(new Screen("退房时间", null, 0, "4"));
		}
		// Marks only the option whose srcKey equals the current dateType with status 1, so the
		// dialog can show it as chosen; every other option is reset to 0 from any earlier opening.
		for (Screen screen : screens) {
			if (TextUtil.contentEquals(this.dateType, screen.srcKey)) {
				screen.status = 1;
			} else {
				screen.status = 0;
			}
		}
		new ListPullFromBottonDialog(CommonTimeSelectorActivity.this, screens,
				new ListPullFromBottonDialog.OnResultListener() {
					@Override
					public void onResult(Screen screen) {
						// Stores the chosen key for finishWithResult and shows its name in the row
						// that opened the dialog.
						dateType = screen.srcKey;
						tvItemName.setText(screen.name);
					}
				}).show();
	}

	/**
	 * Sets up a cyclic 1–12 wheel whose item index is the zero-based month, as from
	 * Calendar.MONTH: month 11 selects item 11, shown as 12. The % 12 keeps any larger value
	 * inside the twelve items.
	 */
	private void setupMonthWheel(WheelView dtsEndMonth2, int month) {
		dtsEndMonth2.setAdapter(new NumericWheelAdapter(1, 12));
		dtsEndMonth2.setCyclic(true);
		dtsEndMonth2.setVisibleItems(3);
		dtsEndMonth2.setUnit("月", 5.0F);
		dtsEndMonth2.setUnitColor(0xFFAAAAAA);
		dtsEndMonth2.setLineColor(0xFFAAAAAA);
		dtsEndMonth2.setText_size(getResources().getDimensionPixelSize(
				R.dimen.text_size_big_less));
		dtsEndMonth2.setCurrentItem(month % 12);

	}

	private void initView() {
		// A missing extra gives 0, which hides the type row and leaves the date row invisible but
		// still taking space.
		showType = getIntent().getIntExtra("isShowType", 0);
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		lessCurrentTimeErrStr = getIntent().getStringExtra("lessCurrentTimeErrStr");


		// Value 1 shows the fixed date row and 2 shows the tappable type row; any other value
		// leaves both rows as the layout declares them.
		switch (showType) {
		case 0:
			tvItemName.setVisibility(View.GONE);
			tvItemDate.setVisibility(View.INVISIBLE);
			break;
		case 1:
			tvItemName.setVisibility(View.GONE);
			tvItemDate.setVisibility(View.VISIBLE);
			break;
		case 2:
			tvItemName.setVisibility(View.VISIBLE);
			tvItemDate.setVisibility(View.GONE);
			break;
		}

		titleTvTitle.setText("时间");
		// Both extras must be non-empty to seed the wheels from them; if either is missing, both
		// rows start at the current time. Day wheels take a zero-based index, hence selectedDay -
		// 1.
		if(!TextUtil.isEmpty(startDate) && !TextUtil.isEmpty(endDate)){
			setupDateRange(startDate,endDate);
		}else{
			Calendar calendar = DateUtilFormat.currentCalendarSync();
			
			selectedYear = calendar.get(Calendar.YEAR);
			selectedMonth = calendar.get(Calendar.MONTH);
			selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
			selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
			selectedMinute = calendar.get(Calendar.MINUTE);
			

			// 开始时间
			setupYearWheel(dtsStartYear, selectedYear);
			setupMonthWheel(dtsStartMonth, selectedMonth);
			setupDayWheel(dtsStartDay, selectedYear, selectedMonth,
					selectedDay - 1);
			setupHourWheel(dtsStartHour, selectedHour);
			setupMinuteWheel(dtsStartMinute, selectedMinute);

			// 结束时间
			setupYearWheel(dtsEndYear, selectedYear);
			setupMonthWheel(dtsEndMonth, selectedMonth);
			setupDayWheel(dtsEndDay, selectedYear, selectedMonth,
					selectedDay - 1);
			setupHourWheel(dtsEndHour, selectedHour);
			setupMinuteWheel(dtsEndMinute, selectedMinute);
		}
		
		dateType = "2";

		// Only the year and month wheels get listeners, because only they change how many days the
		// day wheel needs.
		dtsStartYear.addChangingListener(this);
		dtsStartMonth.addChangingListener(this);
		dtsEndYear.addChangingListener(this);
		dtsEndMonth.addChangingListener(this);

		ButtOnclick butt = new ButtOnclick();
		titleBtnLeft.setOnClickListener(butt);
		tvItemName.setOnClickListener(butt);
		btnSure.setOnClickListener(butt);

	}
	
	/**
	 * Expects both strings in yyyy-MM-dd HH:mm:ss form. One Calendar is reused: all start fields
	 * are read before setTime moves it to the end date. Any exception is printed and swallowed, so
	 * wheels not yet set up at that point stay unconfigured.
	 */
	public void setupDateRange(String startDate,String endDate){
		try {
			Date sDate = DateUtilFormat.parseDate("yyyy-MM-dd HH:mm:ss",startDate);
			Calendar calendar = DateUtilFormat.currentCalendarSync();
			calendar.setTime(sDate);
			int startSelectedYear = calendar.get(Calendar.YEAR);
			int startSelectedMonth = calendar.get(Calendar.MONTH);
			int startSelectedDay = calendar.get(Calendar.DAY_OF_MONTH);
			int startSelectedHour = calendar.get(Calendar.HOUR_OF_DAY);
			int startSelectedMinute = calendar.get(Calendar.MINUTE);
			
			Date eDate = DateUtilFormat.parseDate("yyyy-MM-dd HH:mm:ss",endDate);
			calendar.setTime(eDate);
			int endSelectedYear = calendar.get(Calendar.YEAR);
			int endSelectedMonth = calendar.get(Calendar.MONTH);
			int endSelectedDay = calendar.get(Calendar.DAY_OF_MONTH);
			int endSelectedHour = calendar.get(Calendar.HOUR_OF_DAY);
			int endSelectedMinute = calendar.get(Calendar.MINUTE);

			// 开始时间
			setupYearWheel(dtsStartYear, startSelectedYear);
			setupMonthWheel(dtsStartMonth, startSelectedMonth);
			setupDayWheel(dtsStartDay, startSelectedYear, startSelectedMonth,
					startSelectedDay - 1);
			setupHourWheel(dtsStartHour, startSelectedHour);
			setupMinuteWheel(dtsStartMinute, startSelectedMinute);

			// 结束时间
			setupYearWheel(dtsEndYear, endSelectedYear);
			setupMonthWheel(dtsEndMonth, endSelectedMonth);
			setupDayWheel(dtsEndDay, endSelectedYear, endSelectedMonth,
					endSelectedDay - 1);
			setupHourWheel(dtsEndHour, endSelectedHour);
			setupMinuteWheel(dtsEndMinute, endSelectedMinute);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_time_selector);
		// Binding must come before initView, which reads the bound fields. An exception from
		// initView is printed, and the screen stays open.
		ButterKnife.bind(this);
		try {
			initView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Items run 0–59, so the index equals the minute.
	 */
	private void setupMinuteWheel(WheelView dtsEndMinute2, int min) {
		dtsEndMinute2.setAdapter(new NumericWheelAdapter(0, 59));
		dtsEndMinute2.setCyclic(true);
		dtsEndMinute2.setVisibleItems(3);
		dtsEndMinute2.setUnit("", 5.0F);
		dtsEndMinute2.setUnitColor(0xFFAAAAAA);
		dtsEndMinute2.setLineColor(0xFFAAAAAA);
		dtsEndMinute2.setText_size(getResources().getDimensionPixelSize(
				R.dimen.text_size_big_less));
		dtsEndMinute2.setCurrentItem(min % 60);

	}

	private void setupDayWheel(WheelView dtsDay, int year, int monthOfYear,
			int day) {
		// Rebuilds the adapter for the given year and zero-based month so it runs from 1 to the
		// value maxDayOfMonth returns. day is a zero-based index, and day % dayStart wraps it when
		// the month is shorter: with dayStart 30, index 30 becomes 0, the first item.
		int dayStart = DateUtilFormat.maxDayOfMonth(year, monthOfYear);
		dtsDay.setAdapter(new NumericWheelAdapter(1, dayStart));
		dtsDay.setCyclic(true);
		dtsDay.setVisibleItems(3);
		dtsDay.setUnit("日", 5.0F);
		dtsDay.setUnitColor(0xFFAAAAAA);
		dtsDay.setLineColor(0xFFAAAAAA);
		dtsDay.setText_size(getResources().getDimensionPixelSize(
				R.dimen.text_size_big_less));
		dtsDay.setCurrentItem(day % dayStart);
	}

	class ButtOnclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_item_name:
				showDateTypeDialog();
				break;
			case R.id.title_btn_left:
				finish();
				break;
			case R.id.btn_sure:
				// Wheel indexes are turned back into values: the year through indexToYear, month
				// and day plus one, hour and minute as they are. For example, month item 2 becomes
				// 3 and day item 0 becomes 1. The checks below compare these strings as text,
				// which follows time order only while every part keeps the same width.
				String startDate = indexToYear(dtsStartYear
						.getCurrentItem())
						+ "-"
						+ TextUtil.padTwoDigits(dtsStartMonth.getCurrentItem() + 1)
						+ "-"
						+ TextUtil.padTwoDigits(dtsStartDay.getCurrentItem() + 1)
						+ " "
						+ TextUtil.padTwoDigits(dtsStartHour.getCurrentItem())
						+ ":"
						+ TextUtil.padTwoDigits(dtsStartMinute
								.getCurrentItem());
				String endDate = indexToYear(dtsEndYear
						.getCurrentItem())
						+ "-"
						+ TextUtil.padTwoDigits(dtsEndMonth.getCurrentItem() + 1)
						+ "-"
						+ TextUtil.padTwoDigits(dtsEndDay.getCurrentItem() + 1)
						+ " "
						+ TextUtil.padTwoDigits(dtsEndHour.getCurrentItem())
						+ ":"
						+ TextUtil.padTwoDigits(dtsEndMinute.getCurrentItem());
			  
			    // nowDate holds only the yyyy-MM-dd part. A start on the same day shares its first
			    // ten characters and is longer, so compareTo is positive and it passes; only a
			    // start on an earlier day gives a negative result. The break leaves the switch and
			    // keeps the screen open.
			    if(!TextUtils.isEmpty(lessCurrentTimeErrStr)){
					String nowDate =  DateUtilFormat.formatNowWith(new SimpleDateFormat("yyyy-MM-dd"));
			    	if(startDate.compareTo(nowDate) < 0 ){
			    		JiudiantongUtil.showShortToast(CommonTimeSelectorActivity.this, lessCurrentTimeErrStr);
			    		break;
			    	}
			    }
			 
				// Equal strings pass, so the end may equal the start to the minute. A later start
				// shows a toast and keeps the screen open.
				if (startDate.compareTo(endDate) > 0) {
					JiudiantongUtil.showShortToast(CommonTimeSelectorActivity.this, "结束日期不能小于开始日期！");
					break;
				}
				finishWithResult(startDate, endDate);
				break;
			}
		}

	}

	/**
	 * Puts startDate, endDate, dateType and dateTypeName into the result. showType 1 always
	 * reports "3", whatever dateType holds; otherwise dateType is the value picked in the dialog
	 * or the "2" set by initView. The name comes from tvItemName only when showType is 2;
	 * otherwise it is whatever text tvItemDate holds.
	 */
	protected void finishWithResult(String startDate, String endDate) {
		Intent i = new Intent();
		i.putExtra("startDate", startDate);
		i.putExtra("endDate", endDate);
		//入住时间
		String dateTypeValue = showType == 1 ?"3":dateType;
		i.putExtra("dateType", dateTypeValue);
		
		TextView itemView = showType == 2?tvItemName:tvItemDate;
		String dateName = itemView.getText().toString();
		i.putExtra("dateTypeName", dateName);
		setResult(RESULT_OK,i);
		this.finish();
	}

	/**
	 * Items run 0–23, so the index equals the hour of day.
	 */
	private void setupHourWheel(WheelView dtsHour, int hour) {
		dtsHour.setAdapter(new NumericWheelAdapter(0, 23));
		dtsHour.setCyclic(true);
		dtsHour.setVisibleItems(3);
		dtsHour.setUnit("", 5.0F);
		dtsHour.setUnitColor(0xFFAAAAAA);
		dtsHour.setLineColor(0xFFAAAAAA);
		dtsHour.setText_size(getResources().getDimensionPixelSize(
				R.dimen.text_size_big_less));
		dtsHour.setCurrentItem(hour % 24);

	}

	/**
	 * Item i shows 2015 + i over the adapter's 2015–2550 range; yearToIndex converts the given
	 * year into that index.
	 */
	private void setupYearWheel(WheelView dtsEndYear2, int currentYear) {
		dtsEndYear2.setAdapter(new NumericWheelAdapter(2015, 2550));
		dtsEndYear2.setCyclic(true);
		dtsEndYear2.setVisibleItems(3);
		dtsEndYear2.setUnit("年", 5.0F);
		dtsEndYear2.setUnitColor(0xFFAAAAAA);
		dtsEndYear2.setLineColor(0xFFAAAAAA);
		dtsEndYear2.setText_size(getResources().getDimensionPixelSize(
				R.dimen.text_size_big_less));
		dtsEndYear2.setCurrentItem(yearToIndex(currentYear));
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only the side whose year or month moved has its day wheel rebuilt. It keeps its current
		// day index, which setupDayWheel wraps if the new month is shorter.
		if (wheel == dtsStartYear || wheel == dtsStartMonth) {
			selectedYear = indexToYear(dtsStartYear.getCurrentItem());
			selectedMonth = dtsStartMonth.getCurrentItem();
			setupDayWheel(dtsStartDay, selectedYear, selectedMonth,
					dtsStartDay.getCurrentItem());
		} else if (wheel == dtsEndYear || wheel == dtsEndMonth) {
			selectedYear = indexToYear(dtsEndYear.getCurrentItem());
			selectedMonth = dtsEndMonth.getCurrentItem();
			setupDayWheel(dtsEndDay, selectedYear, selectedMonth,
					dtsEndDay.getCurrentItem());
		}
	}

	/**
	 * * 功能: 根据年份索引，换算年份 <br>
	 * 
	 * @param currentItem
	 */
	private int indexToYear(int currentItem) {
		// Indices 0 through 534 return 2015 plus the index; any other index falls back to 2015.
		int current = 2015;
		for (int reslut = 0; reslut < 535; reslut++) {
			if (reslut == currentItem) {
				return current + reslut;
			}
		}
		return current;
	}

	/**
	 * * 功能: 根据 year 返回 年份选择的索引<br>
	 * 
	 * @param currentYear
	 */
	private int yearToIndex(int currentYear) {
		// Returns the year minus 2015 for 2015 through 2549. Any other value runs the loop to the
		// end and returns 535.
		int current = 2015;
		int result = 0;
		for (; current < 2550; current++) {
			if (current == currentYear) {
				return result;
			}
			result++;
		}
		return result;
	}
}
