/*
 * Bottom dialog that picks a date with three cyclic wheels: years minYear..maxYear, months 1..12
 * and days 1..N, where N comes from DateUtilFormat.maxDayOfMonth. The constructor sizes the
 * window, binds the views, fills the wheels and then registers this dialog as change listener on
 * all three. selectedYear holds the calendar year, while selectedMonth and selectedDay hold
 * zero-based wheel indexes. onChanged refreshes all three and rebuilds the day wheel. A confirm
 * click hands the values to the OnTimeChange listener with month and day shifted back to 1-based.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.DateUtilFormat;

/**
 * 底部 时间选择dialog
 */
public class BottomDateSelectDialog extends BasePullFromBottonDialog implements OnWheelChangedListener {
	@Bind(R.id.dts_year)
	WheelView dtsYear;
	@Bind(R.id.dts_month)
	WheelView dtsMonth;
	@Bind(R.id.dts_day)
	WheelView dtsDay;
	@Bind(R.id.tv_date)
	public TextView tvDate;
	@Bind(R.id.dts_txt_sure)
	TextView dtsTxtSure;
	@Bind(R.id.dts_txt_cancel)
	TextView dtsTxtCancel;
	@Bind(R.id.ll_time_horizontal_btn)
	LinearLayout llTimeHorizontalBtn;
	@Bind(R.id.ll_time_vertical_btn)
	LinearLayout llTimeVerticalBtn;
	@Bind(R.id.dts_txt_cancel2)
	TextView dtsTxtCancel2;
	@Bind(R.id.dts_txt_sure2)
	TextView dtsTxtSure2;
	/**
	 * yearToIndex and indexToYear read these bounds on every call, so a new range matches the
	 * wheel only after setupYearWheel runs again, as through updateDate. With 1920..2018 the wheel
	 * has 99 entries, indexes 0 to 98.
	 */
	public int minYear = 1920;
	public int maxYear = 2018;
	private int selectedYear;
	private int selectedMonth;
	private int selectedDay;
	private Context context;
	private OnTimeChange timeListener;

	/**
	 * year is a calendar year, and month and day are 1-based; (2000, 2, 29) selects year item 80,
	 * month index 1 and day index 28.
	 */
	public BottomDateSelectDialog(Context context, int year, int month, int day) {
		super(context);
		// context must be assigned before setWindowSize, which casts it to BaseActivity to reach
		// the window manager.
		this.context = context;
		setWindowSize(1.0f, 0.4f);
		// Binding has to come before initWheels, because the wheel fields are null until the
		// ViewBinder fills them.
		ButterKnife.bind(this);
		initWheels(year, month, day);

	}

	private void initWheels(int year, int month, int day) {
		setupYearWheel(dtsYear, year);
		setupMonthWheel(dtsMonth, month - 1);
		// The month is passed as a zero-based index here, as onWheelChanged passes it to
		// maxDayOfMonth.
		setupDayWheel(dtsDay, year, month - 1, day - 1);
		// Listeners are added only after all three wheels are set up, so the setCurrentItem calls
		// made during setup reach no listener.
		dtsYear.addChangingListener(this);
		dtsMonth.addChangingListener(this);
		dtsDay.addChangingListener(this);

	}

	/**
	 *
	 * @param percentW width percent
	 * @param percentH height pencnet
	 */
	public void setWindowSize(float percentW, float percentH) {
		//设置dialog在底部弹出
		getWindow().setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		WindowManager wm = ((BaseActivity) context).getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		// Width and height are fractions of the default display in pixels; on a 1080 by 1920
		// display, the constructor's (1.0f, 0.4f) gives a window 1080 wide and 768 high.
		lp.width = (int) (dm.widthPixels * percentW);
		lp.height = (int) (dm.heightPixels * percentH);
		getWindow().setAttributes(lp);
	}

	@OnClick({ R.id.dts_txt_sure, R.id.dts_txt_cancel, R.id.dts_txt_cancel2, R.id.dts_txt_sure2 })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.dts_txt_cancel:
		case R.id.dts_txt_cancel2:
			dismiss();
			break;
		case R.id.dts_txt_sure:
		case R.id.dts_txt_sure2:
			try {
				// Adds 1 to the stored zero-based indexes, so month index 0 and day index 0 are
				// reported as month 1, day 1.
				if (timeListener != null)
					timeListener.onTimeChanged(selectedYear, selectedMonth + 1, selectedDay + 1);
				// dismiss runs only if the listener returns normally; an exception from
				// onTimeChanged is printed and the dialog stays open.
				dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 设置年的值
	 *
	 * @param yearIndex 年份
	 */
	private void setupYearWheel(WheelView wheel, int yearIndex) {
		// The argument is a calendar year, stored as is; the wheel position comes from
		// yearToIndex, so 2000 selects item 80.
		selectedYear = yearIndex;
		wheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));
		wheel.setCyclic(true);
		wheel.setVisibleItems(3);
		wheel.setUnit("年", 15f);
		wheel.setUnitColor(Color.parseColor("#aaaaaa"));
		wheel.setLineColor(Color.parseColor("#aaaaaa"));
		wheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big));
		wheel.setCurrentItem(yearToIndex(yearIndex));
	}

	/**
	 * 更新日期
	 *
	 * @param month：of
	 *            the year
	 */
	public void updateDate(int year, int month, int day) {
		// Takes a calendar year with a 1-based month and day and rebuilds all three adapters; the
		// listeners added in initWheels stay registered.
		setupYearWheel(dtsYear, year);
		setupMonthWheel(dtsMonth, month - 1);
		setupDayWheel(dtsDay, year, month - 1, day - 1);
	}

	/**
	 * 设置月
	 *
	 * @param monthIndex
	 *            月份的索引，从0开始
	 */
	private void setupMonthWheel(WheelView wheel, int monthIndex) {
		selectedMonth = monthIndex;
		wheel.setAdapter(new NumericWheelAdapter(1, 12));
		wheel.setCyclic(true);
		wheel.setVisibleItems(3);
		wheel.setUnit("月", 15f);
		wheel.setUnitColor(Color.parseColor("#aaaaaa"));
		wheel.setLineColor(Color.parseColor("#aaaaaa"));
		wheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big));
		// An index of 12 or more wraps around the twelve items, so 12 becomes 0.
		wheel.setCurrentItem(monthIndex % 12);
	}

	private int yearToIndex(int year) {
		// Counts up from minYear, and the loop stops before maxYear. maxYear itself and any year
		// outside the range both return the count reached after the loop, 98 with the default
		// bounds.
		int res = 0;
		for (int i = minYear; i < maxYear; i++) {
			if (i == year)
				return res;
			else
				res++;
		}
		return res;
	}

	/**
	 * 设置日的值
	 *
	 * @param yearIndex 年份
	 * @param monthIndex 月份，用于计算该月天数
	 * @param dayIndex 日的索引，从0开始
	 */
	private void setupDayWheel(WheelView wheel, int yearIndex, int monthIndex, int dayIndex) {
		selectedDay = dayIndex;
		// The month arrives as a zero-based index; the result sizes both the adapter and the
		// modulo below.
		int maxday = DateUtilFormat.maxDayOfMonth(yearIndex, monthIndex);
		wheel.setAdapter(new NumericWheelAdapter(1, maxday));
		wheel.setCyclic(true);
		wheel.setVisibleItems(3);
		wheel.setUnit("日", 15f);
		wheel.setUnitColor(Color.parseColor("#aaaaaa"));
		wheel.setLineColor(Color.parseColor("#aaaaaa"));
		wheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big));
		// A day index beyond the month's length wraps: if maxDayOfMonth returns 28, index 30
		// becomes 2, which shows day 3.
		wheel.setCurrentItem(dayIndex % maxday);
	}

	private int indexToYear(int index) {
		int res = minYear;
		// Indexes 0..maxYear-minYear map to minYear..maxYear. For example, index 98 gives 2018.
		for (int i = 0; i <= maxYear - minYear; i++) {
			if (i == index)
				return res + i;
		}
		// An index outside 0..maxYear-minYear falls back to minYear.
		return res;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Every change re-reads all three current items, since moving the year or month wheel can
		// change the day count.
		if (wheel == dtsYear || wheel == dtsMonth || wheel == dtsDay) {
			selectedYear = indexToYear(dtsYear.getCurrentItem());
			selectedMonth = dtsMonth.getCurrentItem();
			selectedDay = dtsDay.getCurrentItem();
			// Rebuilding the day adapter keeps its length in step with the chosen year and month,
			// for example when moving from a 31-day month to a shorter one.
			setupDayWheel(dtsDay, selectedYear, selectedMonth, selectedDay);
		}
	}

	public void setTimeChangeListener(OnTimeChange timeListener) {
		this.timeListener = timeListener;
	}

	public interface OnTimeChange {
		void onTimeChanged(int year, int month, int day);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_bottom_select_date;
	}

}
