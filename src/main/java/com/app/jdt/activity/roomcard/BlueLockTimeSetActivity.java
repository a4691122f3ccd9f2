/*
 * Lets the user extend the end time of a locked room order and submit the extension with a price
 * and remark. onCreate reads the order id and starts a room-cost request; only a successful reply
 * binds the order, which fixes the original end date and the unit cost. Each later change of
 * duration shifts that original end date, recomputes the price and redraws the end-time and price
 * text. The screen works in one of two modes: an hour-room mode that steps a count from 1 to 6, or
 * a mode with a half-day choice and a custom duration. Saving sends the shifted order and then
 * either returns a result or hands the updated order back through SingleStartHelp.
 */
package com.app.jdt.activity.roomcard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RoomCostModel;
import com.app.jdt.model.SaveDelaySetModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;

public class BlueLockTimeSetActivity extends com.app.jdt.activity.BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.ats_tv_start_time)
    TextView atsTvStartTime;
    @Bind(R.id.ats_tv_end_time)
    TextView atsTvEndTime;
    @Bind(R.id.rb_custom)
    RadioButton rbCustom;
    @Bind(R.id.rb_half_day)
    RadioButton rbHalfDay;
    @Bind(R.id.rg_time)
    RadioGroup rgTime;
    @Bind(R.id.ats_tv_extended_time)
    TextView atsTvExtendedTime;
    @Bind(R.id.ats_ll_extended_time)
    LinearLayout atsLlExtendedTime;
    @Bind(R.id.img_bfPerson_reduce)
    ImageView imgBfPersonReduce;
    @Bind(R.id.txt_bf_person_num)
    TextView txtBfPersonNum;
    @Bind(R.id.img_bf_person_add)
    ImageView imgBfPersonAdd;
    @Bind(R.id.ats_ll_extended_time_hour)
    LinearLayout atsLlExtendedTimeHour;
    @Bind(R.id.ats_tv_extended_price)
    TextView atsTvExtendedPrice;
    @Bind(R.id.ats_ll_extended_price)
    LinearLayout atsLlExtendedPrice;
    @Bind(R.id.ats_tv_remark_arraw)
    ImageView atsTvRemarkArraw;
    @Bind(R.id.ats_ll_remark)
    LinearLayout atsLlRemark;
    /**
     * Order id read from the launching intent; it must be set before initTitle because the
     * room-cost request uses it.
     */
    protected String orderGuid;
    /**
     * Taken from the isBackType extra; decides whether a successful save just returns RESULT_OK or
     * hands the updated order back.
     */
    private boolean backType;
    //锁订单
    private LockOrder lockOrder;
    /**
     * Kept so that a successful save can write the new begin and end date and time into it before
     * it is handed back.
     */
    protected Fwddzb roomOrder;
    /**
     * Captured once in bindOrder; every duration change shifts from this value, so changes replace
     * each other instead of adding up.
     */
    protected String originalEndDate;
    protected String remark = "";
    protected double extendedPrice = 0;
    /**
     * Hour count for hour-room mode, kept between 1 and 6 by changePersonCount.
     */
    protected int personCount = 1;
    /**
     * Unit cost from the server; price per minute is this divided by 60.
     */
    protected double roomCost;//房费单价

    /**
     * The title set here is temporary: bindOrder replaces it with the room number once the cost
     * request succeeds.
     */
    private void initTitle() {
        titleTvTitle.setText(getString(R.string.time_set));
        titleTvLeft.setText(R.string.cancel);
        loadRoomCost();
    }

    /**
     * Only a reply that carries both a result and an order binds the order and lays out the time
     * section; otherwise, and on error, the loading indicator is just dismissed and lockOrder
     * stays null.
     */
    private void loadRoomCost() {
        showLoading();
        RoomCostModel roomCostModel = new RoomCostModel();
        roomCostModel.setGuid(orderGuid);
        CommonRequest.forActivity(this).sendRoomCost(roomCostModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequestModel, BaseModel respond) {
                cancelLoading();
                RoomCostModel roomCostBack = (RoomCostModel) respond;
                if (roomCostBack != null && roomCostBack.getResult() != null && roomCostBack.getResult().getFwddzb() != null) {
                    // roomCost must be stored before bindOrder, which copies it into the lock
                    // order.
                    roomCost = roomCostBack.getResult().getRoomCost();
                    bindOrder(roomCostBack.getResult().getFwddzb());
                    updateTimeLayout();
                }

            }

            @Override
            public void onError(BaseModel baseRequestModel, JdtException exception) {
                cancelLoading();
            }

        });
    }

    private void showSaveButton() {
        titleTvRight.setVisibility(View.VISIBLE);
        titleTvRight.setText((getString(R.string.save)));
    }

    private void showRemarkDialog() {
        final BeizhuDialog beizhuDialog = new BeizhuDialog(BlueLockTimeSetActivity.this);
        // Prefills the dialog with the remark already entered so that editing keeps the earlier
        // text.
        if (!TextUtil.isEmpty(remark)) {
            beizhuDialog.setRemark(remark);
        }
        beizhuDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beizhuDialog.cancel();
                remark = beizhuDialog.edtBeizhu.getText().toString();
                // The arrow is shown selected only while a non-empty remark is held.
                atsTvRemarkArraw.setSelected(!TextUtils.isEmpty(remark));
            }
        });
        beizhuDialog.show();
    }

    /**
     * Reads back the duration from the text written by setExtendedTime, which always carries both
     * units, so the first branch is the one normally taken: for 2 followed by the hour unit, 30
     * and the minute unit, the split gives hour 2 and minute 30. Text that is not a number plus
     * unit makes parseInt throw NumberFormatException.
     */
    private void showCustomTimeDialog() {
        String str = atsTvExtendedTime.getText().toString().trim();
        if (TextUtils.isEmpty(str)) return;
        int hour = 0;
        int minute = 0;
        String hourUnit = getString(R.string.hour);
        String minUnit = getString(R.string.minute);

        if (str.contains(hourUnit) && str.contains(minUnit)) {
            String[] strs = str.split(hourUnit);
            hour = Integer.parseInt(strs[0]);
            minute = Integer.parseInt(strs[1].replace(minUnit, ""));
        } else if (str.contains(hourUnit)) {
            hour = Integer.parseInt(str.replace(hourUnit, ""));
        } else if (str.contains(minUnit)) {
            minute = Integer.parseInt(str.replace(minUnit, ""));
        }
        final BottomTimeSelectDialog dialog = new BottomTimeSelectDialog(BlueLockTimeSetActivity.this, hour, minute);
        dialog.mLlTop.setVisibility(View.GONE);
        dialog.mTvDate.setText("延时");
        dialog.dtsHour.setUnit(hourUnit, 20);
        dialog.dtsMinutes.setUnit(minUnit, 20);
        dialog.setOnTimeChangeListener(new BottomTimeSelectDialog.OnTimeChange() {
            @Override
            public void onTimeChanged(int dayIndex, int selectedHour, int selectedMinute) {
                // Each change in the picker goes through setExtendedTime, so end time, save button
                // and price update as the user scrolls.
                setExtendedTime(selectedHour, selectedMinute);
            }
        });
        dialog.setTimeOnly(true);
        dialog.show();
    }

    private void showPriceDialog() {
        final UpdateDepositDialog dialog = new UpdateDepositDialog(BlueLockTimeSetActivity.this);
        dialog.setTitleText(getString(R.string.extended_price));
        dialog.setInputHint(getString(R.string.hint_input_extended_price));
        // Prefills with the current price as a double, so 180 shows as 180.0.
        dialog.setInputText(extendedPrice + "");
        dialog.setHintMessage("");
        dialog.setRequireInput(false);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String displayStr) {
                // The currency sign and spaces are removed before parsing; any text that still
                // fails to parse sets the price to 0 rather than keeping the old value.
                displayStr = displayStr.trim();
                displayStr = displayStr.replace("¥", "");
                try {
                    extendedPrice = Double.parseDouble(displayStr);
                } catch (Exception e) {
                    extendedPrice = 0;
                    e.printStackTrace();
                }
                // A price entered here is overwritten by the next duration or count change,
                // because those recompute extendedPrice.
                refreshPriceText();
            }

            @Override
            public void onConfirmValues(int... pos) {
            }
        });
        dialog.show();
    }

    //钟点房按小时数延时,否则按半日或自定义时间延时
    private void updateTimeLayout() {
        // In hour-room mode the count is used as whole hours: with count 1 the end time moves 1
        // hour and the price becomes 1 times roomCost.
        if (isHourRoomMode()) {
            atsLlExtendedTime.setVisibility(View.GONE);
            atsLlExtendedTimeHour.setVisibility(View.VISIBLE);
            setExtendedTime(personCount, 0);
            calcExtendedPrice();
            refreshPriceText();
        } else {
            atsLlExtendedTime.setVisibility(View.VISIBLE);
            atsLlExtendedTimeHour.setVisibility(View.GONE);
            // Starting from zero hides the save button until a duration is chosen.
            setExtendedTime(0, 0);
            rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId != R.id.rb_custom) {
                        if (checkedId == R.id.rb_half_day) {
                            // The half-day choice sets a fixed 6 hours; with roomCost 120 that is
                            // 360 minutes times 2, a price of 720.
                            setExtendedTime(6, 0);
                            Drawable drawable = getResources().getDrawable(R.mipmap.arrow_trans);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            atsTvExtendedTime.setCompoundDrawables(null, null, drawable, null);
                        }
                    } else {
                        // Switching to custom resets the duration to zero, which hides save until
                        // a time is picked in the dialog.
                        setExtendedTime(0, 0);
                        Drawable drawable = getResources().getDrawable(R.mipmap.arrow_12);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        atsTvExtendedTime.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
        }
    }

    @Override
    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.ats_ll_remark, R.id.ats_ll_extended_price, R.id.ats_ll_extended_time,
            R.id.img_bfPerson_reduce, R.id.img_bf_person_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.title_tv_right:
                // This call saves the delay.
                saveExtendedTime();
                break;
            case R.id.ats_ll_remark:
                showRemarkDialog();
                break;
            case R.id.ats_ll_extended_price:
                showPriceDialog();
                break;
            case R.id.ats_ll_extended_time:
                // The time row opens the picker only while the custom choice is checked; for
                // half-day the tap does nothing.
                if (rbCustom.isChecked()) {
                    showCustomTimeDialog();
                }
                break;
            case R.id.img_bfPerson_reduce:
                changePersonCount(-1);
                break;
            case R.id.img_bf_person_add:
                changePersonCount(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_set);
        ButterKnife.bind(this);
        backType = getIntent().getBooleanExtra("isBackType", false);
        orderGuid = getIntent().getStringExtra("orderGuid");
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected boolean isHourRoomMode() {
        // Depends on lockOrder, which is only set after a successful cost reply; the shown code
        // calls this only from updateTimeLayout, which runs after bindOrder.
        return lockOrder.isHourRoom();
    }

    protected void calcExtendedPrice() {
        // Price for hour-room mode: count times unit cost, so 3 hours at 80 gives 240.
        extendedPrice = personCount * roomCost;
    }

    protected void bindOrder(Fwddzb order) {
        roomOrder = order;
        // The lock order is built from the fetched order and given the unit cost; its end date at
        // this point becomes the base for every later shift.
        lockOrder = new LockOrder(order, null);
        lockOrder.setZddj(roomCost);
        originalEndDate = lockOrder.getEndDate();
        //接收传递入住日期和入住时间
        String rzrq = getIntent().getStringExtra("rzrq");
        String rzsj = getIntent().getStringExtra("rzsj");
        // The rzrq and rzsj extras are shown only when both are non-empty; otherwise the lock
        // order's own begin date is shown.
        if (rzrq != null && !rzrq.isEmpty() && rzsj != null && !rzsj.isEmpty()) {
            atsTvStartTime.setText(rzrq + " " + rzsj);
        } else {
            atsTvStartTime.setText(lockOrder.getBeginDate());
        }
        titleTvTitle.setText(lockOrder.getFjh() + "房" + "-" + getString(R.string.time_set));
    }

    //设置延时时长,刷新结束时间和价格
    private void setExtendedTime(int timeHour, int timeMinute) {
        // The end time is updated first; the price is then recalculated from the same hours and
        // minutes.
        updateEndTime(timeHour, timeMinute);
        // A zero duration hides save, so an unchanged order cannot be submitted from this screen.
        if (timeHour == 0 && timeMinute == 0) {
            titleTvRight.setVisibility(View.GONE);
        } else {
            showSaveButton();
        }
        String timeStr = (timeHour) + getString(R.string.hour) + (timeMinute) + getString(R.string.minute);
        atsTvExtendedTime.setText(timeStr);
        calcPriceByMinutes(timeHour * 60 + timeMinute);
        refreshPriceText();
    }

    //按钟点来计算价格
    protected void calcPriceByMinutes(int total) {
        // For 90 minutes at roomCost 120, the rate is 2 per minute and the price is 180.
        extendedPrice = total * (roomCost / 60);
    }

    //根据原结束时间和延时时间,更新结束时间
    protected void updateEndTime(int timeHour, int timeMinute) {
        LogUtil.logDebug("oldEndTime:" + originalEndDate + ";hour:" + timeHour + ";minute:" + timeMinute);
        // Always shifts originalEndDate, not the current end date, so setting 2 hours after 1 hour
        // gives original plus 2.
        String endTime = DateUtilFormat.shiftHourMinute(originalEndDate, timeHour, timeMinute);
        lockOrder.setEndDate(endTime);
        if (timeHour == 0 && timeMinute == 0) {
            atsTvEndTime.setText(lockOrder.getEndDate());
        } else {
            String status = lockOrder.getEndDate();
            // Expects the end date as date and time separated by a space; the time part is shown
            // in a bold black style after the date.
            String[] execStatus = status.split("[ ]");
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(BlueLockTimeSetActivity.this,
                    -1, execStatus[0] + " ",
                    R.style.style_font_black_medium,
                    execStatus[1]);
            atsTvEndTime.setText(builder);
        }

    }

    private void refreshPriceText() {
        // Splits the formatted price at the dot: if it reads 180.00 the large green part is 180
        // and the small tail is .00.
        String[] priceStr = TextUtil.formatTwoDecimals(extendedPrice).split("[.]");
        SpannableStringBuilder builder = FontFormat.buildThreePartText(BlueLockTimeSetActivity.this,
                -1, "¥",
                R.style.style_dark_green_big,
                priceStr[0],
                -1,
                "." + priceStr[1]);
        atsTvExtendedPrice.setText(builder);
    }

    protected void saveExtendedTime() {
        // The price is sent as the text of a double, such as 180.0, together with the lock order's
        // shifted dates and the remark.
        submitDelaySet(new SaveDelaySetModel(lockOrder, extendedPrice + "", remark));
    }

    //实时修改结束时间和显示价格
    private void changePersonCount(int offset) {
        // Wraps within 1 to 6: minus from 1 goes to 6 and plus from 6 goes to 1.
        personCount = personCount + offset;
        if (personCount == 0) {
            personCount = 6;
        } else if (personCount == 7) {
            personCount = 1;
        }
        txtBfPersonNum.setText(personCount + "");
        // Calls updateEndTime directly rather than setExtendedTime, so only the end time and price
        // change here; the save button and extended-time text are left as they were.
        updateEndTime(personCount, 0);
        calcExtendedPrice();
        refreshPriceText();
    }

    //锁房延时退房
    protected void submitDelaySet(final SaveDelaySetModel saveDelaySetModel) {
        showLoading();
        CommonRequest.forActivity(this).sendSaveDelaySet(saveDelaySetModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequestModel, BaseModel respond) {
                cancelLoading();
                // With the back flag, the caller just receives RESULT_OK and must reload what it
                // needs.
                if (backType) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    try {
                        // Dates are copied only when they hold a space, splitting them into the
                        // date part and the time part of the order.
                        if (!TextUtil.isEmpty(saveDelaySetModel.getBeginDate()) && saveDelaySetModel.getBeginDate().contains(" ")) {
                            roomOrder.setRzrq(saveDelaySetModel.getBeginDate().split(" ")[0]);
                            roomOrder.setRzrqTime(saveDelaySetModel.getBeginDate().split(" ")[1]);
                        }
                        if (!TextUtil.isEmpty(saveDelaySetModel.getEndDate()) && saveDelaySetModel.getEndDate().contains(" ")) {
                            roomOrder.setTfrq(saveDelaySetModel.getEndDate().split(" ")[0]);
                            roomOrder.setTfrqTime(saveDelaySetModel.getEndDate().split(" ")[1]);
                        }
                        // The updated order and a marker are placed in SingleStartHelp under fixed
                        // keys before going back, so the receiving screen can find them.
                        SingleStartHelp.putMap("Fwddzb", roomOrder);
                        SingleStartHelp.putMap("delayCheckOutRoom", "delayCheckOutRoom");
                        SingleStartHelp.goBackActivity(BlueLockTimeSetActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(BaseModel baseRequestModel, JdtException exception) {
                // A failed save only dismisses loading; the chosen time and price stay on screen
                // so the user can try again.
                cancelLoading();
            }
        });
    }
}
