/*
 * Shows and edits the per-day room charges for a continued stay or a switch to a full-day room
 * while the room stays held for fifteen minutes. On create it reads the order and lock type from
 * the intent, starts the countdown and requests the day prices. The reply lands in onSuccess,
 * which fills dayPrices, adjusts each qrfj and refreshes the totals. The two price dialogs rewrite
 * every day through applyPrice. Pay-later saves the prices and then sends a second request chosen
 * by isTurn. Pay-now asks for a payment type, saves the prices and opens PayActivity. Cancel, back
 * and timer expiry all unlock the rooms, and only a successful unlock closes the screen.
 */
package com.app.jdt.activity.todayorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.adapter.OverstayPriceChangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayRoomModel;
import com.app.jdt.model.TurnFulltimeLaterModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 续住/转全日房 房费页面
 */
public class OverstayPriceChangeActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.txt_countDownTimer)
    TextView txtCountDownTimer;
    @Bind(R.id.layout_lock_count_down)
    LinearLayout layoutLockCountDown;
    @Bind(R.id.arc_rooms)
    CustomListView arcRooms;
    @Bind(R.id.txt_roomInfo)
    TextView txtRoomInfo;
    @Bind(R.id.txt_date)
    TextView txtDate;
    @Bind(R.id.txt_price)
    TextView txtPrice;
    @Bind(R.id.txt_xyprice)
    TextView txtXyprice;
    @Bind(R.id.txt_changeprice)
    TextView txtChangeprice;
    @Bind(R.id.txt_xychangeprice)
    TextView txtXychangeprice;
    @Bind(R.id.rl_xieyijia)
    RelativeLayout rlXieyijia;
    @Bind(R.id.ipc_divider)
    View ipcDivider;
    @Bind(R.id.txt_remark)
    TextView txtRemark;
    @Bind(R.id.rl_remark)
    RelativeLayout rlRemark;
    @Bind(R.id.txt_set_log)
    TextView txtSetLog;
    @Bind(R.id.rl_set_log)
    RelativeLayout rlSetLog;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_center)
    TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.driver)
    View driver;
    @Bind(R.id.rl_date_price)
    RelativeLayout rlDatePrice;
    @Bind(R.id.txt_strxyjia)
    TextView txtStrxyjia;
    // 锁房类型
    private String lockType;
    /**
     * Created and started once in initData; finish() cancels it and sets it to null so no further
     * tick or onFinish runs after the screen closes.
     */
    private OrderTimeCount timer; //订单锁房倒计时
    /**
     * Must arrive as the "fwddzb" intent extra, since initData reads its guid at once; its
     * xydwGuid, vip discount, ffxj and rzts later feed the price checks and the balance text.
     */
    Fwddzb order;   // 订单数据
    /**
     * 房间价格信息列表
     */
    private ArrayList<FangjianDayPrice> dayPrices = new ArrayList<>();
    /**
     * Wraps the same dayPrices instance, so the list is always changed in place (clear/addAll,
     * setters) and followed by notifyDataSetChanged rather than replaced.
     */
    private OverstayPriceChangeAdapter priceAdapter;
    /**
     * Set from the loaded base info's ttmc, or to "" when there is none; submitDayPrices zeroes
     * xyzk and qrxyj on every day when it is empty.
     */
    private String ttName;                // 协议单位名称
    /**
     * Comes from the order's xydwGuid, not from ttName; it decides whether the price dialogs
     * compare against agreement totals and keeps the agreement row visible.
     */
    private boolean hasAgreementPrice = false; // 是否为协议单位订单

    // 编辑价格 弹窗
    private UpdateDepositDialog priceDialog; // 普通房价 编辑
    private UpdateDepositDialog agreementPriceDialog; // 协议房价 编辑

    /**
     * Starts true so finish() only shows the confirm dialog; it is cleared only by a successful
     * unlock or by timer expiry, after which finish() really closes.
     */
    private boolean shouldConfirmCancel = true; // 用户点击取消或者后退时 是否需要确认取消操作

    //标签（取消**）
    String actionLabel;


    /**
     * Starts as the "tempOrderGuids" extra and is replaced by the loaded base info's orderGuid;
     * unlocking and submitDayPrices use it, while loading and pay-later use orderGuid.
     */
    private String orderGuids; //订单List（请求数据使用，取消锁房）
    private String orderGuid;  // 订单 guid
    /**
     * Written only by onTick and used just to build the countdown label.
     */
    private long countdownMinutes, countdownSeconds;

    // true: 加载房价请求  false: 提交房价请求
    private boolean isRoomInfoLoad;

    /**
     * Read from the "isTurn" extra (default false); it picks the action label, the balance text,
     * the pay-later follow-up request and extras passed to PayActivity.
     */
    private boolean isTurn; // true 转全日房 false 续住
    /**
     * Stored by the pay-way dialog right before submitDayPrices and passed to PayActivity once the
     * prices are saved; null until a type is chosen.
     */
    PayType payType; // 支付方式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overstay_change_price);
        // Binding has to come before initData, which writes to the bound views and sets the list
        // adapter.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取 锁房类型
        // 获取 订单基础数据
        lockType = getIntent().getStringExtra("lockType");
        // The guid is read on the very next line, so callers must always supply this extra.
        order = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        orderGuid = order.getGuid();
        orderGuids = getIntent().getStringExtra("tempOrderGuids");
        isTurn=getIntent().getBooleanExtra("isTurn",false);
        // 初始化倒计时类（15分钟）
        timer = new OrderTimeCount(this, 900000L, 1000L);
        timer.start();
        // 初始化 ListView 数据
        priceAdapter = new OverstayPriceChangeAdapter(this, dayPrices, order);
        arcRooms.setAdapter(priceAdapter);
        if(isTurn){
            actionLabel="转全日房";
            tvBottomCenter.setVisibility(View.VISIBLE);
        }else {
            actionLabel="续住";
            tvBottomCenter.setVisibility(View.VISIBLE);
        }
        titleTvTitle.setText("房费");
        titleTvLeft.setText("取消");
        titleTvRight.setVisibility(View.GONE);
        tvBottomCenter.setText("稍后支付");
        tvBottomRight.setText("立即支付");
        // The calculatePriceTotals call below runs before the load reply arrives, so it first
        // shows zero totals; onSuccess recalculates once dayPrices is filled.
        hasAgreementPrice = !TextUtil.isEmpty(order.getXydwGuid());
        // 获取 整个订单所有可修改的房间数据
        loadRoomPrice();
        // 汇总并显示价格
        calculatePriceTotals();
    }

    /**
     * 加载 所有房间（订单包含多个房间的时候） 房价信息
     */
    private void loadRoomPrice() {
        // The shared onSuccess uses this flag to tell a load reply from a save reply;
        // submitDayPrices sets it false, so only one of these two requests should be in flight at
        // a time.
        isRoomInfoLoad = true;
        showLoading();
        PayRoomModel model = new PayRoomModel();
        model.setDdGuid(orderGuid);
        model.setLockType(lockType);
        // Passing this activity as the listener sends the reply to its own onSuccess/onError
        // below.
        CommonRequest.forActivity(this).sendPayRoomLockType(model, this);
    }


    /**
     * 续住、转全日房 稍后支付
     */
    private void submitPayment() {
        showLoading();
        // Serializes dayPrices with any dialog edits; unlike submitDayPrices it keeps the
        // agreement fields as they are and sends orderGuid rather than orderGuids.
        final String priceInfos = JSON.toJSONString(dayPrices);
        PayRoomModel payRoomModel = new PayRoomModel();
        payRoomModel.setDayPrice(priceInfos);
        payRoomModel.setOrderGuid(orderGuid);
        // The follow-up request is only sent after the prices are saved; an error at either step
        // just hides the loading view and leaves this screen open and locked.
        CommonRequest.forActivity(this).sendPayRoomDayPrice(payRoomModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel data) {
                // A full-day switch only needs the order guid; a continued stay also records
                // payment details first.
                if(isTurn){
                    TurnFulltimeLaterModel model=new TurnFulltimeLaterModel();
                    model.setGuid(orderGuid);
                    CommonRequest.forActivity(OverstayPriceChangeActivity.this).sendTurnFulltimeLater(model, new ResponseListener() {

                        @Override
                        public void onSuccess(BaseModel request, BaseModel data2) {
                            cancelLoading();
                            SingleStartHelp.goBackActivity(OverstayPriceChangeActivity.this,"orderType","0");
                        }

                        @Override
                        public void onError(BaseModel request, JdtException e) {
                            cancelLoading();
                        }
                    });
                }else {
                    // 补录支付信息（备注、支付方式、结算方式）
                    String remark = txtRemark.getText().toString();
                    ZhifuInfoModel zhifuInfoModel = new ZhifuInfoModel();
                    ZhifuBean zhifuBean = new ZhifuBean();
                    zhifuInfoModel.setDdGuid(orderGuid);
                    // The same "4" string is passed to sendZhifuBean and, on the pay-now path, to
                    // PayActivity as the payType extra.
                    zhifuInfoModel.setPayType("4");
                    zhifuInfoModel.setLogOther(JiudiantongUtil.buildFwddzbJson(order));
                    //判断支付备注 有备注信息 才赋值
                    if (!TextUtil.isEmpty(remark)) {
                        zhifuInfoModel.setLogNotes(remark);
                    }
                    zhifuInfoModel.setSkList(null);
                    List<ZhifuInfoModel> zhifuInfoModels = new ArrayList<>();
                    zhifuInfoModels.add(zhifuInfoModel);
                    // paydata is a JSON array holding this single model.
                    zhifuBean.setPaydata(JSON.toJSONString(zhifuInfoModels));
                    CommonRequest.forActivity(OverstayPriceChangeActivity.this).sendZhifuBean(zhifuBean,"4",new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request, BaseModel data) {
                            cancelLoading();
                            SingleStartHelp.goBackActivity(OverstayPriceChangeActivity.this,"orderType","0");
                        }

                        @Override
                        public void onError(BaseModel request, JdtException e) {
                            cancelLoading();
                        }
                    });
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });

    }

    /**
     * 提交编辑后的房价 保存到服务器
     * 在用户选择支付方式后调用，成功后进入支付页面
     */
    private void submitDayPrices() {
        // With no loaded days the method returns before showing loading, so pay-now does nothing
        // after a failed or empty load.
        if (dayPrices.isEmpty()) {
            return;
        }
        isRoomInfoLoad = false;
        showLoading();
        // Zeroing here means a non-agreement order never saves xyzk or qrxyj values; the check
        // uses ttName, set by the load, not hasAgreementPrice.
        for (FangjianDayPrice item : dayPrices) {
            //无协议单位时，清空协议单位折扣和协议单位房价
            if(TextUtil.isEmpty(ttName)){
                item.setXyzk(0.0);
                item.setQrxyj(0.0);
            }
        }

        PayRoomModel payRoomModel = new PayRoomModel();
        payRoomModel.setDayPrice(JSON.toJSONString(dayPrices));
        payRoomModel.setOrderGuid(orderGuids);
        // A successful save reaches onSuccess with isRoomInfoLoad false, which opens PayActivity.
        CommonRequest.forActivity(this).sendPayRoomDayPrice(payRoomModel, this);
    }

    /**
     * 协议房价修改
     * 当确定后 会调用 applyPrice 更新所有日期的协议价
     * 最后 重新汇总并显示价格
     */
    private void showAgreementPriceDialog() {
        // Created once and reused; title, hint, prefill and listener are set again on each show so
        // they reflect the current prices.
        if (agreementPriceDialog == null) {
            agreementPriceDialog = new UpdateDepositDialog(context);
        }
        agreementPriceDialog.setTitleText("每日协议房费统一修改");
        agreementPriceDialog.setInputHint(context.getString(R.string.hint_input_room_charge_xieyi));
        agreementPriceDialog.setHintMessage("");
        // Prefills the average qrxyj, for example 100, 100 and 130 over three days gives 110.00.
        agreementPriceDialog.setInputText(TextUtil.formatTwoDecimals(averagePriceByType(2)));
        agreementPriceDialog.setRequireInput(true);
        agreementPriceDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String message) {
                if (!TextUtils.isEmpty(message)&&!TextUtils.isEmpty(message)) {
                    // The input must parse as a number; Double.parseDouble throws for any other
                    // text.
                    double realPrice = Double.parseDouble(message);
                    //计算所有房间，确认房价之和
                    double totalRoomPrice = sumPriceByType(1);
                    //房价不小于协议价
                    double totalXpPrice=0;
                    // The current qrfj total is compared with the new agreement price times the
                    // day count; for example qrfj 300 over 3 days with a new price of 120 gives
                    // 360 and is rejected. Without an agreement the total stays 0 and the check
                    // passes.
                    if(hasAgreementPrice){
                        totalXpPrice= realPrice * dayPrices.size();
                    }
                    if (JiudiantongUtil.isGreaterOrEqual(totalRoomPrice, totalXpPrice)) {
                        //更新价格
                        applyPrice(realPrice, 2);
                    } else {
                        // On rejection no day is changed and the dialog still closes below.
                        DialogHelp.confirmOneDialog(context, "知道了", "房间价不得低于协议价\n修改价格失败！", null).show();
                    }
                }
                // 关闭弹窗
                agreementPriceDialog.cancel();
            }

            @Override
            public void onConfirmValues(int... values) {

            }
        });

        agreementPriceDialog.show();
    }

    /**
     * 房价修改
     * 当确定后 会调用 applyPrice 更新所有日期的房价
     * 最后 重新汇总并显示价格
     */
    private void showPriceChangeDialog() {
        if (priceDialog == null) {
            priceDialog = new UpdateDepositDialog(context);
        }
        priceDialog.setTitleText(context.getString(R.string.day_price_change));
        priceDialog.setInputHint(context.getString(R.string.hint_input_room_charge));
        priceDialog.setHintMessage("");
        // Prefills the average qrfj so that confirming without editing keeps the same total.
        priceDialog.setInputText(TextUtil.formatTwoDecimals(averagePriceByType(1)));
        priceDialog.setRequireInput(true);
        priceDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String message) {
                if (!TextUtils.isEmpty(message)) {
                    double realPrice = Double.parseDouble(message);
                    //计算所有房间，修改后房价之和
                    double totalRoomPrice = realPrice * dayPrices.size();
                    //修改后房价不小于协议价
                    double totalXpPrice=0;
                    // The mirror of the agreement check: the new price times the day count must
                    // reach the current qrxyj total; for example three days at qrxyj 100 (300)
                    // with a new price of 90 (270) is rejected.
                    if(hasAgreementPrice){
                        totalXpPrice=sumPriceByType(2);
                    }
                    if (JiudiantongUtil.isGreaterOrEqual(totalRoomPrice, totalXpPrice)) {
                        //更新价格
                        applyPrice(realPrice, 1);
                    } else {
                        DialogHelp.confirmOneDialog(context, "知道了", "房间价不得低于协议价\n修改价格失败！", null).show();
                    }
                }
                // 关闭弹窗
                priceDialog.cancel();
            }

            @Override
            public void onConfirmValues(int... values) {

            }
        });
        priceDialog.show();
    }


    /**
     * 付款方式
     */
    private void showPayWayDialog() {
        // Picking a type only saves the prices; PayActivity opens after that save succeeds, so a
        // failed save leaves the user here.
        DialogHelp.showPayWayDialog(this, null, null,
                new PayTypeListPullFromBottonNewDialog.OnResultListener() {

                    @Override
                    public void onPayTypeSelected(PayType type) {
                        payType = type;
                        submitDayPrices();
                    }
                });
    }

    /**
     * 解锁房间
     * 用于后退、点击取消、倒计时结束的时候
     */
    private void unlockHouse() {
        showLoading();
        UnLockHouseModel model = new UnLockHouseModel();
        // Unlocks by orderGuids, which by now may hold the loaded base info's value; the success
        // reply clears shouldConfirmCancel and closes the screen, while an error only hides
        // loading.
        model.setOrderGuids(orderGuids);
        CommonRequest.forActivity(this).sendUnLockHouse(model, this);
    }

    /**
     * 汇总价格
     * 汇总所有日期的原价、确认房价、确认协议价并显示
     */
    public void calculatePriceTotals() {
        // Totals are recomputed from every day on each call rather than kept incrementally, so any
        // change to dayPrices just needs this call afterwards.
        double yfjHj = 0, qrfjHj = 0, qrxyjHj = 0;
        //协议价是否为零
        boolean isXyjZero = true;
        for (int i = 0; i < dayPrices.size(); i++) {
            FangjianDayPrice item = dayPrices.get(i);
            item.getYfj();
            // The agreement row counts as having data when any day is isXieyiZdy or has a positive
            // xyzk.
            if (item.isXieyiZdy() || item.getXyzk() > 0) {
                isXyjZero = false;
            }
            yfjHj = MathExtend.add2(item.getYfj(), yfjHj);
            qrfjHj = MathExtend.add2(item.getQrfj(), qrfjHj);
            qrxyjHj = MathExtend.add2(item.getQrxyj(), qrxyjHj);
        }
        // Both struck-through labels show the same yfj total, as the base price behind the normal
        // and the agreement figure.
        txtPrice.setText(getString(R.string.txt_rmb_money_no_space, yfjHj));
        //设置中划线
        txtPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtXyprice.setText(getString(R.string.txt_rmb_money_no_space, yfjHj));
        //设置中划线
        txtXyprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String changePrice = TextUtil.formatTwoDecimals(qrfjHj);
        // Splits on a literal dot, so "1234.50" becomes "1234" and "50", shown as a small ¥, a
        // medium integer part and a small ".50"; index 1 relies on formatTwoDecimals always giving
        // a dot.
        String[] changePrices = changePrice.split("[.]");
        SpannableStringBuilder spannable = FontFormat.buildThreePartText(this,
                R.style.style_font_black_small, "¥", R.style.style_font_black_medium,
                changePrices[0], R.style.style_font_black_small, ("." + changePrices[1]));
        txtChangeprice.setText(spannable);

        if (isTurn) {
            // 应付差额（确认房价之和减去已付金额，不小于0）
            double needPay = qrfjHj - order.getFfxj() > 0 ? qrfjHj - order.getFfxj() : 0.0;
            tvBottomLeft.setText(getString(R.string.turn_fulltime_balance, String.valueOf(order.getRzts()),needPay));
        }else {
            tvBottomLeft.setText("应付款"+" "+ getString(R.string.txt_rmb_money, qrfjHj));
        }

        changePrice = TextUtil.formatTwoDecimals(qrxyjHj);
        changePrices = changePrice.split("[.]");
        spannable = FontFormat.buildThreePartText(this,
                R.style.style_font_gray_small, "¥", R.style.style_font_gray_medium,
                changePrices[0], R.style.style_font_gray_small, ("." + changePrices[1]));
        txtXychangeprice.setText(spannable);
        // The agreement row and its divider are hidden only when no day has agreement data and the
        // order has no xydwGuid.
        rlXieyijia.setVisibility(isXyjZero && !hasAgreementPrice ? View.GONE : View.VISIBLE);
        ipcDivider.setVisibility(isXyjZero && !hasAgreementPrice ? View.GONE : View.VISIBLE);

    }

    @Override
    public void finish() {
        // Any call, including the one from an unlock success, shows the confirmation while the
        // flag is set; the screen only closes on a call made after the flag is cleared.
        if (shouldConfirmCancel) {
            showCancelConfirmDialog();
        } else {
            // Cancelling stops onTick from writing to views and onFinish from unlocking again
            // after the activity is gone.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            super.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes directly; it goes through the same confirm-and-unlock path as the
        // title's cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts true, so a timer that ends before the first onPause unlocks at once.
     */
    boolean isResumed =true;
    private boolean unlockOnResume = false; // 倒计时在后台结束，回到前台时解锁

    @Override
    protected void onPause() {
        super.onPause();
        this.isResumed =false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isResumed =true;
        // Runs the unlock that onFinish deferred while the screen was in the background; the flag
        // is cleared first so it runs only once.
        if (unlockOnResume) {
            unlockOnResume = false;
            unlockHouse();
        }
    }

    @OnClick({R.id.title_tv_right, R.id.title_tv_left,R.id.txt_xychangeprice,
            R.id.tv_bottom_left, R.id.tv_bottom_center, R.id.tv_bottom_right, R.id.txt_changeprice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                showCancelConfirmDialog();
                break;
            case R.id.txt_changeprice: // 调价
                //弹出编辑价格框
                showPriceChangeDialog();
                break;
            case R.id.txt_xychangeprice: // 调协议价
                //弹出编辑协议价格框
                showAgreementPriceDialog();
                break;
            // Pay-later skips the payment type dialog and goes straight to saving the prices.
            case R.id.tv_bottom_center: //稍后支付
                submitPayment();
                break;
            case R.id.tv_bottom_right: //立即支付
                //弹出选择支付方式框
                showPayWayDialog();
                break;
        }
    }

    /**
     * 页面左上角及系统返回时的取消确认弹框
     */
    public void showCancelConfirmDialog() {
        // actionLabel is set in initData, so the question names either the full-day switch or the
        // continued stay.
        DialogHelp.confirmDialog(this, "取消", "确定",
                "确定是否取消"+actionLabel+"？", new DialogHelp.ClickTwoConfirmLister() {

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        // The dialog closes first; the activity itself only closes once the unlock
                        // reply succeeds.
                        unlockHouse();
                    }

                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

    }


    /**
     * 计算所有房间的价格之和（根据priceType，1:确认房价，2:协议价，其他:原始价格）
     */
    private double sumPriceByType(int priceType) {
        // All three totals are summed on every call with MathExtend.add2, and the switch only
        // picks which one to return.
        double yfjTotal = 0, //订单所有数据中所有房间的原始房价之和
                totalNewRoomPrice = 0, //订单所有数据中所有房间的确认房价之和
                totalNewXyPrice = 0; //订单所有数据中所有房间的确认协议价之和
        //累加所有房间的确认/协议/原价之和
        for (FangjianDayPrice item : dayPrices) {
            yfjTotal = MathExtend.add2(item.getYfj(), yfjTotal);
            totalNewRoomPrice = MathExtend.add2(item.getQrfj(), totalNewRoomPrice);
            totalNewXyPrice = MathExtend.add2(item.getQrxyj(), totalNewXyPrice);
        }
        switch (priceType) {
            case 1:
                return totalNewRoomPrice;
            case 2:
                return totalNewXyPrice;
            default:
                return yfjTotal;
        }
    }

    /**
     * Sum divided by the day count, for example 300 over three days gives 100.
     */
    private double averagePriceByType(int priceType) {
        return sumPriceByType(priceType) / dayPrices.size();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Loading is hidden for every reply type before the branch, matching onError.
        cancelLoading();
        if (response instanceof PayRoomModel) {
            // Set true by loadRoomPrice and false by submitDayPrices; the same PayRoomModel type
            // comes back from both requests.
            if(isRoomInfoLoad){ //加载所有房间的房价信息
                PayRoomModel payRoomModel = (PayRoomModel) response;
                if (payRoomModel.getResult() != null) {
                    PayRoomModel.PayRoomResult items = payRoomModel.getResult();
                    if (items.getBaseInfo() != null) {
                        // From here on orderGuids is the loaded value, which unlocking and
                        // submitDayPrices use.
                        orderGuids = items.getBaseInfo().getOrderGuid();
                        txtRoomInfo.setText(items.getBaseInfo().getMph() + "房" + "  " + items.getBaseInfo().getHymc() + TextUtil.prependZeroIfSingle(items.getBaseInfo().getLouceng()) + "楼");
                    }
                    //如果当前协议单位没有值，表示不是协议价订单,则不显示协议价。反之显示
                    if (items.getBaseInfo() == null || TextUtil.isEmpty(items.getBaseInfo().getTtmc())) {
                        // Whether the adapter shows agreement prices follows ttmc in the reply,
                        // not hasAgreementPrice.
                        priceAdapter.setShowXieyi(false);
                        ttName = "";
                    } else {
                        priceAdapter.setShowXieyi(true);
                        ttName = items.getBaseInfo().getTtmc();
                    }

                    // A null or empty day list keeps whatever dayPrices already held.
                    if (items.getDayList() != null && items.getDayList().size() > 0) {
                        dayPrices.clear();
                        dayPrices.addAll(items.getDayList());
                        for (FangjianDayPrice fangjianDayPrice : dayPrices) {
                            // Defaults to the server's qrfj when no discount applies.
                            double firstPrice=fangjianDayPrice.getQrfj();
                            //简单计算原价的会员价
                            if (fangjianDayPrice.getDjzk() != 0 && order.getVipDiscount() != 0 && order.getVipDiscount() != 100) {
                                // For example yfj 199, djzk 1 and vipDiscount 88 give 199 × 1 × 88
                                // / 100 = 175.12, floored to 175; skipped when djzk is 0 or
                                // vipDiscount is 0 or 100. Both qrfj and diff get this value.
                                firstPrice = Math.floor(MathExtend.divide2(MathExtend.multiply2(MathExtend.multiply2(fangjianDayPrice.getYfj(), fangjianDayPrice.getDjzk()), order.getVipDiscount()), 100));
                                fangjianDayPrice.setQrfj(firstPrice);
                                fangjianDayPrice.setDiff(firstPrice);
                            }
                            // 显示协议价且协议价不低于房价时，以协议价作为房价
                            if (priceAdapter.isShowXieyi() && JiudiantongUtil.isGreaterOrEqual(fangjianDayPrice.getQrxyj(), firstPrice)) {
                                fangjianDayPrice.setQrfj(fangjianDayPrice.getQrxyj());
                                fangjianDayPrice.setDiff(fangjianDayPrice.getQrxyj());
                            }
                        }
                    }

                }
                //显示数据标准或协议价数据
                priceAdapter.notifyDataSetChanged();
                //设置页面数据
                calculatePriceTotals();
            }else {
                // Reached after a successful price save; this activity does not finish, so the
                // lock and countdown keep running behind PayActivity.
                Intent intent=new Intent(OverstayPriceChangeActivity.this,PayActivity.class);
                boolean isXf=getIntent().getBooleanExtra("isXf",false);
                Log.i("OverstayPriceChange", "是否是现房转全日房 isXf " + isXf);
                // isTurnClean is only sent when this is a full-day switch and the "isXf" extra was
                // true.
                if (isTurn&&isXf) {
                    intent.putExtra("isTurnClean", "1");
                }
                intent.putExtra("payType",4+"");
                intent.putExtra("isTurn", isTurn);
                intent.putExtra("guids", orderGuid);
                // logOther is built only for a continued stay, matching what the pay-later path
                // sends.
                if(order != null && !isTurn){
                    intent.putExtra("logOther",JiudiantongUtil.buildFwddzbJson(order));
                }
                String remark = txtRemark.getText().toString();
                if (!TextUtil.isEmpty(remark)) {
                    intent.putExtra("logNotes",  remark);
                }
                Bundle bundle =new Bundle();
                bundle.putSerializable("payTypeModel",payType);
                bundle.putSerializable("contextFrom",3);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if(response instanceof UnLockHouseModel){
            // The flag is cleared before finish() so this call closes the screen and cancels the
            // timer instead of asking again.
            shouldConfirmCancel = false;
            finish();
        }
    }

    /**
     * 将所有日期指定类型的价格替换为新价格，并刷新页面
     *
     * @param price    新价格
     * @param priceKey 新价格所属的价格类型（1:确认房价，2:协议价，其他:原始价格）
     */
    public void applyPrice(double price, int priceKey) {
        // Every day gets the same price; clearing djzk or xyzk alongside means a later load-style
        // discount or the xyzk check in calculatePriceTotals no longer applies to the edited
        // value.
        for (FangjianDayPrice item : dayPrices) {
            switch (priceKey) {
                // Type 0 and any unknown type both overwrite yfj.
                case 0:
                    item.setYfj(price);
                    break;
                case 1:
                    item.setQrfj(price);
                    item.setDjzk(0);
                    break;
                case 2:
                    item.setQrxyj(price);
                    item.setXyzk(0);
                    break;
                default:
                    item.setYfj(price);
                    break;
            }
        }
        //手动刷新房间价格
        priceAdapter.notifyDataSetChanged();
        calculatePriceTotals();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // Any failure, whether load, save or unlock, only hides loading; the flags, prices and
        // open screen are left as they were.
        cancelLoading();
    }


    // 倒计时控件
    class OrderTimeCount extends CountDownTimer {

        public OrderTimeCount(Context context, long millisInFuture,
                              long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //倒计时结束，不再确认，直接解锁房间
            shouldConfirmCancel = false;
            // Unlocking from the background is deferred to onResume through unlockOnResume;
            // shouldConfirmCancel is already false, so the later success closes the screen
            // directly.
            if (isResumed) { // 仅在页面处于前台时解锁
                unlockHouse();
            } else {
                unlockOnResume = true;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are split into minutes and remainder, for example 125000 ms gives 125
            // s, shown as 2分5秒.
            long countDown = millisUntilFinished / 1000L;
            countdownMinutes = countDown / 60L;
            countdownSeconds = countDown % 60L;
            txtCountDownTimer.setText(countdownMinutes
                    + "分" + countdownSeconds + "秒");
        }
    }
}
