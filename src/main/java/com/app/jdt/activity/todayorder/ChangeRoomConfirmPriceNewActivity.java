/*
 * Lets the user review the per-day price differences for moving an order to a newly selected room,
 * then pay now or save and pay later, all within a fifteen-minute countdown. onCreate reads the
 * order, the chosen room and the price breakdown from the Intent, builds the day list for the
 * adapter, and fills in the new-room label and the total difference. Both payment paths first set
 * each day's confirmed price and send the list to the server. Pay-later then requests the room
 * change itself, while pay-now hands off to PayActivity. The back key, the title button, the timer
 * and any finish() call lead to the cancel dialog until an unlock succeeds.
 */
package com.app.jdt.activity.todayorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.adapter.ChangeRoomPriceChangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.entity.House;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeHouseModel;
import com.app.jdt.model.PayRoomModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

public class ChangeRoomConfirmPriceNewActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.arc_rooms)
    ListView lv_price;
   @Bind(R.id.title_tv_title)
   TextView titleTvTitle;
   @Bind(R.id.txt_countDownTimer)
   TextView txtCountDownTimer;


    private TextView countDownTextView;

    @Bind(R.id.txt_price_new)
    TextView txtPriceNew;
    @Bind(R.id.tv_bottom_left)
     TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_center)
     TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_right)
     TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Fifteen-minute countdown; cancelled in onPause and again once payment is handed off.
     */
    private OrderTimeCount orderTimer;
    private ArrayList<FangjianDayPrice> dayPrices;
    private ChangeRoomPriceChangeAdapter priceChangeAdapter;
    private PayRoomModel.PayRoomResult payRoomResult;
    private StatusHouseChild selectedHouseChild;
    private String orderGuid;
    private String orderType;
    /**
     * Order GUIDs sent back to the server by unlockOrders when the change is abandoned.
     */
    private String tempOrderGuids;
    /**
     * Set only after the server confirms the unlock; finish() closes the activity only when this
     * is true.
     */
    private boolean finishConfirmed;
    private String isTurnClean;
    private String dirtyPercent;

    private void initViews() {
        // 900000 ms is 15 minutes, ticking every 1000 ms, so the label updates once per second.
        orderTimer = new OrderTimeCount(this, 900000L, 1000);
        orderTimer.start();
        priceChangeAdapter = new ChangeRoomPriceChangeAdapter(this);
        // dayPrices must already be built here, which is why onCreate fills it before calling
        // initViews.
        priceChangeAdapter.setData(dayPrices);
        lv_price = (ListView) findViewById(R.id.arc_rooms);
        lv_price.setAdapter(priceChangeAdapter);
        titleTvTitle.setText("换房差额");
        tvBottomRight.setText("立即支付");
        tvBottomCenter.setText("稍后支付");
        countDownTextView = (TextView) findViewById(R.id.txt_countDownTimer);
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.tv_bottom_center,R.id.tv_bottom_right})
    public void onClick(View v) {
        // Right button ("立即支付", pay now) opens the pay-type picker; center ("稍后支付", pay later)
        // saves prices and completes the change without paying; the title back button asks whether
        // to cancel.
        switch (v.getId()) {
            case R.id.title_btn_left:
                showCancelChangeDialog();
                break;
            case R.id.tv_bottom_right:
                showPayTypeDialog();
                break;
            case R.id.tv_bottom_center:
                submitPrices();
                break;
        }
    }

    private void submitPrices() {
        // Loading stays visible across both chained requests and is cancelled in whichever
        // callback ends the chain.
        showLoading();
        for (FangjianDayPrice price : dayPrices) {
            // The confirmed price is recomputed from yzqrfj plus balance rather than from the
            // previous qrfj, so repeated submits do not accumulate; yzqrfj 200 and balance 50 give
            // qrfj 250 every time.
            price.setQrfj(MathExtend.add2(price.getYzqrfj(),price.getBalance()));
        }
        String price_json = JSON.toJSONString(dayPrices);
        PayRoomModel model = new PayRoomModel();
        model.setDayPrice(price_json);
        model.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendPayRoomDayPrice(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModelOld, BaseModel baseModel) {
                // The room change is requested only after the day prices were saved, with isFree
                // "0" and the cleaning values taken from the Intent.
                ChangeHouseModel changeHouseModel = new ChangeHouseModel();
                changeHouseModel.setGuid(orderGuid);
                changeHouseModel.setIsFree("0");
                changeHouseModel.setIsTurnClean(isTurnClean);
                changeHouseModel.setDirtyPercent(dirtyPercent);
                House oldHouse = (House) getIntent().getSerializableExtra("oldHouse");
                // Log remark and extra log data are attached only when the caller passed the old
                // house.
                if(oldHouse!=null){
                    changeHouseModel.setLogRemark(JiudiantongUtil.getHouseTransferText(oldHouse, selectedHouseChild.getHouse()));
                    changeHouseModel.setLogOther(JiudiantongUtil.buildHouseJson(oldHouse, orderGuid));
                }

                CommonRequest.forActivity(ChangeRoomConfirmPriceNewActivity.this).sendChangeHouse(changeHouseModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        SingleStartHelp.goBackActivity(ChangeRoomConfirmPriceNewActivity.this);
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                    }
                });
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    private void showPayTypeDialog() {
    DialogHelp.showPayWayDialog(this, null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
        @Override
        public void onPayTypeSelected(PayType payType) {
            payWithType(payType);
        }
    });
    }

    private void unlockOrders() {
        showLoading();
        UnLockHouseModel model = new UnLockHouseModel();
        LogUtil.logDebug("tag" + tempOrderGuids);
        model.setOrderGuids(tempOrderGuids);
        CommonRequest.forActivity(this).sendUnLockHouse(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // A retCode of "1" marks success; the flag must be set before finish() so the
                // override calls super.finish() instead of reopening the cancel dialog.
                if (TextUtils.equals(((UnLockHouseModel) response).getRetCode(), "1")) {
                    finishConfirmed = true;
                    finish();
                } else {
                    // On any other code the locks stay in place and the screen remains open.
                    JiudiantongUtil.showShortToast(ChangeRoomConfirmPriceNewActivity.this,"取消订单锁定失败！");
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    private void showNewRoomText() {
        txtPriceNew.setText(selectedHouseChild.getMph()+"房(新换房间)");
    }

    public void updateTotalPriceDiff() {
        // Nothing is shown until the price result exists.
        if (payRoomResult == null)
            return;
        double total_money = 0;
        for (int i = 0; i < dayPrices.size(); i++) {
            // Sums each day's balance step by step with add2; balances 30 and 20.5 give 50.5.
            total_money = MathExtend.add2(total_money, dayPrices.get(i).getBalance());
        }
        String float_money = TextUtil.formatTwoDecimals(total_money);
        // Splits on a literal dot (the class [.] keeps it from matching any character); for
        // "50.50", moneys[0] is "50" and moneys[1] is "50", drawn in a large and a medium style
        // with the dot restored.
        String[] moneys = float_money.split("[.]");
        // The prefix combines getRzts() with "小时" (hours) for hourly orders or "晚" (nights)
        // otherwise.
        SpannableStringBuilder ssb_money = FontFormat.buildThreePartText(this, R.style.style_white_medium,
                String.format("%s %s-换房差额 ¥", payRoomResult.getBaseInfo().getRzts(), isHourOrder() ? "小时" : "晚"),
                R.style.style_white_big_more, moneys[0],
                R.style.style_white_medium, "." + moneys[1]);
        tvBottomLeft.setText(ssb_money);
    }
    public boolean isHourOrder() {
        // Only the exact string "1" counts as hourly; null or any other value gives the nightly
        // label.
        return "1".equals(orderType);
    }

    @Override
    public void finish() {
        // Any path that calls finish() before a successful unlock, including the timer's onFinish,
        // gets the cancel dialog instead of closing.
        if (finishConfirmed) {
            super.finish();
        } else {
            showCancelChangeDialog();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound IDs can be found in the
        // inflated layout.
        setContentView(R.layout.activity_change_room_charge);
        ButterKnife.bind(this);
        payRoomResult = (PayRoomModel.PayRoomResult) getIntent().getSerializableExtra("bean");
        getIntent().getStringExtra("srcRoomNum");
        selectedHouseChild = (StatusHouseChild) getIntent().getSerializableExtra("selectFangjian");
        getIntent().getStringExtra("lockType");
        tempOrderGuids = getIntent().getStringExtra("tempOrderGuids");
        orderGuid = getIntent().getStringExtra("orderGuid");
        orderType = getIntent().getStringExtra("orderType");
        isTurnClean=getIntent().getStringExtra("isTurnClean");
        dirtyPercent=getIntent().getStringExtra("dirtyPercent");

        // dayPrices stays null when the result has no day list.
        if (payRoomResult.getDayList() != null && payRoomResult.getDayList().size() > 0) {
            int size = payRoomResult.getDayList().size();
            dayPrices = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                FangjianDayPrice fangjianDayPrice = payRoomResult.getDayList().get(i);

                // Saves the current djzk as its default before the list is shown.
                fangjianDayPrice.setDefaultDjzk(fangjianDayPrice.getDjzk());
                dayPrices.add(fangjianDayPrice);
            }
        }
        // Views are set up only after the Intent data is read, because the adapter, the room label
        // and the total all depend on it.
        initViews();
        showNewRoomText();
        updateTotalPriceDiff();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the cancel dialog and consumes the event, so super does not call finish()
        // and show the same dialog a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelChangeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause stops the ticks and the timeout while the screen is hidden.
        if (orderTimer != null)
            orderTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start() begins the full 15 minutes again, so returning to the screen
        // resets the countdown.
        if (orderTimer != null)
            orderTimer.start();
    }

    /**
     * Shows the "cancel change room?" confirmation; confirming unlocks the
     * temporary order locks, and only a successful unlock closes the screen.
     */
    public void showCancelChangeDialog() {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.textRemark.setText("确定是否取消换房？");
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unlockOrders runs asynchronously; the dialog closes right away, and the screen
                // closes later only if the unlock succeeds.
                unlockOrders();
                dialog.cancel();
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void payWithType(final PayType payType) {
        showLoading();
        for (FangjianDayPrice price : dayPrices) {
            price.setQrfj(MathExtend.add2(price.getYzqrfj(),price.getBalance()));
        }
        String price_json = JSON.toJSONString(dayPrices);
        PayRoomModel model = new PayRoomModel();
        model.setDayPrice(price_json);
        model.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendPayRoomDayPrice(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                PayRoomModel payRoomModel = (PayRoomModel) response;
                // Only retCode "1" opens the payment screen; otherwise a toast reports that saving
                // the prices failed.
                if (payRoomModel.getRetCode().equals("1")) {
                    Intent intent = new Intent(ChangeRoomConfirmPriceNewActivity.this, PayActivity.class);
                    intent.putExtra("payType", "3");
                    intent.putExtra("guids", orderGuid);
                    House oldHouse = (House) getIntent().getSerializableExtra("oldHouse");
                    if(oldHouse!=null){
                        String logRemark = JiudiantongUtil.getHouseTransferText(oldHouse, selectedHouseChild.getHouse());
                        String logOther = JiudiantongUtil.buildHouseJson(oldHouse, orderGuid);
                        intent.putExtra("logRemark", logRemark);
                        intent.putExtra("logOther", logOther);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("payTypeModel", payType);
                    bundle.putSerializable("contextFrom", 2);
                    intent.putExtras(bundle);
                    // The cleaning flags are forwarded only when present, so otherwise PayActivity
                    // finds no extra under those keys.
                    if(isTurnClean !=null){
                        intent.putExtra("isTurnClean", isTurnClean);
                    }
                    if(dirtyPercent !=null){
                        intent.putExtra("dirtyPercent", dirtyPercent);
                    }
                    startActivity(intent);
                    // The timer is cancelled once payment starts, and this activity is not
                    // finished here, so it stays in the back stack; onResume starts a fresh
                    // countdown if the user returns.
                    if (orderTimer != null)
                        orderTimer.cancel();
                } else {
                    JiudiantongUtil.showShortToast(ChangeRoomConfirmPriceNewActivity.this,"保存房价失败!");
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * Non-static inner class, so its callbacks can reach the activity's countdown label and its
     * overridden finish().
     */
    class OrderTimeCount extends CountDownTimer {

        public OrderTimeCount(Context context, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            JiudiantongUtil.showShortToast(ChangeRoomConfirmPriceNewActivity.this,"换房失败！");
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // For example, 754000 ms left gives 754 s, which becomes 12 minutes and 34 seconds
            // passed to the time_down string.
            long second = millisUntilFinished / 1000;
            long minute = second / 60;
            second = second % 60;
            countDownTextView.setText(getString(R.string.time_down, minute, second));
        }
    }
}
