/*
 * Shows a month calendar for one room and returns a chosen date range to the caller as an activity
 * result. onCreate binds the views and calls initView, which reads the Fwddzb and houseGuid extras
 * and shows the room info. initView then calls initCalendarView to set the labels, the current
 * month and the two callbacks, and to send the first price request. The calendar view calls
 * requestOrder when another month needs prices and onDatesSelected after a tap; price replies
 * arrive in onSuccess and go back into the view. A full start and end selection, or the save
 * button, puts both calendars and a day count into the result and finishes.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.WxCalendarView;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HousePriceModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Calendar;
import java.util.Date;

public class WxCalendarActivity extends BaseActivity implements ResponseListener,WxCalendarView.HttpOrder,WxCalendarView.DateOnclick {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;

    @Bind(R.id.tv_room_info)
    TextView tvRoomInfo;

    @Bind(R.id.calender_view)
    WxCalendarView calenderView;

    /**
     * Read from the dateDoubleType extra: 0 selects the first pair of labels and 1 the second; any
     * other value leaves both label fields null.
     */
    protected int dateDoubleType;//日期类型

    @Bind(R.id.txt_ruzhu_calendar)
    TextView txtRuzhuCalendar;
    @Bind(R.id.txt_lidian_calendar)
    TextView txtLidianCalendar;
    @Bind(R.id.layout_txt)
    LinearLayout layoutTxt;

    protected String checkInLabel;//入住/开始日期标签
    protected String checkOutLabel;//离店/结束日期标签
    /**
     * Both start at the synced current time and are overwritten with the chosen days just before
     * returnResult; these same instances go into the result intent.
     */
    protected Calendar checkInCalendar;//入住/开始日期
    protected Calendar checkOutCalendar;//离店/结束日期
    private Calendar selectCalendar;
    private String houseGuid;
    private Fwddzb fwddzbInfo;

    private void initCalendarView() {
        // A missing extra yields 0, so the first label pair is the default.
        dateDoubleType = getIntent().getIntExtra("dateDoubleType", 0);

        if (dateDoubleType == 0) {
            checkInLabel = "入住";
            checkOutLabel = "离店";
        } else if (dateDoubleType == 1) {
            checkInLabel = "开始";
            checkOutLabel = "结束";
        }


        checkInCalendar = DateUtilFormat.currentCalendarSync();
        checkOutCalendar = DateUtilFormat.currentCalendarSync();
        txtRuzhuCalendar.setText(checkInLabel + "：");
        txtLidianCalendar.setText(checkOutLabel + "：");

        // Built from DateUtilFormat's synced time rather than the device clock, matching the two
        // calendars above.
        selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(new Date( DateUtilFormat.currentSyncTime()));
        calenderView.setSelectCa(selectCalendar);
        calenderView.refreshMonth(selectCalendar);
        // Both callbacks are registered before the first request, so later month changes and taps
        // reach this activity.
        calenderView.setHttpOrder(this);
        calenderView.setDateOnclick(this);
        requestHousePrice();
    }

    /**
     * Requests prices for the month held in calenderView.monthFirstCalendar, sent as a year-month
     * string together with houseGuid. The loading indicator shown here is dismissed in onSuccess
     * or onError. The cast requires this activity to be an RxFragmentActivity at run time.
     */
    private void requestHousePrice() {
        showLoading();
        HousePriceModel requestModel = new HousePriceModel();
        requestModel.setHouseGuid(houseGuid);
        requestModel.setDate(DateUtilFormat.formatYearMonth(calenderView.monthFirstCalendar));

        CommonRequest.forActivity((RxFragmentActivity) this).sendHousePrice(requestModel, this);
    }

    public void initView() {
        titleTvTitle.setText("设置维修时间");
        titleTvRight.setText("保存");

        // Both extras are read before initCalendarView, which sends houseGuid with the first price
        // request. fwddzbInfo must be present, since its house is read right after.
        fwddzbInfo = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        houseGuid = getIntent().getStringExtra("houseGuid");

        tvRoomInfo.setText(FontFormat.buildStyledText(this, -1, fwddzbInfo.getHouse().toRoomInfoSimpleStr(this).toString()));


        initCalendarView();

        ButtOnclcik onclcik = new ButtOnclcik();
        titleTvRight.setOnClickListener(onclcik);
        titleTvLeft.setOnClickListener(onclcik);

    }


    /**
     * Puts the two calendars and the day count string into the result under ruzhuCalendar,
     * lidianCalendar and days, then finishes. Calendar is Serializable, so it travels as a
     * serializable extra.
     */
    protected void returnResult(Calendar checkInCalendar, Calendar checkOutCalendar, String day){
        Intent intent = new Intent();
        intent.putExtra("ruzhuCalendar", checkInCalendar);
        intent.putExtra("lidianCalendar", checkOutCalendar);
        intent.putExtra("days", day);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Runs on both success and error (see onError), so each request made after showLoading is
        // always settled.
        cancelLoading();
        if (response instanceof HousePriceModel) {
            HousePriceModel housePriceModel = (HousePriceModel) response;
            // A null or empty result list leaves whatever prices the view already shows.
            if (housePriceModel.getResult() != null && housePriceModel.getResult().size() > 0) {
                calenderView.setHousePrices(housePriceModel.getResult());
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_wx);
        ButterKnife.bind(this);
        // initView reads views bound by ButterKnife, so it must come after bind.
        initView();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }

    @Override
    public void requestOrder(Calendar c) {
        requestHousePrice();
    }

    @Override
    public void onDatesSelected() {
        // Labels always show the start date. While there is no end yet, the end label repeats the
        // start date, so picking day X alone shows X in both.
        if (calenderView.startDayInfo == null
                || calenderView.endDayInfo == null) {
            txtLidianCalendar.setText(checkOutLabel);
            txtRuzhuCalendar.setText(checkInLabel);
        }

        String s1 = "";
        String s2 = "";

        WxCalendarView.DayInfo startDay = calenderView.startDayInfo;

        if (startDay != null) {
            s1 = DateUtilFormat.formatMillis(startDay.getTimeInMillis(), "yyyy-MM-dd");
            s2 = s1;
        }
        WxCalendarView.DayInfo endDay = calenderView.endDayInfo;
        if (endDay != null) {
            s2 = DateUtilFormat.formatMillis(endDay.getTimeInMillis(), "yyyy-MM-dd");
        }

        txtRuzhuCalendar.setText(checkInLabel + "：" + s1);
        txtLidianCalendar.setText(checkOutLabel + "：" + s2);
        // Only a complete range returns at once; a start alone goes to onDateRangeIncomplete,
        // which does nothing in this class.
        if(calenderView.startDayInfo != null && calenderView.endDayInfo != null){
            try {
                Date inTime = new Date();
                Date outTime = new Date();
                inTime.setTime(calenderView.startDayInfo.getTimeInMillis());
                outTime.setTime(calenderView.endDayInfo.getTimeInMillis());
                // daysBetweenDates yields a String, passed unchanged as the days extra.
                String day = DateUtilFormat.daysBetweenDates(inTime, outTime);
                checkInCalendar.setTime(inTime);
                checkOutCalendar.setTime(outTime);

                returnResult(checkInCalendar, checkOutCalendar, day);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            onDateRangeIncomplete();
        }
    }

    //日期未选全时调用，子类可覆盖
    protected void onDateRangeIncomplete(){

    }

    /**
     * Handles the two title buttons: the left one closes with no result, the right one saves the
     * current selection.
     */
    class ButtOnclcik implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.title_tv_left:
                    finish();
                    break;
                case R.id.title_tv_right:
                    // Saving needs at least a start day. With only a start, both returned
                    // calendars hold that day and days is "0".
                    if (calenderView.startDayInfo==null) {
                        JiudiantongUtil.showShortToast(WxCalendarActivity.this, "请选择日期");
                        return;
                    }
                    try {
                        Date inTime = new Date();
                        Date outTime = new Date();
                        String day = "";
                        if (calenderView.startDayInfo != null) {
                            inTime.setTime(calenderView.startDayInfo.getTimeInMillis());
                        }
                        if(calenderView.endDayInfo != null){
                            outTime.setTime(calenderView.endDayInfo.getTimeInMillis());
                            day = DateUtilFormat.daysBetweenDates(inTime, outTime);
                        }else {
                            outTime.setTime(calenderView.startDayInfo.getTimeInMillis());
                            day = "0";
                        }
                        checkInCalendar.setTime(inTime);
                        checkOutCalendar.setTime(outTime);
                        returnResult(checkInCalendar, checkOutCalendar, day);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
