/*
 * Booking search screen: the user picks full-day or hourly rooms, a room state and a stay range,
 * then searches. onCreate binds views, creates searchModel and calls initSearchForm, which shows a
 * one-night range from today and seeds the model. The radio handlers and the calendar result
 * (request 1001) keep searchModel's type, order type, dates and room state in step with the
 * screen. Search sends the model, after a business-hours check in hourly mode. onSuccess tells the
 * cart-count reply (sent on every onResume) from the search reply by request class, and the search
 * result opens HotelListActivity.
 */
package com.app.jdt.activity.bookingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AddShoppingCartModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 文件名：HotelSearchActivity.java
 * 描述：酒店搜索界面（入住时间和离店时间选择）
 */
public class HotelSearchActivity extends BaseActivity implements
        View.OnClickListener, ResponseListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.radio_full_room)
    RadioButton radioFullRoom;
    @Bind(R.id.radio_hour_room)
    RadioButton radioHourRoom;
    @Bind(R.id.radio_room)
    RadioGroup radioRoom;
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.txt_start_week)
    TextView txtStartWeek;
    @Bind(R.id.linearlayout)
    LinearLayout linearlayout;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.txt_end_week)
    TextView txtEndWeek;
    @Bind(R.id.layout_date_choose)
    RelativeLayout layoutDateChoose;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.btn_today_order)
    Button btnTodayOrder;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    @Bind(R.id.radio_clean_room)
    RadioButton radioCleanRoom;
    @Bind(R.id.radio_all_room)
    RadioButton radioAllRoom;
    @Bind(R.id.radiogroup_clean_room)
    RadioGroup radiogroupCleanRoom;
    @Bind(R.id.txt_detailTime)
    TextView txtDetailTime;
    @Bind(R.id.layout_allType)
    LinearLayout layoutAllType;

    @Bind(R.id.txt_lsTime)
    TextView txtLsTime;
    @Bind(R.id.layout_zd)
    LinearLayout layoutZd;


    /**
     * startDate and endDate hold the formatted days last passed to setDateRange; endDate is the
     * check-out day sent in the model and in the list bundle. currentDateTime is the
     * Chinese-formatted current time shown in txtLsTime.
     */
    String startDate;
    String endDate;
    String currentDateTime;
    String leaveDate;
    /**
     * Holds one of the two labels written by onCheckedChanged; onClick compares it with the hourly
     * label, and it is passed to the list screen. Starts as full-day and is never null.
     */
    private String houseType="全日房";

    /**
     * Request object sent by searchRooms; it is also serialized into the bundle for
     * HotelListActivity.
     */
    SearchRoomModel searchModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_search);
        // Binding must follow setContentView. initSearchForm must follow both the binding and the
        // creation of searchModel, because it touches bound views and the model.
        ButterKnife.bind(this);

        searchModel = new SearchRoomModel();
        initSearchForm();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the cart count refreshes after visiting the
        // cart; the reply arrives in onSuccess's AddShoppingCartModel branch.
        CommonRequest.forActivity((RxFragmentActivity) this).sendAddShoppingCartLogin(new AddShoppingCartModel(), this);
    }

    public void initSearchForm() {
        // btn_search is not in @OnClick, so its listener is set here; it still lands in the same
        // onClick.
        btnSearch.setOnClickListener(this);

        radioRoom.setOnCheckedChangeListener(this);
        radiogroupCleanRoom.setOnCheckedChangeListener(this);

        // ca starts as today and, after the add below, becomes tomorrow: for day N the default
        // range is N to N+1, shown as "1晚".
        Calendar ca = DateUtilFormat.currentCalendarSync();
        startDate = DateUtilFormat.formatDay(ca);
        leaveDate = DateUtilFormat.formatDay(ca);
        ca.add(Calendar.DATE, 1);

        // A fresh calendar is passed for check-in because ca has already moved to tomorrow;
        // setDateRange rewrites startDate and sets endDate.
        setDateRange(DateUtilFormat.currentCalendarSync(), ca, "1");

        currentDateTime = DateUtilFormat.formatChineseDate(DateUtilFormat.currentCalendarSync());
        txtLsTime.setText(currentDateTime);

        titleTvTitle.setText("订房");
        radioCleanRoom.setText("仅洁房");
        radioAllRoom.setText("所有空房");
        // These must come after setDateRange, since endDate is only assigned there.
        searchModel.setBegindate(startDate);
        searchModel.setEnddate(endDate);
        // df_type 0 and orderType 0 are the same values the full-day branch of onCheckedChanged
        // writes.
        searchModel.setDf_type(0);
        searchModel.setOrderType(0);
    }

    /**
     * Receives the three ids wired by the binder plus btn_search, registered in initSearchForm,
     * and switches on the view id.
     */
    @OnClick({R.id.title_btn_left, R.id.layout_date_choose, R.id.btn_today_order})
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.layout_date_choose:
                intent = new Intent(this, CommonCalendarActivity.class);
                // Request code 1001 is the one onActivityResult matches to read the chosen range.
                this.startActivityForResult(intent, 1001);
                break;
            case R.id.btn_search: // 搜索
                //如果选择钟点房——判断是否在营业时间内
                if (houseType.equals("钟点房")) {
                    // isHourRoomTimeValid already shows the warning when it returns false, so the
                    // search is simply skipped.
                    if (!isHourRoomTimeValid())
                        break;
                }
                searchRooms();
                break;
            case R.id.btn_today_order: // 购物车
                intent = new Intent(this, ShopCartActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void searchRooms() {
        // The loading indicator is closed in onSuccess or onError, whichever answers this request.
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendSearchRoom(searchModel, this);
    }

    /**
     * 提示当前不在钟点房营业时间
     */
    public void showBusinessHoursWarning() {
        // Builds a one-button dialog: the left and right buttons are hidden and the center button
        // only cancels it.
        final WarningDialog warningDialog = new WarningDialog(HotelSearchActivity.this);
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.warningIconImage.setVisibility(View.VISIBLE);
        // Fills in opening hour:minute and closing hour:minute from hotelParameter, on a second
        // line after the pause notice.
        warningDialog.textRemark.setText(String.format("暂停订房，钟点房营业时间：\n%s:%s至%s:%s",
                JdtConstant.hotelParameter.getZdfkssjXs(), JdtConstant.hotelParameter.getZdfkssjFz(),
                JdtConstant.hotelParameter.getZdfjssjXs(), JdtConstant.hotelParameter.getZdfjssjFz()));
        warningDialog.rightButton.setVisibility(View.GONE);
        warningDialog.leftButton.setVisibility(View.GONE);
        warningDialog.centerButton.setText("知道了");
        warningDialog.centerButton.setVisibility(View.VISIBLE);
        warningDialog.centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });

        warningDialog.show();
    }

    /**
     * Builds today's closing and opening times from hotelParameter's hour and minute parts with
     * ":00" seconds, for example "<day> 18:00:00". It compares the closing time with now and now
     * with the opening time. If either isNotAfterDateTime check holds, it shows the warning and
     * returns false; otherwise it returns true.
     */
    public boolean isHourRoomTimeValid() {
        String jjsj = "";
        String kfsj = "";
        if (JdtConstant.hotelParameter != null) {
            jjsj = JdtConstant.hotelParameter.getZdfjssjXs() + ":"
                    + JdtConstant.hotelParameter.getZdfjssjFz() + ":00";
            kfsj = JdtConstant.hotelParameter.getZdfkssjXs() + ":"
                    + JdtConstant.hotelParameter.getZdfkssjFz() + ":00";
        }
        Calendar now = Calendar.getInstance();
        String nowDate2 = DateUtilFormat.formatDay(now);
        String jjtime = nowDate2 + " " + jjsj;
        @SuppressWarnings("static-access")
        String resultTimes = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss")
                .format(new Date());
        String kstime = nowDate2 + " " + kfsj;

        boolean isClosed = DateUtilFormat.isNotAfterDateTime(jjtime, resultTimes);//是否已经结束营业时间
        boolean notYetOpen = DateUtilFormat.isNotAfterDateTime(resultTimes, kstime);//是否未到营业时间
        if (isClosed || notYetOpen) {
            showBusinessHoursWarning();
            return false;
        } else
            return true;
    }

    /**
     * Updates startDate, endDate and the four date labels from the two calendars; days is shown
     * verbatim with the "晚" suffix. searchModel is not touched here, so callers set its dates
     * themselves.
     */
    public void setDateRange(Calendar ruzhuCalendar, Calendar lidianCalendar, String days) {
        startDate = DateUtilFormat.formatDay(ruzhuCalendar);
        tvStartDate.setText(DateUtilFormat.monthDayText(ruzhuCalendar));
        txtStartWeek.setText(DateUtilFormat.weekdayLabel(ruzhuCalendar));

        endDate = DateUtilFormat.formatDay(lidianCalendar);
        tvEndDate.setText(DateUtilFormat.monthDayText(lidianCalendar));
        txtEndWeek.setText(DateUtilFormat.weekdayLabel(lidianCalendar));

            tvDays.setText(days + "晚");
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (request instanceof AddShoppingCartModel) {
            AddShoppingCartModel addCartResponse = (AddShoppingCartModel) response;
            // The count comes straight from the reply, so a count of 3 shows "购物车(3)".
            String num = "购物车" + "(" + addCartResponse.getResult().getNum() + ")";
            btnTodayOrder.setText(num);//购物车显示数量
        } else if (request instanceof SearchRoomModel) {
            SingleStartHelp.startForActivity(HotelSearchActivity.this, HotelListActivity.class, null, null);
            SearchRoomModel result = (SearchRoomModel) response;
            Intent it4 = new Intent(this, HotelListActivity.class);
            // The search result goes to the list screen through this static field, not the intent,
            // and is set before startActivity so the list can read it on start.
            HotelListActivity.searchResult = result;

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("searchModel", searchModel);
            mBundle.putString("houseType", houseType);
            // ruzhuDate comes from the model but lidianDate from endDate. In hourly mode the
            // model's dates are today, while lidianDate still carries the calendar's check-out
            // day.
            mBundle.putString("ruzhuDate", searchModel.getBegindate());
            mBundle.putString("lidianDate", endDate);
            // The display strings are copied from the labels that setDateRange wrote.
            mBundle.putString("ruzhuDateString", tvStartDate.getText().toString());
            mBundle.putString("lidianDateString", tvEndDate.getText().toString());
            mBundle.putString("days", tvDays.getText().toString());
            it4.putExtras(mBundle);
            startActivity(it4);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled calendar leaves the shown range and the model unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                /**
                 * 选择日期
                 */
                if (data != null) {
                    // These extras keys must match what CommonCalendarActivity returns.
                    Calendar ruzhuCalendar = (Calendar) data.getSerializableExtra("ruzhuCalendar");
                    Calendar lidianCalendar = (Calendar) data.getSerializableExtra("lidianCalendar");
                    String days = data.getStringExtra("days");
                    setDateRange(ruzhuCalendar, lidianCalendar, days);
                    startDate = DateUtilFormat.formatDay(ruzhuCalendar);
                    leaveDate = DateUtilFormat.formatDay(lidianCalendar);
                    // Writes the chosen range into the model even in hourly mode, replacing the
                    // today-only dates the hourly branch set.
                    searchModel.setBegindate(startDate);
                    searchModel.setEnddate(endDate);
                }
                break;
        }
    }


    @Override
    public void onError(BaseModel request, JdtException error) {
        cancelLoading();
        JiudiantongUtil.showShortToast(this, error.getErrMsg());
    }


    /**
     * 房型
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves both radio groups, so the group is identified by reference.
        if (group == radioRoom) { // 房型
            if (checkedId == radioFullRoom.getId()) { // 全日房
                houseType="全日房";
                searchModel.setDf_type(0);
                searchModel.setOrderType(0);
                // Restores the calendar range, because the hourly branch overwrote the model's
                // dates with today.
                searchModel.setBegindate( startDate);
                searchModel.setEnddate( endDate);
                layoutAllType.setVisibility(View.VISIBLE);
                layoutZd.setVisibility(View.GONE);

                radioCleanRoom.setText("仅洁房");
                radioAllRoom.setText("所有空房");
                // setChecked only fires onCheckedChanged when the state actually changes, so
                // room_state is also set directly for the case where the clean option was already
                // checked.
                radioCleanRoom.setChecked(true);
                searchModel.setRoom_state(0);
            } else if (checkedId == radioHourRoom.getId()) { // 钟点房
                searchModel.setDf_type(1);
                houseType="钟点房";
                radioCleanRoom.setChecked(true);
                searchModel.setRoom_state(0);

                // Hourly rooms search today only, so check-in and check-out are both today's date.
                leaveDate = DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync());
                searchModel.setBegindate( leaveDate);
                searchModel.setEnddate( leaveDate);
                searchModel.setOrderType(1);

                radioCleanRoom.setText("空洁房");
                radioAllRoom.setText("未住洁房");

                layoutAllType.setVisibility(View.GONE);
                layoutZd.setVisibility(View.VISIBLE);
                // The hours label is filled only when hotelParameter is loaded; otherwise
                // txtDetailTime keeps its previous text.
                if(JdtConstant.hotelParameter!=null){
                    String timeStr="营业时间："+JdtConstant.hotelParameter.getZdfkssjXs()+":"
                            +JdtConstant.hotelParameter.getZdfkssjFz()+"至"
                            +JdtConstant.hotelParameter.getZdfjssjXs()+":"
                            +JdtConstant.hotelParameter.getZdfjssjFz();
                    txtDetailTime.setText(timeStr);
                }
            }

        } else if (group == radiogroupCleanRoom) {// 房间状态
            // room_state is 0 for the first option and 1 for the second in both modes; only the
            // labels differ by mode.
            if (checkedId == radioCleanRoom.getId()) {
                searchModel.setRoom_state(0);
            } else if (checkedId ==radioAllRoom.getId()) {
                searchModel.setRoom_state(1);
            }
        }
    }

}
