/*
 * Lets the user pick a start and an end date on two sets of year, month and day wheels, and
 * returns them to the caller as "yyyy-MM-dd" strings with a date type. Intent extras set the
 * starting dates, which extra row is shown, an optional "not before today" message and whether
 * equal dates are refused. Year and month wheel changes rebuild the matching day wheel so its
 * length fits that month. The confirm click checks the dates, then puts the result on the intent
 * and finishes.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * 通用日期选择的Activity
 * 支持设置开始日期、结束日期，支持收款日期、订单日期、入住日期、退房日期的区分选择
 */
public class CommonDateSelectorActivity extends BaseActivity implements OnWheelChangedListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;
    @Bind(R.id.tv_item_name)
    protected TextView tvItemName;
    @Bind(R.id.tv_item_date)
    protected TextView tvItemDate;
    @Bind(R.id.tv_start_date_str)
    TextView tvStartDateStr;
    @Bind(R.id.dts_start_year)
    WheelView dtsStartYear;
    @Bind(R.id.dts_start_month)
    WheelView dtsStartMonth;
    @Bind(R.id.dts_start_day)
    WheelView dtsStartDay;
    @Bind(R.id.tv_end_date_str)
    TextView tvEndDateStr;
    @Bind(R.id.dts_end_year)
    WheelView dtsEndYear;
    @Bind(R.id.dts_end_month)
    WheelView dtsEndMonth;
    @Bind(R.id.dts_end_day)
    WheelView dtsEndDay;
    @Bind(R.id.btn_sure)
    Button btnSure;

    /**
     * Null unless the caller passes "lessCurrentTimeErrStr"; when set, it turns on the check that
     * the start date is not before today.
     */
    private String lessCurrentTimeErrMsg; // 小于当前时间时的错误提示语

    private int selectedYear;    // 选择的年份
    private int selectedMonth; // 选择的月份
    private int selectedDay;  // 选择的日期

    private String startDate; // 默认开始日期
    private String endDate; //默认结束日期
    /**
     * Key of the chosen date type; the default "0" is the key given to the first entry of the
     * dialog list.
     */
    private String dateType = "0";
    private int showType; // 显示筛选的类型 0：不显示筛选 1：显示类型 2：显示选择
    /**
     * Filled the first time the dialog opens and then reused, so the status flags are reset on
     * every opening.
     */
    private List<Screen> dateTypes = new ArrayList<>();

    // 弹出日期类型选择对话框
    private void showDateTypeDialog() {
        // Guarded so that opening the dialog again does not add the four entries a second time.
        if (dateTypes.isEmpty()) {
            dateTypes.add(new Screen("收款日期", null, 0, "0"));
            dateTypes.add(new Screen("订单日期", null, 0, "1"));
            dateTypes.add(new Screen("入住日期", null, 0, "2"));
            dateTypes.add(new Screen("退房日期", null, 0, "3"));
        }
        // Exactly the entry whose key equals dateType is marked with status 1, so the dialog shows
        // the current choice as selected.
        for (Screen screen : dateTypes) {
            if (TextUtil.contentEquals(dateType, screen.srcKey)) {
                screen.status = 1;
            } else {
                screen.status = 0;
            }
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, dateTypes, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // The chosen key and label are kept on the activity; returnResult later reads
                // dateType and, for show type 2, the label text.
                dateType = screen.srcKey;
                tvItemName.setText(screen.name);
            }
        });
        dialog.show();
    }



    /**
     * 年份从2015年开始，到2550年结束
     *
     * @param wheelView 设置哪个wheelView
     */
    private void initYearWheel(WheelView wheelView, int currentYear) {
        // The wheel index is the offset from 2015, so yearToIndex and indexToYear must use the
        // same start year as this adapter.
        wheelView.setAdapter(new NumericWheelAdapter(2015, 2550));// 设置"年"的显示数据
        wheelView.setCyclic(true);// 是否可循环滑动
        wheelView.setVisibleItems(3);
        wheelView.setUnit("年", 20);
        wheelView.setUnitColor(0xFFAAAAAA);
        wheelView.setLineColor(0xFFAAAAAA);
        //字体大小
        wheelView.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        wheelView.setCurrentItem(yearToIndex(currentYear));//初始化时显示的数据
    }

    /**
     * Maps a wheel index back to a year, e.g. index 5 gives 2020; any index outside 0 to 534 falls
     * through and gives 2015.
     */
    private int indexToYear(int index) {
        int year = 2015;
        for (int i = 0; i < 535; i++) {
            if (i == index) {
                year = 2015 + i;
                break;
            }
        }
        return year;

    }

    /**
     * Counts years from 2015 up to 2549, e.g. 2020 gives index 5; a year outside that range ends
     * the loop and returns 535.
     */
    private int yearToIndex(int year) {
        int index = 0;
        for (int y = 2015; y < 2550; y++) {
            if (y == year) {
                return index;
            }
            index++;
        }
        return index;
    }

    protected void returnResult(String startDateStr, String endDateStr) {
        Intent intent = new Intent();
        intent.putExtra("startDate", startDateStr);
        intent.putExtra("endDate", endDateStr);
        // Show type 1 always reports type "4" whatever dateType holds; the other show types report
        // the key chosen in the dialog, or "0" if none was chosen.
        intent.putExtra("dateType", showType == 1 ? "4" : dateType);
        intent.putExtra("dateTypeName",
                (showType == 2 ? tvItemName : tvItemDate).getText().toString());
        setResult(RESULT_OK, intent);
        this.finish();
    }

    public void initWheelsWithDates(String startDate, String endDate) {
        try {
            // Both strings must be "yyyy-MM-dd"; a parse failure goes to the catch below, which
            // only prints it, so the wheels are not set up by this call.
            Date startD = DateUtilFormat.parseDate("yyyy-MM-dd", startDate);
            // One Calendar is reused for both dates; each set of values is read before setTime
            // replaces it.
            Calendar beginCalendar = DateUtilFormat.currentCalendarSync();
            beginCalendar.setTime(startD);

            int startYear = beginCalendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, which is also the month wheel index, so it is passed
            // on without change.
            int startMonth = beginCalendar.get(Calendar.MONTH);
            int startDay = beginCalendar.get(Calendar.DATE);

            Date endD = DateUtilFormat.parseDate("yyyy-MM-dd", endDate);
            beginCalendar.setTime(endD);
            int endYear = beginCalendar.get(Calendar.YEAR);
            int endMonth = beginCalendar.get(Calendar.MONTH);
            int endDay = beginCalendar.get(Calendar.DATE);

            initYearWheel(dtsStartYear, startYear);
            initMonthWheel(dtsStartMonth, startMonth);
            // The day is passed minus one because the day wheel index 0 shows day 1.
            initDayWheel(dtsStartDay, startYear, startMonth, startDay - 1);
            initYearWheel(dtsEndYear, endYear);
            initMonthWheel(dtsEndMonth, endMonth);
            initDayWheel(dtsEndDay, endYear, endMonth, endDay - 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.title_btn_left, R.id.tv_item_name, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_sure: {
                // Builds the date from wheel indexes, e.g. year index 5, month index 2 and day
                // index 8 give "2020-03-09" once month and day go through TextUtil.padTwoDigits.
                String startDateStr = (indexToYear(dtsStartYear.getCurrentItem())) +
                        "-" + TextUtil.padTwoDigits(dtsStartMonth.getCurrentItem() + 1 ) +
                        "-" + TextUtil.padTwoDigits(dtsStartDay.getCurrentItem() + 1 );

                String endDateStr = (indexToYear(dtsEndYear.getCurrentItem())) +
                        "-" + TextUtil.padTwoDigits(dtsEndMonth.getCurrentItem() + 1 ) +
                        "-" + TextUtil.padTwoDigits(dtsEndDay.getCurrentItem() + 1 );

                // The checks below compare strings, which matches date order only while each
                // string is a four digit year and two digit month and day.
                if (!TextUtils.isEmpty(lessCurrentTimeErrMsg)) {
                    String source = DateUtilFormat.formatNowWith(new SimpleDateFormat("yyyy-MM-dd"));
                    if (startDateStr.compareTo(source) < 0) {
                        JiudiantongUtil.showShortToast(this, lessCurrentTimeErrMsg);
                        return;
                    }
                }

                // When the caller sets "isNoEque", a range of one single day is refused.
                boolean isNoEque = getIntent().getBooleanExtra("isNoEque", false);
                if (isNoEque) {
                    if (startDateStr.compareTo(endDateStr) == 0) {
                        JiudiantongUtil.showShortToast(this, "结束日期不能等于开始日期！");
                        return;
                    }
                }

                if (startDateStr.compareTo(endDateStr) > 0) {
                    JiudiantongUtil.showShortToast(this, "结束日期不能小于开始日期！");
                    return;
                }

                returnResult(startDateStr, endDateStr);
            }
            break;
            case R.id.tv_item_name:
                showDateTypeDialog();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_date_selector);
        // Binding must come before initDateWheels, which uses the bound wheels and text views.
        ButterKnife.bind(this);
        initDateWheels();
    }

    protected void initDateWheels() {
        // 设置的默认的日期
        showType = getIntent().getIntExtra("isShowType", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        lessCurrentTimeErrMsg = getIntent().getStringExtra("lessCurrentTimeErrStr");
        switch (showType) {
            case 0: {
                tvItemName.setVisibility(View.GONE);
                tvItemDate.setVisibility(View.INVISIBLE);
            }
            break;
            case 1: {
                tvItemName.setVisibility(View.GONE);
                tvItemDate.setVisibility(View.VISIBLE);
            }
            break;
            case 2:
                tvItemName.setVisibility(View.VISIBLE);
                tvItemDate.setVisibility(View.GONE);
                break;
        }
        titleTvTitle.setText("日期");
        // If either default date is missing, both sets of wheels start on today's date and the
        // given date, if any, is ignored.
        if (TextUtil.isEmpty(startDate) || TextUtil.isEmpty(endDate)) {
            Calendar c = DateUtilFormat.currentCalendarSync();
            selectedYear = c.get(Calendar.YEAR);
            selectedMonth = c.get(Calendar.MONTH);
            selectedDay = c.get(Calendar.DATE);

            initYearWheel(dtsStartYear, selectedYear);
            initMonthWheel(dtsStartMonth, selectedMonth);
            initDayWheel(dtsStartDay, selectedYear, selectedMonth, selectedDay - 1);
            initYearWheel(dtsEndYear, selectedYear);
            initMonthWheel(dtsEndMonth, selectedMonth);
            initDayWheel(dtsEndDay, selectedYear, selectedMonth, selectedDay - 1);

        } else {
            initWheelsWithDates(startDate, endDate);
        }
        // Only year and month wheels are watched, since only they change how many days the day
        // wheel must hold.
        dtsStartYear.addChangingListener(this);
        dtsStartMonth.addChangingListener(this);
        dtsEndYear.addChangingListener(this);
        dtsEndMonth.addChangingListener(this);
    }


    /**
     * 初始化月份的显示，从1月开始到12月结束
     *
     * @param wheelView 设置的月份wheelView
     */
    private void initMonthWheel(WheelView wheelView, int currentMonth) {
        wheelView.setAdapter(new NumericWheelAdapter(1, 12));// 设置"月"的显示数据
        wheelView.setCyclic(true);
        wheelView.setVisibleItems(3);
        wheelView.setUnit("月", 20);
        //字体颜色
        wheelView.setUnitColor(0xFFAAAAAA);
        wheelView.setLineColor(0xFFAAAAAA);
        //字体大小
        wheelView.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        // The index is the 0-based month, so the modulo keeps any value from 0 to 11 unchanged.
        wheelView.setCurrentItem(currentMonth % 12);// 初始化时显示的数据
    }

    private void initDayWheel(WheelView wheelView, int theYear, int theMonth, int theDay) {
        // theMonth is the 0-based wheel index as passed by every caller here.
        int maxDayInAMonth = DateUtilFormat.maxDayOfMonth(theYear, theMonth);
        wheelView.setAdapter(new NumericWheelAdapter(1, maxDayInAMonth));
        wheelView.setCyclic(true);
        wheelView.setVisibleItems(3);
        wheelView.setUnit("日", 20);
        //字体颜色
        wheelView.setUnitColor(0xFFAAAAAA);
        wheelView.setLineColor(0xFFAAAAAA);
        //字体大小
        wheelView.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        // Keeps the day index inside the new month, e.g. index 30 (day 31) moved to a 28-day
        // February gives 30 % 28 = 2, so the wheel shows day 3.
        wheelView.setCurrentItem(theDay % maxDayInAMonth);
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Start and end changes both write the shared selectedYear and selectedMonth, so those
        // fields hold whichever side moved last.
        if (wheel == dtsStartYear || wheel == dtsStartMonth) {
            selectedYear = indexToYear(dtsStartYear.getCurrentItem());
            selectedMonth = dtsStartMonth.getCurrentItem();
            // The current day index is carried over, so the chosen day stays the same unless the
            // new month is shorter than that day.
            initDayWheel(dtsStartDay, selectedYear, selectedMonth, dtsStartDay.getCurrentItem());
        } else if (wheel == dtsEndYear || wheel == dtsEndMonth) {
            selectedYear = indexToYear(dtsEndYear.getCurrentItem());
            selectedMonth = dtsEndMonth.getCurrentItem();
            initDayWheel(dtsEndDay, selectedYear, selectedMonth, dtsEndDay.getCurrentItem());
        }
    }
}
