/*
 * Settles a restaurant table order, either as a checkout (type 1) or as a collection (type 2),
 * chosen by the launch extra. setupViews sets the title and buttons for the type, requests the pay
 * types into payTypes (shown through PayWaysAdapter), and calls showPriceInfo. showPriceInfo works
 * out the outstanding amount as money minus alreadyPay and switches between a pay-type list, a
 * cash-back panel and a confirm-only state. confirmPayment routes the pay type held in
 * selectedPayType to a QR dialog, an order-number dialog, or straight to submitCheckout or
 * submitPayment; QR results come back through onActivityResult and onPayResult. Scanning a code
 * loads an in-room order and re-runs setupViews, and editing the total sends a discount and then
 * redraws the prices.
 */
package com.app.jdt.activity.restaurant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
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
import com.app.jdt.adapter.PayWaysAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.RzrOrderInfoBean;
import com.app.jdt.entity.SaveServicePayBean;
import com.app.jdt.entity.ServicePayEntry;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.help.RestaurantButtonsHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ComplateServiceModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.model.RestaurantBookModel;
import com.app.jdt.model.RestaurantBookSortModel;
import com.app.jdt.model.RzrOrderInfoModel;
import com.app.jdt.model.SaveServicePayModel;
import com.app.jdt.model.UpdateOrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.SpannableStringUtils;
import com.app.jdt.util.TextUtil;
import com.app.jdt.zxing.CaptureActivity;
import com.sm.im.chat.ImConstant;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票界面
 */
public class InvoicingActivity extends BaseActivity implements ResponseListener, View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_in_room_info)
    TextView tvInRoomInfo;
    @Bind(R.id.iv_in_room_info_arrow)
    ImageView ivInRoomInfoArrow;
    @Bind(R.id.ll_in_room_info)
    LinearLayout llInRoomInfo;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.iv_all_price_arrow)
    ImageView ivAllPriceArrow;
    @Bind(R.id.ll_all_price)
    LinearLayout llAllPrice;
    @Bind(R.id.tv_have_received)
    TextView tvHaveReceived;
    @Bind(R.id.iv_have_received_arrow)
    ImageView ivHaveReceivedArrow;
    /**
     * Shows the outstanding amount, or in cash-back mode its absolute value, as written at the end
     * of showPriceInfo.
     */
    @Bind(R.id.tv_accounts_received)
    TextView tvAccountsReceived;
    @Bind(R.id.iv_accounts_received_arrow)
    ImageView ivAccountsReceivedArrow;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.v_in_room_info_line)
    View vInRoomInfoLine;
    @Bind(R.id.layout_payType)
    LinearLayout layoutPayType;
    /**
     * Its visibility is read by confirmPayment to decide whether a press with no pay type chosen
     * may still check out.
     */
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_bottom_center)
    TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_next)
    TextView tvBottomNext;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.iv_type)
    ImageView ivType;
    @Bind(R.id.txt_typeName)
    TextView txtTypeName;
    @Bind(R.id.img_typeChoose)
    ImageView imgTypeChoose;
    @Bind(R.id.txt_yfk)
    TextView txtYfk;
    /**
     * Its visibility also serves as state: showPriceInfo reads it to leave cash-back mode, and
     * submitCheckout reads it to build the cash-back payment.
     */
    @Bind(R.id.layout_cashBack)
    LinearLayout layoutCashBack;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.iv_remark)
    ImageView ivRemark;

    /**
     * 桌台详细数据
     */
    RestaurantDeskDetailBean deskDetailBean;
    /**
     * 入住订单信息
     */
    RzrOrderInfoBean rzrOrderInfo;

    /**
     * 开票界面类型    1.结账   2.收款
     */
    private int invoicingType;

    /**
     * Every change made to payTypes in this class is followed by notifyDataSetChanged on this
     * adapter so the list is redrawn.
     */
    private PayWaysAdapter payWaysAdapter;

    /**
     * 用户选中的支付方式
     */
    private PayType selectedPayType;

    /**
     * Total captured in setupViews before any discount. showPriceInfo compares it with the current
     * money to choose a plain price or a struck-through old price followed by the new one.
     */
    private double lastMoney;

    /**
     * 当前支付方式集合
     */
    private List<PayType> payTypes;

    /**
     * 当前备注
     */
    private String remark;


    /**
     * 开启本页面
     *
     * @param deskDetailBean
     * @param rzrOrderInfoBean
     * @param type             1.结账   2.收款
     */
    public static void launch(BaseActivity activity, RestaurantDeskDetailBean deskDetailBean, RzrOrderInfoBean rzrOrderInfoBean, int type) {
        // Extra keys must match those read in onCreate; the caller gets this screen's result under
        // request code 1003.
        Intent intent = new Intent(activity, InvoicingActivity.class);
        intent.putExtra("deskDetailBean", deskDetailBean)
                .putExtra("rzrOrderInfoBean", rzrOrderInfoBean)
                .putExtra("type", type);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicing);
        ButterKnife.bind(this);

        // Both beans travel as Serializable extras. A missing type falls back to 1, so the screen
        // opens as a checkout.
        deskDetailBean = (RestaurantDeskDetailBean) getIntent().getSerializableExtra("deskDetailBean");
        rzrOrderInfo = (RzrOrderInfoBean) getIntent().getSerializableExtra("rzrOrderInfoBean");
        invoicingType = getIntent().getIntExtra("type", 1);
        // setupViews dereferences deskDetailBean unconditionally, so the launch must supply it.
        setupViews();
    }

    /**
     * Runs at creation and again after a scanned in-room order loads. Each run requests the pay
     * types again, builds a fresh payTypes list and adapter, and resets lastMoney to the current
     * money.
     */
    public void setupViews() {
        imgRight.setBackground(null); // 影藏背景图片
        imgRight.setImageResource(R.mipmap.sm_white);
        tvBottomCenter.setText("下一步");
        tvBottomRight.setText("转问题单");
        loadPayTypes();
        // The bottom-button visibility set here is provisional; showPriceInfo at the end of this
        // method sets it again from the outstanding amount.
        if (invoicingType == 1) {
            titleTvTitle.setText(deskDetailBean.getOrderNo() + " 结账");
            tvBottomNext.setVisibility(View.GONE);
            imgRight.setVisibility(View.VISIBLE);
            if (rzrOrderInfo != null) {
                vInRoomInfoLine.setVisibility(View.VISIBLE);
                llInRoomInfo.setVisibility(View.VISIBLE);
                String louceng = TextUtil.prependZeroIfSingle(String.valueOf(rzrOrderInfo.getLouceng()));
                // Builds room number + "房", a space, the hymc value, the floor + "楼/", the name,
                // "/" and the phone; null text fields become empty strings.
                String inRoomInfo = TextUtil.prependZeroIfSingle(String.valueOf(rzrOrderInfo.getMph())) + "房"
                        + " " + (rzrOrderInfo.getHymc() == null ? "" : rzrOrderInfo.getHymc())
                        + louceng + "楼" + "/"
                        + (rzrOrderInfo.getXm() == null ? "" : rzrOrderInfo.getXm()) + "/"
                        + (rzrOrderInfo.getLxdh() == null ? "" : rzrOrderInfo.getLxdh());
                tvInRoomInfo.setText(inRoomInfo);
            } else {
                vInRoomInfoLine.setVisibility(View.GONE);
                llInRoomInfo.setVisibility(View.GONE);
            }
        } else if (invoicingType == 2) {
            titleTvTitle.setText(deskDetailBean.getOrderNo() + " 收款");
            tvBottomCenter.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
            tvBottomNext.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.GONE);
            tvBottomNext.setText("下一步");
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        payTypes = new ArrayList<>();
        payWaysAdapter = new PayWaysAdapter(this);
        payWaysAdapter.setData(payTypes);
        // A selection is only stored here; nothing is submitted until a bottom button calls
        // confirmPayment.
        payWaysAdapter.setOnClickPayWayListener(new PayWaysAdapter.OnClickPayWayListener() {
            @Override
            public void onPayWaySelected(PayType payType) {
                selectedPayType = payType;
            }
        });
        rvList.setAdapter(payWaysAdapter);

        int dividerWidth = getResources().getDimensionPixelSize(R.dimen.c_padding_15);
        // One-pixel line color divider with the c_padding_15 margin on both sides, drawn under the
        // last item as well.
        RecyclerView.ItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .margin(dividerWidth, dividerWidth)
                .size(1.0F)
                .color(getResources().getColor(R.color.line_color))
                .build();
        rvList.addItemDecoration(dividerItemDecoration);

        // Set before showPriceInfo so the first draw shows the total without strike-through.
        lastMoney = deskDetailBean.getMoney();
        // The received amount is written only here, so later discounts change the total and
        // outstanding figures but not this one.
        tvHaveReceived.setText("¥" + TextUtil.formatTwoDecimals(deskDetailBean.getAlreadyPay()));
        showPriceInfo(deskDetailBean);
    }

    /**
     * ButterKnife routes clicks on the listed ids here; both bottom buttons share the same confirm
     * path.
     */
    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.tv_bottom_center, R.id.tv_bottom_next, R.id.ll_all_price, R.id.ll_remark})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("title", "扫一扫");
                // The scan result returns to onActivityResult under request code 1102.
                startActivityForResult(intent, 1102);
                break;
            case R.id.tv_bottom_center:
            case R.id.tv_bottom_next:
                confirmPayment();
                break;
            case R.id.ll_all_price:
                // Input type 1 makes the dialog parse the text as an amount and pass it to
                // applyDiscount.
                showInputDialog("总金额", TextUtil.formatTwoDecimals(deskDetailBean.getMoney()), "请输入总金额", 1);
                break;
            case R.id.ll_remark:
                editRemark();
                break;
        }
    }

    /**
     * 备注
     */
    private void editRemark() {
        // The new remark is kept locally only after the server accepts it.
        DialogHelp.showRemarkDialog(this, remark, new DialogHelp.IclickBzLister() {
            @Override
            public void remarkBack(final String remarkStr) {
                showLoading();
                UpdateOrderDetailModel updateOrderDetailModel = new UpdateOrderDetailModel();
                updateOrderDetailModel.setGuid(deskDetailBean.getGuid());
                updateOrderDetailModel.setAmountChangeRemark(remarkStr);
                CommonRequest.forActivity((RxFragmentActivity) InvoicingActivity.this).sendOrderAmountChange(updateOrderDetailModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel data) {
                        cancelLoading();
                        remark = remarkStr;
                        // The icon changes only for a non-empty remark, so clearing the remark
                        // leaves the current icon in place.
                        if (!TextUtil.isEmpty(remark)) {
                            ivRemark.setBackground(null);
                            ivRemark.setImageResource(R.mipmap.msg_01);
                        }
                    }

                    @Override
                    public void onError(BaseModel model, JdtException e) {
                        cancelLoading();
                    }
                });
            }
        });
    }

    /**
     * 获取支付方式
     */
    private void loadPayTypes() {
        // showLoading runs on the UI thread here because loadPayTypes is called from setupViews,
        // which can run from a network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });

        // Results are appended to payTypes rather than replacing it, so a caller that wants a
        // fresh list must clear it first, as showPriceInfo does.
        PayTypeModel payTypeModel = new PayTypeModel();
        payTypeModel.setPayType("servicesPay");
        CommonRequest.forActivity((RxFragmentActivity) this).sendPayTypeByType(payTypeModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel data) {
                cancelLoading();
                PayTypeModel payTypeModel = (PayTypeModel) data;
                payTypes.addAll(payTypeModel.getResult());
                payWaysAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * 点击支付确认按钮
     */
    private void confirmPayment() {
        // With no pay type chosen, only a checkout whose next button is showing goes ahead.
        // showPriceInfo shows that button when the outstanding amount is zero or negative: at 100
        // total and 100 paid, the checkout sends an empty payment list; at 80 total and 100 paid,
        // submitCheckout builds the cash-back entry itself.
        if (selectedPayType == null) {
            if (llBottom.getVisibility() == View.VISIBLE && tvBottomNext.getVisibility() == View.VISIBLE) {
                if (invoicingType == 1) {
                    submitCheckout();
                } else {
                    JiudiantongUtil.showShortToast(this, "请选择一种支付方式.");
                }
            } else {
                JiudiantongUtil.showShortToast(this, "请选择一种支付方式.");
            }
        } else {
            // These three pay-type ids go through the QR payment dialog instead of being submitted
            // directly.
            if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") ||
                    selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") ||
                    TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}")) {
                //扫码支付
                RestaurantOrder restaurantOrder = new RestaurantOrder();
                // Carries the invoicing type through the QR flow so that onPayResult can call the
                // matching submit method.
                restaurantOrder.setPayType(invoicingType);

                if (deskDetailBean != null) {
                    // The QR amount is the outstanding balance, e.g. total 150 minus 50 paid gives
                    // "100.00", and it is stored on the pay type.
                    selectedPayType.setPayMoney(TextUtil.formatTwoDecimals(MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay())));
                    QRCodePayHelp qrCodePayHelp = new QRCodePayHelp(selectedPayType, deskDetailBean.getGuid(), selectedPayType.getPayMoney(), RestaurantManageActivity.restaurantTitle, restaurantOrder, this);
                    qrCodePayHelp.showPayDialog();
                }

            } else if (selectedPayType.getSklxguid().equals("1") ||
                    selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") ||
                    selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") ||
                    selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
                // For id "1" the payment is submitted at once, with no QR dialog or order-number
                // input.
                if (invoicingType == 1) {
                    submitCheckout();
                } else if (invoicingType == 2) {
                    submitPayment();
                }
            } else {
                //其它 (弹出框输入订单号)
                showInputDialog("支付单号", selectedPayType.getOrderNO(), "请输入支付单号", 2);
            }
        }
    }

    /**
     * 获取入住订单信息
     *
     * @param rzrGuid 二维码中的入住信息guid
     */
    public void loadRzrOrderInfo(String rzrGuid) {
        // Called with the guid taken from the scanned code; a failed request only dismisses the
        // loading indicator.
        showLoading();
        RzrOrderInfoModel rzrOrderInfoModel = new RzrOrderInfoModel();
        rzrOrderInfoModel.setDdrzrGuid(rzrGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendRzrOrderInfo(rzrOrderInfoModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel data) {
                cancelLoading();
                // Only the first result is used. An empty result list is ignored.
                if (((RzrOrderInfoModel) data).getResult() == null || ((RzrOrderInfoModel) data).getResult().isEmpty()) {
                    return;
                }
                rzrOrderInfo = ((RzrOrderInfoModel) data).getResult().get(0);
                // Re-running setupViews shows the in-room info row and lets showPriceInfo add the
                // order-balance pay type.
                setupViews();
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    public void onSuccess(BaseModel model, BaseModel data) {
        cancelLoading();
        if (model instanceof RestaurantBookModel) {
            RestaurantBookModel restaurantBookModel = (RestaurantBookModel) model;

        } else if (model instanceof RestaurantBookSortModel) {
            RestaurantBookSortModel restaurantBookSortModel = (RestaurantBookSortModel) model;

        }
    }

    @Override
    public void onError(BaseModel model, JdtException e) {
        cancelLoading();
    }

    /**
     * 打折
     */
    public void applyDiscount(final double money) {
        // The new total is sent as the discount amount. The local money changes only after
        // success, while lastMoney keeps the old total, so 200 discounted to 180 shows "¥200.00"
        // struck through followed by " ¥180.00".
        showLoading();
        UpdateOrderDetailModel updateOrderDetailModel = new UpdateOrderDetailModel();
        updateOrderDetailModel.setGuid(deskDetailBean.getGuid());
        updateOrderDetailModel.setDiscountAmount(String.valueOf(money));

        CommonRequest.forActivity((RxFragmentActivity) this).sendOrderDiscount(updateOrderDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel data) {
                cancelLoading();
                deskDetailBean.setMoney(money);
                showPriceInfo(deskDetailBean);
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled scans or payments leave the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case QRCodePayHelp.WX_PAYCODE:
                case QRCodePayHelp.PAYCODE:
                case QRCodePayHelp.JUHE_PAYCODE: //支付结果
                    onPayResult(data);
                    break;
                case 1102: //扫一扫结果
                    // The scan text is split on commas and the third field is used. It is
                    // normalized by removing spaces and turning full-width hyphens and braces into
                    // ASCII, so " {AB－1}" becomes "{AB-1}"; with fewer than three fields nothing
                    // happens.
                    String intentData = data.getStringExtra("result");
                    String[] splitData = intentData.split(",");
                    if (splitData.length > 2) {
                        String zbGuid = splitData[2].replace(" ", "").replace("－", "-").replace("｝", "}").replace("｛", "{");
                        loadRzrOrderInfo(zbGuid);
                    }
                    break;
            }
        }
    }

    /**
     * Replaces selectedPayType with the pay type returned by the QR flow, then submits according
     * to the type stored in restaurantOrder before the dialog opened.
     */
    public void onPayResult(Intent data) {
        RestaurantOrder restaurantOrder = (RestaurantOrder) data.getSerializableExtra("restaurantOrder");
        String resultTitle = data.getStringExtra("deskName");
        selectedPayType = (PayType) data.getSerializableExtra("payType");
        String orderGuid = data.getStringExtra("guid");

        if (restaurantOrder != null) {
            if (restaurantOrder.getPayType() == 1) {
                submitCheckout();
            } else if (restaurantOrder.getPayType() == 2) {
                submitPayment();
            }
        }
    }

    /**
     * 收款
     */
    public void submitPayment() {
        // This submits a collection (收款) payment.
        showLoading();

        // The payload is a JSON array holding one order entry that contains one payment line, sent
        // as a string in paydata.
        SaveServicePayModel saveServicePayModel = new SaveServicePayModel();
        //列表
        List<SaveServicePayBean> paydataList = new ArrayList<>();
        SaveServicePayBean savedetailBean = new SaveServicePayBean();
        savedetailBean.setDdGuid(deskDetailBean.getGuid());
        savedetailBean.setPaymentSource(6);

        List<ServicePayEntry.SkListBean> skList = new ArrayList<>();
        ServicePayEntry.SkListBean skListBean = new ServicePayEntry.SkListBean();
        // Uses the amount stored on the pay type when present, otherwise the outstanding balance;
        // a non-numeric stored amount makes parseDouble throw.
        if (TextUtil.isEmpty(selectedPayType.getPayMoney())) {
            skListBean.setSkje(MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay()));
        } else {
            skListBean.setSkje(Double.parseDouble(selectedPayType.getPayMoney()));
        }

        // The payment method is the pay type's id, and the serial number is whatever order number
        // it holds.
        skListBean.setSkfs(selectedPayType.getSklxguid());
        skListBean.setLsh(selectedPayType.getOrderNO());
        skList.add(skListBean);

        savedetailBean.setSkList(skList);

        paydataList.add(savedetailBean);

        saveServicePayModel.setPaydata(JSON.toJSONString(paydataList));

        CommonRequest.forActivity((RxFragmentActivity) this).sendSaveServicePay(saveServicePayModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel data) {
                cancelLoading();
                String resultTitle = null;
                // Sklxguid "0" marks the cash-back (现金返回) type built in showPriceInfo and
                // submitCheckout, so the result reads as a refund.
                if (selectedPayType != null && selectedPayType.getSklxguid().equals("0")) {
                    resultTitle = "返还完成";
                } else {
                    resultTitle = "支付完成";
                }
                String deskName = null;
                if (deskDetailBean != null) {
                    deskName = deskDetailBean.getOrderNo();
                } else {
                    deskName = "";
                }
                // The amount reported to the result helper is recomputed from the bean when the
                // response arrives.
                RestaurantButtonsHelp.BackPaySetResult(InvoicingActivity.this, resultTitle, TextUtil.formatTwoDecimals(MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay())), deskName);
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * 输入金额
     */
    private void showInputDialog(String title, String tip, String hintString, final int inputType) {
        // One dialog serves both inputs: type 1 edits the total amount and type 2 enters a
        // transaction number.
        UpdateDepositDialog updateDepositDialog = new UpdateDepositDialog(this);
        updateDepositDialog.setTitleText(title);
        updateDepositDialog.txtDanwei.setVisibility(View.VISIBLE);
        updateDepositDialog.setInputHint(hintString);
        updateDepositDialog.setInputText(tip);
        updateDepositDialog.setRequireInput(true);
        // Type 2 allows up to 13 integer digits and accepts an empty entry, while type 1 requires
        // input.
        if (inputType == 2) { //输入支付单号，则范围拉大
            updateDepositDialog.setMaxIntegerLength(13);
            updateDepositDialog.setRequireInput(false);
        }
        updateDepositDialog.setHintMessage("");
        // Sets the text again so that a null tip appears as an empty field.
        updateDepositDialog.setInputText(tip == null ? "" : tip);

        updateDepositDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String s) {
                // Strips surrounding whitespace and the "¥" sign. Any exception is caught and
                // printed, so unparseable text such as an empty total is dropped with no discount
                // sent.
                String text = s.trim().replace("¥", "");
                try {
                    if (inputType == 1) { //输入总金额
                        double tempMoney = Double.parseDouble(text);
                        applyDiscount(tempMoney);
                    } else if (inputType == 2) { //输入支付单号
                        // The amount is reset to the outstanding balance, replacing any amount
                        // stored earlier on this pay type.
                        selectedPayType.setOrderNO(text == null ? "" : text);
                        selectedPayType.setPayMoney(TextUtil.formatTwoDecimals(MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay())));
                        if (invoicingType == 1) {
                            submitCheckout();
                        } else if (invoicingType == 2) {
                            submitPayment();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... userId) {

            }
        });
        updateDepositDialog.show();
    }

    /**
     * 切换信息内容
     */
    private void showPriceInfo(RestaurantDeskDetailBean deskDetailBean) {
        // Direct double comparison; equal only while no discount has changed the money since
        // lastMoney was captured.
        if (lastMoney == deskDetailBean.getMoney()) {
            tvAllPrice.setText("¥" + TextUtil.formatTwoDecimals(deskDetailBean.getMoney()));
        } else {
            SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
            builder.append("¥" + TextUtil.formatTwoDecimals(lastMoney));
            builder.setStrikethrough();
            builder.setStyle(R.style.style_font_gray_medium_less);
            builder.append(" ¥" + TextUtil.formatTwoDecimals(deskDetailBean.getMoney()));
            SpannableStringBuilder spannableStringBuilder = builder.create();
            tvAllPrice.setText(spannableStringBuilder);
        }

        // Outstanding amount: a positive value shows the pay-type list, a negative value switches
        // to cash back, and zero leaves only the confirm-checkout button.
        double tempAccont = MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay());
        if (tempAccont > 0) {
            // Leaving cash-back mode: that mode had replaced the list with a single entry, so the
            // list is restored, cleared and requested again.
            if (layoutCashBack.getVisibility() == View.VISIBLE) {
                layoutCashBack.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                payTypes.clear();
                payWaysAdapter.notifyDataSetChanged();
                loadPayTypes();
            }
            layoutPayType.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            if (invoicingType == 2) {
                //收款
                tvBottomRight.setVisibility(View.GONE);
                tvBottomNext.setVisibility(View.VISIBLE);
                tvBottomCenter.setVisibility(View.GONE);
            } else {
                tvBottomRight.setVisibility(View.VISIBLE);
                tvBottomNext.setVisibility(View.GONE);
                tvBottomCenter.setVisibility(View.VISIBLE);
                // For a checkout with an in-room order, an "订单余额" row is kept at index 0.
                if (rzrOrderInfo != null) {
                    //订单余额
                    PayType payType = new PayType();
                    payType.setSklxmc("订单余额");
                    payType.setPayMoney(rzrOrderInfo.getYk());

                    // The row can be chosen only when the balance strictly exceeds the outstanding
                    // amount: balance 300 against 120 gives 180, so it is enabled and preselected;
                    // balance 100 gives -20, so it is disabled, and an equal balance is disabled
                    // too.
                    if (Double.parseDouble(MathExtend.subtractStrings(rzrOrderInfo.getYk(), tempAccont + "")) > 0) {
                        payType.setCanChoose(true);
                        payWaysAdapter.selectedPosition = 0;
                    } else {
                        payType.setCanChoose(false);
                    }
                    // On repeat calls, the existing row at index 0 is updated instead of inserting
                    // a duplicate.
                    if (payTypes.size() > 0 && payTypes.get(0).getSklxmc().equals("订单余额")) {
                        payTypes.get(0).setCanChoose(payType.isCanChoose());
                    } else {
                        payTypes.add(0, payType);
                    }
                    payWaysAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the section's space in the layout.
            layoutPayType.setVisibility(View.INVISIBLE);
            if (invoicingType == 2) {
                //收款
                tvBottomRight.setVisibility(View.GONE);
                tvBottomNext.setVisibility(View.GONE);
                tvBottomCenter.setVisibility(View.GONE);
            } else {
                // Cash back, e.g. total 80 and 100 paid gives -20: the list is replaced by one
                // "现金返回" entry with id "0", the cash-back panel replaces the list, and "余款" ¥20.00
                // is shown.
                if (tempAccont < 0) {
                    PayType payType = new PayType();
                    payType.setSklxmc("现金返回");
                    payType.setSklxguid("0");
                    if (payTypes == null) {
                        payTypes = new ArrayList<>();
                    }
                    payTypes.clear();
                    payTypes.add(payType);
                    layoutPayType.setVisibility(View.VISIBLE);
                    payWaysAdapter.notifyDataSetChanged();

                    layoutCashBack.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);

                    // Made positive so the label shows the amount to return rather than a negative
                    // figure.
                    tempAccont = Math.abs(tempAccont);
                    txtYfk.setText("余款");
                    tvAccountsReceived.setTextColor(ImConstant.context.getResources().getColor(R.color.color_377734));

                    tvBottomRight.setVisibility(View.GONE);
                    tvBottomNext.setVisibility(View.VISIBLE);
                    tvBottomCenter.setVisibility(View.GONE);
                } else {
                    layoutPayType.setVisibility(View.INVISIBLE);
                    tvBottomRight.setVisibility(View.GONE);
                    tvBottomNext.setText("确认结账");
                    tvBottomNext.setVisibility(View.VISIBLE);
                    tvBottomCenter.setVisibility(View.GONE);
                }
            }
        }
        // Written last so it shows the absolute amount in cash-back mode.
        tvAccountsReceived.setText("¥" + TextUtil.formatTwoDecimals(tempAccont));
    }

    /**
     * 结账
     */
    public void submitCheckout() {
        showLoading();
        final ComplateServiceModel saveModel = new ComplateServiceModel();
        saveModel.setGuid(deskDetailBean.getGuid());

        //列表

        List<SaveServicePayBean> paydataList = new ArrayList<>();

        SaveServicePayBean savedetailBean = new SaveServicePayBean();
        savedetailBean.setDdGuid(deskDetailBean.getGuid());
        savedetailBean.setPaymentSource(6);

        //判断是现金返回还是付款
        if (layoutCashBack.getVisibility() == View.VISIBLE) {
            selectedPayType = new PayType();
            selectedPayType.setSklxmc("现金返回");
            selectedPayType.setSklxguid("0");
        }

        if (selectedPayType != null) {
            List<ServicePayEntry.SkListBean> skList = new ArrayList<>();
            ServicePayEntry.SkListBean skListBean = new ServicePayEntry.SkListBean();

            // With no stored amount, the absolute outstanding balance is used, so -20 becomes
            // "20.00".
            if (TextUtil.isEmpty(selectedPayType.getPayMoney())) {
                selectedPayType.setPayMoney(TextUtil.formatTwoDecimals(Math.abs(MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay()))));
            }

            skListBean.setSkje(Double.parseDouble(selectedPayType.getPayMoney()));


            skListBean.setSkfs(selectedPayType.getSklxguid());
            skListBean.setLsh(selectedPayType.getOrderNO() == null ? "" : selectedPayType.getOrderNO());
            skList.add(skListBean);

            savedetailBean.setSkList(skList);

            paydataList.add(savedetailBean);

            // Choosing the order-balance row skips setting paydata, so the request carries the
            // guid and any in-room order guid without a payment list.
            if (!TextUtil.contentEquals(selectedPayType.getSklxmc(), "订单余额")) {
                saveModel.setPaydata(JSON.toJSONString(paydataList));
            }
        } else {
            // With no pay type, as in the fully paid case, an empty payment list is sent.
            saveModel.setPaydata("");
        }

        if (rzrOrderInfo != null) {
            // Links the checkout to the scanned in-room order when one has been loaded.
            saveModel.setOrderGuid(rzrOrderInfo.getZbGuid());
        }
        CommonRequest.forActivity((RxFragmentActivity) this).sendComplateService(saveModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel data) {
                cancelLoading();
                String resultTitle = null;
                if (selectedPayType != null && selectedPayType.getSklxguid().equals("0")) {
                    resultTitle = "返还完成";
                } else {
                    resultTitle = "支付完成";
                }
                String deskName = null;
                if (deskDetailBean != null) {
                    deskName = deskDetailBean.getOrderNo();
                } else {
                    deskName = "";
                }
                // Reports the absolute outstanding amount and adds "已结账！" on a new line after the
                // order number.
                RestaurantButtonsHelp.BackPaySetResult(InvoicingActivity.this, resultTitle, TextUtil.formatTwoDecimals(Math.abs(MathExtend.subtract2(deskDetailBean.getMoney(), deskDetailBean.getAlreadyPay()))), deskName + "\n已结账！");
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });
    }
}
