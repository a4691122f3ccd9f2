/*
 * Lets the user pick a start day and an end day on a CalendarView and returns them to the caller.
 * onCreate inflates the layout, runs the prepareViews hook, binds views and reads the isPressed
 * extra. initViews then picks the two labels from the dateDoubleType extra and pushes them, with
 * the past-day flag, into static CalendarView fields shared by every calendar. Each selection
 * change reaches onDateSelected through DateChangeOnclick, which refreshes both labels. Once both
 * ends are set, it returns the two Calendars and the day count as RESULT_OK and finishes.
 */
package com.app.jdt.activity.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.util.DateUtilFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器
 */

public class CommonCalendarActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    protected Button titleBtnLeft;

    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;
    @Bind(R.id.calender_view)
    protected CalendarView calenderView;
    @Bind(R.id.txt_ruzhu_calendar)
    protected TextView txtRuzhuCalendar;
    @Bind(R.id.txt_lidian_calendar)
    protected TextView txtLidianCalendar;
    @Bind(R.id.layout_txt)
    protected LinearLayout layoutTxt;

    /**
     * These start empty, so the labels first read, for example, "入住：" with nothing after the
     * colon.
     */
    protected String checkInDate = "";
    protected String checkOutDate = "";
    protected String checkInLabel;//入住  开始
    protected String checkOutLabel;//离店   结束

    /**
     * Any value other than 0 or 1 matches neither case in initViews and leaves both labels null.
     */
    protected int dateType;//日期选择的type 0:入住离店 1:开始结束
    protected Calendar startCalendar;//入住
    protected Calendar endCalendar;//离店

    /**
     * Copied into CalendarView.disablePast in initViews, so readIntentExtras must run before
     * initViews.
     */
    private boolean isPressed = false;


    /**
     * Runs after binding and before initViews; subclasses can override it to read further extras.
     */
    protected void readIntentExtras() {

        isPressed = getIntent().getBooleanExtra("isPressed", false);
    }

    public void initViews() {
        //初始化Title
        titleTvTitle.setText("日期");
        dateType = getIntent().getIntExtra("dateDoubleType", 0);
        switch (dateType) {
            case 0:
                checkInLabel = "入住";
                checkOutLabel = "离店";
                break;
            case 1:
                checkInLabel = "开始";
                checkOutLabel = "结束";
                break;
        }

        Calendar today = DateUtilFormat.currentCalendarSync();

        // These two objects are later overwritten with the chosen instants and are the ones handed
        // back in the result Intent.
        startCalendar = DateUtilFormat.currentCalendarSync();
        endCalendar = DateUtilFormat.currentCalendarSync();
        DateUtilFormat.formatDay(today);

        calenderView.clearSelection();
        calenderView.setDateOnclick(new DateChangeOnclick());
        calenderView.setSelectCa(today);
        calenderView.refreshMonth(today);
        // These are static fields, so the labels and the past-day flag apply to every
        // CalendarView, not only this one.
        CalendarView.startLabel = checkInLabel;
        CalendarView.endLabel = checkOutLabel;
        CalendarView.disablePast = isPressed;
        txtRuzhuCalendar.setText(checkInLabel + "：" + checkInDate);
        txtLidianCalendar.setText(checkOutLabel + "：" + checkOutDate);
        txtRuzhuCalendar.setVisibility(View.VISIBLE);
        txtLidianCalendar.setVisibility(View.VISIBLE);
        calenderView.setVisibility(View.VISIBLE);
    }

    protected void prepareViews() {

    }

    /**
     * Hook called when a selection change leaves the start or the end unset; by default it does
     * nothing.
     */
    protected void onSelectionIncomplete() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_selector);
        prepareViews();
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.title_btn_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * Reads the static CalendarView.selectStart and selectEnd rather than its own parameters.
     */
    public void onDateSelected(DayInfo selectStart, DayInfo selectEnd) {
        if (null == CalendarView.selectStart || null == CalendarView.selectEnd) {
            txtLidianCalendar.setText(checkOutLabel);
            txtRuzhuCalendar.setText(checkInLabel);
        }
        // A missing end stays empty, so with dateType 1 and only a start chosen the labels read
        // "开始：yyyy-MM-dd" and "结束：".
        String start = "";
        String end = "";
        if (CalendarView.selectStart != null) {
            start = DateUtilFormat.formatDate(DateUtilFormat.toDate(CalendarView.selectStart.getTime()), "yyyy-MM-dd");
        }
        if (CalendarView.selectEnd != null) {
            end = DateUtilFormat.formatDate(DateUtilFormat.toDate(CalendarView.selectEnd.getTime()), "yyyy-MM-dd");
        }
        txtRuzhuCalendar.setText(checkInLabel + "：" + start);
        txtLidianCalendar.setText(checkOutLabel + "：" + end);
        // The getTime values are copied into fresh Dates. Any exception from counting days or
        // formatting is printed, no result is returned, and the screen stays open.
        if (CalendarView.selectStart != null && CalendarView.selectEnd != null) {
            try {
                Date now = new Date();
                now.setTime(CalendarView.selectStart.getTime());
                Date next = new Date();
                next.setTime(CalendarView.selectEnd.getTime());
                String days = DateUtilFormat.daysBetweenDates(now, next);
                // After these lines the shared Calendars hold the exact selected instants that
                // returnResult sends back.
                startCalendar.setTime(now);
                endCalendar.setTime(next);
                checkInDate = DateUtilFormat.formatDay(startCalendar);
                checkOutDate = DateUtilFormat.formatDay(endCalendar);

                returnResult(startCalendar, endCalendar, days);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onSelectionIncomplete();
        }
    }

    /**
     * Bridges the CalendarView callback to onDateSelected; initViews registers it.
     */
    public class DateChangeOnclick implements CalendarView.DateOnclick {

        @Override
        public void onSelectionChanged() {
            onDateSelected(calenderView.selectStart, calenderView.selectEnd);
        }

    }


    /**
     * Puts the Calendars in as Serializable extras under "ruzhuCalendar" and "lidianCalendar", and
     * the day count as the String extra "days". It closes the screen after the first complete
     * selection; subclasses can override it to return other data.
     */
    protected void returnResult(Calendar ruzhuCalendar, Calendar lidianCalendar, String days) {
        Intent intent = new Intent();
        intent.putExtra("ruzhuCalendar", ruzhuCalendar);
        intent.putExtra("lidianCalendar", lidianCalendar);
        intent.putExtra("days", days);
        setResult(RESULT_OK, intent);
        finish();
    }


}
