/*
 * A screen for recording a per-person charge with a head count, an optional name and phone, an
 * editable unit price and a chosen pay type, saved through sendSaveBreakFirst. initView reads the
 * intent extras. With listResult it prices from the first Ddrzr's order at the inside price;
 * otherwise it uses breakFirstInfo at the outside price. It then loads pay types asynchronously.
 * inputPrice, the head count text and totalMoney are shared state: calculateTotalMoney rebuilds
 * totalMoney after each change, and checkBalanceEnough weighs the order-balance pay type against
 * it. Confirming routes by the selected pay type to a QR-code payment, a direct submitOrder, or a
 * dialog for a payment number. A successful save returns result code 1002 to the caller.
 */
package com.app.jdt.activity.sheshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.PatTypeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.ChargeItem;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.SheshiBreakFirstWlkInfo;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.entity.ZaocanJuanListResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.model.SaveBreakFirstModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import java.util.ArrayList;
import java.util.List;

public class ZaocanConsumptionActivity extends BaseActivity {


    /**
     * Pay type id given to the order-balance entry that bindPayTypes puts in front of the list.
     * checkBalanceEnough, buildPayData and the confirm routing all recognise that entry by this
     * key.
     */
    public static String orderBalanceKey = "ORDER_BALANCE";
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.zaocan_consumption_recycleView)
    PullToRefreshRecyclerView zaocanConsumptionRecycleView;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Holds the views of the header row that initView inflates and adds as a list header, so the
     * header scrolls together with the pay type rows.
     */
    public HeaderHolder headerHolder;

    /**
     * Adapter over the pay types on screen. When more than three pay types exist, its data holds
     * only the first three until the footer is tapped.
     */
    public PatTypeAdapter patTypeAdapter;
    /**
     * Full pay type list from the last load, including the order-balance entry when listResult is
     * set. checkBalanceEnough scans this list, not the adapter's.
     */
    private List<PayType> payTypes;
    /**
     * Footer shown only while the list is cut to three entries. Tapping it shows the whole list
     * and removes the footer.
     */
    private View payTypeFooter;

    /**
     * Order data from the intent extra listResult. When it is non-null, the charge is tied to that
     * order, priced at the inside price, and the balance pay type is offered.
     */
    public ZaocanJuanListResult listResult;
    /**
     * Used only when listResult yields no first Ddrzr. Its pay detail supplies the charge item,
     * and the outside price applies.
     */
    public SheshiBreakFirstWlkInfo breakFirstInfo;
    /**
     * The pay detail entry with payStyle 2, as chosen by findChargeItem. Its inside or outside
     * price is the default unit price.
     */
    public ChargeItem chargeItem;

    /**
     * Text from the intent extra calendarStr, passed unchanged to the save request as the use
     * date.
     */
    private String calendarDate;
    /**
     * Set in the confirm dialog from the selected adapter entry. payByQRCode and buildPayData read
     * it, so they depend on that choice having been made first.
     */
    public PayType selectedPayType;


    /**
     * Unit price as typed text. When non-empty, it wins over the charge item price in
     * calculateTotalMoney.
     */
    public String inputPrice;
    /**
     * Price times head count, as text. It is the amount shown, the amount paid through QR code or
     * payData, and the value returned to the caller.
     */
    public String totalMoney;
    /**
     * Static, so its value outlives this screen and is shared by every instance; checkBalanceEnough
     * writes it only when the balance pay type is in the list.
     */
    public static boolean balanceEnough;




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three QR-code pay request codes with RESULT_OK lead to a save. The payMethodLsh
        // extra becomes the Lsh of the receipt line built by buildPayData.
        if ((requestCode == QRCodePayHelp.PAYCODE ||
                requestCode == QRCodePayHelp.WX_PAYCODE ||
                requestCode == QRCodePayHelp.JUHE_PAYCODE)
                && resultCode == RESULT_OK) {
                String payMethodLsh = data.getStringExtra("payMethodLsh");
                    submitOrder(payMethodLsh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zaocan_consumption);
        ButterKnife.bind(this);
        // Any exception from initView is printed and swallowed, so the screen still opens with
        // whatever setup had finished.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        titleTvTitle.setText("新建消费");
        payTypes = new ArrayList<>();

        patTypeAdapter = new PatTypeAdapter(this);
        tvBottomRight.setBackgroundResource(R.color.dark_green);
        zaocanConsumptionRecycleView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        zaocanConsumptionRecycleView.setLayoutManager(manager);
        zaocanConsumptionRecycleView.setAdapter(patTypeAdapter);

        // The header is added after the adapter is set, as a header view of the pull-to-refresh
        // list, which puts it above the pay type rows.
        View inflate = View.inflate(this, R.layout.zaocan_consunmption_header, null);
        headerHolder = new HeaderHolder(inflate);
        zaocanConsumptionRecycleView.addHeaderView(inflate);

        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnLeft.setOnClickListener(buttOnclick);
        tvBottomRight.setOnClickListener(buttOnclick);
        headerHolder.consumReduceButton.setOnClickListener(buttOnclick);
        headerHolder.consumAddButton.setOnClickListener(buttOnclick);

        headerHolder.priceLayout.setOnClickListener(buttOnclick);

        // Both extras are read. Which one drives the screen is decided below, by whether
        // listResult yields a first Ddrzr.
        listResult = (ZaocanJuanListResult) getIntent().getSerializableExtra("listResult");
        calendarDate = getIntent().getStringExtra("calendarStr");
        breakFirstInfo = (SheshiBreakFirstWlkInfo) getIntent().getSerializableExtra("breakFirstWlkInfo");
        Ddrzr ddrzr = null;
        if(null != listResult) {
        // Only the first Ddrzr of the order is used. Its Xm plus the room text from toRoomInfoStr
        // fill the name field, and its Lxdh fills the phone field.
        ddrzr = listResult.getOrderInfo().getDdrzrList().get(0);
        }
        if (null != ddrzr) {
            chargeItem = findChargeItem(listResult.getServiceInfo().getPayDetail());
            headerHolder.consumName.setText(ddrzr.getXm() + "（" + listResult.getOrderInfo().getHouse().toRoomInfoStr(this) + "）");
            headerHolder.consumName.setHint("输入姓名或添加身份");
            headerHolder.consumPhoneNum.setText(ddrzr.getLxdh() == null ? "" : ddrzr.getLxdh());
            headerHolder.consumPhoneNum.setHint("输入手机号");
            headerHolder.consumPriceName.setText("消费单价（对内）");
            headerHolder.consumPrice.setText("¥" + chargeItem.getInsidePrice());
            headerHolder.consumTotalMoney.setText("¥" + chargeItem.getInsidePrice());
            // inputPrice starts out as the list price, so calculateTotalMoney prices with it until
            // the user enters another one.
            inputPrice = chargeItem.getInsidePrice() + "";
            totalMoney = chargeItem.getInsidePrice() + "";
        }else {
            // Without listResult, name and phone start empty for the user to type, and the outside
            // price is shown.
            if(null != breakFirstInfo){
                chargeItem = findChargeItem(breakFirstInfo.getPayDetail());
                headerHolder.consumName.setText("");
                headerHolder.consumName.setHint("输入姓名或添加身份");
                headerHolder.consumPhoneNum.setText("");
                headerHolder.consumPhoneNum.setHint("输入手机号");
                headerHolder.consumPriceName.setText("消费单价（对外）");
                headerHolder.consumPrice.setText("¥" + chargeItem.getOutsidePrice());
                headerHolder.consumTotalMoney.setText("¥" + chargeItem.getOutsidePrice());
                inputPrice = chargeItem.getOutsidePrice() + "";
                totalMoney = chargeItem.getOutsidePrice() + "";
            }
        }
       
        // Phone input is capped at 11 characters and uses a number keyboard.
        headerHolder.consumPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        headerHolder.consumPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        headerHolder.consumType.setText("按人收费");
        headerHolder.consumReduceButton.setOnClickListener(buttOnclick);
        // Head count starts at 1, and the reduce button never takes it below 1.
        headerHolder.consumPersonNum.setText("1");
        headerHolder.consumAddButton.setOnClickListener(buttOnclick);

        tvBottomRight.setText("确定");

        // The footer is built here, but it is attached only by bindPayTypes when more than three
        // pay types arrive.
        payTypeFooter = View.inflate(this, R.layout.zaocan_paytype_footer_view, null);
        payTypeFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the adapter with the whole payTypes list, reusing the adapter's list when
                // it has one. It then drops the footer, so the list stays expanded until the next
                // load.
                if (payTypes != null) {
                    if (patTypeAdapter.getData() != null) {
                        patTypeAdapter.getData().clear();
                        patTypeAdapter.getData().addAll(payTypes);
                    } else {
                        patTypeAdapter.setData(payTypes);
                    }
                    patTypeAdapter.notifyDataSetChanged();
                }

                zaocanConsumptionRecycleView.removeFooterView(payTypeFooter);
                payTypeFooter.setVisibility(View.GONE);
            }
        });
        // Pay types load asynchronously; checkBalanceEnough runs only once they arrive, through
        // bindPayTypes.
        loadPayTypes();
        // This computes the initial total from the price and a head count of 1.
        calculateTotalMoney();

    }

    /**
     * 订单余额不足时取消余额支付的选中
     */
    public void checkBalanceEnough() {

        PayType orderBalancePayType = null;
        // Looks for the order-balance entry by its sklxguid. When it is absent, as happens without
        // listResult, nothing here changes.
        for (PayType payType : payTypes) {
            if (TextUtil.contentEquals(payType.getSklxguid(), orderBalanceKey)) {
                orderBalancePayType = payType;
                break;
            }
        }
        if (orderBalancePayType != null) {
            // Needs totalMoney already computed. For example, a getYk of 50.0 against a total of
            // "60" counts as short, while 60.0 against "60" is enough.
            if (listResult.getOrderInfo().getYk() < Double.parseDouble(totalMoney)) {
                balanceEnough = false;
                // When the balance entry was selected, the selection moves to index 1, the first
                // pay type after the prepended balance entry. With no other entry, nothing stays
                // selected.
                if (orderBalancePayType.isSelect()) {
                    orderBalancePayType.setSelect(false);
                    if (payTypes.size() > 1) {
                        payTypes.get(1).setSelect(true);
                    }
                }
            } else {
                balanceEnough = true;
            }
            patTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取付款方式
     */
    public void loadPayTypes() {
        // Asks for the pay types of type memberRecharge. On success bindPayTypes replaces the
        // list; on error the current list is kept.
        showLoading();
        PayTypeModel payTypeModel = new PayTypeModel();
        payTypeModel.setPayType("memberRecharge");
        CommonRequest.forActivity(this).sendPayTypeByType(payTypeModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel response) {
                // cancelLoading runs on both success and error, matching the showLoading above.
                cancelLoading();
                PayTypeModel yongjinZhifuModel = (PayTypeModel) response;
                bindPayTypes(yongjinZhifuModel);
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();

            }
        });

    }

    /**
     * 扫码支付
     */
    private void payByQRCode() {
        // Hands the selected pay type and totalMoney to QRCodePayHelp. onActivityResult then
        // watches for that helper's request codes and submits with the returned payMethodLsh.
        QRCodePayHelp payHelp = new QRCodePayHelp(selectedPayType, "", totalMoney, this);
        payHelp.showPayDialog();
    }

    public void submitOrder(String otherPayMethodLsh) {
        showLoading();
        SaveBreakFirstModel saveBreakFirstModel = new SaveBreakFirstModel();
        // Pay style "2" matches the payStyle that findChargeItem looks for.
        saveBreakFirstModel.setPayStyle("2");
        // Price, count and money are read back from the header texts with "¥" removed, so they
        // match what calculateTotalMoney last displayed. For example, "¥25" is sent as "25" and
        // "¥75" as 75.0.
        saveBreakFirstModel.setPrice(headerHolder.consumPrice.getText().toString().replace("¥",""));
        saveBreakFirstModel.setNum(Integer.parseInt(headerHolder.consumPersonNum.getText().toString()));
        saveBreakFirstModel.setMoney(Double.parseDouble(headerHolder.consumTotalMoney.getText().toString().replace("¥", "")));
        saveBreakFirstModel.setUseDate(calendarDate);
        Ddrzr ddrzr = new Ddrzr();
        // With an order, only the guid and zbGuid of its first Ddrzr are sent. Otherwise a new
        // Ddrzr is built from the typed name and phone, and it is left out of the request when
        // both are empty.
        if (null != listResult) {
            Ddrzr ddrzrOld = listResult.getOrderInfo().getDdrzrList().get(0);
            ddrzr.setGuid(ddrzrOld.getGuid());
            ddrzr.setZbGuid(ddrzrOld.getZbGuid());
            saveBreakFirstModel.setDdrzr(JSON.toJSONString(ddrzr));
        } else {
            String name = headerHolder.consumName.getText().toString();
            String phone = headerHolder.consumPhoneNum.getText().toString();
            if(null != name && name.length()>0){
                ddrzr.setXm(name);
            }
            if(null != phone && phone.length()>0){
                ddrzr.setLxdh(phone);
            }
            if(null != ddrzr.getXm() || null != ddrzr.getLxdh()) {
                saveBreakFirstModel.setDdrzr(JSON.toJSONString(ddrzr));
            }

        }
        // totalMoney serves as both the amount received and the amount due. With the order-balance
        // pay type, payData is an empty string.
        String payData = buildPayData(totalMoney, totalMoney, otherPayMethodLsh);
        saveBreakFirstModel.setPayData(payData);
        CommonRequest.forActivity(this).sendSaveBreakFirst(saveBreakFirstModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // On success the caller gets result code 1002 with totalMoney and the head count
                // as text. On error the screen stays open, so the user can try again.
                Intent data = new Intent();
                data.putExtra("totalMoney", totalMoney);
                data.putExtra("personNum",headerHolder.consumPersonNum.getText().toString());
                setResult(1002, data);
                finish();
            }
            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });

    }

    /**
     * 按单价和人数计算应付金额
     */
    public void calculateTotalMoney() {
        try {
            String price;
            // Price precedence is inputPrice when non-empty, otherwise the inside price with
            // listResult or the outside price without it.
            if(null != listResult) {
                 price = chargeItem.getInsidePrice() + "";
            }else {
                 price = chargeItem.getOutsidePrice() + "";
            }
            if(null != inputPrice && !inputPrice.isEmpty()) {
                 price = inputPrice;
            }
            // Multiplies the two text values. For example, price "25" with head count "3" gives
            // the product 75, in the text form that MathExtend returns.
            totalMoney = MathExtend.multiplyStrings(price,
                    headerHolder.consumPersonNum.getText().toString());
            headerHolder.consumTotalMoney.setText("¥" + totalMoney);
            tvBottomLeft.setText("应付款¥" + totalMoney);
            // The displayed unit price is rewritten as well, so a typed price replaces the list
            // price in the header, and submitOrder later reads it from there.
            headerHolder.consumPrice.setText("¥" + price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public String buildPayData(String paySum, String payMoney, String otherPayMethodLsh) {
        String jsonStr = "";
        // Paying from the order balance sends no payment record, so an empty string is returned
        // before selectedPayType is used any further.
        if (TextUtil.contentEquals(selectedPayType.getSklxguid(), orderBalanceKey)) {
            return jsonStr;
        }
        ZhifuInfoModel model = new ZhifuInfoModel();
        // Pay type "1" and payment source "5" are the same for every record built here.
        model.setPayType("1");
        // The order guid is set only when the charge is tied to an existing order.
        if(null != listResult) {
            model.setDdGuid(listResult.getOrderInfo().getGuid());
        }
        // JdtConstant.hotelUser must be set before a payment can be built.
        model.setUserId(JdtConstant.hotelUser.getUserId() + "");//登陆经办人ID
        model.setUserName(JdtConstant.hotelUser.getUserName());//经办人
        model.setLoginName(JdtConstant.hotelUser.getLoginId());//经办人登陆帐号
        model.setCs_id(JdtConstant.hotelUser.getCsId());//营业点Id
        // The record always holds exactly one receipt line: the selected pay type's name and id,
        // paySum as text, and payMoney parsed as a double. Its Lsh is set only when
        // otherPayMethodLsh is non-empty.
        List<SkmxModel> skList = new ArrayList<SkmxModel>();
        SkmxModel skmxModel = new SkmxModel();
        skmxModel.setSklxmc(selectedPayType.getSklxmc());//收款方式名称
        skmxModel.setSkfs(selectedPayType.getSklxguid());// 收款方式ID
        skmxModel.setSkje("" + paySum);// 收款金额
        skmxModel.setYfk(Double.parseDouble(payMoney));// 应收款的金额
        if (!TextUtil.isEmpty(otherPayMethodLsh)) {
            skmxModel.setLsh(otherPayMethodLsh);// 收款流水号
        }
        skList.add(skmxModel);
        model.setSkList(skList);
        model.setPaymentSource("5");
        jsonStr = JSON.toJSONString(model);
        return jsonStr;
    }

    /**
     * 绑定数据
     */
    public void bindPayTypes(PayTypeModel yongjinZhifuModel) {
        try {
            // Clears the adapter data and payTypes first, so a reload never piles entries onto the
            // previous list.
            if (patTypeAdapter.getData() != null) {
                patTypeAdapter.getData().clear();
            }
            payTypes.clear();
            List<PayType> payTypeList = yongjinZhifuModel.getResult();
            // With an order, a balance entry labelled with the getYk value is put at index 0, so
            // the default selection below falls on it.
            if(listResult != null) {
                double yk = listResult.getOrderInfo().getYk();
                PayType payType = new PayType();
                payType.setSklxmc("订单余额支付（可用余额¥" + yk + "）");
                payType.setSklxguid(orderBalanceKey);
                payTypeList.add(0, payType);
            }

            if (payTypeList != null && !payTypeList.isEmpty()) {
                // payTypes keeps its own copy of all entries, while the adapter may be given only
                // a part of the list.
                payTypes.addAll(payTypeList);


                // The first entry is selected by default.
                payTypeList.get(0).setSelect(true);

                // With more than three entries, only the first three are shown and the footer is
                // attached to show the rest. For example, five entries show three rows plus the
                // footer, while three entries show all three with no footer.
                if (payTypeList.size() > 3) {
                    patTypeAdapter.setData(payTypeList.subList(0, 3));
                    zaocanConsumptionRecycleView.addFooterView(payTypeFooter);
                } else {
                    patTypeAdapter.setData(payTypeList);
                    zaocanConsumptionRecycleView.removeFooterView(payTypeFooter);

                }
            }
            patTypeAdapter.notifyDataSetChanged();
            // Runs after binding, so a default selection of the balance entry is moved away when
            // getYk is below totalMoney.
            checkBalanceEnough();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the header row's views by id inside the inflated header layout. The activity reads and
     * writes these views directly for name, phone, price, head count and total.
     */
    public class HeaderHolder {
        @Bind(R.id.consum_type)
        TextView consumType;
        @Bind(R.id.consum_price_name)
        TextView consumPriceName;
        @Bind(R.id.consum_price)
        TextView consumPrice;
        @Bind(R.id.arrow_right_total)
        ImageView arrowRightTotal;
        @Bind(R.id.price_layout)
        RelativeLayout priceLayout;
        @Bind(R.id.price_remark)
        TextView priceRemark;
        @Bind(R.id.consum_reduce_button)
        ImageView consumReduceButton;
        @Bind(R.id.consum_personNum)
        TextView consumPersonNum;
        @Bind(R.id.consum_add_button)
        ImageView consumAddButton;
        @Bind(R.id.consum_name)
        EditText consumName;
        @Bind(R.id.consum_phoneNum)
        EditText consumPhoneNum;
        @Bind(R.id.consum_total_money)
        TextView consumTotalMoney;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * One click handler for the back button, the price row, the plus and minus buttons and the
     * bottom confirm button, chosen by view id.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.price_layout:
                    // Opens a text dialog for the unit price, starting empty. Only onConfirm acts
                    // on the result.
                    DialogHelp.updateMsgNoInputDialog(ZaocanConsumptionActivity.this, "消费单价", "输入消费单价", "", new UpdateDialog.IOnUpdateComfirmListener() {
                        @Override
                        public void onConfirm(String opristion) {
                            // The entered text is not validated; a non-numeric value leaves the
                            // total unchanged, because calculateTotalMoney catches the parse
                            // error.
                            inputPrice = opristion;
                            calculateTotalMoney();
                        }

                        @Override
                        public void onConfirmValues(int... opristions) {

                        }
                    }).show();
                    break;
                // Adds 1 to the head count text, then recomputes the total before rechecking the
                // balance entry, because the check reads totalMoney.
                case R.id.consum_add_button: {
                    String maxNum = headerHolder.consumPersonNum.getText().toString();
                    String additionNum = MathExtend.addStrings(maxNum, "1");
                    headerHolder.consumPersonNum.setText(additionNum);
                    calculateTotalMoney();
                    checkBalanceEnough();
                }
                break;
                case R.id.consum_reduce_button: {
                    String maxNum = headerHolder.consumPersonNum.getText().toString();
                    // The count drops only while it is above 1, so "2" becomes "1" but "1" stays
                    // "1". The total and the balance check run either way.
                    if (Integer.parseInt(maxNum) > 1) {
                        String additionNum = MathExtend.subtractStrings(maxNum, "1");
                        headerHolder.consumPersonNum.setText(additionNum);
                    }
                    calculateTotalMoney();
                    checkBalanceEnough();
                }
                break;
                case R.id.tv_bottom_right: {
                    try {
                        // The confirm text uses the head count and totalMoney as they stand when
                        // the button is tapped.
                        String message = "早餐卷" + " " + headerHolder.consumPersonNum.getText().toString() + "人" + " ¥" + totalMoney + "\n 确定购买？";
                        DialogHelp.confirmDialog(ZaocanConsumptionActivity.this, getString(R.string.cancel), getString(R.string.sure_button), message, new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                dialog.cancel();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                dialog.cancel();

                                // Nothing is submitted without adapter data or a selected entry.
                                // If several entries are selected, the last one in list order
                                // wins.
                                if (patTypeAdapter.getData() == null) {
                                    return;
                                }
                                for (PayType payType : patTypeAdapter.getData()) {
                                    if (payType.isSelect()) {
                                        selectedPayType = payType;
                                    }
                                }
                                if (selectedPayType == null) {
                                    return;
                                }
                                // Three fixed pay type ids go to QR-code payment. Id "1" or the
                                // order-balance key submit at once with no payment number. Any
                                // other type first asks for a payment number.
                                if (selectedPayType != null && (TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-0000-0000-495D-02DD00000CFD}") ||
                                        TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}") ||
                                        TextUtil.contentEquals(selectedPayType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}"))) {
                                    payByQRCode();
                                } else if (TextUtil.contentEquals(selectedPayType.getSklxguid(), "1") || TextUtil.contentEquals(selectedPayType.getSklxguid(), orderBalanceKey)) {
                                    submitOrder("");
                                } else {
                                    final UpdateDepositDialog squaredNoInputDialog = DialogHelp.updateMsgDialog(ZaocanConsumptionActivity.this, "支付单号", "输入支付单号", "", new UpdateDialog.IOnUpdateComfirmListener() {
                                        @Override
                                        public void onConfirm(String opristion) {
                                            submitOrder(opristion);
                                        }

                                        @Override
                                        public void onConfirmValues(int... opristions) {

                                        }
                                    }, 1);
                                    // Input is marked as not required. An empty number reaching
                                    // submitOrder is left out of the receipt line by
                                    // buildPayData's isEmpty check.
                                    squaredNoInputDialog.setRequireInput(false);
                                    squaredNoInputDialog.show();
                                }
                            }
                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case R.id.title_btn_left:
                    // Closes the screen without setting a result.
                    finish();
                    break;
                default:
                    break;
            }


        }
    }








    /**
     * Parses the pay detail JSON into charge items and returns the first one whose payStyle is 2,
     * the style that submitOrder also sends. Returns null when the list is empty, cannot be read
     * into a list, or has no such entry.
     */
    private ChargeItem findChargeItem(String payDetail) {
        List<ChargeItem> chargeItems = JSON.parseArray(payDetail, ChargeItem.class);
        if (chargeItems != null && !chargeItems.isEmpty()) {
            for (ChargeItem chargeItem : chargeItems) {
                if (2 == chargeItem.getPayStyle()) {
                    return chargeItem;
                }
            }
        }
        return null;
    }

}
