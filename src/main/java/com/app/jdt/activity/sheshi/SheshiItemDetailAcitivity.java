/*
 * Shows one facility service consumption slip and lets staff edit, settle, refund or collect
 * payment on it. handleIntent reads the list item and info extras, and loadScreenData fetches the
 * full record by the list item's guid. showDetail stores that record in the detail field and fills
 * the views. The click handler then reads detail to open the edit screen, the linked order, the
 * remark, the prepaid breakdown or the consumer's ID data, or to start settlement and payment. A
 * successful edit result (request 303), or the static needRefresh flag seen in onResume, reloads
 * the record and marks this screen's result OK.
 */
package com.app.jdt.activity.sheshi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.SheshiBreakFirstWlkInfo;
import com.app.jdt.entity.SheshiBreakFirstWlkList;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ComplateServiceOrderModel;
import com.app.jdt.model.HotelServiceOrderDetailModle;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.SaveHotelServiceOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.NewModelUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SheshiItemDetailAcitivity extends CustomBaseActivity {

    @Bind(R.id.arrow_right_order)
    ImageView mArrowRightOrder;
    @Bind(R.id.arrow_right_total)
    ImageView mArrowRightTotal;
    @Bind(R.id.arrow_right_ysk)
    ImageView mArrowRightYsk;
    @Bind(R.id.title_btn_save)
    Button mTitleBtnSave;
    @Bind(R.id.consum_name)
    TextView mConsumName;
    @Bind(R.id.consum_phoneNum)
    TextView mConsumPhoneNum;
    @Bind(R.id.order_layout)
    RelativeLayout mOrderLayout;
    @Bind(R.id.consum_personNum)
    TextView mConsumPersonNum;
    @Bind(R.id.iv_addxiaofeiren)
    ImageView mIvAddxiaofeiren;
    @Bind(R.id.rl_xfrs)
    RelativeLayout mRlXfrs;
    @Bind(R.id.consum_add_button_time)
    ImageView mConsumAddButtonTime;
    @Bind(R.id.consum_personNum_time)
    TextView mConsumPersonNumTime;
    @Bind(R.id.consum_reduce_button_time)
    ImageView mConsumReduceButtonTime;
    @Bind(R.id.rl_xfsj)
    RelativeLayout mRlXfsj;
    @Bind(R.id.consum_price_name)
    TextView mConsumPriceName;
    @Bind(R.id.consum_price)
    TextView mConsumPrice;
    @Bind(R.id.price_remark)
    TextView mPriceRemark;
    @Bind(R.id.rl_xfdj)
    RelativeLayout mRlXfdj;
    @Bind(R.id.rl_sfxs)
    RelativeLayout mRlSfxs;
    @Bind(R.id.consum_total_money)
    TextView mConsumTotalMoney;
    @Bind(R.id.total_layout)
    RelativeLayout mTotalLayout;
    @Bind(R.id.consum_order_money_left)
    TextView mConsumOrderMoneyLeft;
    @Bind(R.id.consum_order_money_right)
    TextView mConsumOrderMoneyRight;
    @Bind(R.id.consum_ysk_money_left)
    TextView mConsumYskMoneyLeft;
    @Bind(R.id.consum_ysk_money_right)
    TextView mConsumYskMoneyRight;
    @Bind(R.id.consum_type)
    TextView mConsumType;
    @Bind(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @Bind(R.id.tv_bottom_left)
    TextView mTvBottomLeft;
    @Bind(R.id.tv_bottom_center)
    TextView mTvBottomCenter;
    @Bind(R.id.tv_bottom_right)
    TextView mTvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @Bind(R.id.ysk_layout)
    RelativeLayout mYskLayout;
    /**
     * Full record from the last successful fetch; it is null until then, and the settle button
     * checks for that before reading it.
     */
    private SaveHotelServiceOrderModel.ResultEntity detail;

    /**
     * Fetches the slip by listItem's guid; on success the response's result goes to showDetail,
     * and on error only the loading indicator is hidden, so the views keep whatever they showed
     * before.
     */
    @Override
    public void loadScreenData() {
        super.loadScreenData();
        showLoading();

        HotelServiceOrderDetailModle modle = new HotelServiceOrderDetailModle();
        modle.setGuid(listItem.getGuid());
        CommonRequest.forActivity(this).sendHotelServiceOrderDetail(modle, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                HotelServiceOrderDetailModle result = (HotelServiceOrderDetailModle) response;
                // This local shadows the field; showDetail is what assigns the field.
                SaveHotelServiceOrderModel.ResultEntity detail = result.getResult();
                showDetail(detail);
            }

            @Override
            public void onError(BaseModel model, JdtException jdtException) {
                cancelLoading();
            }
        });
    }

    /**
     * Set from the "item" extra; its guid keys the fetch and its status decides isSettled.
     */
    SheshiBreakFirstWlkList listItem;
    private SheshiBreakFirstWlkInfo info;
    /**
     * Fixed once in initViews from the list item's status; a reload does not recompute it.
     */
    boolean isSettled;

    @Override
    protected void initViews() {
        super.initViews();
        // Without an "item" extra there is nothing to load, so the screen closes before
        // loadScreenData uses listItem.
        if (null == listItem) {
            finish();
            return;
        }
        mTitleTvTitle.setText(listItem.getSerialNo() + "");
        mTitleBtnLeft.setText("");
        // Status "1" counts as settled: the right title button becomes a label, editing is refused
        // in the click handler and the bottom action bar is hidden.
        isSettled = "1".equals(listItem.getStatus());
        mTitleBtnRight.setText(isSettled ? "已结" : "编辑");
        mTvBottomCenter.setText("结单");
        mTvBottomRight.setText("支付");
        if (isSettled) {
            // Restyles the right title button as a small top-aligned badge: wrap-content size,
            // dimension-based margins, 12sp text and a green rounded background.
            RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) mTitleBtnRight.getLayoutParams();
            paramsRight.height = WindowManager.LayoutParams.WRAP_CONTENT;
            paramsRight.width = WindowManager.LayoutParams.WRAP_CONTENT;
            paramsRight.setMargins(0, (int) getResources().getDimension(R.dimen.c_padding_30), (int) getResources().getDimension(R.dimen.c_padding_20), 0);
            paramsRight.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            mTitleBtnRight.setLayoutParams(paramsRight);
            mTitleBtnRight.setPadding(5, 0, 5, 0);
            mTitleBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            mTitleBtnRight.setBackgroundResource(R.drawable.circle_8_light_green);
            mLlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it is shared by every instance; onResume consumes and clears it, and an OK edit
     * result clears it too.
     */
    public static boolean needRefresh = false;//是否须要刷新

    /**
     * Opens SheshiPayActivity as a cash refund with a pay type of guid "0". Callers reach this
     * only when the balance is zero or more, so "yfk" is the unsigned balance, e.g. 35.5 gives
     * "35.5". itemName is "外来客" when no order is linked, otherwise room, building and zero-padded
     * floor.
     */
    protected void startCashRefund() {
        PayType payTypeModel = new PayType();
        payTypeModel.setSklxguid("0");
        payTypeModel.setSklxmc("现金返还");
        Intent intent = new Intent(SheshiItemDetailAcitivity.this, SheshiPayActivity.class);
        intent.putExtra("payType", "1");
        intent.putExtra("guids", detail.getGuid());
        intent.putExtra("yfk", "" + detail.getBalance());
        intent.putExtra("payTypeModel", payTypeModel);
        intent.putExtra("itemName", TextUtil.isEmpty(detail.getOrderGuid()) ? "外来客" : detail.getMph() + "房 " + detail.getBuilding() + JiudiantongUtil.padZero(detail.getFloor()) + "楼");
        intent.putExtra("contextFrom", 123654);
        startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        listItem = (SheshiBreakFirstWlkList) intent.getSerializableExtra("item");
        info= (SheshiBreakFirstWlkInfo)intent.getSerializableExtra("info");
    }

    /**
     * Settles the slip on the server with changeBalance "1" or "0". Callers pass "1" when the
     * amount is charged against a linked order's balance and "0" when the balance is zero or no
     * order is linked. On success it returns RESULT_OK with an "infor" message naming the serial
     * number and closes.
     */
    protected void completeOrder(String changeBalance) {
        showLoading();
        ComplateServiceOrderModel model = new ComplateServiceOrderModel();
        model.setGuid(detail.getGuid());
        model.setChangeBalance(changeBalance);
        CommonRequest.forActivity(SheshiItemDetailAcitivity.this).sendComplateServiceOrder(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                Intent intent = new Intent();
                intent.putExtra("infor", "消费单:" + detail.getSerialNo() + "\n已结单!");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(BaseModel model, JdtException jdtException) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 is the request code of the edit screen opened from the right title button; only an
        // OK result reloads.
        if (requestCode == 303) {
            if (resultCode == RESULT_OK) {
                // Android delivers this result before onResume, so clearing the flag here stops
                // onResume from fetching a second time.
                needRefresh = false;
                setResult(Activity.RESULT_OK);
                loadScreenData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads and marks the result OK so the calling list knows the slip changed.
        if (needRefresh) {
            setResult(Activity.RESULT_OK);
            loadScreenData();
            needRefresh = false;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sheshiitemdetail;
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.ysk_layout, R.id.order_layout, R.id.tv_beizhu,
            R.id.consum_order_money_right, R.id.tv_bottom_center, R.id.tv_bottom_right, R.id.ll_xfr, 2131298343})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // A settled slip cannot be edited; the click is ignored.
                if (!isSettled) {
                    Intent intent = new Intent(this, SheshiItemDetailEditActivity.class);
                    intent.putExtra("info", info);
                    intent.putExtra("bean",detail);
                    startActivityForResult(intent, 303);
                }
                break;
            case R.id.order_layout:
                // This row is shown only when the slip has an order guid, as set at the end of
                // showDetail.
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("ddguid", detail.getOrderGuid());
                startActivity(intent);
                break;
            case R.id.tv_beizhu: {
                Intent intent1 = new Intent(this, CommonRemarkActivity.class);
                intent1.putExtra("remark", detail.getRemark() + "");
                intent1.putExtra("remarkType", 0);
                intent1.putExtra("isEdit", false);//备注是不是可以编辑
                intent1.putExtra("pics", detail.getAttachmentPath());
                startActivity(intent1);
                break;
            }
            case R.id.consum_order_money_right: {
                Intent intentOrder = new Intent(this, OrderDetailActivity.class);
                intentOrder.putExtra("ddguid", detail.getOrderGuid() + "");
                startActivity(intentOrder);
                break;
            }
            case R.id.tv_bottom_center: {
                // Balance sign: positive means money is owed back to the guest and negative means
                // money is still to be collected. Zero settles at once with "0"; otherwise a
                // dialog offers a forced settle or the matching action. For example, a balance of
                // -20 shows "立即支付" with "应收款" 20.
                if (detail == null) break;
                double balance = detail.getBalance();
                if (balance == 0) {
                    completeOrder("0");
                } else {
                    DialogHelp.confirmDialog(this,
                            FontFormat.buildStyledText(this, R.style.style_font_orange_medium, "强制结单"),
                            FontFormat.buildStyledText(this, R.style.style_font_dark_green_medium, balance > 0 ? "现金返还" : "立即支付"),
                            "预消费单:" + detail.getSerialNo() + "\n" + (balance > 0 ? "应退款" : "应收款") + getString(R.string.txt_rmb_money_no_space, Math.abs(balance)),
                            (balance > 0 ? "订单有结余,现金返还或强制结单" : "订单未结清,立即支付或强制结单"),
                            new DialogHelp.ClickTwoConfirmLister() {
                                @Override
                                public void clickLeft(BaseDialog tipsDialog) {
                                    tipsDialog.cancel();
                                    if (detail.getOrderGuid() != null && !detail.getOrderGuid().isEmpty()) {
                                        completeOrder("1");
                                    } else {
                                        completeOrder("0");
                                    }

                                }

                                @Override
                                public void clickRight(BaseDialog tipsDialog) {
                                    tipsDialog.cancel();
                                    // A non-negative balance goes to the cash refund. A negative
                                    // one offers the order balance as the only pay type, enabled
                                    // only when it strictly exceeds the amount owed: order balance
                                    // 100 against -80 is enabled, 80 against -80 is not.
                                    if (detail.getBalance() >= 0) {
                                        startCashRefund();
                                    } else {
                                        PayType payTypeModel = new PayType();
                                        payTypeModel.setSklxmc("订单余额 (" + detail.getOrderBalance() + ")");
                                        payTypeModel.isEnable = detail.getOrderBalance() > -detail.getBalance();
                                        List<PayType> payTypeList = new ArrayList<>();
                                        payTypeList.add(payTypeModel);
                                        showPayTypeDialog(payTypeList);
                                    }

                                }
                            }).show();

                }
                break;
            }
            case R.id.tv_bottom_right: {
                // A zero balance only shows a toast. A positive balance starts the refund, and a
                // negative one opens the full pay-type list, because null is passed instead of a
                // prepared list.
                if (detail.getBalance() == 0) {
                    JiudiantongUtil.showShortToast(this, "金额为0,无需支付!!");
                    return;
                }
                if (detail.getBalance() >= 0) {
                    startCashRefund();
                } else {
                    showPayTypeDialog(null);
                }
                break;
            }
            case R.id.ysk_layout: {
                Intent yfkIntent = new Intent(this, SheshiAlreadyPayDetailActivity.class);
                Bundle bundle = new Bundle();
                OrderDetailModel model = new OrderDetailModel();
                // Chooses whose payments to show. A settled slip uses its linked order's guid when
                // there is one, otherwise the slip's own guid; an unsettled slip always uses its
                // own guid.
                String guid = detail.getOrderGuid();
                if (isSettled) {
                    if (TextUtil.isEmpty(guid)) {
                        guid = detail.getGuid();
                    }
                } else {
                    guid = detail.getGuid();
                }
                model.setGuid(guid);
                bundle.putSerializable("orderDetail", model);
                bundle.putString("title", detail.getSerialNo() + "");
                yfkIntent.putExtras(bundle);
                startActivity(yfkIntent);
                break;
            }
            case R.id.ll_xfr: {
                // Marks the stored consumer's certificate type as an ID card before converting it
                // for the ID info screen; this changes the object held in detail.
                if (detail.getDdrzr() == null) break;
                detail.getDdrzr().setZjlx(CardTypeEnum.IDCARDNO.getTypeCode());
                startActivity(new Intent(context, XfrIdCardInforActivity.class).putExtra("ddrzr", NewModelUtil.ddrzrToGroupMember(detail.getDdrzr())));
                break;
            }
        }
    }

    /**
     * 显示详情
     *
     * @param detail
     */
    private void showDetail(SaveHotelServiceOrderModel.ResultEntity detail) {
        // Storing the record here is what makes it available to every click action.
        this.detail = detail;
        Ddrzr ddrzr = detail.getDdrzr();
        // With no linked order the guest counts as external: the name has no room suffix and the
        // price label reads "对外" instead of "对内".
        boolean externalGuest = TextUtil.isEmpty(this.detail.getOrderGuid());
        if (ddrzr != null) {
            mConsumName.setText(ddrzr.getXm() + (externalGuest ? "" : "(" + this.detail.getMph() + "房 " + this.detail.getBuilding() + JiudiantongUtil.padZero(this.detail.getFloor()) + "楼)"));
            mConsumPhoneNum.setText("" + ddrzr.getLxdh());
        }
        mConsumPersonNum.setText(detail.getPersonNum() + "人");
        String remark = detail.getRemark();
        String path = detail.getAttachmentPath();
        boolean hasNotMsg = TextUtil.isEmpty(remark) && TextUtil.isEmpty(path);
        // The arrow icon means there is neither a remark nor an attachment; the message icon means
        // at least one exists.
        mTvBeizhu.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasNotMsg ? R.mipmap.arrow_right_gold : R.mipmap.msg_01, 0);
        mConsumPriceName.setText(externalGuest ? "消费单价（对外）" : "消费单价（对内）");
        mConsumType.setText(JiudiantongUtil.getChargeTypeName(detail.getPayStyle()));
        mConsumTotalMoney.setText(getString(R.string.txt_rmb_money_no_space, detail.getMoney()));//总额
        mConsumPrice.setText(getString(R.string.txt_rmb_money_no_space, detail.getPrice()));//单价
        // The prepaid figure is total plus balance. For example, a total of 100 and a balance of
        // -30 shows 70, and a balance of +20 shows 120.
        mConsumYskMoneyRight.setText(getString(R.string.txt_rmb_money_no_space, detail.getMoney() + detail.getBalance()));
        LinearLayout.LayoutParams paramsTotal = (LinearLayout.LayoutParams) mTotalLayout.getLayoutParams();
        // The total row starts with a top margin; the branches below may zero it.
        paramsTotal.setMargins(0, (int) getResources().getDimension(R.dimen.c_padding_20), 0, 0);
        // Charge style picks the rows shown. "0" shows person count, "1" shows none, "2" adds the
        // unit price per person, and "3" adds the price per hour and the hours. Any other value
        // leaves the rows as they were.
        if ("0".equals(detail.getPayStyle() + "")) {
            mRlXfrs.setVisibility(View.VISIBLE);
            // This reads the order row's visibility before it is set for the current record
            // further down in this method.
            if (mOrderLayout.getVisibility() != View.VISIBLE) {
                paramsTotal.setMargins(0, 0, 0, 0);
            }
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
        } else if ("1".equals(detail.getPayStyle() + "")) {
            mRlXfrs.setVisibility(View.GONE);
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
            paramsTotal.setMargins(0, 0, 0, 0);
        } else if ("2".equals(detail.getPayStyle() + "")) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.GONE);
            mPriceRemark.setText("/每人");
        } else if ("3".equals(detail.getPayStyle() + "")) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.VISIBLE);
            mPriceRemark.setText("/每小时");
            mConsumPersonNumTime.setText(detail.getHours() + "小时");
        }
        mTotalLayout.setLayoutParams(paramsTotal);
        // The amount owed or due is labelled only for unsettled slips, because the bar is hidden
        // once settled; a zero balance reads as a refund of zero.
        if (!isSettled) {
            double money = detail.getBalance();
            mTvBottomLeft.setText((money >= 0 ? "应退款" : "应收款") + getString(R.string.txt_rmb_money_no_space, Math.abs(money)));
        }
        mOrderLayout.setVisibility(TextUtil.isEmpty(detail.getOrderGuid()) ? View.GONE : View.VISIBLE);
        if (!TextUtil.isEmpty(detail.getOrderGuid()))
            mConsumOrderMoneyLeft.setText("订单详情(余额 " + getString(R.string.txt_rmb_money_no_space, detail.getOrderBalance()) + ")");
    }

    /**
     * Opens the pay-way picker, either with a prepared list (the order-balance entry) or with
     * null. Picking an entry whose name contains "订单余额" settles by charging the linked order. Any
     * other pay type opens SheshiPayActivity for the unsigned amount, e.g. a balance of -45 sends
     * "45.0".
     */
    private void showPayTypeDialog(@Nullable List<PayType> originDatas) {
        DialogHelp.showPayWayDialog(this, "memberRecharge",
                originDatas, null, true,
                new PayTypeListPullFromBottonNewDialog.OnResultListener() {

                    @Override
                    public void onPayTypeSelected(PayType payType) {
                        if (payType.getSklxmc().contains("订单余额")) {
                            completeOrder("1");
                        } else {
                            Intent intent = new Intent(SheshiItemDetailAcitivity.this, SheshiPayActivity.class);
                            intent.putExtra("payType", "1");
                            intent.putExtra("guids", detail.getGuid());
                            intent.putExtra("yfk", "" + Math.abs(detail.getBalance()));
                            intent.putExtra("itemName", TextUtil.isEmpty(detail.getOrderGuid()) ? "外来客" : detail.getMph() + "房 " + detail.getBuilding() + JiudiantongUtil.padZero(detail.getFloor()) + "楼");
                            //payTypeModel选择中类型
                            intent.putExtra("payTypeModel", payType);
                            intent.putExtra("contextFrom", 123654);
                            startActivity(intent);
                        }
                    }
                });
    }
}
