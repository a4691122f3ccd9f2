/*
 * Lets the user either set up a lock on rooms (manual or automatic unlock, which day, unlock time,
 * remark) and hand a LockHouseModel back to the caller, or, when started with "isUnlock", change
 * an existing lock's automatic unlock time on the server. onCreate binds the views and then
 * initLockSettings reads the intent extras and the hotel parameters to preset the mode, dates,
 * time wheels and day options. The radio group listener swaps the manual and automatic panels, and
 * the confirm click builds the request from the shared fields unlockDate, checkInDate, remark,
 * manualRemark, unlockHour and unlockMinute. A server reply comes back through onSuccess or
 * onError.
 */
package com.app.jdt.activity.lockhouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.DateTimeDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeLockTimeModel;
import com.app.jdt.model.LockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LockRoomSetActivity extends BaseActivity implements ResponseListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Day part of the unlock date, "yyyy-MM-dd". In edit mode it comes from houseResult and is cut
     * at the space; in new-lock mode it starts equal to checkInDate; request 1002 can replace it.
     */
    private String unlockDate;
    private String checkInDate;
    /**
     * Remark for automatic unlock, kept apart from manualRemark for manual unlock. Each one sets
     * the confirm button colour and its own row icon.
     */
    private String remark;
    private String manualRemark;
    /**
     * Number of rooms being locked, used only in the confirmation prompt.
     */
    private int lockRoomCount;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.dts_hour)
    WheelView dtsHour;
    @Bind(R.id.dts_minutes)
    WheelView dtsMinutes;
    @Bind(R.id.img_person)
    ImageView imgPerson;
    @Bind(R.id.radio_auto)
    RadioButton radioAuto;
    @Bind(R.id.radio_shoudong)
    RadioButton radioShoudong;

    @Bind(R.id.layout_shoudong)
    LinearLayout layoutShoudong;
    @Bind(R.id.layout_auto)
    LinearLayout layoutAuto;
    @Bind(R.id.radiogroup_clean_room)
    RadioGroup radiogroupCleanRoom;

    @Bind(R.id.rel_sd_remark)
    RelativeLayout relSdRemark;
    @Bind(R.id.txt_sd_remark)
    TextView txtSdRemark;
    @Bind(R.id.rel_remark)
    RelativeLayout relRemark;
    @Bind(R.id.txt_remark)
    TextView txtRemark;

    @Bind(R.id.txt_lock_date)
    TextView txtLockDate;
    @Bind(R.id.rel_lock_date)
    LinearLayout relLockDate;
    @Bind(R.id.txt_lock_days)
    TextView txtLockDays;
    @Bind(R.id.rel_lock_days)
    LinearLayout relLockDays;
    @Bind(R.id.rel_set_log)
    RelativeLayout relSetLog;

    /**
     * Picks the edit-existing-lock mode; isLockDetail then picks how a successful change returns.
     */
    private boolean isUnlock;
    private boolean isLockDetail;

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.txt_sd_shuoming)
    TextView txtSdShuoming;
    @Bind(R.id.unlock_type_tv)
    TextView unlockTypeTv;
    @Bind(R.id.tv_set_log)
    TextView tvSetLog;
    /**
     * The lock record passed in edit mode; its guid identifies the lock in the change request.
     */
    Fwddzb houseResult;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_jssj)
    TextView txtJssj;
    @Bind(R.id.txt_select_room)
    TextView txtSelectRoom;

    /**
     * Only request 1002 with RESULT_OK is handled: the chosen day arrives under "ruzhuDate", is
     * kept raw in unlockDate and is shown as a year-month-day label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                if (data != null) {
                    unlockDate = data.getStringExtra("ruzhuDate");
                    txtLockDate.setText(DateUtilFormat.formatParsedDay(unlockDate, "yyyy年MM月dd日"));
                }
                break;
        }
    }

    /**
     * Switching between manual and automatic unlock shows the matching panel and colours the
     * confirm button green only when that mode's own remark is non-empty.
     */
    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        if (radiogroup == radiogroupCleanRoom) {//手动解锁和自动解锁
            if (i == radioShoudong.getId()) {
                if (!TextUtil.isEmpty(manualRemark)) {
                    btnSure.setBackgroundResource(R.color.dark_green);
                } else {
                    btnSure.setBackgroundResource(R.color.light_gray);
                }
                layoutShoudong.setVisibility(View.VISIBLE);
                layoutAuto.setVisibility(View.GONE);
            } else {
                if (!TextUtil.isEmpty(remark)) {
                    btnSure.setBackgroundResource(R.color.dark_green);
                } else {
                    btnSure.setBackgroundResource(R.color.light_gray);
                }

                // preset a new lock's unlock time with the hotel's default "HH:mm" value
                if (JdtConstant.hotelParameter != null && !isUnlock) {
                    String unlockTime = JdtConstant.hotelParameter.getUnlockTime();
                    // Example: "08:15" sets unlockHour 8, unlockMinute 15 and puts the wheels at 8
                    // and 15. If a part is not numeric, the wheels fall back to 12:30, and any
                    // hour already parsed is kept.
                    if (!TextUtils.isEmpty(unlockTime) && unlockTime.contains(":")) {
                        try {
                            txtLockDate.setText(unlockTime);
                            unlockHour = Integer.parseInt(unlockTime.split(":")[0]);
                            unlockMinute = Integer.parseInt(unlockTime.split(":")[1]);
                            initWheelViews(unlockHour, unlockMinute);
                        } catch (Exception e) {
                            initWheelViews(12, 30);
                            e.printStackTrace();
                        }
                    }
                }
                layoutShoudong.setVisibility(View.GONE);
                layoutAuto.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * One handler for every clickable row; the Intent is only filled and returned by the confirm
     * branch in new-lock mode.
     */
    @OnClick({R.id.btn_sure, R.id.rel_lock_date, R.id.title_btn_left, R.id.rel_lock_days,
            R.id.rel_remark, R.id.rel_sd_remark,R.id.rel_set_log})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_sure:
                // Both adapters start at 0, so the item index is used as the hour or minute
                // itself.
                int selectedHour = dtsHour.getCurrentItem();
                int selectedMinute = dtsMinutes.getCurrentItem();
                // Both dates are set in initLockSettings; if either is empty (no houseResult or
                // no "ruzhuDate" extra) the button does nothing.
                if (TextUtils.isEmpty(unlockDate) || TextUtils.isEmpty(checkInDate)) {
                    return;
                }

                try {
                    Calendar currentDate = DateUtilFormat.currentCalendarSync();
                    int currentDateHour = currentDate.get(Calendar.HOUR_OF_DAY);
                    int currentDateMinute = currentDate.get(Calendar.MINUTE);

                    Calendar rzrqCalendar = Calendar.getInstance();
                    Date date = DateUtilFormat.parseDaySafe(checkInDate, "yyyy-MM-dd");
                    rzrqCalendar.setTime(date);

                    Calendar zdqxsjCalendar = Calendar.getInstance();
                    Date date1 = DateUtilFormat.parseDaySafe(unlockDate, "yyyy-MM-dd");
                    zdqxsjCalendar.setTime(date1);

                    // Edit mode sends the wheel time on the stored day, zero-padded: hour 9,
                    // minute 5 gives "<day> 09:05:00". showLoading here is matched by
                    // cancelLoading in onSuccess and onError.
                    if (isUnlock) {
                        showLoading();
                        ChangeLockTimeModel model = new ChangeLockTimeModel();
                        model.setUserId(String.valueOf(JdtConstant.hotelUser.getUserId()));
                        model.setUserName(JdtConstant.hotelUser.getUserName());
                        model.setGuid(houseResult.getGuid());
                        model.setUnlockTime(DateUtilFormat.formatParsedDay(unlockDate, "yyyy-MM-dd") + " " + TextUtil.padTwoDigits(selectedHour) + ":" + TextUtil.padTwoDigits(selectedMinute) + ":00");
                        model.setRemarks(remark);
                        CommonRequest.forActivity((RxFragmentActivity) this).sendChangeLockTime(model, this);
                    } else {
                        LockHouseModel model = new LockHouseModel();
                        // New-lock mode takes the time from unlockHour and unlockMinute, which
                        // come from the hotel default or the time dialog, not from the wheels. The
                        // parts are joined without padding, so 8 and 5 give "<day> 8:5:00".
                        String unlockTime = DateUtilFormat.formatParsedDay(unlockDate, "yyyy-MM-dd") + " " + this.unlockHour + ":" + this.unlockMinute + ":00";
                        // The request is refused only when the hotel's unlock type is 1 and the
                        // time is before the synced current time. A toast is shown and the screen
                        // stays open.
                        if (JdtConstant.hotelParameter != null && JdtConstant.hotelParameter.getUnlockType() == 1 &&
                                DateUtilFormat.parseTimeMillis(unlockTime) < DateUtilFormat.currentSyncTime()) {//自动解锁，并且设置解锁时间大于当前时间
                            JiudiantongUtil.showShortToast(this, "解锁时间不能小于当前时间！");
                        } else {
                            model.setUnlockTime(unlockTime);
                            // Manual unlock keeps the full date-time set above, with type "0". The
                            // automatic branch replaces it with just "hour:minute".
                            if (radioShoudong.isChecked()) {
                                model.setUnlockType("0");
                                model.setRemark(manualRemark);
                            } else {
                                model.setRemark(remark);
                                // The unlock type is chosen by comparing the displayed label, so
                                // the text here must match the "第一天" option built in
                                // initLockSettings exactly: "第一天" sends "2", anything else
                                // sends "1"; manual unlock sends "0".
                                if ("第一天".equals(txtLockDays.getText().toString())) {
                                    model.setUnlockType("2");
                                } else {
                                    model.setUnlockType("1");
                                }
                                model.setUnlockTime(this.unlockHour + ":" + this.unlockMinute);
                            }
                            // Nothing is sent to the server in this mode; the caller gets the
                            // model under "lockHouseModel" with RESULT_OK.
                            intent.putExtra("lockHouseModel", model);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rel_remark:
                // Remark editor for automatic unlock, prefilled with the current text. On confirm
                // it stores the text, enables the button and recolours it. An empty text only
                // greys the button without disabling it, and then the icon is refreshed.
                final BeizhuDialog dialog = new BeizhuDialog(this);
                if (!TextUtil.isEmpty(remark)) {
                    dialog.setRemark(remark);
                }
                dialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        remark = dialog.edtBeizhu.getText().toString();
                        if (!TextUtils.isEmpty(remark)) {
                            btnSure.setEnabled(true);
                            btnSure.setBackgroundColor(getResources().getColor(R.color.dark_green));
                        } else {
                            btnSure.setBackgroundColor(getResources().getColor(R.color.light_gray));
                        }
                        updateRemarkIcon(0);
                    }
                });
                dialog.show();
                break;
            case R.id.rel_sd_remark:
                // Same flow as the automatic remark, but it writes manualRemark and refreshes the
                // manual row icon (type 1).
                final BeizhuDialog remarkDialog = new BeizhuDialog(this);
                if (!TextUtil.isEmpty(manualRemark)) {
                    remarkDialog.setRemark(manualRemark);
                }
                remarkDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remarkDialog.cancel();
                        manualRemark = remarkDialog.edtBeizhu.getText().toString();
                        if (!TextUtils.isEmpty(manualRemark)) {
                            btnSure.setEnabled(true);
                            btnSure.setBackgroundColor(getResources().getColor(R.color.dark_green));
                        } else {
                            btnSure.setBackgroundColor(getResources().getColor(R.color.light_gray));
                        }
                        updateRemarkIcon(1);
                    }
                });
                remarkDialog.show();
                break;
            case R.id.rel_lock_date:
                // The dialog opens at the current unlockHour and unlockMinute. On confirm it
                // stores the wheel indexes and shows them unpadded, e.g. "8:5".
                dateTimeDialog = new DateTimeDialog(this);
                dateTimeDialog.setTime(unlockHour, unlockMinute);

                dateTimeDialog.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateTimeDialog.cancel();
                        unlockHour = dateTimeDialog.dtsHour.getCurrentItem();
                        unlockMinute = dateTimeDialog.dtsMinutes.getCurrentItem();
                        txtLockDate.setText(unlockHour +":"+unlockMinute);
                    }
                });
                dateTimeDialog.show();
                break;
            case R.id.rel_lock_days:
                // Shows the options built in initLockSettings. Only the chosen name is kept, in
                // txtLockDays, which the confirm branch later reads to pick the unlock type.
                ListPullFromBottonDialog lockDaysDialog = new ListPullFromBottonDialog(this, lockDayOptions, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen data) {
                        txtLockDays.setText(data.name);
                    }
                });
                lockDaysDialog.show();
                break;
            case R.id.rel_set_log:
                 // Opens the lock settings log list; this row is only visible in edit mode.
                 startActivity(new Intent(LockRoomSetActivity.this,LockRoomLogListActivity.class));
                break;
        }
    }

    /**
     * Kept as a field so the confirm listener created in onClick can read this dialog's wheels.
     */
    private DateTimeDialog dateTimeDialog;
    /**
     * Filled by initLockSettings with the two day options; each call appends two more.
     */
    List<Screen> lockDayOptions = new ArrayList<>();
    /**
     * Default 12:30 unlock time, used until a hotel default or a dialog choice replaces it.
     */
    int unlockHour = 12;
    int unlockMinute = 30;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_room_set);
        ButterKnife.bind(this);
        initLockSettings();
    }

    /**
     * The manual panel is shown first. The listener is registered before the radio buttons are
     * checked, so checking the hotel's unlock type fires onCheckedChanged whenever the checked
     * button changes, and that swaps the panels.
     */
    public void initLockSettings() {
        isUnlock = getIntent().getBooleanExtra("isUnlock", false);
        isLockDetail = getIntent().getBooleanExtra("isLockDetail", false);
        layoutShoudong.setVisibility(View.VISIBLE);
        layoutAuto.setVisibility(View.GONE);

        radiogroupCleanRoom.setOnCheckedChangeListener(this);
        if (isUnlock) {
            titleTvTitle.setText("自动解锁时间");

            btnSure.setText("确定修改");

            relSetLog.setVisibility(View.VISIBLE);
            txtSelectRoom.setVisibility(View.GONE);

            // Edit mode reads the lock record; without it both dates stay empty and the confirm
            // button does nothing.
            houseResult = (Fwddzb) getIntent().getSerializableExtra("houseResult");
            if (houseResult != null) {
                checkInDate = DateUtilFormat.formatParsedDay(houseResult.getRzrq(), "yyyy-MM-dd");
                unlockDate = DateUtilFormat.reformatDate(houseResult.getZdqxsj(), "yyyy-MM-dd HH:mm");
                remark = houseResult.getBz();
            }

            updateRemarkIcon(0);

            // Splits the stored "day time" value, e.g. "<day> 08:30" keeps "<day>" as unlockDate
            // and sets the wheels to 8 and 30. A value without a space leaves the wheels
            // uninitialised.
            if (!TextUtil.isEmpty(unlockDate) && unlockDate.contains(" ")) {
                String[] timeStr = unlockDate.split(" ");
                unlockDate = timeStr[0];
                txtLockDate.setText(timeStr[0]);
                String timeStr1 = timeStr[1];
                if (timeStr1.contains(":")) {
                    try {
                        initWheelViews(Integer.parseInt(timeStr1.split(":")[0]), Integer.parseInt(timeStr1.split(":")[1]));
                    } catch (Exception e) {
                        initWheelViews(12, 30);
                        e.printStackTrace();
                    }
                }
            }

        } else {
            relSetLog.setVisibility(View.GONE);
            txtSelectRoom.setVisibility(View.VISIBLE);

            btnSure.setText("确定");
            titleTvTitle.setText("锁房设置");
            lockRoomCount = getIntent().getIntExtra("lockRoomCount", 0);
            // New-lock mode starts the unlock day on the check-in day passed as "ruzhuDate".
            checkInDate = getIntent().getStringExtra("ruzhuDate");
            unlockDate = checkInDate;

            String nowTime = DateUtilFormat.formatMillis(DateUtilFormat.currentCalendarSync().getTimeInMillis(), "HH:mm");
            txtSelectRoom.setText("目前时间"+nowTime+" ,确定锁房 "+lockRoomCount + " 间吗？");
            txtSdShuoming.setText("当日" + JdtConstant.hotelParameter.getUnlockRemindTime() + "提醒解锁，每隔" + JdtConstant.hotelParameter.getUnlockRemindInterval() + "分钟提醒一次。");
        }

        // The hotel's unlock type picks the initial radio button and label: 1 means automatic,
        // anything else manual. If there are no hotel parameters, nothing is checked here.
        if (JdtConstant.hotelParameter != null) {
            if (JdtConstant.hotelParameter.getUnlockType() == 1) {
                radioAuto.setChecked(true);
                unlockTypeTv.setText("自动解锁");
            } else {
                radioShoudong.setChecked(true);
                unlockTypeTv.setText("手动解锁");
            }
        }

        // The unlockDaily setting picks the default label: 1 shows "每一天", otherwise "第一天". The
        // third Screen argument is swapped between the two options in the two branches.
        if (JdtConstant.hotelParameter != null && JdtConstant.hotelParameter.getUnlockDaily() == 1) {
            Screen firstDayOption = new Screen("第一天", null, 0,"first");
            Screen everyDayOption = new Screen("每一天", null, 1,"everyDay");

            lockDayOptions.add(firstDayOption);
            lockDayOptions.add(everyDayOption);

            txtLockDays.setText("每一天");
        } else {
            Screen firstDayOption = new Screen("第一天", null, 1,"first");
            Screen everyDayOption = new Screen("每一天", null, 0,"everyDay");

            lockDayOptions.add(firstDayOption);
            lockDayOptions.add(everyDayOption);

            txtLockDays.setText("第一天");
        }
    }

    /**
     * Type 0 refreshes the automatic remark row and any other value the manual row. A message icon
     * means a remark is present; an arrow means it is empty.
     */
    private void updateRemarkIcon(int type) {
        if (type == 0) {
            if (!TextUtils.isEmpty(remark)) {
                txtRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
            } else {
                txtRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            }
        } else {
            if (!TextUtils.isEmpty(manualRemark)) {
                txtSdRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
            } else {
                txtSdRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            }
        }
    }

    /**
     * Looks the wheels up again and reconfigures them on each call. The modulo keeps out-of-range
     * input on the dial, e.g. hour 25 shows 1 and minute 75 shows 15.
     */
    private void initWheelViews(int hour, int minute) {
        dtsHour = (WheelView) findViewById(R.id.dts_hour);
        dtsMinutes = (WheelView) findViewById(R.id.dts_minutes);
        dtsHour.setAdapter(new NumericWheelAdapter(0, 23));
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        dtsHour.setCurrentItem(hour % 24);
        dtsHour.setUnit("点", 20);
        dtsHour.setUnitColor(0xFFAAAAAA);
        dtsHour.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        dtsHour.setLineColor(0xFFAAAAAA);

        dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        dtsMinutes.setCyclic(true);
        dtsMinutes.setVisibleItems(3);
        dtsMinutes.setUnit("分", 20);
        dtsMinutes.setUnitColor(0xFFAAAAAA);
        dtsMinutes.setLineColor(0xFFAAAAAA);
        dtsMinutes.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        dtsMinutes.setCurrentItem(minute % 60);

        // Moving either wheel enables the confirm button, whatever the remark state.
        dtsHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                btnSure.setEnabled(true);
            }
        });
        dtsMinutes.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                btnSure.setEnabled(true);
            }
        });
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel returnModel) {
        cancelLoading();
        if (returnModel instanceof ChangeLockTimeModel) {
            if (isLockDetail) {
                // The opener's success dialog tells the new time, as the detail's unlock does for its own.
                Dialog dialog = SingleStartHelp.getFirstSigleHelp().getDialog();
                if (dialog instanceof WarningDialog) {
                    ((WarningDialog) dialog).textRemark.setText("自动解锁时间:" + ((ChangeLockTimeModel) request).getUnlockTime());
                }
                // Returns to the activity recorded by SingleStartHelp instead of giving a result
                // to the direct caller.
                SingleStartHelp.goBackActivity(this);
            } else {
                Intent intent = new Intent();
                // The direct caller learns through "modify_unlock_date" that the unlock time was
                // changed.
                intent.putExtra("modify_unlock_date", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }
}
