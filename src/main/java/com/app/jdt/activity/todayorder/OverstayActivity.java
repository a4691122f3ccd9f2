/*
 * Lets staff extend an existing order's stay. The order arrives in the intent, and initView
 * proposes a one-night range starting on its checkout date. setDateRange records the range in
 * beginDate, endDate and the date views, and checkRoomAvailability asks the server whether the
 * current room can be locked for that range. onSuccess turns the keep-room button on or off from
 * the answer, and after a successful save it opens the price screen. Choosing new dates goes to
 * the calendar screen and back through onActivityResult, which repeats the range update and the
 * availability check.
 */
package com.app.jdt.activity.todayorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RoomCanLockModel;
import com.app.jdt.model.SaveChangeRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Calendar;

/**
 * Acts as its own ResponseListener, so the availability query and the save both report to the same
 * onSuccess and onError, which tell them apart by the response class.
 */
public class OverstayActivity extends BaseActivity implements ResponseListener{

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.txt_start_week)
    TextView txtStartWeek;
    @Bind(R.id.tv_start_date_txt)
    TextView tvStartDateTxt;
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
    @Bind(R.id.btn_original)
    Button btnOriginal;
    @Bind(R.id.btn_change)
    Button btnChange;

   @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    /**
     * 开始日期
     */
    String beginDate;
    /**
     * 截止日期
     */
    String endDate;
    /**
     * 选中的日期  用于日期选择
     */
    String selectDate;
    /**
     * 入住类型
     */
    String lockType;

    /**
     * Order passed in the launching intent under "result"; onCreate reads its checkout date, so it
     * must be present before initView runs.
     */
    Fwddzb result;

    /**
     * Forwarded to the calendar, change-room and price screens, and decides which SingleStartHelp
     * key receives the order when the room is kept.
     */
    boolean isTurn;


    /**
     * Sends the extension for the current room: the order guid, the room guid, the chosen range
     * and lock type, plus the logged-in user's id and name from JdtConstant.hotelUser. The loading
     * indicator shown here is hidden in onSuccess or onError.
     */
    private void saveChangeRoom(){
        showLoading();
        SaveChangeRoomModel saveChangeRoomModel = new SaveChangeRoomModel();
        saveChangeRoomModel.setDdGuid(result.getGuid());
            saveChangeRoomModel.setBegindates(beginDate);
        saveChangeRoomModel.setEnddates(endDate);
        saveChangeRoomModel.setHouseGuids(result.getHouseGuid());
        saveChangeRoomModel.setLockType(lockType);
        // Appending "" turns the user id into a String whatever its numeric type.
        saveChangeRoomModel.setUserId(JdtConstant.hotelUser.getUserId()+"");
        saveChangeRoomModel.setUserName(JdtConstant.hotelUser.getUserName());
        CommonRequest.forActivity((RxFragmentActivity) this).sendSaveChangeRoom(saveChangeRoomModel, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overstay);
        ButterKnife.bind(this);
        // Extras must be read before initView, which dereferences result at once.
        lockType = getIntent().getStringExtra("lockType");
        result = (Fwddzb) getIntent().getSerializableExtra("result");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves all five bound views and dispatches on the view id.
     */
    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.layout_date_choose, R.id.btn_original , R.id.btn_change})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                intent = new Intent(OverstayActivity.this , OverstayPriceCalendarActivity.class);
                intent.putExtra("result",result);
                startActivity(intent);
                break;
            // Request code 1001 is the one onActivityResult checks for the returned range. The
            // current start day is passed so the calendar opens on it.
            case R.id.layout_date_choose:
                intent = new Intent(OverstayActivity.this , OverstayCalendarActivity.class);
                intent.putExtra("selectDate",selectDate);
                intent.putExtra("isTurn",isTurn);
                startActivityForResult(intent,1001);
                break;
            // Writes the chosen range into the order and marks it with room type 1 before storing
            // it, so later screens read the extended dates. The server save follows.
            case R.id.btn_original:
                result.setRzrq(beginDate);
                result.setTfrq(endDate);
                result.setCurrentRoomType(1);
                if (isTurn)
                    SingleStartHelp.putMap("turn_fulltime_fwddzb", result);
                else{
                    SingleStartHelp.putMap("xuzhu_fwddzb", result);
                }
                saveChangeRoom();
                break;
            case R.id.btn_change:
                intent = new Intent(OverstayActivity.this , OverstayChangeRoomActivity.class);
                intent.putExtra("result",result);
                intent.putExtra("lockType",lockType);
                intent.putExtra("isTurn",isTurn);
                // The next screen's title is built from the displayed texts: the start text, a
                // dash, the end text, a space and the nights text.
                intent.putExtra("title",tvStartDate.getText().toString()+"-"+tvEndDate.getText().toString()+" "+tvDays.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Start and end are parsed separately from the same checkout date, so the end can move one day
     * without changing the start. For example, a checkout on the 10th gives the 10th to the 11th,
     * one night.
     */
    public void initView(){
        titleTvTitle.setText("续住");
        imgRight.setImageResource(R.mipmap.price_date);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtilFormat.parseDaySafe(result.getTfrq(), "yyyy-MM-dd"));
        Calendar lidianCalendar = Calendar.getInstance();
        lidianCalendar.setTime(DateUtilFormat.parseDaySafe(result.getTfrq(), "yyyy-MM-dd"));
        lidianCalendar.add(Calendar.DAY_OF_MONTH, 1);
        setDateRange(startCalendar, lidianCalendar, "1");
        checkRoomAvailability();
    }

    // 设置日期
    public void setDateRange(Calendar startCalendar, Calendar endCalendar, String days) {
        // beginDate and endDate keep the day strings that the requests use, and each end of the
        // range gets month-day and weekday texts. days is shown with the nights suffix exactly as
        // given, so callers must pass the count as text.
        beginDate = DateUtilFormat.formatDay(startCalendar);
        tvStartDate.setText(DateUtilFormat.monthDayText(startCalendar));
        txtStartWeek.setText(DateUtilFormat.weekdayLabel(startCalendar));

        endDate = DateUtilFormat.formatDay(endCalendar);
        tvEndDate.setText(DateUtilFormat.monthDayText(endCalendar));
        txtEndWeek.setText(DateUtilFormat.weekdayLabel(endCalendar));
        tvDays.setText(days + "晚");

        // selectDate follows the start day, so the calendar reopens on the current range's start.
        selectDate = beginDate;
    }

    // 查询所选日期内房间是否可预订
    protected void checkRoomAvailability() {
        // The order and its shared copy under "xuzhu_fwddzb" are updated before the query, so the
        // stored order carries the range being checked. Any exception raised during this setup is
        // printed and swallowed.
        try {
            showLoading();
            result.setRzrq(beginDate);
            result.setTfrq(endDate);
            result.setCurrentRoomType(1);
            SingleStartHelp.putMap("xuzhu_fwddzb", result);
            RoomCanLockModel box = new RoomCanLockModel();
            //房间
            box.setHouseGuid(result.getHouseGuid());
            box.setBegindate(beginDate);
            box.setEnddate(endDate);
            CommonRequest.forActivity((RxFragmentActivity) this).sendRoomCanLock(box, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // A missing result leaves the button in its previous state. An iscanbook of "1" enables it
        // with a green background; any other value disables it with a gray one.
        if (response instanceof RoomCanLockModel) {
            RoomCanLockModel rm = (RoomCanLockModel) response;
            if (rm.getResult()!=null) {
                if (TextUtils.equals("1", rm.getResult().getIscanbook())) {
                    btnOriginal.setEnabled(true);
                    btnOriginal.setBackgroundResource(R.drawable.btn_green_solid);
                } else {
                    btnOriginal.setBackgroundResource(R.drawable.btn_gray_solid);
                    btnOriginal.setEnabled(false);
                }
            }
        }else if(response instanceof SaveChangeRoomModel){
            SaveChangeRoomModel model = (SaveChangeRoomModel) response;
            String retCode = response.getRetCode();
            // This local result shadows the order field, which is why the order is passed below as
            // this.result. The first entry of the result list supplies the temporary order guid.
            SaveChangeRoomResult result = model.getResult().get(0);
            // Only retCode "1" moves on to the price screen, which receives the order as "fwddzb"
            // with isXf set to true.
            if(retCode.equals("1")) {
                Intent intent = new Intent(OverstayActivity.this,OverstayPriceChangeActivity.class);
                intent.putExtra("isXf",true);
                intent.putExtra("isTurn",isTurn);
                intent.putExtra("lockType",lockType);
                intent.putExtra("fwddzb",this.result);
                intent.putExtra("tempOrderGuids",result.getOrderGuid());
                startActivity(intent);
            }
        }
    }

    /**
     * A failure only hides the loading indicator; the button state and the stored order stay as
     * they were.
     */
    @Override
    public void onError(BaseModel request, JdtException result) {
        cancelLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1001 with non-null data changes anything, so cancelling the
        // calendar keeps the current range.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1001:
                        Calendar startCalendar = null, endCalendar = null;
                        if (data != null) {
                            startCalendar = (Calendar) data.getSerializableExtra("ruzhuCalendar");
                            endCalendar = (Calendar) data.getSerializableExtra("lidianCalendar");
                            // The calendar returns the range as Calendar objects under
                            // "ruzhuCalendar" and "lidianCalendar", plus the night count as text.
                            // The new range is checked again right away.
                            setDateRange(startCalendar, endCalendar, data.getStringExtra("days"));
                            checkRoomAvailability();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }
}
