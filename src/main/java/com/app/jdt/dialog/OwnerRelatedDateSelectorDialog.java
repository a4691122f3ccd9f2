/*
 * Lets the user pick a start and an end date on year, month and day wheels, optionally together
 * with a monthly rent typed in a field or a proportion picked on a wheel. On Sure it turns the
 * wheel positions into yyyy-MM-dd strings and passes them with the amount to
 * OnDateSelectorListener, closing only when closeOnSure is set. When a year or month wheel
 * changes, onChanged rebuilds the matching day wheel for that month's length. Wheel index i stands
 * for the year 1900 + i.
 */
package com.app.jdt.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 业主相关的日期选择弹框
 */

public class OwnerRelatedDateSelectorDialog extends BaseDialog implements View.OnClickListener, OnWheelChangedListener {


    @Bind(R.id.dts_txt_close)
    ImageView dtsTxtClose;
    @Bind(R.id.tv_title)
    protected TextView tvTitle;
    @Bind(R.id.view_phone)
    View viewPhone;
    @Bind(R.id.txt_lock_date)
    EditText txtLockDate;
    @Bind(R.id.ll_monthly_rent)
    protected LinearLayout llMonthlyRent;
    @Bind(R.id.v_line)
    protected View vLine;
    @Bind(R.id.dts_proportion)
    WheelView dtsProportion;
    @Bind(R.id.ll_proportion)
    protected LinearLayout llProportion;
    @Bind(R.id.dts_start_year)
    WheelView dtsStartYear;
    @Bind(R.id.dts_start_month)
    WheelView dtsStartMonth;
    @Bind(R.id.dts_start_day)
    WheelView dtsStartDay;
    @Bind(R.id.dts_end_year)
    WheelView dtsEndYear;
    @Bind(R.id.dts_end_month)
    WheelView dtsEndMonth;
    @Bind(R.id.dts_end_day)
    WheelView dtsEndDay;
    @Bind(R.id.btn_sure)
    public Button btnSure;
    @Bind(R.id.tv_start_date_str)
    protected TextView tvStartDateStr;
    @Bind(R.id.tv_end_date_str)
    protected TextView tvEndDateStr;
    /**
     * Scratch values written by onChanged; the month is the zero-based wheel index, not a calendar
     * month.
     */
    private int selectedYear;
    private int selectedMonth;
    public View contentView;
    /**
     * With no listener, Sure does nothing, not even close.
     */
    OnDateSelectorListener listener;
    public boolean closeOnSure;//点击 确定 按钮 是否 关闭 窗口
    /**
     * When false, the amount comes from the proportion wheel instead of the text field.
     */
    boolean inputMode;//是否是 输入月租金模式

    protected OwnerRelatedDateSelectorDialog() {
        super(null, 0);
    }

    @Override
    public void setContentLayout() {
        // Binding against contentView right after inflation makes the fields usable as soon as
        // this returns.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_owner_related_date_selector, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.btn_sure, R.id.dts_txt_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                if (listener == null) return;
                int money = 0;
                // The amount is read only when the rent or the proportion row is showing; with
                // both gone, money stays 0.
                if (llMonthlyRent.getVisibility() != View.GONE || llProportion.getVisibility() != View.GONE) {
                    if (inputMode) {//月租金模式
                        String s = txtLockDate.getText().toString().trim();
                        if (TextUtil.isEmpty(s)) {
                            // Empty input stops here with a toast; the listener is not called and
                            // the dialog stays open.
                            JiudiantongUtil.showShortToast(context, "月租金金额不能为空！");
                            return;
                        }
                        try {
                            // Rounds half up, for example 1234.5 becomes 1235 and 1234.4 becomes
                            // 1234. If parsing fails, a message is shown and the dialog does not proceed.
                            money = (int) (Double.parseDouble(s) + 0.5);
                        } catch (Exception e) {
                            e.printStackTrace();
                            JiudiantongUtil.showShortToast(context, "月租金金额格式不正确！");
                            return;
                        }
                    } else {//按比例
                        // The proportion wheel is zero-based, so index 0 reports 1 and index 9
                        // reports 10.
                        money = dtsProportion.getCurrentItem() + 1;
                    }
                }
                // Month and day wheels are zero-based, hence the +1: year index 120, month index 2
                // and day index 8 give 2020, 3 and 9.
                String start = toYear(dtsStartYear.getCurrentItem()) + "-" + TextUtil.padTwoDigits((dtsStartMonth.getCurrentItem()) + 1) + "-" + TextUtil.padTwoDigits(dtsStartDay.getCurrentItem() + 1);
                String end = toYear(dtsEndYear.getCurrentItem()) + "-" + TextUtil.padTwoDigits((dtsEndMonth.getCurrentItem()) + 1) + "-" + TextUtil.padTwoDigits(dtsEndDay.getCurrentItem() + 1);
                listener.onDateSelected(start, end, money);
                // When closeOnSure is false the dialog stays up after the listener runs, so Sure
                // can fire again.
                if (closeOnSure) {
                    cancel();
                }
                break;
            case R.id.dts_txt_close:
                // Closing does not call the listener.
                cancel();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tvTitle != null)
            tvTitle.requestFocus();
    }


    /**
     * Gives the day wheel one entry per day, from 1 to the month length that DateUtilFormat
     * reports for yearNum and monthNum; monthNum arrives as the month wheel's index.
     */
    private void setupWheel(WheelView wheel, int yearNum, int monthNum, int day) {
        // set day picker content
        int maxDay = DateUtilFormat.maxDayOfMonth(yearNum, monthNum);
        wheel.setAdapter(new NumericWheelAdapter(1, maxDay));
        wheel.setCyclic(true);
        wheel.setVisibleItems(3);

        wheel.setUnit("日", 20);
        wheel.setUnitColor(0xffaaaaaa);
        wheel.setLineColor(0xffaaaaaa);
        wheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big_bigger));

        // The modulo keeps the old index inside the new range: index 30 with maxDay 30 becomes 0,
        // so the 31st turns into the 1st.
        wheel.setCurrentItem(day % maxDay);
    }

    public interface OnDateSelectorListener {
        /**
         * 选择日期
         *
         * @param start      开始日期 yyyy-MM-dd
         * @param end        结束日期 yyyy-MM-dd
         * @param proportion 月租金金额或比例
         */
        void onDateSelected(String start, String end, int proportion);

    }

    @Override
    public void onChanged(WheelView wheel, int oldVal, int newVal) {

        // Each pair rebuilds only its own day wheel, so a start change never touches the end days.
        if (wheel == dtsStartYear || wheel == dtsStartMonth) {
            selectedYear = toYear(dtsStartYear.getCurrentItem());
            selectedMonth = dtsStartMonth.getCurrentItem();

            setupWheel(dtsStartDay, selectedYear, selectedMonth, dtsStartDay.getCurrentItem());
        } else if (wheel == dtsEndYear || wheel == dtsEndMonth) {
            selectedYear = toYear(dtsEndYear.getCurrentItem());
            selectedMonth = dtsEndMonth.getCurrentItem();

            setupWheel(dtsEndDay, selectedYear, selectedMonth, dtsEndDay.getCurrentItem());
        }
    }

    /**
     * Maps 0 to 1900 and 125 to 2025; any index outside 0 to 649, negative included, falls back to
     * 1900.
     */
    private int toYear(int val) {
        for (int i = 0; i < 650; i++) {
            if (i == val) return 1900 + i;
        }
        return 1900;
    }

}
