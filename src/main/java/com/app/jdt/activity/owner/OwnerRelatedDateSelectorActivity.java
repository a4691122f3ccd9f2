/*
 * Lets the user pick a start date, an end date and either a monthly rent amount or a percentage,
 * then returns them to the calling activity. initView reads the start values from the launching
 * intent, shows either the rent input or the percent wheel, and fills three wheels for each date.
 * onChanged rebuilds a day wheel whenever its year or month wheel moves, so the day range follows
 * the month. The right title button turns the wheel positions back into year-month-day strings and
 * a whole number and sends them with RESULT_OK. The left button closes without setting a result.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 业主 关联业主
 */

public class OwnerRelatedDateSelectorActivity extends BaseActivity implements OnWheelChangedListener{


    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;

    @Bind(R.id.txt_lock_date)
    EditText txtLockDate;
    @Bind(R.id.ll_monthly_rent)
    LinearLayout llMonthlyRent;
    @Bind(R.id.dts_proportion)
    WheelView dtsProportion;
    @Bind(R.id.ll_proportion)
    LinearLayout llProportion;
    @Bind(R.id.tv_start_date_str)
    TextView tvStartDateStr;
    //起始时间
    @Bind(R.id.dts_start_year)
    WheelView dtsStartYear;
    @Bind(R.id.dts_start_month)
    WheelView dtsStartMonth;
    @Bind(R.id.dts_start_day)
    WheelView dtsStartDay;
    @Bind(R.id.tv_end_date_str)
    TextView tvEndDateStr;
    //结束时间
    @Bind(R.id.dts_end_year)
    WheelView dtsEndYear;
    @Bind(R.id.dts_end_month)
    WheelView dtsEndMonth;
    @Bind(R.id.dts_end_day)
    WheelView dtsEndDay;

    /**
     * Defaults to monthly rent; the extra read in initView overwrites it, and it also
     * defaults to true when the extra is absent.
     */
    boolean isMonthlyRent=true;
    /**
     * Read from the "gains" extra, and 0 when the extra is absent. It becomes either the starting
     * text of the rent input or the starting position of the percent wheel.
     */
    private int gains;
    /**
     * selectedYear and selectedMonth are written and read only inside onChanged, so they carry
     * nothing from one call to the next.
     */
    private int selectedYear;
    private int selectedMonth;


    /**
     * Binding must come before initView, which reads the bound views; otherwise every field would
     * still be null there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_owner_related_date_selector);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Handles both title buttons. Both bindings route here, and the view id decides which action
     * runs.
     */
    @OnClick({R.id.title_tv_left, R.id.title_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left://左上角 返回键
                finish();
                break;
            case R.id.title_tv_right://右上角 确定键
                // num keeps 0 unless one of the branches below assigns it, and it is sent as
                // "number" in either case.
                int num=0;
                //月租或分成比例任一可见时，取用户输入的数值
                if(!(llMonthlyRent.getVisibility() == View.GONE)||!(llProportion.getVisibility() == View.GONE)) {
                    // isMonthlyRent, not visibility, chooses the source of the value. Once
                    // initView has set the visibilities, one layout is VISIBLE, so the outer check
                    // passes in both modes. In percent mode the value is the wheel index plus one,
                    // because index 0 shows 1.
                    if(isMonthlyRent){
                        String strMonthlyRent=txtLockDate.getText().toString().trim();
                        // Empty input stops here with a toast; the activity stays open and no
                        // result is set.
                        if(TextUtil.isEmpty(strMonthlyRent)){
                            JiudiantongUtil.showShortToast(OwnerRelatedDateSelectorActivity.this, "月租金金额不能为空！");
                            return;
                        }
                        double dMonthlyRent=0;
                        // If Double.parseDouble rejects the text, the exception is only printed
                        // and num stays 0, yet the result is still returned.
                        try {
                            //用户输入的月租
                            dMonthlyRent= Double.parseDouble(strMonthlyRent);
                            // Adding 0.5 before the int cast rounds halves upward for positive
                            // input: 1499.5 gives 1500, and 1499.4 gives 1499.
                            num=(int) (dMonthlyRent+0.5);
                        }catch (Exception e){
                           e.printStackTrace();
                        }
                    }else {
                        //用户输入的分成比例
                        num=dtsProportion.getCurrentItem()+1;
                    }

                }

                // Index to value: the year comes from getYear, and month and day are index plus
                // one. For example, indices 124, 2 and 8 give year 2024, month 3 and day 9, which
                // are then joined with dashes.
                String startDate = ""+getYear(dtsStartYear.getCurrentItem()) + "-"+TextUtil.padTwoDigits(dtsStartMonth.getCurrentItem() + 1) + "-" + TextUtil.padTwoDigits(dtsStartDay.getCurrentItem() + 1);
                String endDate = ""+getYear(dtsEndYear.getCurrentItem()) + "-"+TextUtil.padTwoDigits(dtsEndMonth.getCurrentItem() + 1) + "-" + TextUtil.padTwoDigits(dtsEndDay.getCurrentItem() + 1);
                Intent i = new Intent();
                i.putExtra("startDate", startDate);
                i.putExtra("endDate", endDate);
                i.putExtra("number",num);

                // The caller receives startDate, endDate and number only through this RESULT_OK
                // intent; the cancel path sets nothing.
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }

    /**
     * Fills the screen from the launching intent. startDate and endDate must both parse as
     * yyyy-MM-dd for any of the setup below to run.
     */
    public void initView() {

        gains = getIntent().getIntExtra("gains", 0);
        isMonthlyRent = getIntent().getBooleanExtra("isMonthlyRent", true);
        String startDate = getIntent().getStringExtra("startDate");
        String endDate = getIntent().getStringExtra("endDate");

        titleTvLeft.setText("取消");
        titleTvRight.setText("确定");

        try {
            // A ParseException from either date jumps straight to the catch block. That skips the
            // title, the visibilities, every wheel and the listener registration.
            Date date = DateUtilFormat.parseDate("yyyy-MM-dd", startDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, which matches the month wheel, where index 0 shows 1.
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            date = DateUtilFormat.parseDate("yyyy-MM-dd", endDate);
            cal.setTime(date);
            int yearend = cal.get(Calendar.YEAR);
            int monthend = cal.get(Calendar.MONTH);
            int dayend = cal.get(Calendar.DAY_OF_MONTH);
            int mGains=gains;
            // The mode picks the title, shows its own input, and hides the other one: as INVISIBLE
            // in rent mode, or GONE in percent mode.
            if (isMonthlyRent){//月租
                titleTvTitle.setText("月租金");
                llMonthlyRent.setVisibility(View.VISIBLE);
                llProportion.setVisibility(View.INVISIBLE);
                //设置输入框的值
                txtLockDate.setText(""+mGains);
            }else{//分成比例
                titleTvTitle.setText("分成比例");
                llMonthlyRent.setVisibility(View.GONE);
                llProportion.setVisibility(View.VISIBLE);
                setupPercentWheel(dtsProportion,mGains);
            }
            setupYearWheel(dtsStartYear, year);
            setupMonthWheel(dtsStartMonth, month);
            // day - 1 turns the day of the month into a wheel index; for example, the 15th becomes
            // index 14.
            setupDayWheel(dtsStartDay, year, month, day - 1);

            setupYearWheel(dtsEndYear, yearend);
            setupMonthWheel(dtsEndMonth, monthend);
            setupDayWheel(dtsEndDay, yearend, monthend, dayend -1);



            // Listeners are added only after all six wheels have adapters, so onChanged always
            // reads wheels that are already set up. The day wheels get no listener, because moving
            // them changes no range.
            dtsStartYear.addChangingListener(this);
            dtsStartMonth.addChangingListener(this);
            dtsEndYear.addChangingListener(this);
            dtsEndMonth.addChangingListener(this);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * A change on a year or month wheel rebuilds only the day wheel of the same date, using that
     * date's currently selected year and month.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == dtsStartYear || wheel == dtsStartMonth) {
            selectedYear = getYear(dtsStartYear.getCurrentItem());
            selectedMonth = dtsStartMonth.getCurrentItem();
            // The current day index is passed on, and setupDayWheel wraps it into the new month's
            // range.
            setupDayWheel(dtsStartDay, selectedYear, selectedMonth, dtsStartDay.getCurrentItem());
        } else if (wheel == dtsEndYear || wheel == dtsEndMonth) {
            selectedYear = getYear(dtsEndYear.getCurrentItem());
            selectedMonth = dtsEndMonth.getCurrentItem();
            setupDayWheel(dtsEndDay, selectedYear, selectedMonth, dtsEndDay.getCurrentItem());
        }
    }

    /**
     * The wheel lists 1 to 100. The starting index is percent % 100, so both 0 and 100 give index
     * 0.
     */
    private void setupPercentWheel(WheelView wheel, int percent) {

        wheel.setAdapter(new NumericWheelAdapter(1, 100));
        wheel.setCyclic(true);
        wheel.setVisibleItems(3);
        wheel.setUnit("%", 20);
        wheel.setUnitColor(0xffaaaaaa);
        wheel.setLineColor(0xffaaaaaa);
        wheel.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));

        wheel.setCurrentItem(percent % 100);
    }

    /**
     * month is a 0-based index; % 12 keeps it within the 12 entries.
     */
    private void setupMonthWheel(WheelView wheel, int month) {
        wheel.setAdapter(new NumericWheelAdapter(1, 12));
        wheel.setCyclic(true);
        wheel.setVisibleItems(3);
        wheel.setUnit("月", 20);
        wheel.setUnitColor(0xffaaaaaa);
        wheel.setLineColor(0xffaaaaaa);
        wheel.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));

        wheel.setCurrentItem(month % 12);
    }

    /**
     * The adapter spans 1900 to 2550, which is 651 entries. getYearIndex converts the calendar
     * year into a position on it.
     */
    private void setupYearWheel(WheelView wheel, int year) {
        wheel.setAdapter(new NumericWheelAdapter(1900, 2550));
        wheel.setCyclic(true);
        wheel.setVisibleItems(3);
        wheel.setUnit("年", 20);
        wheel.setUnitColor(0xffaaaaaa);
        wheel.setLineColor(0xffaaaaaa);
        wheel.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        int y = getYearIndex(year);
        wheel.setCurrentItem(y);
    }


    /**
     * Rebuilds the adapter with the month's length, taken from DateUtilFormat.maxDayOfMonth for
     * the given year and 0-based month.
     */
    private void setupDayWheel(WheelView wheel, int year, int month, int day) {
        int daycount = DateUtilFormat.maxDayOfMonth(year, month);

        wheel.setAdapter(new NumericWheelAdapter(1, daycount));
        wheel.setCyclic(true);
        wheel.setVisibleItems(3);
        wheel.setUnit("日", 20);
        wheel.setUnitColor(0xffaaaaaa);
        wheel.setLineColor(0xffaaaaaa);
        wheel.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));

        // day % daycount wraps an index beyond the month's end. For example, index 30 (day 31) in
        // a 28-day month becomes 30 % 28 = 2, which shows day 3.
        wheel.setCurrentItem(day % daycount);
    }

    /**
     * Counts upward from 1900, so 2024 gives 124. Any year outside 1900 to 2549 runs the loop to
     * its end and gives 650.
     */
    private int getYearIndex(int year) {
        int y = 1900;
        int i = 0;
        while (y < 2550) {
            if (y == year) {

                return i;
            }
            i++;
            y++;
        }
        return i;
    }

    /**
     * 获取年
     */
    private int getYear(int index) {
        // Any index from 0 to 649 returns 1900 plus that index; for example, 124 gives 2024. Any
        // other index, including 650, returns 1900.
        for (int i = 0; i < 650; i++) {
            if (i == index) {
                return index + 1900;
            }
        }
        return 1900;
    }

}
