/*
 * Shows the per-night price difference for moving an order to a new room. The user can either save
 * the new prices and change the room at once, or save them and go on to payment. onCreate reads
 * the order, the chosen house and the guids from the intent, builds the list and a 15-minute
 * countdown, then loads the day prices from the server into dayPrices, which both the adapter and
 * the total label read. Both action paths rewrite the day price fields and send them as JSON
 * before their next request. finish only closes the screen after unlockOrder has succeeded;
 * otherwise it asks whether to cancel the change.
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
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.PayType;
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
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

public class ChangeRoomConfirmPriceNewHouseActivity extends BaseActivity {

    private ChangeRoomPriceChangeAdapter roomPriceAdapter;
    /**
     * The order being changed. It is read from the "bean" extra and supplies its guid, its
     * hour-room flag and its per-date Ddfjxx list.
     */
    private Fwddzb order;
    private House selectedHouse;
    private String lockType;
    /**
     * Sent as the order guid when saving day prices and when unlocking, while loading and the room
     * change itself use order.getGuid().
     */
    private String orderGuids;
    private boolean hourRoom;
    private OrderTimeCount orderTimer;
    /**
     * Given to the adapter once in initView. After that it is only cleared and refilled, never
     * reassigned, so the adapter and the total keep reading the same list object.
     */
    private ArrayList<FangjianDayPrice> dayPrices = new ArrayList<>();
    /**
     * Set only after a successful unlock. Until then finish() shows the cancel dialog instead of
     * closing.
     */
    private boolean unlocked;

    @Bind(R.id.arc_rooms)
    ListView lv_price;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_bottom_center)
    TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.txt_price_new)
    TextView txtPriceNew;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_countDownTimer)
    TextView txtCountDownTimer;

    class OrderTimeCount extends CountDownTimer {

        public OrderTimeCount(Context context, long l, long l1) {
            super(l, l1);
        }

        /**
         * Runs when the countdown reaches zero. The finish() call goes through the override below,
         * so while unlocked is false it opens the cancel dialog instead of closing.
         */
        @Override
        public void onFinish() {
            JiudiantongUtil.showShortToast(ChangeRoomConfirmPriceNewHouseActivity.this, "换房失败！");
            ChangeRoomConfirmPriceNewHouseActivity.this.finish();
        }

        /**
         * Converts the remaining milliseconds to whole minutes and seconds for the time_down
         * format string. For example, 754321 ms gives 754 s, shown as 12 minutes and 34 seconds.
         */
        @Override
        public void onTick(long l) {
            long l1 = l / 1000L;
            long l2 = l1 / 60L;
            long l3 = l1 % 60L;
            txtCountDownTimer.setText(getString(R.string.time_down, new Object[]{Long.valueOf(l2), Long.valueOf(l3)}));
        }
    }

    private void initView() {
        // 60000 ms times 15 is 900000 ms, a 15-minute limit counted down in one-second ticks.
        orderTimer = new OrderTimeCount(this, Long.valueOf(60000L).longValue() * 15L, 1000L);
        orderTimer.start();

        roomPriceAdapter = new ChangeRoomPriceChangeAdapter(this);
        roomPriceAdapter.setData(dayPrices);
        lv_price = (ListView)findViewById(R.id.arc_rooms);
        lv_price.setAdapter(roomPriceAdapter);
        // Hour-room orders get a suffix on the title; the total label likewise leaves out the
        // night count for them.
        titleTvTitle.setText("差额换房" + (hourRoom ? "(钟点房)" : ""));
        tvBottomCenter.setText("稍后支付");
        tvBottomRight.setText("立即支付");
        llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Pay-later path. It sets each day's qrfj to yzqrfj plus balance and saves the day prices.
     * Only inside that request's success callback does it send the room change with isFree "0", so
     * the room is not changed before the prices request succeeds. Success of the second request
     * goes back through SingleStartHelp; either error only hides the loading indicator.
     */
    private void submitChangeRoom() {
        showLoading();
        for (FangjianDayPrice dayPrice : dayPrices) {
            dayPrice.setQrfj(MathExtend.add2(dayPrice.getYzqrfj(), dayPrice.getBalance()));
        }
        String dayPrice = JSON.toJSONString(dayPrices);
        PayRoomModel payRoomModel = new PayRoomModel();
        payRoomModel.setDayPrice(dayPrice);
        payRoomModel.setOrderGuid(orderGuids);
        CommonRequest.forActivity(this).sendPayRoomDayPrice(payRoomModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequestModel, BaseModel responseModel) {
                ChangeHouseModel changeHouseModel = new ChangeHouseModel();
                changeHouseModel.setGuid(order.getGuid());
                changeHouseModel.setIsFree("0");
                changeHouseModel.setLogRemark(JiudiantongUtil.getTransferText(order, selectedHouse));
                changeHouseModel.setLogOther(JiudiantongUtil.buildFwddzbJson(order));
                showLoading();
                CommonRequest.forActivity(ChangeRoomConfirmPriceNewHouseActivity.this).sendChangeHouse(changeHouseModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel baseRequestModel, BaseModel dataModel) {
                        cancelLoading();
                        SingleStartHelp.goBackActivity(ChangeRoomConfirmPriceNewHouseActivity.this);
                    }

                    @Override
                    public void onError(BaseModel baseRequestModel, JdtException error) {
                        cancelLoading();
                    }
                });
            }

            @Override
            public void onError(BaseModel baseRequestModel, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * Opens the pay-way chooser. The chosen PayType is passed to submitPayment, which puts it into
     * the PayActivity extras.
     */
    private void showPayTypeDialog() {
        DialogHelp.showPayWayDialog(this, null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType payType) {
                submitPayment(payType);
            }
        });
    }

    /**
     * Only a retCode of "1" counts as unlocked. It sets the flag before calling finish() so that
     * call really closes; any other code shows a toast and keeps the screen open.
     */
    private void unlockOrder() {
        showLoading();
        UnLockHouseModel unLockHouseModel = new UnLockHouseModel();
        unLockHouseModel.setOrderGuids(orderGuids);
        CommonRequest.forActivity(this).sendUnLockHouse(unLockHouseModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequestModel, BaseModel dataModel) {
                cancelLoading();
                UnLockHouseModel response = ((UnLockHouseModel) dataModel);
                if (TextUtils.equals(response.getRetCode(), "1")) {
                    unlocked = true;
                    ChangeRoomConfirmPriceNewHouseActivity.this.finish();
                } else {
                    JiudiantongUtil.showShortToast(ChangeRoomConfirmPriceNewHouseActivity.this, "取消订单锁定失败！");
                }
            }

            @Override
            public void onError(BaseModel baseRequestModel, JdtException error) {
                cancelLoading();
            }
        });
    }

    private void showNewRoomNumber() {
        StringBuilder sb = new StringBuilder();
        sb.append("新换房间");
        sb.append(" ( ");
        sb.append(selectedHouse.getMph());
        sb.append("房 ) ");
        txtPriceNew.setText(sb.toString());
    }

    /**
     * Sums every day's balance with MathExtend.add2, formats the sum with two decimals and splits
     * it at the point, so the whole part and the fraction get different text styles. For three
     * nights with balances 100, 50.5 and -20 the total is 130.5. If that is formatted as "130.50",
     * the label shows the night count, then "130" in medium style, then ".50" in small style. The
     * formatted text must contain a point because priceDot[1] is read. Before the day prices load,
     * the list is empty and the total is 0.
     */
    public void updateTotalPriceDiff() {
        if (order == null)
            return;
        double total = 0;
        for (int i = 0; i < dayPrices.size(); i++) {
            FangjianDayPrice item = dayPrices.get(i);
            total = MathExtend.add2(total, item.getBalance());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(hourRoom ? "" : (dayPrices.size() + "晚"));
        sb.append("换房差额  ¥");
        String[] priceDot = TextUtil.formatTwoDecimals(total).split("[.]");
        SpannableStringBuilder price = FontFormat.buildThreePartText(this, R.style.style_white_medium, sb.toString(), R.style.style_white_medium, priceDot[0], R.style.style_white_small, "." + priceDot[1]);
        tvBottomLeft.setText(price);
    }

    /**
     * Calls from the timer and from the back key's default handling land here. Until unlockOrder
     * sets unlocked, they show the cancel dialog instead of closing.
     */
    @Override
    public void finish() {
        if (unlocked)
            super.finish();
        else
            showCancelChangeDialog();
    }

    /**
     * One handler for the three clickable views, told apart by id. The center button saves and
     * changes the room now, the right button goes through payment, and the title back button asks
     * to cancel.
     */
    @OnClick({R.id.tv_bottom_center, R.id.tv_bottom_right, R.id.title_btn_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom_center:
                submitChangeRoom();
                break;
            case R.id.tv_bottom_right:
                showPayTypeDialog();
                break;
            case R.id.title_btn_left:
                showCancelChangeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_room_charge);
        ButterKnife.bind(this);

        // The "bean" extra must hold the order, because isHourRoom is called on it directly below.
        order = ((Fwddzb)getIntent().getSerializableExtra("bean"));
        selectedHouse = (House)getIntent().getSerializableExtra("selectHouse");
        lockType = getIntent().getStringExtra("lockType");
        orderGuids = getIntent().getStringExtra("orderGuids");
        hourRoom = order.isHourRoom();

        // initView must run first because it creates the adapter and list that
        // updateTotalPriceDiff and loadDayPrices use. The total shown at this point is for an
        // empty list.
        initView();
        updateTotalPriceDiff();
        showNewRoomNumber();
        loadDayPrices(order);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The super call still runs afterwards, and its finish() is redirected to the same dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelChangeDialog();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 到另一个页面时要取消倒计时
    @Override
    protected  void onPause(){
        super.onPause();
        if (orderTimer != null) {
            orderTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start() counts from the full 15 minutes again, not from where onPause
        // stopped it. On the first resume after onCreate, it restarts the timer that initView
        // already started.
        if (orderTimer != null) {
            orderTimer.start();
        }
    }

    public void showCancelChangeDialog() {
        String left = "取消";
        String right = "确定";
        String content = "确定是否取消换房？";
        // The left button only closes the dialog. The right button closes it and sends the unlock,
        // and only that request's success lets the activity finish.
        DialogHelp.confirmDialog(this, left, right, content, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                unlockOrder();
            }
        }).show();
    }

    /**
     * Fetches the order's day prices for the given lockType and refills dayPrices in place. A null
     * result or an empty day list leaves the current list untouched, but the adapter and the total
     * are refreshed either way.
     */
    private void loadDayPrices(Fwddzb order) {
        showLoading();
        PayRoomModel payRoomModel = new PayRoomModel();
        payRoomModel.setDdGuid(order.getGuid());
        payRoomModel.setLockType(lockType);

        CommonRequest.forActivity(this).sendPayRoomLockType(payRoomModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequestModel, BaseModel dataModel) {
                cancelLoading();
                PayRoomModel response = (PayRoomModel)dataModel;

                if(response.getResult() != null){
                    PayRoomModel.PayRoomResult result = response.getResult();
                    result.getBaseInfo();
                    if (result.getDayList() != null && result.getDayList().size() > 0) {
                        dayPrices.clear();
                        for (int i=0, N=result.getDayList().size(); i < N; i++) {
                            FangjianDayPrice item = result.getDayList().get(i);
                            // Keeps each day's loaded djzk as its default before djzk can change
                            // later, for example when submitPayment sets it to zero.
                            item.setDefaultDjzk(item.getDjzk());
                            dayPrices.add(item);
                        }
                    }
                }
                roomPriceAdapter.notifyDataSetChanged();
                updateTotalPriceDiff();
            }

            @Override
            public void onError(BaseModel baseRequestModel, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * Pay-now path. For each day it sets qrfj to yzqrfj plus balance and recomputes qrxyj as yfj
     * times xyzk when xyzk is positive. It then caps qrxyj at qrfj and copies a zero djzk from the
     * order's Ddfjxx with the same rq. For example, yfj 200 and xyzk 0.8 give qrxyj 160; with qrfj
     * 150 it is capped to 150 and xyzk is set to 0.
     */
    private void submitPayment(final PayType payType) {
        showLoading();
        for (FangjianDayPrice dayPrice : dayPrices) {
            dayPrice.setQrfj(MathExtend.add2(dayPrice.getYzqrfj(), dayPrice.getBalance()));
            if (dayPrice.getXyzk() > 0) {
                dayPrice.setQrxyj(MathExtend.multiply2(dayPrice.getYfj(), dayPrice.getXyzk()));
            }
            if (dayPrice.getQrxyj() > dayPrice.getQrfj()) {
                dayPrice.setQrxyj(dayPrice.getQrfj());
                dayPrice.setXyzk(0);
            }
            // Stops at the first Ddfjxx whose rq matches; a day with no match keeps its djzk.
            for (Ddfjxx ddfjxx : order.getDdfjxxList()) {
                if (ddfjxx.getRq().equals(dayPrice.getRq())) {
                    if (ddfjxx.getDjzk() == 0) {
                        dayPrice.setDjzk(0);
                    }
                    break;
                }
            }
        }
        String dayPrice = JSON.toJSONString(dayPrices);
        PayRoomModel payRoomModel = new PayRoomModel();
        payRoomModel.setDayPrice(dayPrice);
        payRoomModel.setOrderGuid(orderGuids);
        CommonRequest.forActivity(this).sendPayRoomDayPrice(payRoomModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequestModel, BaseModel dataModel) {
                cancelLoading();
                // Only retCode "1" opens PayActivity. The timer is then cancelled so it cannot
                // expire during payment. Any other code shows a save-failed toast and keeps the
                // screen open.
                if ((((PayRoomModel) dataModel).getRetCode()).equals("1")) {
                    String logRemark = JiudiantongUtil.getTransferText(order, selectedHouse);
                    String logOther = JiudiantongUtil.buildFwddzbJson(order);
                    Intent intent = new Intent(ChangeRoomConfirmPriceNewHouseActivity.this, PayActivity.class);
                    intent.putExtra("payType", "3");
                    intent.putExtra("guids", order.getGuid());
                    intent.putExtra("logRemark", logRemark);
                    intent.putExtra("logOther", logOther);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("payTypeModel", payType);
                    mBundle.putSerializable("contextFrom", 2);
                    intent.putExtras(mBundle);
                    ChangeRoomConfirmPriceNewHouseActivity.this.startActivity(intent);
                    if (orderTimer != null) {
                        orderTimer.cancel();
                    }
                } else {
                    JiudiantongUtil.showShortToast(ChangeRoomConfirmPriceNewHouseActivity.this, "保存房价失败!");
                }
            }

            @Override
            public void onError(BaseModel baseRequestModel, JdtException error) {
                cancelLoading();
            }
        });
    }
}
