/*
 * Runs a payment screen for one or more orders named by a guid string. It reads routing extras
 * from the launching intent, fetches pay info from the server, lets the user edit each order's
 * received amount and deposit, and submits a ZhifuInfoModel built from that list. Data flows from
 * loadIntent to requestPayInfo, then onSuccess, showPayInfoList and recalcTotals, which writes the
 * bottom total text that getBottomAmount later parses back for every payment branch. startPay
 * picks a QR dialog, a member-payment screen or a confirm dialog; their results come back through
 * onActivityResult into pay and doPay, and finishPayResult routes on contextFrom. A 15-minute
 * countdown closes the screen when it runs out.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OrderPayListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayInfoModel;
import com.app.jdt.model.UniqueModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own click handler, as the listener for the pay-info request (onSuccess/onError),
 * and as the SingleStartHelp callback that receives the remark entered on OrderRemarkActivity
 * through gobackResult.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, ResponseListener, SingleStartHelp.GoBackInterface {
    @Bind(R.id.lv_zhifu) CustomListView lvZhifu;
    @Bind(R.id.title_btn_left) Button titleBtnLeft;
    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    /**
     * Its text becomes the lsh of each fee SkmxModel in buildZhifuModels. When imgPayCheck is
     * selected, the confirm button refuses to go on while it is empty.
     */
    @Bind(R.id.edt_payNo) protected DeleteEditText edtPayNo;
    @Bind(R.id.txt_pay_no) TextView txtPayNo;
    @Bind(R.id.btn_screen) Button btnScreen;
    /**
     * Its selected state is toggled by tapping it and decides whether an empty pay number triggers
     * showEmptyOrderNoWarning.
     */
    @Bind(R.id.img_pay_check) ImageView imgPayCheck;
    @Bind(R.id.layout_orderNo) LinearLayout layoutOrderNo;
    @Bind(R.id.img_right) ImageView imgRight;
    @Bind(R.id.layout_payType) protected LinearLayout layoutPayType;
    @Bind(R.id.iv_payTypeName) ImageView ivPayTypeName;
    @Bind(R.id.txt_pay_type) TextView txtPayType;
    @Bind(R.id.txt_payTypeName) protected TextView txtPayTypeName;
    /**
     * Set only by updateOwedText: it shows the owed or overpaid balance, with a background colour
     * chosen by the balance's sign.
     */
    @Bind(R.id.txt_top_pay) TextView txtTopPay;
    @Bind(R.id.txt_ff_price) TextView txtFfPrice;
    @Bind(R.id.layout_yj_payType) TextView layoutYjPayType;
    /**
     * Its displayed text is reused as-is in the split confirm dialog and as the keyYjMoney extra
     * for the result screen.
     */
    @Bind(R.id.txt_yj_payMoney) TextView txtYjPayMoney;
    @Bind(R.id.txt_yj_pay) TextView txtYjPay;
    @Bind(R.id.img_beizhu) ImageView imgBeizhu;
    @Bind(R.id.txt_fj_beizhu) TextView txtFjBeizhu;
    @Bind(R.id.layout_beizhu) LinearLayout layoutBeizhu;

    @Bind(R.id.line) View line;
    @Bind(R.id.layout_yj_pay)
    LinearLayout layoutYjPay;
    /**
     * The text written here by recalcTotals is the single source for getBottomAmount, so every
     * payment branch depends on its exact "实付款 ¥"/"实返款 ¥" prefix format.
     */
    @Bind(R.id.tv_bottom_left) public TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right) public TextView tvBottomRight;
    /**
     * 倒计时部分
     */
    //倒计时中控件
    @Bind(R.id.ll_djs)
    LinearLayout llDjs;
    /**
     * Updated once per second by PayOrderTimeCount.onTick with the remaining minutes and seconds.
     */
    @Bind(R.id.txt_time)
    TextView txtTime;
    //倒计时 分钟
    private long remainMinutes;
    //倒计时 秒
    private long remainSeconds;
    //订单倒计时
    PayOrderTimeCount payTimer;
    /**
     * 倒计时部分 END
     */

    private OrderPayListAdapter payListAdapter;
    //订单号
    public String orderGuid;
    //支付方式
    public String payTypeCode;

    /**
     * Its getSklxguid drives almost every branch in this class. The values "0" and "3" switch
     * totals and labels to the refund wording, and most paths dereference it without a null check,
     * so it must be set before paying.
     */
    public PayType selectedPayType;
    //押金支付方式
    PayType depositPayType;
    //押金支付总金额
    double totalYj ;
    //会员ID
    String memberId ="";
    //微信流水
    public String wxPayLsh ="";
    //支付宝流水
    public String zfbPayLsh ="";
    //其他流水
    public String otherPayLsh ="";;
    //付款信息列表
    public ArrayList<PayInfo> payInfoList =new ArrayList<PayInfo>() ;
    //总应付款
    Double totalYfk=0.0;
    //总实付款
    Double totalSfk=0.0;

    /**
     * Created fresh in doPay and read by finishPayResult. finishPayResult is only reached from
     * doPay, so it is never read before it has been built.
     */
    ZhifuInfoModel zhifuInfo;
    //支付后是否返回
    private boolean isBack =false;
    //扫码标识
    public boolean isScan = false;
    //提示
    String tipMessage = "";
    //来源界面
    private int contextFrom=0;
    //房类型
    public int roomType=0;
    //支付来源，"1" 时含押金
    String paySource = "0";
    /**
     * Sent by checkUnique on scan payments and passed through to PayResultActivity.
     */
    private String uniqueKey;
    /**
     * When true, doPay sends the pay data through sendZhifuBeanPaydata and skips the deposit and
     * QR branches.
     */
    private boolean isTurn;
    //清洁标志
    String  isTurnClean ;
    //脏房比例
    String  dirtyPercent ;

    /**
     * Kept as a field because the confirm buttons' listeners cancel it after the dialog has been
     * built.
     */
    WarningDialog warningDialog;
    /**
     * Kept as a field so the confirm listener can update its hint or cancel it after validation.
     */
    UpdateDepositDialog updateDepositDialog;

    /**
     * A new intent usually means the screen was reused for another order. While a remark is being
     * entered, though, it signals the return from OrderRemarkActivity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When no remark is pending, the extras are reloaded exactly as in onCreate, but with
        // isNewIntent true.
        if (!awaitingRemark) {
            if(contextFrom == 4){
                // Marks that this screen was re-entered from context 4, so onBackPressed goes back
                // through SingleStartHelp instead of simply finishing.
                exitFlag = -1 ;
            }

            loadIntent(intent,true);
        }
        else {
            SingleStartHelp.executeBackImp(this);
        }
        // Cleared on both paths so that only one new intent is treated as the remark return.
        awaitingRemark = false;
    }

    @Override
    protected void onStop() {
        // The timer is cancelled while the screen is hidden. onResume calls start again, which
        // restarts the full 15 minutes rather than resuming the remaining time.
        super.onStop();
        //订单倒计时
        if(payTimer != null) {
            payTimer.cancel();
        }
    }
    /**
     * Runs only from onCreate, so paySource keeps its first value even when onNewIntent reloads
     * the other extras. If the extra is absent, paySource becomes null, replacing its "0" default.
     */
    protected void readIntentExtras() {
        roomType  = getIntent().getIntExtra("roomType", 0);
        paySource = getIntent().getStringExtra("paySource");
    }

    /**
     * The response arrives asynchronously in this class's onSuccess, matched by the PayInfoModel
     * request type. showLoading stays up until that callback or onError.
     */
    public void requestPayInfo() {
        final PayInfoModel payInfo =new PayInfoModel();
        payInfo.setGuid(orderGuid);
        payInfo.setPayType(payTypeCode);
        showLoading();
        CommonRequest.forActivity(this).sendPayInfo(payInfo, this);

        // Scan payments also post a uniqueness check with option 1, in parallel with the pay-info
        // request.
        if(isScan){
            checkUnique(1);
        }
    }
    /**
     * 15*60000 gives 900000 ms, about 15 minutes, ticking every 1000 ms. onFinish closes the
     * screen.
     */
    protected void startCountdown() {
//界面上显示剩余支付时间
        payTimer = new  PayOrderTimeCount(this, 15*60000, 1000);
        payTimer.start();

    }
    /**
     * Runs on load and after each pay-type change. An empty payTypeCode falls back to "1" here,
     * before requestPayInfo sends it.
     */
    public void refreshPayTypeView()
    {
        imgRight.setVisibility(View.INVISIBLE);
        titleTvTitle.setText(getResources().getString(R.string.zhifu));
        if (TextUtil.isEmpty(payTypeCode))
        {
            payTypeCode = "1";
        }
        if (selectedPayType != null)
        {
            // The guid comparisons run only when a display name exists, so a type without
            // getSklxmc leaves the pay-number row and label as they were.
            if (selectedPayType.getSklxmc() != null)
            {
                // Six guid values, "1" plus five GUIDs, hide the pay-number row. Every other type
                // shows it, so a number can be typed.
                if (selectedPayType.getSklxguid().equals("1") || selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")|| selectedPayType.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}") || selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") || selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))
                {
                    layoutOrderNo.setVisibility(View.GONE);
                }
                else {
                    layoutOrderNo.setVisibility(View.VISIBLE);
                }
                txtPayTypeName.setText(selectedPayType.getSklxmc());
            }
        }
    }

    /**
     * Creates and returns the pay-info list adapter.
     */
    @NonNull
    protected OrderPayListAdapter createAdapter() {
        // Passes the shared payInfoList and paySource; paySource must already be read, which
        // onCreate ensures by calling readIntentExtras first.
        return new OrderPayListAdapter(this, payInfoList, paySource);
    }

    /**
     * Builds per-pay-info ZhifuInfoModel list based on current pay info, paysource and deposits.
     */
    protected ArrayList<ZhifuInfoModel> buildZhifuModels() {
        // Builds one ZhifuInfoModel per PayInfo. Each model carries the operator identity,
        // cleaning flags and a list of SkmxModel lines, which is either one fee line or a fee line
        // plus a deposit line.
        ArrayList<ZhifuInfoModel> listModels = new ArrayList<>();
        for (PayInfo info : payInfoList) {
            ZhifuInfoModel model = new ZhifuInfoModel();

            // On scan payments every order is submitted with pay type "1" unless the code is "5".
            if (isScan && !TextUtil.contentEquals(payTypeCode, "5"))
                model.setPayType("1");
            else
                model.setPayType(payTypeCode);

            model.setDdGuid(info.getGuid());
            // These four reads dereference JdtConstant.hotelUser, so a logged-in user must be set
            // before payment.
            model.setUserId(JdtConstant.hotelUser.getUserId() + "");
            model.setUserName(JdtConstant.hotelUser.getUserName());
            model.setLoginName(JdtConstant.hotelUser.getLoginId());
            model.setCs_id(JdtConstant.hotelUser.getCsId());
            model.setIsTurnClean(isTurnClean);
            model.setDirtyPercent(dirtyPercent);

            List<SkmxModel> skmxList = new ArrayList<>();

            // The split into separate fee and deposit lines happens only when paySource is "1" and
            // the deposit type differs from the fee type. A shared type uses the single combined
            // line in the else branch.
            if (TextUtil.contentEquals("1", paySource) && !depositPayType.getSklxguid().equals(selectedPayType.getSklxguid())) {
                SkmxModel skmxModel = new SkmxModel();
                skmxModel.setSklxmc(selectedPayType.getSklxmc());
                skmxModel.setSkfs(selectedPayType.getSklxguid());
                skmxModel.setYfk(info.getZje() == null ? 0 : info.getZje());
                skmxModel.setFj_path(attachPath);
                skmxModel.setBz(remarkText);
                // The typed pay number is set first. A stored QR serial number (wxPayLsh,
                // zfbPayLsh, otherPayLsh) for the matching GUID then overwrites it, so a QR result
                // takes precedence over manual input.
                String lsh = edtPayNo.getText().toString();
                if (!TextUtil.isEmpty(lsh)) skmxModel.setLsh(lsh);
                if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") && !TextUtil.isEmpty(wxPayLsh))
                    skmxModel.setLsh(wxPayLsh);
                if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") && !TextUtil.isEmpty(zfbPayLsh))
                    skmxModel.setLsh(zfbPayLsh);
                if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}") && !TextUtil.isEmpty(otherPayLsh))
                    skmxModel.setLsh(otherPayLsh);

                SkmxModel skmxDepositModel = null;
                if (depositPayType != null) {
                    // tempSfk, the value edited in showDepositDialog, wins over the server ysk.
                    // For example, with tempSfk empty and ysk 200.0, the string "200.0" parses
                    // back to 200.0 for both payedMoney and skje.
                    skmxModel.setPayedMoney(Double.parseDouble(TextUtil.isEmpty(info.getTempSfk()) ? info.getYsk() + "" : info.getTempSfk()));
                    skmxModel.setSkje(TextUtil.isEmpty(info.getTempSfk()) ? info.getYsk() + "" : info.getTempSfk());

                    skmxDepositModel = new SkmxModel();
                    skmxDepositModel.setSklxmc(depositPayType.getSklxmc());
                    skmxDepositModel.setSkfs(depositPayType.getSklxguid());
                    // The deposit amount likewise prefers the edited tempYj over yj, and the
                    // deposit line's serial number comes from depositPayType.getOrderNO.
                    skmxDepositModel.setSkje(TextUtil.isEmpty(info.getTempYj()) ? info.getYj() + "" : info.getTempYj());
                    skmxDepositModel.setYfk(info.getZje() == null ? 0 : info.getZje());
                    skmxDepositModel.setFj_path(attachPath);
                    skmxDepositModel.setBz(remarkText);
                    String depositLsh = depositPayType.getOrderNO();
                    if (!TextUtil.isEmpty(depositLsh)) skmxDepositModel.setLsh(depositLsh);

                    if (depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") && !TextUtil.isEmpty(wxPayLsh))
                        skmxDepositModel.setLsh(wxPayLsh);
                    if (depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") && !TextUtil.isEmpty(zfbPayLsh))
                        skmxDepositModel.setLsh(zfbPayLsh);
                    if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}") && !TextUtil.isEmpty(otherPayLsh))
                        skmxModel.setLsh(otherPayLsh);

                    skmxDepositModel.setPayedMoney(Double.parseDouble(TextUtil.isEmpty(info.getTempYj()) ? info.getYj() + "" : info.getTempYj()));
                } else {
                    // Without a deposit type, the fee line carries the plain ysk as both paid
                    // money and skje.
                    skmxModel.setPayedMoney(info.getYsk());
                    skmxModel.setSkje(info.getYsk() + "");
                }

                // For member types the line order depends on which side is the member type: the
                // fee line goes first when the fee type is one, and the deposit line goes first
                // when only the deposit type is. A line is skipped when isNewQrCode(payTypeCode)
                // holds and that line's type isWxZfb.
                if (isMemberPayType()) {
                    if (selectedPayType != null && (TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-0000-0000-5055-E69000000001}") || TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-FFFF-FFFF-DF36-3F6900000001}"))) {
                        if (!(QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid()))) skmxList.add(skmxModel);
                        if ((QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(depositPayType.getSklxguid()))) {
                        } else if (skmxDepositModel != null) {
                            skmxList.add(skmxDepositModel);
                        }
                    } else if (depositPayType != null && (TextUtil.contentEquals(depositPayType.getSklxguid(), "{BFA80142-0000-0000-5055-E69000000001}") || TextUtil.contentEquals(depositPayType.getSklxguid(), "{BFA80142-FFFF-FFFF-DF36-3F6900000001}"))) {
                        if (!(QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(depositPayType.getSklxguid()))&& skmxDepositModel != null) skmxList.add(skmxDepositModel);
                        if (!(QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid()))) skmxList.add(skmxModel);
                    }
                } else {
                    // Non-member case: fee line then deposit line, each dropped under the same
                    // isNewQrCode/isWxZfb rule.
                    if (!(QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid()))) skmxList.add(skmxModel);
                    if ((QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(depositPayType.getSklxguid()))) {
                    } else if (skmxDepositModel != null) skmxList.add(skmxDepositModel);
                }
            } else {
                // Single-line case: one SkmxModel carries the whole payment for this order, with
                // the same serial-number precedence as the fee line above.
                SkmxModel skmxModel = new SkmxModel();
                skmxModel.setSklxmc(selectedPayType.getSklxmc());
                skmxModel.setSkfs(selectedPayType.getSklxguid());
                skmxModel.setYfk(info.getZje() == null ? 0 : info.getZje());
                skmxModel.setFj_path(attachPath);
                skmxModel.setBz(remarkText);
                String lsh = edtPayNo.getText().toString();
                if (!TextUtil.isEmpty(lsh)) skmxModel.setLsh(lsh);
                if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") && !TextUtil.isEmpty(wxPayLsh))
                    skmxModel.setLsh(wxPayLsh);
                if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") && !TextUtil.isEmpty(zfbPayLsh))
                    skmxModel.setLsh(zfbPayLsh);
                if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}") && !TextUtil.isEmpty(otherPayLsh))
                    skmxModel.setLsh(otherPayLsh);
                // payedMoney here is the screen-wide totalSfk, not this order's share, so each
                // order's line reports the same total.
                skmxModel.setPayedMoney(totalSfk);
                // With paySource "1", skje folds the deposit into the fee. For example, ysk 300.0
                // and yj 100.0 give "400.0".
                if (TextUtil.contentEquals("1", paySource))
                    skmxModel.setSkje("" + MathExtend.add2(info.getYsk(), info.getYj()));
                else
                    skmxModel.setSkje(info.getYsk() + "");

                if (!(QRCodePayHelp.isNewQrCode(payTypeCode) && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid())))
                    skmxList.add(skmxModel);
            }

            model.setSkList(skmxList);

            // Pay type codes "3" and "4" attach log fields. A non-empty logOtherMap supplies a
            // per-order value keyed by order guid; otherwise the shared logRemark, logOther and
            // logNotes extras apply to every order.
            if (TextUtil.contentEquals("3", payTypeCode + "") || TextUtil.contentEquals("4", payTypeCode + "")) {
                HashMap<String, String> logOtherMap = (HashMap<String, String>) getIntent().getSerializableExtra("logOtherMap");
                if (logOtherMap != null && !logOtherMap.isEmpty()) {
                    for (String key : logOtherMap.keySet()) {
                        if (TextUtil.contentEquals(key, info.getGuid())) {
                            model.setLogOther(logOtherMap.get(key));
                        }
                    }
                } else {
                    String logRemark = getIntent().getStringExtra("logRemark");
                    if (!TextUtil.isEmpty(logRemark)) model.setLogRemark(logRemark);
                    String logOther = getIntent().getStringExtra("logOther");
                    if (!TextUtil.isEmpty(logOther)) model.setLogOther(logOther);
                    String logNotes = getIntent().getStringExtra("logNotes");
                    if (!TextUtil.isEmpty(logNotes)) model.setLogNotes(logNotes);
                }
            }

            // memberId is filled from the VipPayActivity result (request 1012) and sent only when
            // either side is a member type.
            if (isMemberPayType()) model.setMemberId(memberId);
            listModels.add(model);
        }
        return listModels;
    }

    /**
     * Shows warning dialog when order number is empty.
     */
    public void showEmptyOrderNoWarning() {
        // Right button: focuses edtPayNo and toggles the soft keyboard so the number can be typed.
        // Left button: proceeds to startPay without a number.
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText("支付单号未填写！");
        dialog.rightButton.setText("立即填写");
        dialog.leftButton.setText("不填写");

        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                edtPayNo.requestFocus();
                InputMethodManager imm = (InputMethodManager) edtPayNo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                startPay();
            }
        });
        dialog.show();
    }

    /**
     * 支付请求
     */
    public void pay(double memberTempTotalMoney) {
        // fixMoney 0 means doPay takes the paid amount from the bottom label. A non-zero value,
        // such as the member screen's sfk, overrides it.
        doPay(memberTempTotalMoney);
    }

    /**
     * The order matters here. Views are bound before anything touches them, paySource is read
     * before loadIntent uses it for depositPayType, and the adapter exists before the pay-info
     * response calls notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        readIntentExtras();
        // Needs txtTime bound, because the first tick writes to it.
        startCountdown();
        payListAdapter = createAdapter();
        //付款信息列表
        payListAdapter.setUpdatePriceListener(new updatePriceImpl());
        lvZhifu.setAdapter(payListAdapter);

        loadIntent(getIntent(),false);
    }

    /**
     * Copies every routing extra into fields, then refreshes the pay-type row and requests fresh
     * pay info. Called from both onCreate and onNewIntent.
     */
    public void loadIntent(Intent intent,boolean isNewIntent) {
        orderGuid = intent.getStringExtra("guids");
        payTypeCode = intent.getStringExtra("payType");
        tipMessage = intent.getStringExtra("msg");
        selectedPayType = (PayType) intent.getSerializableExtra("payTypeModel");
        if (selectedPayType!= null) {
            // With paySource "1", the deposit type starts out equal to the fee type, and
            // YjPayActivity can change it later through result 106.
            if (TextUtil.contentEquals("1", paySource)) depositPayType = selectedPayType;
        }
        isScan = intent.getBooleanExtra("saomiao",false);
        uniqueKey = intent.getStringExtra("uniqueKey");
        // isBack defaults to true and is forwarded as the model's goBack flag. finishPayResult
        // forces it to false for member payments outside codes "3"/"4".
        isBack = intent.getBooleanExtra("isBack",true);
        contextFrom = intent.getIntExtra("contextFrom",0);
        isTurnClean = intent.getStringExtra("isTurnClean");
        dirtyPercent = intent.getStringExtra("dirtyPercent");
        isTurn = intent.getBooleanExtra("isTurn",false);
        // On a reused screen, contexts other than 4 and 777 run SingleStartHelp.executeBackImp
        // before reloading.
        if(contextFrom!= 4 && contextFrom != 777 && isNewIntent) {
            SingleStartHelp.executeBackImp(this);
        }
        refreshPayTypeView();
        requestPayInfo();
        awaitingRemark = false;

    }

    @Override
    public void onSuccess(BaseModel reqModel, BaseModel respModel) {
        try {
            if(loadingDialog.isShowing()){
                cancelLoading();
            }
            if (reqModel instanceof PayInfoModel){
                cancelLoading();
                PayInfoModel info =(PayInfoModel) respModel;
                ArrayList<PayInfo> payInfo = info.getResult().getInfo();
                double depositTotal = 0.0;
                for (int i =0; i< payInfo.size() ; i++){
                    // With paySource "1" and a feePay value, the server's fee and deposit figures
                    // replace ysk and yj directly.
                    if (TextUtils.equals(paySource, "1") && payInfo.get(i).getFeePay() != null) {
                        if (payInfo.get(i).getFeePay() != null) {
                            payInfo.get(i).setYsk(payInfo.get(i).getFeePay());
                        }
                        if (payInfo.get(i).getDepositPay() != null) {
                            payInfo.get(i).setYj(payInfo.get(i).getDepositPay());
                        }

                        // Scan payments with code "20" take the amount from the totalMoneyDelay
                        // extra. For example, "150" gives ysk 150.0 and yk -150.0.
                        if (TextUtil.contentEquals(payTypeCode, "20") && isScan) {
                            String money = getIntent().getStringExtra("totalMoneyDelay");
                            payInfo.get(i).setYsk(Double.parseDouble(money));
                            payInfo.get(i).setYk(-Double.parseDouble(money));
                        }
                    } else if (TextUtil.contentEquals(payTypeCode, "20") && isScan) {
                        String money = getIntent().getStringExtra("totalMoneyDelay");
                        payInfo.get(i).setYsk(Double.parseDouble(money));
                        payInfo.get(i).setYk(-Double.parseDouble(money));
                    } else {
                        // Default case: ysk becomes the absolute value of yk by stripping the
                        // minus sign. For example, yk -88.5 gives ysk 88.5.
                        String ysk = payInfo.get(i).getYk() + "";
                        if (ysk.contains("-"))
                            ysk = ysk.replace("-", "");
                        payInfo.get(i).setYsk(Double.parseDouble(ysk));
                    }
                    // depositTotal sums depositPay across all orders and is shown as the deposit
                    // total when paySource is "1".
                    if (payInfo.get(i).getDepositPay() != null) {
                        depositTotal = MathExtend.add2(depositTotal, payInfo.get(i).getDepositPay());
                    }
                }

                showPayInfoList(payInfo, info.getResult().getTypeList(), depositTotal);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An empty response leaves the previous list, totals and labels untouched. Otherwise the list
     * is replaced and the totals are recomputed with type 1, the after-load rules.
     */
    public void showPayInfoList(ArrayList<PayInfo> payInfo, List<PayType> payTypeList, double depositTotal) {
        if (payInfo.size() > 0) {
            payInfoList.clear();
            payInfoList.addAll(payInfo);
            payListAdapter.notifyDataSetChanged();
            recalcTotals(payInfoList, 1);
            if (depositPayType != null)
                layoutYjPayType.setText("押金总额（" + depositPayType.getSklxmc() + ")");
            if (TextUtil.contentEquals("1", paySource)) {
                txtFfPrice.setVisibility(View.VISIBLE);
                txtYjPay.setVisibility(View.VISIBLE);
                layoutYjPay.setVisibility(View.VISIBLE);
                txtFjBeizhu.setVisibility(View.VISIBLE);
                txtYjPayMoney.setText(getResources().getString(R.string.rmb) + TextUtil.formatTwoDecimals(depositTotal));
            } else {
                txtFfPrice.setVisibility(View.GONE);
                txtYjPay.setVisibility(View.GONE);
                layoutYjPay.setVisibility(View.GONE);
                txtFjBeizhu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(BaseModel reqModel, JdtException exception) {
        if(loadingDialog.isShowing()){
            cancelLoading();
        }
        if (reqModel  instanceof  ZhifuInfoModel){
            cancelLoading();
            JiudiantongUtil.showShortToast(this, "支付失败！");
        }
    }

    /***
     * 重新计算合计金额
     * @param ffPrice 付款信息列表
     * @param type 1 接口加载后计算，0 修改金额后重新计算
     */
    public void recalcTotals(ArrayList<PayInfo> ffPrice, int type) {
        totalSfk = 0.0;
        totalYfk = 0.0;
        totalYj = 0.0;
        Double ysk = 0.0, yk = 0.0, totalYk = 0.0;
        for (int i = 0; i < ffPrice.size(); i++) {
            yk = ffPrice.get(i).getYk();
            totalYfk =MathExtend.add2(totalYfk,yk);
            totalYj =MathExtend.add2(totalYj,ffPrice.get(i).getYj());
            if (type == 1) {
                // For "0"/"3" a negative yk counts as zero; for other types a positive yk does.
                // After a load (type 1) the matching row's ysk is also reset to 0.0, whereas an
                // edit (type 0) leaves the user's ysk alone.
                if (selectedPayType != null && (selectedPayType.getSklxguid().equals("0") || selectedPayType.getSklxguid().equals("3"))) {   //结账和退房均不可更改
                    // Tests for a negative value through its string form.
                    if (yk.toString().contains("-")) {  //退房
                        ffPrice.get(i).setYsk(0.0);
                        yk = 0.0;
                    }
                } else if (yk > 0) {                                                                                                        //除退房外，其他情况应收款清零
                    ffPrice.get(i).setYsk(0.0);
                    yk = 0.0;
                }
            } else {
                if (selectedPayType != null && (selectedPayType.getSklxguid().equals("0") || selectedPayType.getSklxguid().equals("3"))) {   //结账和退房均不可更改
                    if (yk.toString().contains("-")) {  //退房
                        yk = 0.0;
                    }
                } else if (yk > 0) {                                                                                                        //除退房外，其他情况应收款清零
                    yk = 0.0;
                }
            }
            ysk = ffPrice.get(i).getYsk();
            totalYk =MathExtend.add2(totalYk, yk);
            totalSfk =MathExtend.add2(totalSfk, ysk);
        }
        // With paySource "1" the deposit total is added to the paid amount, so the bottom label
        // includes deposits.
        if (TextUtils.equals(paySource, "1"))
            totalSfk =MathExtend.add2(totalSfk,totalYj);
        Double total = null;
        // 结账或退房时按实返款计算
        if (selectedPayType != null && (selectedPayType.getSklxguid().equals("0") || selectedPayType.getSklxguid().equals("3"))) {
            // Refund types subtract the clamped receivables and other types add them. The sign of
            // the result then picks the owed, settled or overpaid wording.
            total = MathExtend.subtract2(totalSfk,totalYk);
            if (TextUtils.isEmpty(totalSfk+"")) {
                tvBottomLeft.setText("实返款 ¥" + "0" + ".00");
            } else {
                tvBottomLeft.setText("实返款 ¥" + TextUtil.formatTwoDecimals(totalSfk));
            }
        } else {
            total =MathExtend.add2(totalSfk, totalYk);
            if (TextUtils.isEmpty(totalSfk+"")) {
                tvBottomLeft.setText("实付款 ¥" + "0" + ".00");
            } else {
                tvBottomLeft.setText("实付款 ¥" + TextUtil.formatTwoDecimals(totalSfk));
            }
        }

        // Passes the two-decimal string so updateOwedText can read the sign from a leading minus.
        updateOwedText(TextUtil.formatTwoDecimals(total)+"");
    }


    /**
     * Negative means owed (orange), zero means settled (light gray), and positive means overpaid
     * (dark green). For types "0" and "3", each label switches to the refund wording. A null value
     * leaves the label unchanged.
     */
    public void updateOwedText(String balanceOwed) {
        if(balanceOwed != null){
            if(balanceOwed.contains("-")){
                String balanceRemainder = balanceOwed.replace("-","");
                txtTopPay.setText("欠付： ¥" + balanceRemainder);
                if(!(selectedPayType==null)){
                    //如果选中结账或者退房，则改为欠返
                    if(selectedPayType.getSklxguid().equals("0")||selectedPayType.getSklxguid().equals("3")){
                        txtTopPay.setText("欠返： ¥" + balanceRemainder);
                    }
                }
                txtTopPay.setBackgroundColor(getResources().getColor(R.color.orange));

            } else if (Double.parseDouble(balanceOwed) == 0) {
                txtTopPay.setText("欠付： ¥" + balanceOwed);
                //如果选中结账或者退房，则改为欠返
                if(!(selectedPayType==null)){
                    if(selectedPayType.getSklxguid().equals("0")||selectedPayType.getSklxguid().equals("3")){
                        txtTopPay.setText("欠返： ¥" + balanceOwed);
                    }
                }
                txtTopPay.setBackgroundColor(getResources().getColor(R.color.light_gray));
            }else if(Double.parseDouble(balanceOwed) > 0){
                txtTopPay.setText("超付： ¥" + balanceOwed);
                //如果选中结账或者退房，则改为超返
                if(!(selectedPayType==null)){
                    if(selectedPayType.getSklxguid().equals("0")||selectedPayType.getSklxguid().equals("3")){
                        txtTopPay.setText("超返： ¥" + balanceOwed);
                    }
                }
                txtTopPay.setBackgroundColor(getResources().getColor(R.color.dark_green));
            }
        }
    }
    /**
     * One handler for the six bound views. The double-click guard drops rapid repeat taps before
     * any branch runs.
     */
    @OnClick({ R.id.tv_bottom_right,R.id.title_btn_left, R.id.layout_payType, R.id.layout_yj_pay, R.id.img_pay_check, R.id.layout_beizhu})
    @Override
    public void onClick(View v) {
        if (JiudiantongUtil.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_btn_left://取消
                onBackPressed();
                break;
            case R.id.layout_payType://切换支付方式
                // Changing the type re-requests pay info, and the new response replaces the list,
                // so manual edits made in the list are lost.
                DialogHelp.showPayWayDialog(this, null, selectedPayType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                    @Override
                    public void onPayTypeSelected(PayType payType) {
                        // Among the four GUIDs checked below, the fee type must match the deposit
                        // type. Choosing another of the four is refused with a toast, and
                        // selectedPayType stays as it was.
                        if (selectedPayType != null && depositPayType != null) {
                            if (depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")&&(payType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}") || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") || payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))) {
                                JiudiantongUtil.showShortToast(PayActivity.this, "请更改选择的支付方式");
                                return;
                            }
                            if (depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")&&(payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || payType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}") || payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))) {
                                JiudiantongUtil.showShortToast(PayActivity.this, "请更改选择的支付方式");
                                return;
                            }

                            if (depositPayType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")&&(payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") || payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))) {
                                JiudiantongUtil.showShortToast(PayActivity.this, "请更改选择的支付方式");
                                return;
                            }

                            if (depositPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")&&(payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") || payType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}"))) {
                                JiudiantongUtil.showShortToast(PayActivity.this, "请更改选择的支付方式, 不能使用此支付方式");
                                return;
                            }
                        }

                        selectedPayType = payType;
                        if (selectedPayType != null)
                            txtPayTypeName.setText(payType.getSklxmc());
                        refreshPayTypeView();
                        requestPayInfo();
                    }
                });
                break;
            case R.id.layout_yj_pay:      //押金支付部分
                // YjPayActivity edits deposits per order and returns through request 106 with the
                // updated list and deposit type.
                Intent intent1 = new Intent(this, YjPayActivity.class);
                intent1.putExtra("listPayInfo", payInfoList);
                intent1.putExtra("payType", depositPayType);
                intent1.putExtra("ffPayType", selectedPayType);
                startActivityForResult(intent1, 106);
                break;
            case R.id.layout_beizhu://备注
                // The flag makes the next onNewIntent count as the remark return. The
                // SingleStartHelp registration lets gobackResult receive the RemarkBean, while the
                // explicit intent passes the current images and text.
                awaitingRemark = true;
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class,null,this);
                Intent intent = new Intent(PayActivity.this, OrderRemarkActivity.class);
                intent.putExtra("fjImageList",remarkImageList);
                intent.putExtra("mSubPath","t2410");
                intent.putExtra("remark",this.remarkText);
                startActivity(intent);
                break;
            case R.id.tv_bottom_right: //确定支付
                // The checks run in order: an empty pay number when one is required, a zero total
                // for code "3", then a zero deposit with one of the three QR-style deposit GUIDs.
                // Only when all three pass does startPay run.
                if (imgPayCheck.isSelected() && TextUtils.isEmpty(edtPayNo.getText().toString())) {
                    showEmptyOrderNoWarning();
                    break;
                }
                if("3".equals(payTypeCode) && totalSfk == 0){
                    JiudiantongUtil.showShortToast(this,"支付金额必须大于0");
                    return;
                }
                if(depositPayType != null && ((depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") || depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || depositPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) && totalYj == 0)){
                    JiudiantongUtil.showShortToast(this,"押金为0，不能选择支付宝或微信支付");
                    return;
                }
                startPay();
                break;

            case R.id.img_pay_check://是否需要单号

                // Toggles whether a pay number is required before confirming.
                boolean isSelected = imgPayCheck.isSelected();
                imgPayCheck.setSelected(!isSelected);
                break;
            default:
                break;
        }
    }
    //底部显示的实付款或实返款金额
    public String getBottomAmount() {
        // Turns "实付款 ¥350.00" into "350.00". The "0"/"0.00" tests and every subtractStrings call
        // depend on this format.
        return tvBottomLeft.getText().toString().replace("实付款 ¥","").replace("实返款 ¥","");
    }
    /**
     * Chooses the payment route from the fee and deposit GUIDs, and the first matching branch
     * wins. QR branches open a QRCodePayHelp dialog, the member branch opens VipPayActivity, and
     * anything else goes to showPayConfirm.
     */
    private void startPay() {
        Intent intent = getIntent();
        // When isNonew is set, any isWxZfb fee type goes straight to the QR dialog. The deposit is
        // subtracted from the amount unless the deposit type is also isWxZfb.
        if (intent.getBooleanExtra("isNonew", false) && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid())) {              //若果是微信支付宝付款 依据付款信息 跳转不同二维码扫码
            if (getBottomAmount().equals("0") || getBottomAmount().equals("0.00")) {
                JiudiantongUtil.showShortToast(this, "金额为0，不能支付宝支付！");
            } else {
                String money = getBottomAmount();
                if(depositPayType != null && !QRCodePayHelp.isWxZfb(depositPayType.getSklxguid())){
                     money = MathExtend.subtractStrings(money, totalYj+"");
                }
                new QRCodePayHelp(selectedPayType, orderGuid, money + "", this).showPayDialog();
            }

        } else 	if (selectedPayType != null && (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}"))) {              //若果是微信支付宝付款 依据付款信息 跳转不同二维码扫码
            // A zero bottom amount blocks QR payment with a toast.
            if (getBottomAmount().equals("0") || getBottomAmount().equals("0.00")) {
                JiudiantongUtil.showShortToast(this, "金额为0，不能微信支付！");
            } else {
                String money = getBottomAmount();
                // A different deposit type is paid separately, so the QR amount excludes it. For
                // example, "500.00" minus 100.0 leaves 400.
                if(depositPayType != null && !depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") ){
                    money = MathExtend.subtractStrings(money, totalYj+"");
                }else{
                    // When the deposit shares this GUID, each row's ysk becomes deposit plus fee.
                    // For example, yj 100.0 and ysk 300.0 give 400.0, so the QR helper receives
                    // per-order totals.
                    if(depositPayType != null && TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-495D-02DD00000CFD}" ) ){
                        for (PayInfo pi :payInfoList){
                            String discount = pi.getYsk() + "" ;
                            discount = discount.replace("-","");
                            String depositText =  TextUtil.isEmpty(pi.getTempYj())?pi.getYj()+"":pi.getTempYj();
                            String yj =MathExtend.addStrings(depositText, discount);
                            pi.setYsk(Double.parseDouble(yj));

                        }
                    }
                }
                new QRCodePayHelp(selectedPayType, orderGuid, money + "", this, payTypeCode, payInfoList).showPayDialog();
            }

        } else 	if (selectedPayType != null && (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}"))) {              //若果是微信支付宝付款 依据付款信息 跳转不同二维码扫码
            // Same amount rules as the branch above, applied when the fee type has this GUID.
            if (getBottomAmount().equals("0") || getBottomAmount().equals("0.00")) {
                JiudiantongUtil.showShortToast(this, "金额为0，不能支付宝支付！");
            } else {
                String money = getBottomAmount();
                if(depositPayType != null && !depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") ){
                    money = MathExtend.subtractStrings(money, totalYj+"");
                }else{
                    if(depositPayType != null && TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-495D-58C500000CFE}" ) ){
                        for (PayInfo pi :payInfoList){
                            String discount = pi.getYsk() + "" ;
                            discount = discount.replace("-","");
                            String depositText =  TextUtil.isEmpty(pi.getTempYj())?pi.getYj()+"":pi.getTempYj();
                            String yj =MathExtend.addStrings(depositText, discount);
                            pi.setYsk(Double.parseDouble(yj));

                        }
                    }
                }
                new QRCodePayHelp(selectedPayType, orderGuid, money + "", this, payTypeCode, payInfoList).showPayDialog();
            }

        } else 	if (selectedPayType != null && (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))) {              //若果是微信支付宝付款 依据付款信息 跳转不同二维码扫码
            // Same amount rules again for this GUID, keyed to its own deposit match.
            if (getBottomAmount().equals("0") || getBottomAmount().equals("0.00")) {
                JiudiantongUtil.showShortToast(this, "金额为0，不能支付宝支付！");
            } else {
                String money = getBottomAmount();
                if(depositPayType != null && !depositPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}") ){
                    money = MathExtend.subtractStrings(money, totalYj+"");
                }else{
                    if(depositPayType != null && TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-2433-6F2400000001}" ) ){
                        for (PayInfo pi :payInfoList){
                            String discount = pi.getYsk() + "" ;
                            discount = discount.replace("-","");
                            String depositText =  TextUtil.isEmpty(pi.getTempYj())?pi.getYj()+"":pi.getTempYj();
                            String yj =MathExtend.addStrings(depositText, discount);
                            pi.setYsk(Double.parseDouble(yj));

                        }
                    }
                }
                new QRCodePayHelp(selectedPayType, orderGuid, money + "", this, payTypeCode, payInfoList).showPayDialog();
            }

        } else if(depositPayType != null &&(depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")||depositPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-2433-6F2400000001}" ))){              //若果是微信支付宝付款 依据付款信息 跳转不同二维码扫码
            // Reached when only the deposit type is QR-style. It builds a temporary list of guid
            // plus deposit amount and charges totalYj through the deposit type, leaving
            // payInfoList unchanged.
            ArrayList<PayInfo> tempList = new ArrayList<>();
            if(payInfoList!=null) {
                for (int i = 0; i < payInfoList.size(); i++) {
                    String discount = TextUtil.isEmpty(payInfoList.get(i).getTempYj())?payInfoList.get(i).getYj()+"":payInfoList.get(i).getTempYj();
                    PayInfo p=new PayInfo();
                    p.setGuid(payInfoList.get(i).getGuid());
                    p.setYsk(Double.parseDouble(discount));
                    tempList.add(p);
                }
            }
            new QRCodePayHelp(depositPayType, orderGuid, totalYj + "", this, payTypeCode, tempList).showPayDialog();
        }else if (selectedPayType != null && (selectedPayType.getSklxguid().equals("{879CD551-A0F4-11E8-A035-FCAA140950AF}"))) {              //聚合支付 依据付款信息 跳转二维码扫码
            // A zero bottom amount is refused. Otherwise the full bottom amount and list go to the
            // QR dialog for this GUID.
            if (getBottomAmount().equals("0") || getBottomAmount().equals("0.00")) {
                JiudiantongUtil.showShortToast(this, "金额为0，不能使用聚合支付！");
            } else {
                new QRCodePayHelp(selectedPayType, orderGuid, getBottomAmount() + "", this, payTypeCode, payInfoList).showPayDialog();
            }
        }else if(selectedPayType !=null && (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")||selectedPayType.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}"))||  (depositPayType != null && (TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-5055-E69000000001}")||TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-FFFF-FFFF-DF36-3F6900000001}") )) ){
            //会员支付，跳转会员支付界面
            String tempText = getBottomAmount();
            // If the deposit type is not a member type, the member screen charges the bottom
            // amount minus the deposit. If only the deposit type is a member type, it charges the
            // deposit alone. If both are member types, it charges the full bottom amount.
            if(depositPayType != null && !TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-5055-E69000000001}") && !TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-FFFF-FFFF-DF36-3F6900000001}")){
                tempText = MathExtend.subtractStrings(tempText, totalYj+"");
            }else if(!selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}") && !selectedPayType.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}")) {
                tempText = totalYj+"";
            }
            Intent i = new Intent(this, VipPayActivity.class);
            if (isScan) {
                i.putExtra("saomiao", isScan);
            }
            // Passed as a negative yk. For example, "300.00" gives -300.0. VipPayActivity answers
            // on request 1012 with result 1001.
            i.putExtra("yk", -Double.parseDouble(tempText));
            i.putExtra("payType", payTypeCode);
            i.putExtra("guid", orderGuid);
            i.putExtra("goback", true);
            i.putExtra("payTypeModel", selectedPayType);
            // The log extras are forwarded unchanged so the member screen can attach them as
            // buildZhifuModels does.
            HashMap<String,String> logOtherMap = (HashMap<String, String>) getIntent().getSerializableExtra("logOtherMap");
            if(logOtherMap!=null&&!logOtherMap.isEmpty()){
                i.putExtra("logOtherMap",logOtherMap);
            }
            String logRemark = getIntent().getStringExtra("logRemark");
            if(!TextUtil.isEmpty(logRemark))i.putExtra("logRemark",logRemark);
            String logOther = getIntent().getStringExtra("logOther");
            if(!TextUtil.isEmpty(logOther))i.putExtra("logOther",logOther);
            String logNotes = getIntent().getStringExtra("logNotes");
            if(!TextUtil.isEmpty(logNotes))i.putExtra("logNotes",logNotes);
            startActivityForResult(i, 1012);
        } else {
            showPayConfirm();
        }
    }
    /**
     * Last step before doPay for non-QR, non-member types. An empty list or bottom label stops it
     * with a toast, and nothing happens without a selected type.
     */
    public void showPayConfirm() {
        String tvLeftTxt = tvBottomLeft.getText().toString();
        if (payInfoList==null || payInfoList.isEmpty()|| tvLeftTxt.isEmpty()) {
            JiudiantongUtil.showShortToast(this,"订单异常!");
            return;
        }
        if(selectedPayType!=null) {
                // With deposits, a shared type shows one line with the whole total. Different
                // types show the fee, which is the bottom minus the deposit, and the deposit text
                // on separate lines.
                if(TextUtil.contentEquals(paySource, "1")){
                    warningDialog=new WarningDialog(this, 0.85f, 0.4f);
                    warningDialog.textRemark.setVisibility(View.GONE);
                    warningDialog.layoutYj.setVisibility(View.VISIBLE);

                    if(depositPayType != null && selectedPayType != null){
                        if (TextUtil.contentEquals(selectedPayType.getSklxguid(),depositPayType.getSklxguid())){
                            warningDialog.textRemark.setVisibility(View.VISIBLE);
                            warningDialog.textRemark.setText("确定  "+selectedPayType.getSklxmc()+"支付？"+" \n¥"+getBottomAmount());
                        }else {
                            warningDialog.txtYjPayName.setText("房费（"+selectedPayType.getSklxmc()+"）"+"\n\n押金（"+depositPayType.getSklxmc()+"）");
                            warningDialog.txtYjPayMoney.setText("¥"+MathExtend.subtractStrings(getBottomAmount(),totalYj+"")+"\n\n"+txtYjPayMoney.getText().toString());
                        }
                    }
                }else {
                    warningDialog =new WarningDialog(this, 0.8f, 0.3f);
                    warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
                    warningDialog.textRemark.setText("确定" + selectedPayType.getSklxmc() + "支付:¥" + getBottomAmount() + "?");
                }
            warningDialog.buttomLayout.setVisibility(View.VISIBLE);
            warningDialog.leftButton.setText("取消");
            warningDialog.rightButton.setText("确定");
            warningDialog.show();
            warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    warningDialog.cancel();
                }
            });
            warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    warningDialog.cancel();
                    // pay(0) lets doPay take the paid amount from the bottom label.
                    pay(0);
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //订单倒计时
        if(payTimer != null) {
            // Restarts the countdown from the full 15 minutes; after finish the timer is null and
            // nothing restarts.
            payTimer.start();
        }
    }

    /**
     * Joins the non-empty image paths with a trailing comma. For example, ["a.jpg","","b.jpg"]
     * becomes "a.jpg,b.jpg,". Any non-null remark, even an empty one, switches to the icon_msg
     * icon.
     */
    public void refreshRemarkView() {
        StringBuffer sb = new StringBuffer();
        for (String imagePath : remarkImageList) {
            if(!TextUtils.isEmpty(imagePath)) {
                sb.append(imagePath);
                sb.append(",");
            }
        }
        attachPath = sb.toString();
        if(remarkText != null ){
            imgBeizhu.setImageResource(R.mipmap.icon_msg);
        }else {
            imgBeizhu.setImageResource(R.mipmap.arrow_06);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each QR result stores its serial number before pay(0), so buildZhifuModels can put it on
        // the matching SkmxModel line.
        if(requestCode == QRCodePayHelp.WX_PAYCODE && resultCode == RESULT_OK) {
            wxPayLsh = intent.getStringExtra("payMethodLsh");       //微信流水
            pay(0);
        }else if(requestCode == QRCodePayHelp.PAYCODE && resultCode == RESULT_OK) {
            zfbPayLsh = intent.getStringExtra("payMethodLsh");      //支付宝流水
            pay(0);
        }else if(requestCode == QRCodePayHelp.JUHE_PAYCODE && resultCode == RESULT_OK) {
            otherPayLsh = intent.getStringExtra("payMethodLsh");      //其他流水
            pay(0);
        }
        else if(requestCode == 106 && resultCode == RESULT_OK)  //押金相关
        {
            // The deposit screen returns a new list and deposit type, which replace the fields.
            // totalYj is recomputed from tempYj or yj. For example, tempYj "50" plus yj 100.0
            // gives 150.0.
            depositPayType= (PayType) intent.getSerializableExtra("currentPaytype");
            payInfoList= (ArrayList<PayInfo>) intent.getSerializableExtra("listPayInfo");
            layoutYjPayType.setText("押金总额（"+depositPayType.getSklxmc()+")");
            totalYj = 0;
            if(payInfoList!=null){
                for(int i=0;i<payInfoList.size();i++){
                    String discount = TextUtil.isEmpty(payInfoList.get(i).getTempYj())?payInfoList.get(i).getYj()+"":payInfoList.get(i).getTempYj();
                    totalYj =MathExtend.add2(totalYj, Double.parseDouble(discount));
                }
                // The deposit total is shown here without two-decimal formatting, unlike in
                // showPayInfoList.
                txtYjPayMoney.setText(getResources().getString(R.string.rmb)+totalYj);
            }
            // Recomputes with type 0, so the user's ysk values stay.
            recalcTotals(payInfoList,0);
            // payInfoList now holds the list from the result intent, so the adapter's payInfos is
            // cleared and refilled from it before the refresh.
            payListAdapter.payInfos.clear();
            payListAdapter.payInfos.addAll(payInfoList);
            payListAdapter.notifyDataSetChanged();
        }
        else if(requestCode == 1012 && resultCode == 1001){
            //会员支付返回
            //保存实收金额
            double money = intent.getDoubleExtra("sfk",0.0);
            //会员ID
            memberId = intent.getStringExtra("menberId");

            // For a single non-scan order, the member-paid amount becomes that order's ysk. For
            // multiple orders the per-order amounts are left as they were.
            if(payInfoList!=null&&payInfoList.size()==1&&!isScan){
                payInfoList.get(0).setYsk(money);
            }
            // A non-zero money overrides the paid amount in doPay.
            pay(money);
        }
    }


    /**
     * 提交支付
     */
    private void doPay(double fixMoney) {
        showLoading();;
        zhifuInfo = new ZhifuInfoModel();
        // This must run before reading getListModels below, which feeds the JSON payload.
        zhifuInfo.setListModels(buildZhifuModels());
        zhifuInfo.setYfkMoney("" + totalYfk);
        String  sfkMoney =getBottomAmount();
        if(selectedPayType != null && (selectedPayType.getSklxguid().equals("0")||selectedPayType.getSklxguid().equals("3"))){
            sfkMoney = sfkMoney.replace("¥","");
        }
        // A non-zero fixMoney, such as the member sfk, replaces the bottom amount as the submitted
        // paid money.
        if (fixMoney != 0.0) {
            zhifuInfo.setSfkMoney("" + fixMoney);
        } else {
            zhifuInfo.setSfkMoney(sfkMoney);
        }
        zhifuInfo.setPayType(payTypeCode);
        // selectedPayType must be non-null here; its name and GUID go into the model.
        zhifuInfo.setPayTypeName(selectedPayType.getSklxmc());
        zhifuInfo.setSklxguid(selectedPayType.getSklxguid());;
        zhifuInfo.setDdGuid(orderGuid);
        zhifuInfo.setGoBack(isBack);
        zhifuInfo.setIsTurnClean(isTurnClean);
        zhifuInfo.setDirtyPercent(dirtyPercent);
        List<ZhifuInfoModel> models = zhifuInfo.getListModels();
        if (models != null) {
            final ZhifuBean zhifuBean = new ZhifuBean();
            // The whole per-order list is serialised with fastjson as a single paydata string.
            zhifuBean.setPaydata(JSON.toJSONString(models));
            // A turn payment always goes through sendZhifuBeanPaydata and ignores the deposit and QR branches
            // below. Its success ignores the response body.
            if (isTurn) {
                CommonRequest.forActivity(this).sendZhifuBeanPaydata(zhifuBean, models.get(0).getPayType(), new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel reqModel, BaseModel respModel) {
                        cancelLoading();
                        finishPayResult(null);
                    }

                    @Override
                    public void onError(BaseModel req, JdtException error) {
                        cancelLoading();
                    }
                });
            } else {
                if (depositPayType == null) {
                    // With no deposit, code "5" with an isWxZfb fee type finishes without posting,
                    // so the result screen gets no response bean.
                    if (TextUtil.contentEquals(payTypeCode, "5") && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid())) {

                        finishPayResult(null);
                    } else {
                        CommonRequest.forActivity(this).sendZhifuBean(zhifuBean, models.get(0).getPayType(), new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel reqModel, BaseModel respModel) {
                                cancelLoading();
                                finishPayResult((ZhifuBean) respModel);
                            }

                            @Override
                            public void onError(BaseModel req, JdtException error) {
                                cancelLoading();
                            }
                        });
                    }
                } else {
                    // With a deposit, the request is skipped only when code is "5" and both the
                    // fee and deposit types are isWxZfb.
                    if (TextUtil.contentEquals(payTypeCode, "5") && QRCodePayHelp.isWxZfb(selectedPayType.getSklxguid()) && QRCodePayHelp.isWxZfb(depositPayType.getSklxguid())) {
                        finishPayResult(null);
                    } else {
                        CommonRequest.forActivity(this).sendZhifuBean(zhifuBean, models.get(0).getPayType(), new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel reqModel, BaseModel respModel) {
                                cancelLoading();
                                finishPayResult((ZhifuBean) respModel);
                            }

                            @Override
                            public void onError(BaseModel req, JdtException error) {
                                cancelLoading();
                            }
                        });
                    }
                }
            }
        }

    }
    /**
     * Routing depends on contextFrom, read through getContextFrom(). Values 777 and 4 hand
     * the order guid back through SingleStartHelp and return. Value 8 sets RESULT_OK and finishes.
     * Any other value opens PayResultActivity. Both paths that open PayResultActivity also finish
     * this screen, so the result screen replaces it on the back stack.
     */
    private void finishPayResult(ZhifuBean zhifuBean) {
        cancelLoading();
        Intent intent =null;
        // The 777 and 4 routes return before any result extras are built, so only the order guid
        // goes back.
        if (this.getContextFrom() == 777 || this.getContextFrom() == 4) {
            SingleStartHelp.putMap("guid",orderGuid);
            SingleStartHelp.goBackActivity(this,"ddGuid",zhifuInfo.getDdGuid());
            return;
        }else if(this.getContextFrom() == 8){
            setResult(RESULT_OK);
            finish();
            return;
        }else {
            intent = new Intent(this, PayResultActivity.class);
            if (!TextUtil.isEmpty(tipMessage)) {
                intent.putExtra("msg",tipMessage);
            }
        }
        // These extras come from the submitted model and fall back to "", "0" or "" for null
        // fields.
        intent.putExtra("payType", zhifuInfo.getPayType());
        intent.putExtra("payTypeName",zhifuInfo.getPayTypeName() == null ? "":zhifuInfo.getPayTypeName());
        intent.putExtra("yfk", zhifuInfo.getYfkMoney() == null ? "0":zhifuInfo.getYfkMoney());
        // When fee and deposit are split, sfk excludes the deposit. For example, bottom "500.00"
        // and totalYj 100.0 give about 400, while the deposit name and text are sent separately.
        if (TextUtil.contentEquals(paySource, "1") && depositPayType != null && !depositPayType.getSklxguid().equals(selectedPayType.getSklxguid())) {
            intent.putExtra("keyYjName",depositPayType.getSklxmc());
            intent.putExtra("keyYjMoney",txtYjPayMoney.getText().toString());
            String tempm = "0";
            if(zhifuInfo.getSfkMoney() != null) {
                tempm =MathExtend.subtractStrings(getBottomAmount(), totalYj+"");
            }
            intent.putExtra("sfk",tempm);
        } else {
            intent.putExtra("sfk", zhifuInfo.getSfkMoney() != null ? zhifuInfo.getSfkMoney() : "0");
        }

        intent.putExtra("Sklxguid",zhifuInfo.getSklxguid() == null ? "" : zhifuInfo.getSklxguid());
        intent.putExtra("DDGUID",zhifuInfo.getDdGuid() != null ? zhifuInfo.getDdGuid() : "");
        intent.putExtra("isBack", zhifuInfo.isGoBack());
        intent.putExtra("roomType",roomType);
        intent.putExtra("saomiao",isScan);
        intent.putExtra("uniqueKey",uniqueKey);
        // Member payments force isBack false unless the code is "3" or "4", and attach the server
        // response bean when there is one. Both paths start the result screen with request 10001
        // and finish.
        if ((selectedPayType != null && (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")||selectedPayType.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}")))  || (depositPayType != null && (TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-0000-0000-5055-E69000000001}")||TextUtil.contentEquals(depositPayType.getSklxguid(),"{BFA80142-FFFF-FFFF-DF36-3F6900000001}")) ))  {
            if(TextUtil.contentEquals(payTypeCode, "3") || TextUtil.contentEquals(payTypeCode, "4"))
            {

            }else {
                intent.putExtra("isBack",false);
            }
            if (zhifuBean != null) {
                intent.putExtra("zhifuBean",zhifuBean);
            }
            startActivityForResult(intent, 10001);
            finish();
            return;
        }

        startActivityForResult(intent, 10001);
        finish();
    }

    /**
     * Receives edits from list rows. Type 1 is a direct amount change; any other type opens the
     * validated amount dialog.
     */
    class updatePriceImpl implements OrderPayListAdapter.updatePriceInterface {
        @Override
        public void updatePrice(int position, String money, int type, String title) {
            if (type == 1) {
                double newYsk = 0.0;
                try {
                    // Unparsable input leaves newYsk at 0.0, so the row is reset to zero rather
                    // than rejected.
                    newYsk = Double.parseDouble(money);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                payInfoList.get(position).setYsk(newYsk);
                payListAdapter.notifyDataSetChanged();
                recalcTotals(payInfoList,0);
            } else {
                showDepositDialog(position,money,title);
            }
        }
    }

    public int getContextFrom() {
        return contextFrom;
    }

    /**
     * Cancels and nulls the timer so a later onResume cannot restart it, then uses the base
     * class's finishKeepingSingleStart instead of a plain finish.
     */
    @Override
    public void finish() {
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
        super.finishKeepingSingleStart();
    }

    /**
     * An inner class, so onTick writes the outer activity's remainMinutes, remainSeconds and
     * txtTime directly.
     */
    class PayOrderTimeCount extends CountDownTimer {  // 参数（总的倒计时时间，每次减少的时间间隔）
        PayActivity activity;
        public PayOrderTimeCount(PayActivity activity, long millisInFuture, long countDownInterval)
        { super(millisInFuture, countDownInterval);
            this.activity =activity;
        }  //参数依次为总时长,和计时的时间间隔
        public void onFinish() {
            // When the countdown expires, the screen closes through the overridden finish, which
            // also clears the timer.
            activity.finish();}//计时完毕时触发操作
        public void onTick(long millisUntilFinished)
        {
            // Integer division splits the remaining time. For example, 754000 ms gives 754 s,
            // shown as 12 minutes 34 seconds.
            long seconds = millisUntilFinished / 1000;
            remainMinutes = seconds / 60;
            remainSeconds = seconds % 60;
            txtTime.setText("您还有" + remainMinutes + "分" + remainSeconds + "秒  确认本订单");
        }  //计时过程显示
    }

    @Override
    public void onBackPressed() {
        // exitFlag is -1 only after a new intent that came from context 4. In that case, going
        // back returns the order guid through SingleStartHelp instead of just closing.
        if(exitFlag == -1 &&getContextFrom() == 4){
            SingleStartHelp.putMap("guid",orderGuid);
            // Clears the first SingleStartHelp's dialog and before-go-back callback before
            // returning, so they do not fire during this return.
            SingleStartHelp firstSigleHelp = SingleStartHelp.getFirstSigleHelp();
            if(firstSigleHelp !=null){
                firstSigleHelp.setDialog(null);
                firstSigleHelp.setBeforGobackInter(null);
            }
            SingleStartHelp.goBackActivity(this,"ddGuid",orderGuid);

        }else {
            // super.finish() bypasses this class's finish override; the timer is cancelled by
            // onStop when the screen is hidden.
            super.finish();
        }
    }

    /**
     * Set to -1 by onNewIntent for context 4 and read only by onBackPressed.
     */
    private int exitFlag = 0;
    /**
     * True from opening the remark screen until the next onNewIntent or loadIntent.
     */
    private boolean awaitingRemark = false;

    /**
     * Replaced by gobackResult and joined by refreshRemarkView into attachPath.
     */
    private ArrayList<String> remarkImageList =new ArrayList<>();
    protected   String remarkText ="";
    /**
     * Comma-joined image paths copied onto each SkmxModel's fj_path.
     */
    protected String attachPath = "";
    @Override
    public void gobackResult(SingleStartHelp startHelp) {
        RemarkBean remarkBean = (RemarkBean) startHelp.getObjectMap().get("remark");
        if(remarkBean == null){
            return ;
        }
        remarkImageList =remarkBean.getFjImageList();
        remarkText = remarkBean.getRemark();
        refreshRemarkView();
    }

    /**
     * 提交唯一标识校验请求
     * @param option
     */
    public  void  checkUnique(int option) {
        // Only shows and hides the loader; the response content is not read.
        showLoading();
        UniqueModel uniqueModel = new UniqueModel();
        uniqueModel.setType(option);
        uniqueModel.setKey(uniqueKey);
        CommonRequest.forActivity(this).sendUnique(uniqueModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel reqModel, BaseModel respModel) {
                cancelLoading();
            }

            @Override
            public void onError(BaseModel reqModel, JdtException exception) {
                cancelLoading();
            }
        });
    }

    /**
     * Edits one row's received amount with validation. The dialog stays open on an invalid entry
     * and shows the reason as its hint.
     */
    private void showDepositDialog(final int position, final String discount, final String title) {
        final PayInfo payInfo = payListAdapter.payInfos.get(position);
        // Returns without opening a dialog when the adapter has no entry at that position.
        if (payInfo == null) return;
        updateDepositDialog = new UpdateDepositDialog(PayActivity.this);
        String dialogTitle = title;
        if (TextUtil.isEmpty(title)) {
            dialogTitle = "实付款";
        }
        // Rows without a room number get no room prefix and use the generic amount hint.
        boolean isnoRoom = false;
        String fh = payInfo.getFh();
        if (fh == null) {
            isnoRoom = true;
        }
        updateDepositDialog.setTitleText((isnoRoom ? "" : (fh + "房 ")) + dialogTitle);
        updateDepositDialog.setInputHint(getString(isnoRoom ? R.string.hint_input_je : R.string.hint_input_room_charge));
        updateDepositDialog.setInputText(discount);
        updateDepositDialog.setHintMessage("");
        // Types outside the listed guid values show the pay_tk_remark hint in orange_red and
        // accept signed decimals, so negative amounts can be typed.
        if (selectedPayType != null) {
            switch (selectedPayType.getSklxguid()) {
                case "0":
                case "1":
                case "2":
                case "3":
                case "{BFA80142-0000-0000-495D-58C500000CFE}":               //支付宝
                case "{BFA80142-0000-0000-495D-02DD00000CFD}":               //微信
                case "{BFA80142-0000-0000-2433-6F2400000001}":
                    break;
                default:
                    updateDepositDialog.txtHintMessage.setTextColor(getResources().getColor(R.color.orange_red));
                    updateDepositDialog.setHintMessage(getString(R.string.pay_tk_remark));
                    updateDepositDialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    break;
            }
        }
        updateDepositDialog.setDecimalLimit(R.color.black);
        updateDepositDialog.setRequireInput(true);
        // The dialog is not dismissed on confirm, so validation failures can show a message. It is
        // cancelled only after a valid entry.
        updateDepositDialog.setDismissOnConfirm(false);
        updateDepositDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String changedText) {
                LogUtil.logDebug("tag", changedText.trim().replace("¥", ""));
                String input = changedText.trim().replace("¥", "");
                double newYsk = 0.0;
                try {
                    double entered = Double.parseDouble(input);
                    // With deposits and a feePay value, the entry must be at least feePay. For
                    // example, feePay 200 with 150 entered is refused.
                    if (TextUtil.contentEquals(paySource, "1")) {
                        if (payInfoList.get(position).getFeePay() != null) {
                            double feePay = payInfoList.get(position).getFeePay();
                            if (MathExtend.subtract2(feePay,entered) > 0) {
                                updateDepositDialog.setHintMessage("实收款不能低于 ¥" + feePay);
                                return;
                            }
                        } else {
                            // Without feePay, entry plus yk must not go below zero. For example,
                            // yk -300 with 250 entered gives -50, which is refused with the
                            // minimum shown as 300.
                            double exceedVal = payInfoList.get(position).getYk();
                            if (MathExtend.add2(entered,exceedVal) < 0) {
                                updateDepositDialog.setHintMessage("实收款不能低于 ¥" + MathExtend.subtract2(0,exceedVal));
                                return;
                            }
                        }
                    } else {
                        // Outside deposit mode, the minimum is enforced only on scan payments.
                        if (isScan && MathExtend.add2(entered,payInfoList.get(position).getYk()) < 0)                  //扫码支付时，实收款不能低于应付金额
                        {
                            updateDepositDialog.setHintMessage("实收款不能低于 ¥" + payInfoList.get(position).getFfxj());
                            return;
                        }
                    }
                    updateDepositDialog.cancel();
                    newYsk = entered;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The new ysk is written both through payInfoList and, in deposit mode, on the
                // adapter's entry as tempSfk, which buildZhifuModels prefers over ysk.
                payInfoList.get(position).setYsk(newYsk);
                if (TextUtil.contentEquals("1", paySource)) {
                    payInfo.setTempSfk(newYsk + "");
                    String tempYj = TextUtil.isEmpty(payInfo.getTempYj()) ? payInfo.getYj() + "" : payInfo.getTempYj();
                    String tempSfk = TextUtil.isEmpty(payInfo.getTempSfk()) ? payInfo.getYsk() + "" : payInfo.getTempSfk();
                    payInfo.setYsk(Double.parseDouble(tempSfk));
                }
                payListAdapter.notifyDataSetChanged();
                // Recomputes with type 0 so the amount just entered is kept.
                recalcTotals(payInfoList, 0);
            }

            @Override
            public void onConfirmValues(int... args) {

            }
        });
        updateDepositDialog.show();
    }

    /**
     * True when either the fee type or the deposit type is one of the two member GUIDs.
     * buildZhifuModels uses it to order lines and to decide whether to attach memberId.
     */
    private boolean isMemberPayType() {
        return (selectedPayType != null && (TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-0000-0000-5055-E69000000001}")
                || TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-FFFF-FFFF-DF36-3F6900000001}")))
                || (depositPayType != null && (TextUtil.contentEquals(depositPayType.getSklxguid(), "{BFA80142-0000-0000-5055-E69000000001}")
                || TextUtil.contentEquals(depositPayType.getSklxguid(), "{BFA80142-FFFF-FFFF-DF36-3F6900000001}")));
    }

}
