/*
 * Runs a quick booking screen with a detail fragment on top and a payment-option fragment below,
 * and turns their input into a saved order. The fragments report back through callbacks. onLoaded
 * starts a fifteen-minute countdown once, and order or amount changes update the payable and
 * received totals, then refresh the owed text. A check-in or confirm tap validates phone numbers
 * and asks for confirmation. processPayment then builds the order and picks a route: direct save
 * with payment data, a member payment screen, save followed by QR payment, or a pay-later screen.
 * Each route reaches saveOrder once its step completes. Leaving before the timeout asks whether to
 * unlock the room, while the timeout itself unlocks the room and closes.
 */
package com.app.jdt.activity.bookingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.Info;
import com.app.jdt.entity.OrderInfoModel;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.fragment.QuickBookingFragment;
import com.app.jdt.fragment.QuickDetailFragment;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveAllOrderInfoModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.SyncServiceTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements both fragments' callback interfaces and hands itself to them in
 * initFragments.
 */
public class QuickBookingActivity extends BaseActivity implements View.OnClickListener,
        QuickBookingFragment.OptionChangeCallBack, QuickDetailFragment.DetailChangeCallBack {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.ll_count_down)
    LinearLayout llCountDown;
    @Bind(R.id.fl_top)
    FrameLayout flTop;
    @Bind(R.id.fl_bottom)
    FrameLayout flBottom;
    @Bind(R.id.btn_checkin)
    Button btnCheckin;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Bind(R.id.tv_count_down)
    TextView tvCountDown; // 倒计时文本

    @Bind(R.id.tv_shishoukuan)
    TextView tvShishoukuan;

    private long countDownSeconds; // 倒计时用：秒
    private long countDownMinutes; // 倒计时用：分钟

    /**
     * Set only by the timer's onFinish. When true, finish closes directly instead of asking to
     * unlock the room.
     */
    private boolean isTimeout = false;

    /**
     * Rebuilt on each confirmation by processPayment. Later read by onActivityResult and
     * saveOrder, so it must already be set before a child screen is opened.
     */
    private OrderInfoModel orderInfo;

    /**
     * Null when buildPayInfo rejects the pay type. Also set from the member payment result.
     * saveOrder sends an empty pay string when it is null.
     */
    private ZhifuInfoModel payModel;

    /**
     * Shared confirmation dialog. showSaveConfirmDialog rewires its buttons on each call, while
     * showUnlockDialog builds its own local dialog instead.
     */
    private WarningDialog warningDialog;

    private FragmentManager fragmentManager;

    private QuickBookingFragment bookingFragment;
    public QuickDetailFragment detailFragment;

    private OrderTimeCount orderTimer; // 十五分钟倒计时

    /**
     * Read from the launching intent and passed to the booking fragment. It is also forwarded as a
     * string to the member payment screen.
     */
    private int roomType = 0;

    /**
     * Set by whichever button was tapped. It picks the confirmation prompt and is passed on to the
     * order detail screen.
     */
    private boolean isNeedCheckin = false;

    /**
     * Order id from the launching intent. It is used by the detail fragment, the unlock request,
     * both payment models, the QR payment and the detail screen.
     */
    private String orderGuids;

    /**
     * Both totals are stored here so refreshPayment can recompute the owed text whenever either
     * one changes.
     */
    public double receivedMoney, payableAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_booking);
        ButterKnife.bind(this);
        // The extras must be read before initFragments, which copies them into the fragments'
        // arguments.
        orderGuids = getIntent().getStringExtra("orderGuids");
        roomType = getIntent().getIntExtra("roomType", 0);
        initFragments();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new extras. The
        // fields set in onCreate are not re-read here.
        this.setIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        // Both fragments are replaced in one transaction. Their callbacks and arguments are set
        // before commit, so each fragment has them when it attaches.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        bookingFragment = new QuickBookingFragment();
        bookingFragment.setCallBack(this);
        Bundle bundle = new Bundle();
        bundle.putInt("roomType", roomType);
        bookingFragment.setArguments(bundle);
        transaction.replace(R.id.fl_bottom, bookingFragment);
        detailFragment = new QuickDetailFragment();
        detailFragment.setDetailChangeCallBack(this);
        Bundle detailBundle = new Bundle();
        detailBundle.putString("orderGuids", orderGuids);
        detailFragment.setArguments(detailBundle);
        transaction.replace(R.id.fl_top, detailFragment);
        transaction.commit();
        titleTvTitle.setText(getString(R.string.orderSure) + "（1）");
        titleBtnLeft.setOnClickListener(this);
        btnCheckin.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Created up front so showSaveConfirmDialog normally reuses it. Its null check there
        // covers the case where this line has not run.
        warningDialog = new WarningDialog(this);
    }

    @Override
    public void onLoaded() {
        // The null check keeps repeated load callbacks from restarting the clock. 900000 ms is 15
        // minutes, ticking every 1000 ms.
        if (orderTimer == null) {
            orderTimer = new OrderTimeCount(this, 900000L, 1000);
            orderTimer.start();
        }
    }

    @Override
    public void onOrderChanged(Fwddzb order) {
        // Check-in is hidden when the check-in date is later than the server-synced current time,
        // so a future booking can only be confirmed. The date must parse, because the result is
        // dereferenced directly.
        long timeStamp1 = DateUtilFormat.parseDayOrNull(order.getRzrq()).getTime();
        if (timeStamp1 > SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds()) {
            btnCheckin.setVisibility(View.GONE);
        }
        // Payable is ffxj plus xpje plus yj, summed pairwise through MathExtend.add2. For example,
        // 300, 20 and 100 give 420.
        double payableMoney = MathExtend.add2(MathExtend.add2(order.getFfxj(), order.getXpje().doubleValue()), order.getYj());
        bookingFragment.onPayableChanged(payableMoney, order);
        bookingFragment.updateNotPayVisibility(order);
        // Stored before refreshPayment so the owed text uses the new total.
        payableAmount = payableMoney;
        refreshPayment();
    }

    @Override
    public void onAmountChanged(double money) {
        // The received amount is shown with two decimals, then the owed text is recomputed against
        // the current payable amount.
        receivedMoney = money;
        tvShishoukuan.setText("实收款 ¥" + TextUtil.formatTwoDecimals(money));
        refreshPayment();
    }

    @Override
    public void onCustomerSourceChanged(CustomerSourceSelect select) {
        // Forwards the customer source picked in the lower fragment to the detail fragment.
        // Nothing happens if that fragment is absent.
        if (detailFragment != null) {
            detailFragment.applyCustomerSource(select);
        }
    }

    public void refreshPayment() {
        // onOrderChanged and onAmountChanged both call this after storing their value, so the owed
        // text uses the latest pair.
        bookingFragment.updateOwedText(receivedMoney, payableAmount);
    }

    public void showUnlockDialog() {
        // A new local dialog is used so the shared dialog's save listeners are not overwritten.
        // Confirming starts the unlock request, and the screen closes when that request returns.
        final WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.textRemark.setText("确定是否解锁该房间？");
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                unlockRoom();
                warningDialog.cancel();
            }
        });
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });
        warningDialog.show();
    }


    @Override
    public void finish() {
        // Any call to finish lands here, including the timer's. Before the timeout the user must
        // confirm an unlock, and only closeActivity actually finishes.
        if (isTimeout) {
            closeActivity(); // 当结束了 直接进行关闭即可
        } else {
            showUnlockDialog();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == titleBtnLeft) { // 左上角返回
            finish();
            return;
        }

        if (v == btnCheckin) { // 确认入住
            // Returns early when JiudiantongUtil.isDoubleClick reports a repeated tap, so one tap
            // opens one dialog.
            if (JiudiantongUtil.isDoubleClick())
                return;
            // arePhonesValid returning false is reported as a bad phone number, and nothing is
            // saved.
            if (detailFragment.arePhonesValid()) {
                // Must be set before showSaveConfirmDialog, which reads it to choose the prompt.
                // It stays set for openOrderDetail.
                isNeedCheckin = true;
                showSaveConfirmDialog();
            } else {
                JiudiantongUtil.showShortToast(this, "手机号输入有误！");
            }
            return;
        }

        if (v == btnConfirm) { // 确认预定
            if (JiudiantongUtil.isDoubleClick())
                return;
            if (detailFragment.arePhonesValid()) {
                isNeedCheckin = false;
                showSaveConfirmDialog();
            } else {
                JiudiantongUtil.showShortToast(this, "手机号输入有误！");
            }
            return;
        }
    }

    public void showSaveConfirmDialog() {
        if (warningDialog == null) {
            warningDialog = new WarningDialog(this);
        }
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        // The buttons are rewired on every call, so the right button always runs processPayment
        // for the current isNeedCheckin.
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                processPayment();
                warningDialog.cancel();
            }
        });
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });

        if (isNeedCheckin) {
            warningDialog.textRemark.setText("是否确定入住？");
        } else {
            warningDialog.textRemark.setText("是否确定保存订单？");
        }
        warningDialog.show();
    }

    private void processPayment() {
        // Routing depends on bookingFragment.isPaid and the pay type id. When paid, buildPayInfo
        // gives a payload for ordinary types and the order is saved at once. Of the ids it
        // rejects, the four listed below go through save-then-QR, and the other two open the
        // member payment screen with request 1012. When not paid, the pay-later screen opens with
        // request 108.
        orderInfo = buildOrderInfo();
        if (orderInfo != null) {
            if (bookingFragment.isPaid) {
                payModel = buildPayInfo();
                if (payModel != null) {
                    saveOrder(null);
                } else {
                    if (!bookingFragment.payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                            && !bookingFragment.payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                            && !bookingFragment.payType.getSklxguid().equals("{879CD551-A0F4-11E8-A035-FCAA140950AF}")
                            && !TextUtil.contentEquals(bookingFragment.payType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}")) {
                        Intent intent = new Intent(QuickBookingActivity.this,
                                VipPayActivity.class);
                        intent.putExtra("payType", "5");
                        intent.putExtra("guid", orderGuids);
                        intent.putExtra("goback", true);
                        // The receivable is sent negated, so 420 arrives as -420.
                        intent.putExtra("yk", -bookingFragment.receivable); // 把应收款进行传递
                        intent.putExtra("roomType", roomType + "");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payTypeModel", bookingFragment.payType);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1012);
                    } else { // 这些收款方式先保存订单再扫码支付
                        saveAndPayByQr();
                    }
                }
            } else {
                // Pay-later requires a check-in date, because openPayAfter passes it on to
                // PayAfterActivity.
                if (orderInfo != null && orderInfo.getResult() != null
                        && orderInfo.getResult().get(0) != null
                        && orderInfo.getResult().get(0).getRzrq() != null) {
                    openPayAfter();
                }
            }
        }
    }

    public void openPayAfter() {
        if (orderInfo != null && orderInfo.getResult() != null
                && orderInfo.getResult().get(0) != null) {
            String rzrq = orderInfo.getResult().get(0).getRzrq();
            // The answer to request 108 arrives in onActivityResult, which stores the chosen
            // deadline in the order and then saves it.
            Intent intent = new Intent(QuickBookingActivity.this, PayAfterActivity.class);
            intent.putExtra("zdqxrq", rzrq);
            startActivityForResult(intent, 108);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 108:
                // For result code 109, the deadline is built from the check-out date, or from the
                // check-in date when there is none. The hotel's change-day hour and minute are
                // appended, zero-padded to two digits. Hour 12 and minute 0 give the suffix "
                // 12:00:00".
                if (resultCode == 109) {
                    String rzrq = orderInfo.getResult().get(0).getRzrq();
                    String tfrq = orderInfo.getResult().get(0).getTfrq();
                    String hoursStr = JiudiantongUtil.padLeftWithZeros(JdtConstant.hotelParameter.getChangeDayHours(), 2);
                    String minStr = JiudiantongUtil.padLeftWithZeros(JdtConstant.hotelParameter.getChangeDayMinute(), 2);
                    String lstRzrq = rzrq + " " + hoursStr + ":" + minStr + ":00";
                    String lastTfrq = lstRzrq;
                    // 存在退房日期
                    if (!TextUtil.isEmpty(tfrq)) {
                        lastTfrq = tfrq + " " + hoursStr + ":" + minStr + ":00";
                    }
                    orderInfo.getInfo().setZdqxsj(lastTfrq);
                } else {
                    // Other result codes take the dateTime extra. A null intent skips saving
                    // entirely.
                    if (data == null)
                        return;
                    String lastTime = data.getStringExtra("dateTime");
                    orderInfo.getInfo().setZdqxsj(lastTime);
                }
                // The pay-later order gets status and ddskzt 5 and payAfter true, overriding the
                // values buildOrderInfo set.
                orderInfo.setPayType(bookingFragment.getPayType());
                orderInfo.setPayAfter(true);
                orderInfo.getInfo().setStatus("5");
                orderInfo.getInfo().setDdskzt("5");
                saveOrder(null);
                return;
            // All three QR request codes share this case. Only RESULT_OK opens the detail;
            // otherwise the already-saved order stays and the screen remains open.
            case QRCodePayHelp.WX_PAYCODE: // 返回成功后，跳到查看订单详情
            case QRCodePayHelp.PAYCODE:
            case QRCodePayHelp.JUHE_PAYCODE:
                if (resultCode == RESULT_OK)
                    openOrderDetail();
                return;
            case 1012:
                // Result from the member payment screen. Its skfs, sfk and menberId extras build
                // the member payload, with sfk defaulting to 0.
                if (data == null)
                    return;
                payModel = buildMemberPayInfo(data.getStringExtra("skfs"),
                        data.getDoubleExtra("sfk", 0), data.getStringExtra("menberId"));
                if (payModel != null) {
                    saveOrder(null);
                }
                return;
        }
    }

    private OrderInfoModel buildOrderInfo() {
        // Returns null when either fragment is missing, the booking fragment cannot build the
        // info, or the detail fragment has no order. In those cases processPayment does nothing
        // more.
        if (bookingFragment == null || detailFragment == null) {
            JiudiantongUtil.showShortToast(this, "数据异常!");
            return null;
        }
        Info info = bookingFragment.buildInfo(detailFragment.getFirstRzr());
        if (info == null) {
            return null;
        }
        Fwddzb hotelRoomOrder = detailFragment.getOrder();
        if (hotelRoomOrder == null) {
            return null;
        }
        // The status pair is 5/5 for pay types accepted by QRCodePayHelp.isWxZfb or for the listed
        // id, and 4/1 for any other type.
        if (QRCodePayHelp.isWxZfb(bookingFragment.payType.getSklxguid())
                || bookingFragment.payType.getSklxguid().equals("{879CD551-A0F4-11E8-A035-FCAA140950AF}")) {
            info.setStatus("5");
            info.setDdskzt("5");
        } else {
            info.setStatus("4");
            info.setDdskzt("1");
        }
        info.setDdzt("1");
        OrderInfoModel order = new OrderInfoModel();
        List<Fwddzb> roomOrderList = new ArrayList<>();
        // The other-pay list is cleared before the order enters the result list that saveOrder
        // serializes.
        hotelRoomOrder.setOrderOtherPayList(null);
        roomOrderList.add(hotelRoomOrder);
        order.setResult(roomOrderList);
        order.setInfo(info);
        return order;
    }

    private ZhifuInfoModel buildPayInfo() {
        // Returns null for the six listed ids, which processPayment sends to the QR or member
        // flows. Any other id gets one pay-type-5 record with the current hotel user and the
        // fragment's payment list. That record is wrapped in an outer model's list, the shape
        // saveOrder serializes.
        if (TextUtil.contentEquals(bookingFragment.payType.getSklxguid(),
                "{BFA80142-0000-0000-5055-E69000000001}")
                || TextUtil.contentEquals(bookingFragment.payType.getSklxguid(),
                "{BFA80142-FFFF-FFFF-DF36-3F6900000001}")
                || bookingFragment.payType.getSklxguid().equals(
                "{BFA80142-0000-0000-495D-02DD00000CFD}")
                || bookingFragment.payType.getSklxguid().equals(
                "{879CD551-A0F4-11E8-A035-FCAA140950AF}")
                || bookingFragment.payType.getSklxguid().equals(
                "{BFA80142-0000-0000-495D-58C500000CFE}")
                || bookingFragment.payType.getSklxguid().equals(
                "{BFA80142-0000-0000-2433-6F2400000001}")) {
            return null;
        } else {
            ZhifuInfoModel zhifu = new ZhifuInfoModel();
            zhifu.setPayType("5");
            zhifu.setDdGuid(orderGuids);
            zhifu.setUserId(JdtConstant.hotelUser.getUserId() + "");
            zhifu.setUserName(JdtConstant.hotelUser.getUserName());
            zhifu.setLoginName(JdtConstant.hotelUser.getLoginId());
            zhifu.setCs_id(JdtConstant.hotelUser.getCsId());
            zhifu.setSkList(bookingFragment.buildPaymentList(""));
            ArrayList<ZhifuInfoModel> models = new ArrayList<>();
            models.add(zhifu);
            ZhifuInfoModel info = new ZhifuInfoModel();
            info.setListModels(models);
            return info;
        }
    }

    private ZhifuInfoModel buildMemberPayInfo(String skfs,
                                              double sfk, String memberId) {
        // Same wrapper shape as buildPayInfo, but with pay type 1, the member id, and a payment
        // list built from the amount and method the member screen returned. It never returns null.
        ZhifuInfoModel zhifu = new ZhifuInfoModel();
        zhifu.setPayType("1");
        zhifu.setDdGuid(orderGuids);
        zhifu.setUserId(JdtConstant.hotelUser.getUserId() + "");
        zhifu.setUserName(JdtConstant.hotelUser.getUserName());
        zhifu.setLoginName(JdtConstant.hotelUser.getLoginId());
        zhifu.setCs_id(JdtConstant.hotelUser.getCsId());
        zhifu.setMemberId(memberId);
        zhifu.setSkList(bookingFragment.buildPaymentListWithWay(sfk, skfs));
        ArrayList<ZhifuInfoModel> models = new ArrayList<>();
        models.add(zhifu);
        ZhifuInfoModel info = new ZhifuInfoModel();
        info.setListModels(models);
        return info;
    }

    private void openOrderDetail() {
        cancelLoading();
        Intent intent = new Intent(QuickBookingActivity.this,
                OrderDetailActivity.class);
        intent.putExtra("ddguid", orderGuids);
        intent.putExtra("isNeedCheckin", isNeedCheckin);
        startActivity(intent);
        // The timer is cancelled so its onFinish cannot unlock the room after the order has been
        // saved.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        // 如果是在快速开房过来的 ,则需要进行替换
        if (SingleStartHelp.getFirstSigleHelp() != null
                && QuickBookingActivity.class.getName().equals(SingleStartHelp.getFirstSigleHelp().getStartClassName())) {
            // When the first SingleStartHelp entry named this activity, it is changed to name the
            // detail screen opened above.
            SingleStartHelp.getFirstSigleHelp().setStartClassName(OrderDetailActivity.class.getName());
        }
        finishKeepingSingleStart();
    }

    private void unlockRoom() {
        // Every outcome closes the screen: success, a failure code or a request error. Only a
        // retCode of "1" counts as success; any other code shows a toast first.
        showLoading();
        // 完成取消订单锁定
        final UnLockHouseModel unLockHouseModel = new UnLockHouseModel();
        unLockHouseModel.setOrderGuids(orderGuids);
        CommonRequest.forActivity(this).sendUnLockHouse(unLockHouseModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                UnLockHouseModel entity = (UnLockHouseModel) response;
                if (TextUtils.equals(entity.getRetCode(), "1")) {
                    closeActivity();
                } else {
                    JiudiantongUtil.showShortToast(QuickBookingActivity.this, "取消订单锁定失败！");
                    closeActivity();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException tp) {
                cancelLoading();
                closeActivity(); // 当请求错误的时候  直接进行关闭
            }
        });
    }

    /**
     * 微信支付宝先保存后支付
     */
    private void saveAndPayByQr() {
        // The QR payment dialog is shown only after the save succeeds. It uses the fragment's pay
        // type and receivable amount for this single order.
        saveOrder(new WxZfbSaveOrderCallBack() {
            @Override
            public void onOrderSaved() {
                cancelLoading();
                ArrayList<PayInfo> payInfoList = new ArrayList<>();
                PayInfo payInfo = new PayInfo();
                payInfo.setGuid(orderGuids);
                payInfo.setYsk(bookingFragment.receivable);
                payInfoList.add(payInfo);
                QRCodePayHelp payHelp = new QRCodePayHelp(bookingFragment.payType, orderGuids, "" + bookingFragment.receivable,
                        QuickBookingActivity.this, "5", payInfoList);
                payHelp.showPayDialog();
            }
        });
    }

    public void closeActivity() {
        // Calls super.finish directly, skipping the unlock prompt in finish. The timer is
        // cancelled first so onFinish cannot fire after closing.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer in case the activity is destroyed without going through closeActivity.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * A null callback opens the order detail after saving. A callback is used for the QR flow,
     * which pays after the save. On error only cancelLoading runs, so the screen stays open.
     */
    private void saveOrder(final WxZfbSaveOrderCallBack callBack) {
        showLoading();
        // payJson stays empty unless a pay model exists with at least one entry in its list.
        String payJson = "";
        if (payModel != null && !payModel.getListModels().isEmpty()) {
            if (payModel != null) {
                payJson = JSON.toJSONString(payModel.getListModels());
            }
        }
        SaveAllOrderInfoModel model = new SaveAllOrderInfoModel();
        if (orderInfo != null) {
            for (Fwddzb roomOrder : orderInfo.getResult()) {
                // Copies each room's zaocan into breakfast before serializing. Rooms without a
                // house keep their current breakfast value.
                if (roomOrder.getHouse() != null) {
                    roomOrder.setBreakfast(roomOrder.getHouse().getZaocan());
                }
            }
            // Info and result both travel as JSON strings inside the request model.
            model.setInfo(JSON.toJSONString(orderInfo.getInfo()));
            model.setResult(JSON.toJSONString(orderInfo.getResult()));
        }
        model.setDdrzrPad("");
        model.setPaydata(payJson);
        CommonRequest.forActivity(this).sendSaveAllOrderInfo(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (callBack != null) {
                    callBack.onOrderSaved();
                } else {
                    openOrderDetail();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException tp) {
                cancelLoading();
            }
        });
    }

    /**
     * Lets saveAndPayByQr run its QR step after a successful save instead of opening the detail.
     */
    public interface WxZfbSaveOrderCallBack {
        void onOrderSaved();
    }

    /**
     * An inner class, so it can update tvCountDown and call unlockRoom directly. The activity
     * reference is kept for finish.
     */
    class OrderTimeCount extends CountDownTimer {

        Activity activity;

        public OrderTimeCount(Activity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            if (activity == null) {
                return;
            }
            unlockRoom(); // 倒计时结束，解锁房间
            // Set after the unlock request starts and before finish, so finish closes directly
            // instead of showing the unlock dialog.
            isTimeout = true;
            activity.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (activity == null) {
                return;
            }
            // Splits the remaining time for display. For example, 754000 ms is 754 s, shown as 12
            // minutes 34 seconds.
            long seconds = millisUntilFinished / 1000;
            countDownMinutes = seconds / 60; // 得到的总分钟

            countDownSeconds = seconds % 60; // 最后不满60的秒数

            tvCountDown.setText("您有 " + countDownMinutes + "分"
                    + countDownSeconds + "秒 确认本订单");

        }

    }
}
