/*
 * Runs a payment screen, sized like a dialog, that creates a WeChat, Alipay or combined QR order
 * from the intent's amount and method key, then polls the matching query request every 2.5 seconds
 * until the trade reports success. Every request goes through CommonRequest with this activity as
 * the ResponseListener, so onSuccess and onError pick a branch by the request model's class and
 * decide what to draw, store or stop. The query models built in initData carry state between
 * calls: precreate and micro-pay responses write trade numbers into them, and later query and
 * cancel requests read those numbers back. A second tab opens a scanner whose code is sent as a
 * micro-pay, and confirmed payments end in returnResult, which sets RESULT_OK and calls finish,
 * which stops all three timers.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.IDCardCountDownTimer;
import com.app.jdt.customview.LeftDrawableRadioButton;
import com.app.jdt.encode.CommonEncoder;
import com.app.jdt.entity.AlipayQueryResultBean;
import com.app.jdt.entity.HebingQueryResultBean;
import com.app.jdt.entity.PayBean;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.PersonPayByHebing;
import com.app.jdt.entity.PersonPayByWeiChat;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.WechatOrderQueryResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.AliMicroPayModel;
import com.app.jdt.model.AlipayPrecreateModel;
import com.app.jdt.model.AlipayQueryModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancelAliPayModel;
import com.app.jdt.model.CancelWXPayModel;
import com.app.jdt.model.HebingPrecreateModel;
import com.app.jdt.model.HebingpayQueryModel;
import com.app.jdt.model.PersonPayByWeiChatModel;
import com.app.jdt.model.WeChatMicroPayModel;
import com.app.jdt.model.WechatOrderQueryModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.QrBitmap;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;
import com.app.jdt.zxing.CaptureActivity;
import com.sm.im.chat.ImConstant;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own click, radio-group and network listener, so all request outcomes of the pay flow
 * meet in the single onSuccess and onError pair below.
 */
public class PersonPayActivity extends BaseActivity implements View.OnClickListener, ResponseListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.layout_x)
    public RelativeLayout layoutX;
    @Bind(R.id.dpp_txt_close)
    ImageView txtclose;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.dpp_iv_eqcode)
    ImageView ivEqcode;
    @Bind(R.id.dpp_txt_hint_message)
    TextView dppTxtHintMessage;
    @Bind(R.id.layout_child_sk)
    LinearLayout layoutChildSk;
    @Bind(R.id.rb_tab_shoukuan)
    LeftDrawableRadioButton rbTabShoukuan;
    @Bind(R.id.rb_tab_clear)
    LeftDrawableRadioButton rbTabClear;
    @Bind(R.id.txt_pay_name)
    TextView txtPayName;
    @Bind(R.id.dpp_hotel_name)
    TextView txtHotelName;
    @Bind(R.id.dpp_txt_money)
    TextView dppTxtMoney;
    @Bind(R.id.dpp_txt_err_message)
    TextView txtErrMessage;
    @Bind(R.id.dpp_txt_title)
    TextView dppTxtTitle;
    @Bind(R.id.layout_djs)
    RelativeLayout layoutDjs;
    @Bind(R.id.txt_refreshTimer)
    TextView txtRefreshTimer;

    /**
     * Restarted on every refreshPayInfo call, so regenerating the QR code also restarts this
     * countdown.
     */
    @Bind(R.id.id_card_count_down)
    IDCardCountDownTimer idCardCountDown;
    /**
     * Built lazily by showWaitingDialog and set back to null when its buttons close it, so the
     * null check there decides whether a new dialog is created.
     */
    WarningDialog waitingDialog;
    /**
     * Replaced by a new instance on each showCloseConfirmDialog call; dismissDialogs cancels
     * whichever instance is current.
     */
    WarningDialog closeConfirmDialog;
    /**
     * Filled from the WeChat query result only when the trade state is SUCCESS, just before it is
     * returned to the caller.
     */
    public String wechatTradeNo = "";
    /**
     * Created in initData and reused for the whole session: precreate or micro-pay responses store
     * the out trade number and related guid here, and each poll and each WeChat cancel reads them
     * back.
     */
    public WechatOrderQueryModel wechatQueryModel;
    /**
     * Same role as wechatQueryModel for the Alipay channel; the Alipay precreate and micro-pay
     * branches of onSuccess fill it, and queries and cancels read it.
     */
    public AlipayQueryModel alipayQueryModel;
    /**
     * Method key from the "skfs" extra, compared against fixed keys in refreshPayInfo,
     * onActivityResult and the close handlers; a key that matches none of them creates no order
     * and starts no timer.
     */
    String payMethod;
    String payTypeName;
    /**
     * Amount string from the "payMoney" extra, shown in dppTxtMoney and passed unchanged as the
     * total amount of every precreate and micro-pay request.
     */
    String payMoney;
    /**
     * Comma-separated value; only its first part becomes the related guid on the query models,
     * e.g. "A,B" gives "A", while returnResult passes the whole string back for restaurant orders.
     */
    String guid;
    //记录支付是否已经完成
    boolean paid = false;
    String restaurantName;
    /**
     * Set by queryWechatOrder and createHebingOrder, copied into query results, and used as the
     * micro-pay body, which falls back to a fixed default text when this is null.
     */
    String goodsName;
    String hotelName;
    /**
     * One java.util.Timer per channel; each start method stops the old one first, so at most one
     * poller per channel is live at any time.
     */
    Timer weChatTimer;
    Timer alipayTimer;
    Timer hebingTimer;
    /**
     * Trade number of a confirmed Alipay or combined payment, stored just before returnResult
     * hands it back.
     */
    public String tradeNo = "";
    /**
     * Read from the intent; onCheckedChanged compares its sklxguid with the combined-payment key,
     * and returnResult writes the trade number into it and serializes it.
     */
    PayType payType;
    RestaurantOrder restaurantOrder;

    /**
     * Optional callback, invoked after a WeChat or Alipay QR order is created and on every request
     * error.
     */
    public OnResultListener resultListener;

    /**
     * Cancels and clears the timer; clearing matters because a cancelled java.util.Timer cannot be
     * scheduled again, and startHebingPolling only builds a new one when the field is null.
     */
    public void stopHebingTimer(){
        if (hebingTimer != null) {
            hebingTimer.cancel();
            hebingTimer = null;
        }
    }

    /**
     * Latest combined-payment query result, overwritten by each poll response.
     */
    HebingQueryResultBean hebingQueryResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_person_pay);
        ButterKnife.bind(this);
        // Keeps a tap outside the dialog-styled window from finishing the activity, so closing has
        // to go through the close button and its confirmation.
        setFinishOnTouchOutside(false);
        // Runs after ButterKnife.bind because initData and the refreshPayInfo call it makes write
        // to the bound views.
        initData();

    }

    @Override
    protected void onDestroy() {
        // Stops every poller so no query request is sent for an activity that is gone; repeating
        // the stop after finish is harmless because each stop method checks for null.
        stopWeChatTimer();
        stopAlipayTimer();
        stopHebingTimer();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Called on each success path before returnResult, so no waiting or close-confirm dialog stays
     * open when the activity closes.
     */
    public void  dismissDialogs(){
        if(waitingDialog!=null){
            waitingDialog.cancel();
        }

        if(closeConfirmDialog!=null){
            closeConfirmDialog.cancel();
        }
    }

    public void stopWeChatTimer(){
        if (weChatTimer != null) {
            weChatTimer.cancel();
            weChatTimer=null;

        }
    }

    public void stopAlipayTimer(){
        if (alipayTimer != null) {
            alipayTimer.cancel();
            alipayTimer = null;
        }

    }

    /**
     * Stopping first makes the following null check pass, so each call replaces the poller instead
     * of adding a second one. With delay 0 and period 2500 ms, queries go out at 0, 2.5, 5 and 7.5
     * seconds, four requests in the first 7.5 seconds, all on the Timer's own thread.
     */
    private void startAlipayTimer(String goodsName,String hotelName) {
        stopAlipayTimer();
        LogUtil.logDebug("定时支付宝查询===1","定时支付宝查询===1");
        if (alipayTimer == null) {
            LogUtil.logDebug("定时支付宝查询===2","定时支付宝查询===2");
            alipayTimer = new Timer();
            final String finalGoodsName = goodsName;
            final String finalHotelName = hotelName;

            alipayTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    BaseActivity baseActivity = PersonPayActivity.this;
                    baseActivity.getBaseActivity();
                    if (baseActivity instanceof PersonPayActivity) {
                        // The request is only sent if alipayQueryModel exists; its answer arrives
                        // in the AlipayQueryModel branch of onSuccess.
                        queryAlipayOrder(finalGoodsName, finalHotelName);
                    }
                }
            }, 0, 2500);
        }
    }

    /**
     * Same replace-then-schedule pattern as startAlipayTimer, polling the WeChat query every 2.5
     * seconds starting at once.
     */
    private void startWechatTimer(String goodsName,String hotelName) {
        stopWeChatTimer();
        if (weChatTimer == null) {
            LogUtil.logDebug("定时微信查询===","");
            weChatTimer = new Timer();
            final String finalGoodsName = goodsName;
            final String finalHotelName = hotelName;
            weChatTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    BaseActivity baseActivity = PersonPayActivity.this;
                    baseActivity.getBaseActivity();
                    if (baseActivity instanceof PersonPayActivity) {
                        queryWechatOrder(finalGoodsName, finalHotelName);
                    }
                }
            }, 0, 2500);
        }
    }

    /**
     * The query model built from the combined precreate response is captured here and reused
     * unchanged on every tick, so each poll asks about the same out trade number.
     */
    public void startHebingPolling(final String goodsName, final String hotelName, final HebingpayQueryModel hebingpayQueryModel) {
        stopHebingTimer();
        if (hebingTimer == null) {
            hebingTimer = new Timer();
            // 每2.5秒查询一次聚合支付结果
            hebingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    queryHebingPay(goodsName, hotelName, hebingpayQueryModel);
                }
            }, 0, 2500);
        }
    }

    /**
     * A null model sends nothing; an exception while sending is printed and the loading dialog
     * hidden, but the timer keeps running and tries again on the next tick.
     */
    public void queryHebingPay(String goodsName,String hotelName,HebingpayQueryModel hebingpayQueryModel){
        if(hebingpayQueryModel!=null){
            LogUtil.logDebug("二合一支付查询","============");
            try {
                CommonRequest.forActivity(this).sendHebingpayQuery(hebingpayQueryModel, this);
            }catch (Exception e){
                e.printStackTrace();
                cancelLoading();
            }

        }
    }

    /**
     * Sends the Alipay query with whatever out trade number and related guid the precreate or
     * micro-pay response stored in alipayQueryModel.
     */
    public  void queryAlipayOrder(String goodsName,String hotelName) {
        if (alipayQueryModel != null) {
            if (alipayQueryModel != null) {
                CommonRequest.forActivity(this).sendAlipayQuery(alipayQueryModel, this);

            }
        }
    }

    /**
     * Stores the goods and hotel names in fields so the WeChat query branch of onSuccess can copy
     * them into the result, and sets the query URL again before each send.
     */
    public  void queryWechatOrder(String goodsName,String hotelName) {

        if (wechatQueryModel != null) {
            if (wechatQueryModel != null) {
                this.goodsName=goodsName;
                this.hotelName=hotelName;
                wechatQueryModel.setUrl(CommonURL.WECHAT_ORDER_QUERY);
                LogUtil.logDebug("微信支付查询","============");
                CommonRequest.forActivity(this).sendWechatOrderQuery(wechatQueryModel, this);

            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (group == rgTab) {
            if (checkedId == rbTabShoukuan.getId()) {
                layoutChildSk.setVisibility(View.VISIBLE);
            } else  {
                if(payType==null||!TextUtil.contentEquals(payType.getSklxguid(), "{879CD551-A0F4-11E8-A035-FCAA140950AF}")){

                    Intent intent = new Intent(this, CaptureActivity.class);
                    intent.putExtra("title","扫一扫");
                    startActivityForResult(intent, 1000);
                }

            }
        }
    }

    public void bindListeners() {
        txtclose.setOnClickListener(this);
        rgTab.setOnCheckedChangeListener(this);
        txtRefreshTimer.setOnClickListener(this);
    }

    /**
     * Sizes the window as a share of the screen, e.g. a 1920 by 1080 display gives 1651 high (1920
     * times 0.86 is 1651.2, truncated by the int cast) and 864 wide. The query models must exist
     * before refreshPayInfo runs, because the precreate responses write into them.
     */
    public void initData() {

        Display d = (getWindowManager().getDefaultDisplay()); // 获取屏幕宽、高用
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = (int) (d.getHeight() * 0.86); // 高度设置为屏幕的0.86
        lp.width = (int) (d.getWidth() * 0.80); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);

        // The extras are read once here; refresh and result handling later read these fields
        // rather than the intent.
        payMoney = getIntent().getStringExtra("payMoney");
        guid = getIntent().getStringExtra("guid");
        payTypeName = getIntent().getStringExtra("sklxmc");
        payMethod = getIntent().getStringExtra("skfs");
        restaurantOrder= (RestaurantOrder) getIntent().getSerializableExtra("restaurantOrder");
        restaurantName= getIntent().getStringExtra("restaurantName");
        payType= (PayType) getIntent().getSerializableExtra("payType");


        wechatQueryModel = new WechatOrderQueryModel();
        alipayQueryModel = new AlipayQueryModel();
        setPayTypeName(payTypeName);
        setPayMethod(payMethod);

        bindListeners();
        refreshPayInfo();

    }

    /**
     * Called from initData and from the refresh button. Each call sends a new precreate request
     * for the chosen channel and, for WeChat and Alipay, restarts that channel's poller, so a
     * refresh replaces the earlier order number once the new response arrives.
     */
    public void refreshPayInfo() {
        idCardCountDown.start();

        if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
            payByWechat(payMoney, "确认支付订单", JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");
        } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {

            payByAlipay(payMoney,"确认支付订单", JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");

        } else if (payMethod.equals("{879CD551-A0F4-11E8-A035-FCAA140950AF}")) {
            // The combined path fills the labels here because createHebingOrder sets no views.
            txtPayName.setText("聚合支付\n实付款");
            FontFormat.buildColoredSizedText(getResources().getColor(R.color.dark_yellow), 15, "¥", "", payMoney);
            dppTxtMoney.setText(payMoney);
            txtHotelName.setText(JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");
            // payMoney is passed as both arguments, so the combined order's body and subject carry
            // the amount text.
            createHebingOrder(payMoney,payMoney);
        }


    }

    public void payByWechat(String goodsName, String body,String hotelName) {
        // Order creation and polling start together; wechatQueryModel only gets its out trade
        // number once the precreate response reaches onSuccess.
        createWechatOrder("确认支付订单",JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");
        startWechatTimer("确认支付订单", JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");

    }
    public void payByAlipay(String goodsName, String body,String hotelName) {


            // The goods name comes from JdtConstant.hotelUser, which is read without a null check.
            createAlipayOrder(JdtConstant.hotelUser.getCsName(),JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");
            startAlipayTimer(JdtConstant.hotelUser.getCsName(),JdtConstant.hotelBean != null ? JdtConstant.hotelBean.getHotelName() : "");
    }


    @Override
    public void onSuccess(BaseModel model, BaseModel base) {
        try {
            if (loadingDialog.isShowing()) {
                cancelLoading();
            }
            // Builds the query model from the returned out trade number, downloads the hotel logo
            // to embed in the QR image, and starts polling; if the download fails the QR code is
            // drawn without a logo.
            if (model instanceof HebingPrecreateModel) {//订单
                final PersonPayByHebing hebingResult = ((HebingPrecreateModel) base).getResult();
                HebingpayQueryModel hebingpayQueryModel = new HebingpayQueryModel();
                if(hebingResult!=null){
                    hebingpayQueryModel.setOutTradeNo(hebingResult.getOutTradeNo());
                }
                OkHttp.downloadImage(this, JiudiantongUtil.buildUrl(JdtConstant.hotelBean.getHotelLogo()), "hotel_logo.jpg", new OkHttp.ImageFileIntetFace() {
                    @Override
                    public void onSuccess(File file, Bitmap bmp, String url) {

                        if (hebingResult != null) {
                            QrBitmap.showQrWithLogoBitmap(PersonPayActivity.this, hebingResult.getQrCode(), ivEqcode, bmp);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (hebingResult != null) {
                            QrBitmap.showQrWithLogoBitmap(PersonPayActivity.this, hebingResult.getQrCode(), ivEqcode, null);
                        }
                    }
                });
                // Hint assembled from three styled parts: gray lead-in, black highlighted middle,
                // gray ending.
                SpannableStringBuilder styledHint = FontFormat.buildThreePartText(this, R.style.style_font_gray_small_less_less, " 请用手机",
                        R.style.style_font_black_small_less, "微信/支付宝",
                        R.style.style_font_gray_small_less_less, ".扫码支付");
                dppTxtHintMessage.setText(styledHint);
                startHebingPolling(goodsName,hotelName,hebingpayQueryModel);

            } else if(model instanceof HebingpayQueryModel){
                // Success needs retCode "1", tradeState "1" and a still-running timer, so a
                // response that arrives after stopHebingTimer is ignored; the paid flag further
                // keeps overlapping responses from calling returnResult twice.
                hebingQueryResult=((HebingpayQueryModel) base).getResult();
                if(hebingQueryResult!=null) {
                    if (base != null) {
                        if (base.getRetCode().equals("1")) {
                            if (hebingQueryResult.getTradeState().equals("1")) {
                                if (hebingTimer != null) {
                                    LogUtil.logDebug("合并支付成功","============");
                                    stopHebingTimer();
                                    if (!paid) {
                                        paid = true;
                                        tradeNo = hebingQueryResult.getTradeId();
                                        dismissDialogs();
                                        returnResult(tradeNo);
                                    }
                                }
                            }
                        }
                    }
                }

            } else if (model instanceof AlipayPrecreateModel) {
                // Clears any earlier error text, stores the out trade number and first guid part
                // for polling, and draws the QR code with the Alipay logo resource.
                txtErrMessage.setText("");
                cancelLoading();
                PersonPayByWeiChat result = ((AlipayPrecreateModel) base).getResult();
                if (result != null) {
                    alipayQueryModel.setOutTradeNo(result.getOutTradeNo());
                }
                alipayQueryModel.setRelatedGuid(guid.split(",")[0]);
                QrBitmap.showQrWithLogoResource(this, result.getQrCode(), ivEqcode, R.mipmap.zfb_qr);
                dppTxtHintMessage.setText(getResources().getString(R.string.pay_alipay_hint));
                Log.e("alipay","123");
                if(resultListener!=null){
                    resultListener.onPayResult();
                }

            } else if (model instanceof PersonPayByWeiChatModel) {
                // Mirrors the Alipay precreate branch, except that the related guid is only set
                // when guid is not empty and the QR code is only drawn when a result exists.
                txtErrMessage.setText("");
                cancelLoading();
                PersonPayByWeiChat result = ((PersonPayByWeiChatModel) base).getResult();
                if (wechatQueryModel != null) {
                    if (result != null) {
                        wechatQueryModel.setOutTradeNo(result.getOutTradeNo());
                    }
                    if (!TextUtil.isEmpty(guid)) {
                        wechatQueryModel.setRelatedGuid(guid.split(",")[0]);
                    }

                }
                if (result != null) {
                    QrBitmap.showQrWithLogoResource(this, result.getQrCode(), ivEqcode, R.mipmap.wx_qr);
                }
                if(resultListener!=null){
                    resultListener.onPayResult();
                }

            } else if (model instanceof WechatOrderQueryModel) {
                // Only the SUCCESS state stops polling and returns; any other state leaves the
                // timer running so the next tick asks again. paid is checked first so that
                // overlapping responses give only one result.
                final WechatOrderQueryResult result = ((WechatOrderQueryModel) base).getResult();
                if(result!=null){
                    String tradeState=result.getTradeStatus();
                    result.setGoodsName(goodsName == null ? "" : goodsName);
                    result.setJiudianName(hotelName == null ? "" : hotelName);
                    if(!paid){
                        if (tradeState != null ) {
                            if (tradeState.equals("SUCCESS")) {
                                LogUtil.logDebug("微信支付成功", "============");
                                paid = true;
                                stopWeChatTimer();
                                dismissDialogs();
                                wechatTradeNo = result.getTradeNo();
                                returnResult(wechatTradeNo);
                            }
                        }

                    }

                }



            } else if (model instanceof AlipayQueryModel) {
                // Same flow as the WeChat query, but the success state here is TRADE_SUCCESS and
                // the returned number goes into tradeNo.
                final AlipayQueryResultBean  result = ((AlipayQueryModel) base).getResult();
                if(result!=null){
                    String tradeState=result.getTradeStatus();
                    result.setGoodsName(goodsName == null ? "" : goodsName);
                    result.setJiudianName(hotelName == null ? "" : hotelName);

                    if(!paid){
                            if (tradeState != null ) {
                                if (tradeState.equals("TRADE_SUCCESS")) {
                                    LogUtil.logDebug("支付宝支付成功+++++++", "+++++++++++++");
                                    stopAlipayTimer();
                                    paid = true;
                                    tradeNo = result.getTradeNo();
                                    dismissDialogs();
                                    returnResult(tradeNo);
                                }
                            }


                    }

                }


            } else if (model instanceof WeChatMicroPayModel) {

                // A scanned WeChat payment: return_code must be SUCCESS before anything else is
                // read. result_code SUCCESS returns the transaction id at once; err_code
                // USERPAYING shows the waiting dialog; any other err_code shows its description
                // and closes. An empty code leaves the screen as it is, and this branch starts no
                // timer.
                wechatQueryModel.setCurrentTime(base.getCurrentTime());
                PayBean payBean = ((WeChatMicroPayModel) base).getResult();
                if (payBean != null) {

                    if (!TextUtil.isEmpty(payBean.getReturn_code()) && TextUtil.contentEquals("SUCCESS", payBean.getReturn_code())) {

                        wechatQueryModel.setOutTradeNo(payBean.getOutTradeNo());
                        wechatQueryModel.setTradeNo(payBean.getTradeNo());
                        if (!TextUtil.isEmpty(payBean.getResult_code())) {
                            if (TextUtil.contentEquals("SUCCESS", payBean.getResult_code())) {
                                if (!TextUtil.isEmpty(guid)) {
                                    wechatQueryModel.setRelatedGuid(guid.split(",")[0]);
                                }

                                returnResult(payBean.getTransaction_id());
                            } else {
                                if (!TextUtil.isEmpty(payBean.getErr_code())) {
                                    if (TextUtil.contentEquals("USERPAYING", payBean.getErr_code())) {
                                        showWaitingDialog();
                                    } else {
                                        JiudiantongUtil.showShortToast(this, payBean.getErr_code_des());
                                        finish();
                                    }
                                }
                            }
                        }
                    }
                }

            } else if (model instanceof AliMicroPayModel) {
                // A scanned Alipay payment: the trade numbers are stored first, then one fixed
                // code value shows the waiting dialog and any other non-empty code returns the
                // trade number. An empty code does nothing.
                alipayQueryModel.setCurrentTime(base.getCurrentTime());

                PayBean payBean = ((AliMicroPayModel) base).getResult();
                if (payBean != null) {

                    alipayQueryModel.setOutTradeNo(payBean.getOutTradeNo());
                    alipayQueryModel.setTradeNo(payBean.getTradeNo());

                    if (!TextUtil.isEmpty(payBean.getCode())) {
                        if (TextUtil.contentEquals("10003", payBean.getCode())) {
                            showWaitingDialog();
                        } else {

                            if (!TextUtil.isEmpty(guid)) {
                                alipayQueryModel.setRelatedGuid(guid.split(",")[0]);
                            }
                            returnResult(payBean.getTradeNo());
                        }
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(BaseModel model, JdtException e) {
        cancelLoading();
        if(resultListener!=null){
            resultListener.onPayResult();
        }
        rbTabShoukuan.setChecked(true);
        if (loadingDialog.isShowing()) {
            cancelLoading();
        }
        if (model instanceof ZhifuInfoModel) {
            JiudiantongUtil.showShortToast(this, "支付失败！");
        } else if (model instanceof AliMicroPayModel) {
            JiudiantongUtil.showShortToast(this, e.getErrMsg());
            finish();
        } else if (model instanceof WeChatMicroPayModel) {
            JiudiantongUtil.showShortToast(this, e.getErrMsg());
            finish();
        } else if(model instanceof HebingpayQueryModel){
            LogUtil.logDebug("二合一支付失败","============");
        }
        rbTabShoukuan.setChecked(true);

    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    @Override
    @OnClick({R.id.dpp_txt_close, R.id.txt_refreshTimer})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.dpp_txt_close:
            case R.id.layout_x:
                showCancelConfirm();
                break;
            case R.id.txt_refreshTimer://重新生成二维码
                // Reverses showCountdown, showing the QR image again before a new order is
                // created.
                layoutDjs.setVisibility(View.GONE);
                ivEqcode.setVisibility(View.VISIBLE);
                refreshPayInfo();
                break;
        }
    }

    /**
     * The left button returns to the waiting dialog. The right and close buttons send a cancel for
     * WeChat or Alipay and then finish; with the combined key no cancel is sent but the screen
     * still closes.
     */
    public void showCloseConfirmDialog() {
        closeConfirmDialog = new WarningDialog(this);
        closeConfirmDialog.textRemark.setText("关闭支付，将导致支付操作失败\n 确定关闭支付？");
        closeConfirmDialog.rightButton.setVisibility(View.VISIBLE);
        closeConfirmDialog.leftButton.setVisibility(View.VISIBLE);
        closeConfirmDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeConfirmDialog.cancel();
                showWaitingDialog();
            }
        });

        closeConfirmDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeConfirmDialog.cancel();

                if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
                    cancelWechatOrder();
                } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
                    cancelAlipayOrder();
                }
                finish();
            }
        });

        closeConfirmDialog.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeConfirmDialog.cancel();

                if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
                    cancelWechatOrder();
                } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
                    cancelAlipayOrder();
                }
                finish();

            }
        });
        closeConfirmDialog.show();

    }


    /**
     * Sends a cancel with trade type "1" for the stored out trade number. finish runs right after
     * the request is sent, not when its response arrives, so the failure toast can appear after
     * the screen has closed.
     */
    public void cancelWechatOrder() {
        if (wechatQueryModel != null) {
            if (wechatQueryModel != null) {

                showLoading();
                CancelWXPayModel cancelWXPayModel = new CancelWXPayModel();
                cancelWXPayModel.setOutTradeNo(wechatQueryModel.getOutTradeNo());
                cancelWXPayModel.setTradeType("1");
                CommonRequest.forActivity(this).sendCancelWXPay(cancelWXPayModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel base) {
                        cancelLoading();
                    }

                    @Override
                    public void onError(BaseModel model, JdtException e) {
                        cancelLoading();
                        JiudiantongUtil.showShortToast(PersonPayActivity.this, "取消失败！");

                    }
                });

            }
        }
        finish();
    }

    /**
     * Alipay counterpart of cancelWechatOrder; the out trade number is taken from alipayQueryModel
     * and finish again runs right after sending.
     */
    public void cancelAlipayOrder() {
        if (alipayQueryModel != null) {
            if (alipayQueryModel != null) {

                CancelAliPayModel cancelAliPayModel = new CancelAliPayModel();
                cancelAliPayModel.setOutTradeNo(alipayQueryModel.getOutTradeNo());

                showLoading();

                CommonRequest.forActivity(this).sendCancelAliPay(cancelAliPayModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel base) {

                        cancelLoading();

                    }

                    @Override
                    public void onError(BaseModel model, JdtException e) {
                        cancelLoading();
                        JiudiantongUtil.showShortToast(PersonPayActivity.this, "取消失败！");
                    }
                });

            }
        }

        finish();
    }


    /**
     * Reached from the close button. The left choice only closes the prompt, so polling continues;
     * the right choice cancels the order and closes the screen.
     */
    public void showCancelConfirm() {

        DialogHelp.confirmDialog(this, "取消", "关闭", "如支付未完成，提前关闭二维码弹窗\n系统将无法记录支付结果!", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog message) {
                message.cancel();
            }

            @Override
            public void clickRight(BaseDialog message) {
                message.cancel();
                cancelOrder();
            }
        }).show();

    }


    /**
     * Same as the two cancel methods but chosen by payMethod, and the WeChat request here sets no
     * trade type. Any other key sends nothing and only closes the screen.
     */
    public void cancelOrder() {
        if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
            if (wechatQueryModel != null) {
                if (wechatQueryModel != null) {

                    showLoading();
                    CancelWXPayModel cancelWXPayModel = new CancelWXPayModel();
                    cancelWXPayModel.setOutTradeNo(wechatQueryModel.getOutTradeNo());
                    CommonRequest.forActivity(this).sendCancelWXPay(cancelWXPayModel, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel model, BaseModel base) {
                            cancelLoading();
                        }

                        @Override
                        public void onError(BaseModel model, JdtException e) {
                            cancelLoading();
                            JiudiantongUtil.showShortToast(PersonPayActivity.this, "取消失败！");
                        }
                    });

                }
            }
        } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
            if (alipayQueryModel != null) {
                CancelAliPayModel cancelAliPayModel = new CancelAliPayModel();
                cancelAliPayModel.setOutTradeNo(alipayQueryModel.getOutTradeNo());

                showLoading();

                CommonRequest.forActivity(this).sendCancelAliPay(cancelAliPayModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel base) {

                        cancelLoading();

                    }

                    @Override
                    public void onError(BaseModel model, JdtException e) {
                        cancelLoading();
                        JiudiantongUtil.showShortToast(PersonPayActivity.this, "取消失败！");
                    }
                });


            }
        }
        finish();
    }


    /**
     * Builds at most one waiting dialog at a time; both of its buttons hide it, clear the field
     * and open the close confirmation, so a later call builds a fresh one.
     */
    public void showWaitingDialog() {

        if (waitingDialog == null) {
            waitingDialog = new WarningDialog(this);
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.warningTitle.setVisibility(View.GONE);
            waitingDialog.textRemark.setText("支付待确认，请稍后……");
            waitingDialog.rightButton.setVisibility(View.GONE);
            waitingDialog.leftButton.setVisibility(View.GONE);
            waitingDialog.centerButton.setText("支付关闭");
            waitingDialog.centerButton.setVisibility(View.VISIBLE);
            waitingDialog.centerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    waitingDialog.cancel();
                    waitingDialog = null;
                    showCloseConfirmDialog();
                }
            });

            waitingDialog.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCloseConfirmDialog();
                    waitingDialog.cancel();
                    waitingDialog = null;
                }
            });
            waitingDialog.show();


        }

    }

    /**
     * Swaps the QR image for the refresh layout; the refresh click in onClick swaps them back.
     */
    public void showCountdown() {
        layoutDjs.setVisibility(View.VISIBLE);
        ivEqcode.setVisibility(View.GONE);
    }

    /**
     * Fills the amount, hotel and channel labels, replaces a null goods name with the default text
     * for both body and subject, and sends the precreate request; the response arrives in the
     * AlipayPrecreateModel branch of onSuccess.
     */
    public void createAlipayOrder(String goodsName, String hotelName) {


        FontFormat.buildColoredSizedText(getResources().getColor(R.color.dark_yellow), 15, "¥", "", payMoney);
        dppTxtMoney.setText(payMoney);
        txtHotelName.setText(hotelName == null ? "" : hotelName);
        txtPayName.setText(getResources().getString(R.string.pay_aliPay) + "\n实付款");
        AlipayPrecreateModel alipayPrecreateModel = new AlipayPrecreateModel();
        goodsName = goodsName == null ? "确认支付订单" : goodsName;
        alipayPrecreateModel.setBody(goodsName);
        alipayPrecreateModel.setSubject(goodsName);
        alipayPrecreateModel.setTotalAmount(payMoney);
        showLoading();
        new CommonEncoder();
        alipayPrecreateModel.setUrl(CommonURL.ALIPAY_PRECREATE);
        CommonRequest.forActivity(this).sendAlipayPrecreate(alipayPrecreateModel, this);
    }


    /**
     * Stores the hotel name for polling and sends the combined precreate request. If sending
     * throws, the loading dialog is hidden and no poller starts, because polling only begins in
     * onSuccess.
     */
    public void createHebingOrder(String goodsName, String totalAmount) {


        FontFormat.buildColoredSizedText(ImConstant.context.getResources().getColor(R.color.dark_yellow), 15, "¥", "", totalAmount);
        if(JdtConstant.hotelBean!=null){
            this.hotelName = JdtConstant.hotelBean.getHotelName();
        }

        HebingPrecreateModel hebingPrecreateModel = new HebingPrecreateModel();
        goodsName = goodsName == null ? "确认支付订单" : goodsName;
        hebingPrecreateModel.setBody(goodsName);
        hebingPrecreateModel.setSubject(goodsName);
        hebingPrecreateModel.setTotalAmount(totalAmount);
        showLoading();

        try {
            CommonRequest.forActivity(this).sendHebingPrecreate(hebingPrecreateModel, this);
        }catch (Exception e){
            e.printStackTrace();
            cancelLoading();
        }

    }

    /**
     * Fills the labels, then sends the amount, body and client IP; the IP is read from shared
     * preferences under "login_net_ip", with a fixed fallback when none is stored.
     */
    public void createWechatOrder(String goodsName, String hotelName) {


        FontFormat.buildColoredSizedText(getResources().getColor(R.color.dark_yellow), 15, "¥", "", payMoney);
        dppTxtMoney.setText(payMoney);
        PersonPayByWeiChatModel personPayModel = new PersonPayByWeiChatModel();
        goodsName = goodsName == null ? "确认支付订单" : goodsName;
        personPayModel.setBody(goodsName);
        txtHotelName.setText(hotelName == null ? "" : hotelName);
        txtPayName.setText(getResources().getString(R.string.pay_weichat) + "\n实付款");
        personPayModel.setSpbillCreateIp(SharedPreferencesHelper.getString2(this, "login_net_ip", "192.168.1.75"));
        personPayModel.setTotalAmount(payMoney);

        showLoading();
        CommonRequest.forActivity(this).sendPersonPayByWeiChat(personPayModel, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("result");
                if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
                    submitWechatMicroPay(content);
                } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
                    submitAlipayMicroPay(content);
                }


            } else {
                finish();
            }


        }

    }

    /**
     * The scanned text becomes the auth code; the body falls back to the default text while
     * goodsName is still null.
     */
    public void submitWechatMicroPay(String content) {
        showLoading();
        WeChatMicroPayModel weChatMicroPayModel = new WeChatMicroPayModel();
        weChatMicroPayModel.setBody(goodsName == null ? "确认支付订单" : goodsName);
        weChatMicroPayModel.setSpbillCreateIp(SharedPreferencesHelper.getString2(ImConstant.context, "login_net_ip", "192.168.1.75"));
        weChatMicroPayModel.setTotalAmount(payMoney);
        weChatMicroPayModel.setAuthCode(content);
        CommonRequest.forActivity(this).sendWeChatMicroPay(weChatMicroPayModel, this);
    }

    /**
     * Alipay version of the micro-pay submit; the same fallback fills both body and subject.
     */
    public void submitAlipayMicroPay(String content) {
        showLoading();
        AliMicroPayModel aliMicroPayModel = new AliMicroPayModel();
        aliMicroPayModel.setBody(goodsName == null ? "确认支付订单" : goodsName);
        aliMicroPayModel.setSubject(goodsName == null ? "确认支付订单" : goodsName);
        aliMicroPayModel.setTotalAmount(payMoney);
        aliMicroPayModel.setAuthCode(content);
        CommonRequest.forActivity(this).sendAliMicroPay(aliMicroPayModel, this);
    }

    @Override
    public void finish() {
        stopWeChatTimer();
        stopAlipayTimer();
        stopHebingTimer();
        super.finishKeepingSingleStart();
    }

    /**
     * When restaurantOrder is present, payType must be non-null: the trade number becomes its
     * order number, and payType is serialized to JSON as the order's paydata. For example,
     * returning "T1" stores "T1" in payType before it is serialized and returned along with the
     * order, desk name and guid.
     */
    public void returnResult(String payMethodLsh) {
        Intent intent = new Intent();
        intent.putExtra("payMethodLsh", payMethodLsh);

        if(restaurantOrder!=null){
            payType.setOrderNO(payMethodLsh);
            restaurantOrder.setPaydata(JSON.toJSONString(payType));
            intent.putExtra("restaurantOrder", restaurantOrder);
            intent.putExtra("deskName", restaurantName);
            intent.putExtra("guid", guid);
            intent.putExtra("payType", payType);
        }


        setResult(RESULT_OK, intent);

        finish();
    }


    /**
     * Callback without arguments, fired after a WeChat or Alipay QR order is created and on every
     * request error, so it reports that a step finished, not whether payment succeeded.
     */
    public interface OnResultListener {
        public void onPayResult();
    }
}
