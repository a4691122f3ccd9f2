/*
 * Lets the user pick a new check-in date for an order and sends it to the server. Three wheels
 * choose the start year, month and day, while three one-value wheels show the end date, which is
 * the start plus the stay length passed in the intent. The intent supplies the current check-in
 * date, the stay length and the order ID. Changing any start wheel rebuilds the day wheel if
 * needed and recomputes the end date. Pressing confirm checks the date and ID, then reports
 * success to the caller and closes.
 */
package com.app.jdt.activity.todayorder;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeCheckinDateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;

/**
 * Description: 修改入住日期
 */
public class RuzhuTimeUpdateActivity extends BaseActivity {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_person)
    ImageView imgPerson;
    @Bind(R.id.layout_topTitle)
    RelativeLayout layoutTopTitle;
    @Bind(R.id.start_dts_year) WheelView startDtsYear;
    @Bind(R.id.start_dts_month) WheelView startDtsMonth;
    @Bind(R.id.start_dts_day) WheelView startDtsDay;
    @Bind(R.id.end_dts_year) WheelView endDtsYear;
    @Bind(R.id.end_dts_month) WheelView endDtsMonth;
    @Bind(R.id.end_dts_day) WheelView endDtsDay;
    @Bind(R.id.btn_sure_button) Button btnSureButton;
    /**
     * These starting values are replaced in initView before any wheel is built; yearToIndex and
     * indexToYear both read these fields, so they must be set first.
     */
    private int minYear = 2020;
    private int maxYear = 2020 + 60 + 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定layou
        setContentView(R.layout.activity_ruzhutime_update);
        // Runs after setContentView because the binder looks its views up in the content that was
        // just set.
        ButterKnife.bind(this);
        // Any exception from setup is printed and not rethrown, so the screen still opens even if,
        // for example, the intent's date could not be read.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        imgPerson.setVisibility(View.GONE);
        titleTvTitle.setText(getString(R.string.date));
        //年份范围：入住年份前一年到后五十年
        Calendar startent = DateUtilFormat.parseCalendar(getIntent().getStringExtra("rzrq"), "yyyy-MM-dd");
        int mYears = startent.get(Calendar.YEAR);
        minYear = mYears - 1;
        maxYear = mYears + 5 * 10;
        // Calendar.MONTH counts from zero, so May is 4; the month wheel shows 1 to 12, so index 4
        // displays 5.
        int mMonthDay = startent.get(Calendar.MONTH);
        int mDat = startent.get(Calendar.DATE);
        setupYearWheel(startDtsYear, mYears);
        setupMonthWheel(startDtsMonth, mMonthDay);
        // The day wheel takes a zero-based index, hence mDat - 1: the 10th is index 9.
        setupDayWheel(startDtsDay, mYears, mMonthDay, mDat - 1);
        updateEndDates(startent);
        // One listener instance serves all three start wheels; it tells them apart by comparing
        // the wheel it receives.
        final WheelChangListener wheelChangListener = new WheelChangListener();
        startDtsYear.addChangingListener(wheelChangListener);
        startDtsMonth.addChangingListener(wheelChangListener);
        startDtsDay.addChangingListener(wheelChangListener);
        final ButtOnclick buttonOnClick = new ButtOnclick();
        titleBtnLeft.setOnClickListener(buttonOnClick);
        btnSureButton.setOnClickListener(buttonOnClick);
    }

    /**
     * The end date is never chosen by the user: each end wheel gets an adapter holding a single
     * value. Example: start 2023-05-10 with rzts 3 gives 2023-05-13. A missing rzts defaults to 0,
     * so the end equals the start.
     */
    public void updateEndDates(Calendar startent) {
        Calendar endCalendar = DateUtilFormat.currentCalendarSync();
        // Copies the start's time so that adding days does not change the caller's Calendar.
        endCalendar.setTimeInMillis(startent.getTimeInMillis());
        int days = getIntent().getIntExtra("rzts", 0);
        endCalendar.add(
                startent.DATE,
                days);
        int years = endCalendar.get(Calendar.YEAR);
        int monthDays = endCalendar.get(Calendar.MONTH);
        int dats = endCalendar.get(Calendar.DATE);
        endDtsYear.setAdapter(new NumericWheelAdapter(years, years));
        endDtsYear.setVisibleItems(3);
        endDtsYear.setCurrentItem(0);
        Resources resources = getResources();
        int textSize = resources.getDimensionPixelSize(R.dimen.text_size_medium);
        endDtsYear.setText_size(textSize);//字体大小
        // Calendar.MONTH is zero-based while the wheel shows a 1-based month, hence the + 1.
        endDtsMonth.setAdapter(new NumericWheelAdapter(monthDays + 1, monthDays + 1));
        endDtsMonth.setVisibleItems(3);
        endDtsMonth.setCurrentItem(0);
        int textSizeMonth = resources.getDimensionPixelSize(R.dimen.text_size_medium);
        endDtsMonth.setText_size(textSizeMonth);//字体大小

        endDtsDay.setAdapter(new NumericWheelAdapter(dats, dats));
        endDtsDay.setVisibleItems(3);
        endDtsDay.setCurrentItem(0);
        int textSizeDay = resources.getDimensionPixelSize(R.dimen.text_size_medium);
        endDtsDay.setText_size(textSizeDay);//字体大小
    }

    private void setupYearWheel(WheelView startDtsYear, int mYears) {
        // Wheel indices run from 0, with index 0 as minYear, so positions must go through
        // yearToIndex and indexToYear.
        startDtsYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        startDtsYear.setCyclic(true);
        startDtsYear.setVisibleItems(3);
        Resources resources = getResources();
        int textSize = resources.getDimensionPixelSize(R.dimen.text_size_medium);
        startDtsYear.setText_size(textSize);//字体大小
        int index2 = yearToIndex(mYears);
        startDtsYear.setCurrentItem(index2);
    }

    /**
     * Counts from minYear up to the target year. If the year is not found below maxYear, the loop
     * runs out and returns maxYear - minYear.
     */
    private int yearToIndex(int years) {
        int result = 0;
        for (int pos = minYear; pos < maxYear; pos++) {
            if (pos == years) {
                return result;
            }
            result++;
        }
        return result;
    }

    /**
     * Maps a wheel position back to a year: 0 gives minYear. An index at or beyond maxYear -
     * minYear falls back to minYear.
     */
    private int indexToYear(int index) {
        int start = minYear;
        for (int i = 0; i < maxYear - minYear; i++) {
            if (i == index) {
                return start + i;
            }
        }
        return start;
    }

    private void setupMonthWheel(WheelView startDtsMonth, int mMonths) {
        startDtsMonth.setAdapter(new NumericWheelAdapter(1, 12));
        startDtsMonth.setCyclic(true);
        startDtsMonth.setVisibleItems(3);
        Resources resources = getResources();
        startDtsMonth.setText_size(resources.getDimensionPixelSize(R.dimen.text_size_medium));//字体大小
        // The modulo keeps the index within the 12 entries, 0 to 11.
        startDtsMonth.setCurrentItem(mMonths % 12);
    }

    private void setupDayWheel(WheelView startDtsDay, int mYears, int mMonthDay, int mDats) {
        int days = DateUtilFormat.maxDayOfMonth(mYears, mMonthDay);
        startDtsDay.setAdapter(new NumericWheelAdapter(1, days));
        startDtsDay.setCyclic(true);
        startDtsDay.setVisibleItems(3);
        Resources resources = getResources();
        startDtsDay.setText_size(resources.getDimensionPixelSize(R.dimen.text_size_medium));//字体大小
        // The modulo clamps a day index past the new month's length. Example: index 30 (the 31st)
        // in a 30-day month wraps to 0, the 1st.
        startDtsDay.setCurrentItem(mDats % days);
    }

    public void submitCheckinDate() {
        int years = indexToYear(startDtsYear.getCurrentItem());
        // Wheel indices are zero-based, so + 1 turns them into the calendar month and day used in
        // the text date.
        int monthDays = startDtsMonth.getCurrentItem() + 1;
        int dats = startDtsDay.getCurrentItem() + 1;
        String selecttimes = years + "-" + TextUtil.padTwoDigits(monthDays) + "-" + TextUtil.padTwoDigits(dats);
        Calendar mMinCalendar = DateUtilFormat.currentCalendarSync();
        mMinCalendar.setTimeInMillis(
                DateUtilFormat.parseMillis(selecttimes, "yyyy-MM-dd")
        );
        // Yesterday is formatted and parsed back as a day, dropping the time of day. The check
        // therefore allows any selection from yesterday's midnight onward.
        Calendar yesterdayCalendar = DateUtilFormat.currentCalendarSync();
        yesterdayCalendar.add(Calendar.DATE, -1);
        long yesterdayTime = DateUtilFormat.parseMillis(DateUtilFormat.formatDay(yesterdayCalendar), "yyyy-MM-dd");
        if (mMinCalendar.getTimeInMillis() < yesterdayTime) {
            //入住时间不得早于
            JiudiantongUtil.showShortToast(RuzhuTimeUpdateActivity.this, "\u5165\u4f4f\u65f6\u95f4\u4e0d\u5f97\u65e9\u4e8e" + DateUtilFormat.formatMillis(yesterdayTime, "yyyy-MM-dd"));
            return;
        }
        // The order ID is checked only after the date, so a date that is too early is reported
        // first.
        String orderGuid = getIntent().getStringExtra("guid");
        if (TextUtil.isEmpty(orderGuid)) {
            //传入guid为空！
            JiudiantongUtil.showShortToast(RuzhuTimeUpdateActivity.this, "\u4f20\u5165guid\u4e3a\u7a7a\uff01");
            return;
        }
        // Every exit below runs cancelLoading, on success and on error alike.
        showLoading();
        final ChangeCheckinDateModel model = new ChangeCheckinDateModel();
        model.setGuid(orderGuid);
        model.setBegindates(selecttimes);
        StringBuffer stringBuffer = new StringBuffer();
        // The log remark reads as a prefix, then the original rzrq, then "-->", then the new date,
        // recording the change from old to new.
        stringBuffer.append("\u5165\u4f4f\u65e5\u671f")
                .append(getIntent().getStringExtra("rzrq"))
                .append("-->")
                .append(selecttimes)
        ;
        model.setLogRemark(stringBuffer.toString());
        CommonRequest.forActivity(RuzhuTimeUpdateActivity.this)
                .sendChangeCheckinDate(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel baseModel, BaseModel data) {
                        cancelLoading();
                        // RESULT_OK tells the caller to refresh; on error the screen stays open so
                        // the user can try again.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseModel baseModel, JdtException errorMsg) {
                        cancelLoading();
                    }
                });
    }

    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the back button and the confirm button are registered with this listener, so
            // other IDs are ignored.
            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.btn_sure_button://提交，返回结果
                    submitCheckinDate();
                    break;
            }
        }

    }

    class WheelChangListener implements OnWheelChangedListener {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // These are zero-based indices, captured before the day wheel is rebuilt so the
            // current day can be kept or clamped.
            int years = indexToYear(startDtsYear.getCurrentItem());
            int monthDays = startDtsMonth.getCurrentItem();
            int dats = startDtsDay.getCurrentItem();
            // Only a year or month change can alter the number of days in the month, so a day
            // change skips the rebuild.
            if (wheel == startDtsYear
                    || wheel == startDtsMonth) {
                //滚动的是年或者月，更新一下每月的天数
                setupDayWheel(startDtsDay, years, monthDays, dats);
            }
            //更新数字
            int yearsTemp = indexToYear(startDtsYear.getCurrentItem());
            // Reads the wheels again after the possible rebuild, so the end date uses the clamped
            // day.
            int monthDaysTemp = startDtsMonth.getCurrentItem() + 1;
            int datsTemp = startDtsDay.getCurrentItem() + 1;
            String selecttimes = yearsTemp + "-" + TextUtil.padTwoDigits(monthDaysTemp) + "-" + TextUtil.padTwoDigits(datsTemp);
            Calendar mMinCalendar = DateUtilFormat.currentCalendarSync();
            mMinCalendar.setTimeInMillis(
                    DateUtilFormat.parseMillis(selecttimes, "yyyy-MM-dd")
            );
            updateEndDates(mMinCalendar);
        }
    }
}
