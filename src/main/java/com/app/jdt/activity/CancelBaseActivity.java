/*
 * Runs the cancellation screen for one order. It loads the order by guid, shows its per-room fees,
 * paid totals and a derived balance, then leads the user through dialogs before sending the
 * cancellation: an optional dirty-room marking, a pre-authorization check and a price
 * confirmation. Subclasses supply the balance formula, the title, the cost request, the dialog
 * content view and what happens after success. Fields such as orderDetail, cancelPrice, balance
 * and cancelRemark are filled by bindOrderInfo and by dialogs, and later steps read them, so
 * loadScreenData must complete first. The sign of balance decides whether the cancel request goes
 * out directly or through payment, refund or group-transfer dialogs, and returning from
 * PayActivity runs BeforInter.
 */
package com.app.jdt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.guanlian.GuanLianOrderListActivity;
import com.app.jdt.adapter.OrderPriceAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.DiscountUpdateDialog;
import com.app.jdt.dialog.GroupAccountTransferDialog;
import com.app.jdt.dialog.PreAuthorizedCheckCancelDialog;
import com.app.jdt.dialog.TimeSetDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetByGuidDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.AssociatedOrderPresenterCompl;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for network responses, view clicks, the checkbox and time-wheel
 * changes, so one onSuccess handles every request sent with `this`.
 */
public abstract class CancelBaseActivity extends CustomBaseActivity implements ResponseListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TimeSetDialog.OnTimeChange {

    /**
     * Static and shared by all instances: 21 labels from "0%" to "100%" in steps of five, indexed
     * by the id passed to onTimeChanged. For example, index 4 gives "20%".
     */
    private static String[] percentages = new String[21];

    /**
     * Free-text reason from the remark dialog. handleIntent resets it to empty, and it is sent
     * with every cost request and passed to the result and associated-order screens.
     */
    public String cancelRemark;
    /**
     * Kept in step with mTvBizhi's text by the TextWatcher set up in initViews.
     */
    public int dirtyPercent;
    /**
     * Null until the first detail response arrives. The pre-auth, group-transfer and
     * associated-order paths all call methods on it.
     */
    public Fwddzb orderDetail;
    protected boolean bottomChecked;
    /**
     * Taken from the order's getQtfy() in bindOrderInfo.
     */
    protected double penaltyFee;
    /**
     * Order key from the launching intent. handleIntent rejects an empty value, so every request
     * built from it has a key.
     */
    protected String guid;
    /**
     * Set only by refreshBalanceText from calculateRefundAmount. Zero leads to a direct cancel, a
     * negative value to the payable flow and a positive value to the refund flow.
     */
    public double balance;
    /**
     * Points to the same object as orderDetail once bindOrderInfo has run. needsRoomTransfer and
     * confirmTransferRoom read it.
     */
    protected Fwddzb order;
    protected boolean isRoomRentOrder;
    /**
     * Backing list of adapter. bindOrderInfo clears and refills this same instance so the adapter
     * keeps seeing it.
     */
    ArrayList<Ddfjxx> roomFeeList;
    protected OrderPriceAdapter adapter;
    /**
     * When checked, the percentage label appears at "100%". onClick also skips the dirty-room
     * question once it is checked.
     */
    @Bind(R.id.cb_zzf)
    CheckBox mCbZzf;
    /**
     * Its text, such as "35%", is parsed into dirtyPercent whenever it changes.
     */
    @Bind(R.id.tv_bizhi)
    TextView mTvBizhi;
    @Bind(R.id.tv_ytk_num)
    TextView mTvYtkNum;
    @Bind(R.id.ll_zzf)
    LinearLayout mLlZzf;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @Bind(R.id.title_btn_right)
    Button mTitleBtnRight;
    @Bind(R.id.clv_meirijiage)
    CustomListView mClvMeirijiage;
    @Bind(R.id.tv_fangfei)
    protected TextView tvFangfei;
    @Bind(R.id.line_fjfy)
    View mLineFjfy;
    @Bind(R.id.tv_fjfy_right_num)
    TextView mTvFjfyRightNum;
    @Bind(R.id.ll_fjfy)
    LinearLayout mLlFjfy;
    @Bind(R.id.tv_xuanpei_left_num)
    TextView mTvXuanpeiLeftNum;
    @Bind(R.id.tv_xuanpei_right_num)
    TextView mTvXuanpeiRightNum;
    @Bind(R.id.tv_yajin_left_num)
    TextView mTvYajinLeftNum;
    @Bind(R.id.tv_zonger_left_num)
    TextView mTvZongerLeftNum;
    @Bind(R.id.tv_zonger_right_num)
    TextView mTvZongerRightNum;
    @Bind(R.id.tv_yzf_left_num)
    TextView mTvYzfLeftNum;
    @Bind(R.id.tv_yzf_right_num)
    TextView mTvYzfRightNum;
    @Bind(R.id.tv_makesure_price)
    TextView mTvMakesurePrice;
    @Bind(R.id.ll_makesure_price)
    LinearLayout mLlMakesurePrice;
    @Bind(R.id.cancle_warning_remark)
    protected TextView cancleWarningRemark;
    @Bind(R.id.tv_result_name)
    protected TextView mTvResultName;
    @Bind(R.id.tv_bcj_name)
    protected TextView mTvBcjName;
    @Bind(R.id.title_btn_left)
    Button mTitleBtnLeft;
    @Bind(R.id.arc_content)
    LinearLayout mArcContent;
    @Bind(R.id.tv_cancle_result)
    TextView mTvCancleResult;
    /**
     * Taken from getYsk() and shown as the paid amount.
     */
    protected double receivedAmount;
    /**
     * Amount to charge for the cancellation. It starts as getTqtfje(), or the fee total when that
     * is zero, and the user may override it in showAmountInput.
     */
    protected double cancelPrice;
    /**
     * Set once a pre-authorization check reports success, so later confirm clicks skip the check.
     */
    private boolean preAuthPassed;
    /**
     * Marks a pass that came from the price row, so the reload that follows only refreshes data
     * and does not pop the confirm dialog.
     */
    private boolean fromPreAuthClick;
    /**
     * Created on first use and reused, with its out/in guids overwritten on each transfer.
     */
    private AccountTransferModel transferModel;
    private AssociatedOrderPresenterCompl presenter;
    /**
     * Associated orders plus this one. It is set in onSuccess, and hasOtherOrders needs it above
     * 1.
     */
    private int orderNum;

    public CancelBaseActivity() {
        // Refills the shared static table each time an instance is created. Entry i is 5*i, so
        // entry 20 is "100%".
        for (int i = 0; i < percentages.length; i++) {
            percentages[i] = 5 * i + "%";
        }
    }

    /**
     * Runs the pre-authorization check for the main confirm flow. Success reloads the order, and
     * onSuccess then opens the confirm dialog because fromPreAuthClick stays false. Failure opens
     * the confirm dialog at once with the current totals.
     */
    private void confirmPreAuthorized() {
        showPreAuthDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
            @Override
            public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                dialog.completePos(CancelBaseActivity.this, orderDetail.getGuid());
            }

            @Override
            public void onResult(boolean result) {
                if (result) {
                    preAuthPassed = true;
                    loadScreenData();
                } else {
                    String cancelText = getString(R.string.txt_rmb_money, adapter.getTotalPrice());
                    String chargeText = getString(R.string.txt_rmb_money, cancelPrice);
                    showConfirmDialog(cancelText, chargeText);
                }
            }
        });
    }

    /**
     * Fetches the order detail for guid. The response lands in this activity's onSuccess, which
     * binds it. An exception while sending is only printed.
     */
    @Override
    public void loadScreenData() {
        try {
            showLoading();
            GetByGuidDetailModel getByGuidDetailModel = new GetByGuidDetailModel();
            getByGuidDetailModel.setGuid(guid);
            // The cast succeeds only if this activity is an RxFragmentActivity at runtime.
            CommonRequest.forActivity((RxFragmentActivity) this)
                    .sendGetByGuidDetail(getByGuidDetailModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the fee list and its adapter, wires all click and check listeners, and keeps the
     * content invisible until data arrives.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mTitleTvTitle.setText("");
        mTitleBtnRight.setText("");
        roomFeeList = new ArrayList<>();
        adapter = new OrderPriceAdapter(this, roomFeeList);
        mClvMeirijiage.setAdapter(adapter);

        mTitleBtnRight.setVisibility(View.GONE);
        roomFeeList = new ArrayList<>();
        adapter = new OrderPriceAdapter(this, roomFeeList);
        mClvMeirijiage.setAdapter(adapter);

        mTvNext.setOnClickListener(this);
        mTvCancleResult.setOnClickListener(this);
        mLlMakesurePrice.setOnClickListener(this);
        mTvBizhi.setOnClickListener(this);
        mCbZzf.setOnCheckedChangeListener(this);

        mTvYzfRightNum.setTextColor((Color.BLACK));
        // Keeps dirtyPercent in sync with the label. For example, "35%" becomes 35, while empty or
        // non-numeric text falls back to 0.
        mTvBizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    dirtyPercent = Integer.parseInt(s.toString().replace("%", ""));
                } catch (NumberFormatException e) {
                    dirtyPercent = 0;
                    e.printStackTrace();
                }
            }
        });
        mTvNext.setVisibility(View.VISIBLE);
        // The content stays laid out but transparent until onSuccess sets alpha back to 1.
        mArcContent.setAlpha(0f);
    }

    /**
     * Moves this order's account to an associated order found by the presenter. If none is found,
     * it stops loading and returns to an earlier screen with "ddguid". Otherwise it sends an
     * account transfer with this order as the source and the found guid as the target, and the
     * reply comes to this activity's listener methods.
     */
    public void transferAssociatedOrder() {
        showLoading();
        if (presenter == null) {
            presenter = new AssociatedOrderPresenterCompl(this);
        }

        String inOrderGuid = presenter.findAssociatedOrderGuid(orderDetail);

        if (transferModel == null) {
            transferModel = new AccountTransferModel();
        }
        transferModel.setOutOrderGuid(orderDetail.getGuid());
        if (TextUtil.isEmpty(inOrderGuid)) {
            cancelLoading();
            SingleStartHelp.goBackActivity(this, "ddguid", guid);
        } else {
            transferModel.setInOrderGuid(inOrderGuid);
            CommonRequest.forActivity((RxFragmentActivity) this).sendAccountTransfer(transferModel, this);
        }
    }

    /**
     * 订单状态为310且房间为净房时，需先询问是否转脏
     */
    protected boolean needsRoomTransfer() {
        // Before the order has loaded there is nothing to check, so no dirty-room question is
        // asked.
        if (order == null) return false;
        House room = order.getHouse();
        return "310".equals(order.getOrderStatus()) && room != null && room.getIsCleanRoom();
    }

    /**
     * Its result becomes balance. Only the sign and exact zero steer settleBalance and the dialog
     * wording.
     */
    protected abstract double calculateRefundAmount();

    /**
     * Receives true when the loaded order type equals "1".
     */
    protected abstract String getTitle(boolean isRoomRentOrder);

    /**
     * Sends the cancellation details. requestCancelOrder and cancelWithPayment both use it, each
     * with its own listener deciding the next step.
     */
    protected abstract void requestCheckOutCost(String cancelRemark, String guid,
                                                double cancelPrice, ResponseListener listener);

    /**
     * Sends the cancellation with no payment step. Only retCode "1" goes on to submitOrder, other
     * codes do nothing here, and errors just stop the loading indicator.
     */
    protected void requestCancelOrder() {
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                if ("1".equals(responseModel.getRetCode())) {
                    submitOrder();
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                cancelLoading();
            }
        };
        requestCheckOutCost(cancelRemark, guid, cancelPrice, listener);
    }

    /**
     * Compares balance exactly against zero. For example, 0.0 cancels at once, -50 asks the user
     * to pay 50 and 20 offers a refund of 20.
     */
    protected void settleBalance() {
        if (balance == 0) {
            requestCancelOrder();
        } else if (balance < 0) {
            confirmOverpay();
        } else {
            confirmRefund();
        }
    }

    /**
     * Asks for the cancellation remark, prefilled with the current one. The title and label depend
     * on isHalfDayRent, and a HalfDayRentActivity gets plain remark wording instead. Confirming
     * stores the text and shows a message icon on the result row when it is non-empty, or the
     * arrow when empty. The left button keeps the old remark.
     */
    protected void showRemarkDialog() {
        String title = isHalfDayRent() ? "请输入取消原因" : "请输入NS原因";
        String lable = isHalfDayRent() ? "取消原因" : "NS原因";
        if (this instanceof HalfDayRentActivity) {
            title = "请输入备注";
            lable = "备注";
        }
        DialogHelp.ClickTwoConfirmLister listener = new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                cancelRemark = ((BeizhuDialog) dialog).edtBeizhu.getText().toString();
                if (TextUtil.isEmpty(cancelRemark)) {
                    mTvCancleResult.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_12, 0);
                } else {
                    mTvCancleResult.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
                }
            }
        };
        DialogHelp.beizhuDialog(this, title, lable, cancelRemark, listener).show();
    }

    /**
     * 显示应付款确认框
     */
    protected void confirmOverpay() {
        // Half-day subclasses get check-out wording; other screens pick between the two cancel
        // wordings using isHalfDayRent.
        boolean isHalfDay = this instanceof HalfDayRentActivity;
        String message = isHalfDay ? "\n订单款有未结清，确认退房吗？"
                : "\n订单款有未结清，确认" + (isHalfDayRent() ? "取消" : "NS") + "订单吗？";
        // Shows the owed amount as a positive number, so a balance of -123.4 is displayed from
        // 123.4.
        SpannableStringBuilder span = FontFormat.buildFourPartText(this,
                R.style.font_medium_black, "应付款",
                R.style.font_medium_less_black, " ¥",
                R.style.font_medium_black, TextUtil.formatTwoDecimals(Math.abs(balance)),
                R.style.font_medium_less_gray, message);
        // When other associated orders remain, the three-way group dialog replaces the two-button
        // one.
        if (hasOtherOrders()) {
            showGroupTransferDialog(span);
        } else {
            WarningDialog dialog = DialogHelp.confirmDialog(this,
                    isHalfDay ? "强制退房" : (isHalfDayRent() ? "强制取消订单" : "强制NS订单"), "支付", span,
                    new DialogHelp.ClickTwoConfirmLister() {
                        // The left button forces the cancellation without collecting money. The
                        // right button submits first and then opens PayActivity preselected with
                        // type "1".
                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.cancel();
                            requestCancelOrder();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            dialog.cancel();
                            cancelWithPayment("1", "现金");
                        }
                    });
            dialog.show();
            // The button color is changed after show().
            dialog.leftButton.setTextColor(ContextCompat.getColor(this, R.color.brown_1));
        }
    }

    /**
     * True only for a strictly negative balance. Zero and positive values count as refund cases.
     */
    private boolean isPayable() {
        return balance < 0;
    }

    /**
     * Mirrors confirmOverpay for a positive balance. The right button submits and then opens
     * PayActivity preselected with type "0".
     */
    protected void confirmRefund() {
        boolean isHalfDay = this instanceof HalfDayRentActivity;
        String message = isHalfDay ? "\n订单款有结余，确认退房吗？"
                : "\n订单款有结余，确认" + (isHalfDayRent() ? "取消" : "NS") + "订单吗？";
        SpannableStringBuilder span = FontFormat.buildFourPartText(this,
                R.style.font_medium_black, "应退款",
                R.style.font_medium_less_black, " ¥",
                R.style.font_medium_black, TextUtil.formatTwoDecimals(Math.abs(balance)),
                R.style.font_medium_less_gray, message);
        if (hasOtherOrders()) {
            showGroupTransferDialog(span);
        } else {
            WarningDialog dialog = DialogHelp.confirmDialog(this, isHalfDay ? "强制退房" : (isHalfDayRent() ? "强制取消订单" : "强制NS订单"),
                    "确认退款", span, new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.cancel();
                            requestCancelOrder();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            dialog.dismiss();
                            cancelWithPayment("0", "现金返还");
                        }
                    });
            dialog.show();
            dialog.leftButton.setTextColor(ContextCompat.getColor(this, R.color.brown_1));
        }
    }

    /**
     * Chooses between the two cancellation wordings used by the remark, balance and amount
     * dialogs.
     */
    public abstract boolean isHalfDayRent();

    /**
     * 取消请求成功且无需收退款时调用
     */
    public abstract void submitOrder();

    /**
     * 转脏确认
     */
    protected void confirmTransferRoom() {
        // Reached from tv_next only when needsRoomTransfer found a house, so room is non-null
        // here. The left choice ticks the checkbox, which shows "100%", and opens the percentage
        // picker without going further. The right choice continues into the pre-auth or confirm
        // step just as tv_next would.
        Context context = this;
        House room = order.getHouse();
        Huayuan huayuan = room.getHuayuan();
        // Shows the room number large, then the huayuan name (empty when absent) and floor with
        // the question text.
        SpannableStringBuilder span = FontFormat.buildTwoPartText(context,
                R.style.style_font_black_big, room.getMph() + "", -1,
                "房 " + (huayuan != null ? huayuan.getHymc() : "") +
                        room.getLouceng() + "楼\n已住订单取消，是否转脏房？"
        );
        WarningDialog dialog = DialogHelp.confirmDialog(this, "转脏", "不转脏", span, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
                mCbZzf.setChecked(true);
                showDiscountDialog();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                if (preAuthPassed) {
                    String cancelText = getString(R.string.txt_rmb_money, adapter.getTotalPrice());
                    String chargeText = getString(R.string.txt_rmb_money, cancelPrice);
                    showConfirmDialog(cancelText, chargeText);
                } else {
                    confirmPreAuthorized();
                }
            }
        });
        dialog.leftButton.setTextColor(ContextCompat.getColor(context, R.color.brown_1));
        dialog.show();
    }

    /**
     * Three-button dialog used when other associated orders remain. The center button pays or
     * refunds by balance sign, and the top button forces cancellation. The bottom button transfers
     * the account: checked with status "920" it transfers directly, checked otherwise it cancels,
     * and unchecked it opens the associated-order list to pick a target.
     */
    private void showGroupTransferDialog(SpannableStringBuilder span) {
        GroupAccountTransferDialog dialog = DialogHelp.groupAccountTransferDialog(this, span, new GroupAccountTransferDialog.ClickThreeListener() {
            @Override
            public void onCenterClick(BaseDialog dialog) {
                dialog.dismiss();
                if (isPayable())
                    cancelWithPayment("1", "现金");
                else
                    cancelWithPayment("0", "现金返还");
            }

            @Override
            public void onTopClick(BaseDialog dialog) {
                dialog.dismiss();
                requestCancelOrder();
            }

            @Override
            public void onBottomClick(BaseDialog dialog, boolean isChecked) {
                dialog.dismiss();//转账
                bottomChecked = isChecked;
                if (bottomChecked) {
                    if (TextUtil.contentEquals("920", orderDetail.getOrderStatus())) {
                        transferAssociatedOrder();
                    } else
                        requestCancelOrder();
                } else {
                    openAssociatedOrderList();
                }
            }
        });

        // The refund list must be non-null. isEmpty is true with no refunds or with a single
        // refund of type 0. For example, one refund of type 2 gives false, and the refund branch
        // then sets no center label.
        List<OrderRefund> refundList = orderDetail.getRefundList();
        boolean isEmpty = false;
        if (refundList.size() == 1) {
            isEmpty = (refundList.get(0).getRefundType() == 0);
        } else if (refundList.size() == 0) {
            isEmpty = true;
        }

        String cancelOrder = isHalfDayRent() ? "强制取消订单" : "强制NS订单";
        // In the payable case the center button becomes the pay action and the top button forces
        // cancellation.
        if (isPayable()) {
            dialog.setTopButton(cancelOrder, getResources().getColor(R.color.dark_yellow));
            dialog.setCenterButton(getString(R.string.lj_zhifu), getResources().getColor(R.color.dark_green));
            dialog.setChecked(true);
        } else {
            // With two or more refunds, the dialog grows, shows the balance text as a remark and
            // lists each refund.
            if (refundList.size() > 1) {
                //设置宽高百分比,设置多退款规则
                dialog.setWindowSize(0.8f, 0.7f);
                dialog.setRemark(span);
                dialog.setCenterButton("确定退款", getResources().getColor(R.color.dark_green));
                dialog.setRefundList(refundList);
            } else if (isEmpty) {
                dialog.setCenterButton("现金返还", getResources().getColor(R.color.dark_green));
            }
            dialog.setChecked(true);
            dialog.setTopButton(cancelOrder, getResources().getColor(R.color.dark_yellow));
        }
        dialog.show();
    }

    /**
     * 提交取消信息成功后，以指定收款方式打开支付页
     */
    protected void cancelWithPayment(final String type, final String cName) {
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                if ("1".equals(responseModel.getRetCode())) {
                    cancelLoading();
                    openPayActivity(type, cName);
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                cancelLoading();
            }
        };
        requestCheckOutCost(cancelRemark, guid, cancelPrice, listener);
    }

    /**
     * Registers a SingleStartHelp entry for PayActivity whose back hook is BeforInter, so
     * returning reloads the order and decides between the result screen and submitOrder. It then
     * starts PayActivity itself with the payment extras.
     */
    protected void openPayActivity(String type, String cName) {
        SingleStartHelp.startForActivity(this, PayActivity.class, null, null)
                .setBeforGobackInter(new BeforInter());
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("payType", "11");
        intent.putExtra("guids", guid);
        intent.putExtra("contextFrom", 777);
        Bundle bundle = new Bundle();
        // A preselected PayType is attached only when both type and name are non-empty; otherwise
        // the bundle stays empty.
        if (!TextUtil.isEmpty(type) && !TextUtil.isEmpty(cName)) {
            PayType payType = new PayType();
            payType.setSelect(true);
            payType.setSklxmc(cName);
            payType.setSklxguid(type);
            bundle.putSerializable("payTypeModel", payType);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows the requested fee total and the amount to charge. Cancel and close only dismiss, while
     * sure goes on to settleBalance.
     */
    protected void showConfirmDialog(String cancel, String charge) {
        CommDialog dialog = new CommDialog(this, R.layout.dialog_makesure_price, 0.85f, 0.4f);
        // The subclass supplies the inflated content, which must contain every id looked up below.
        View view = getDialogContentView(dialog);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.du_txt_cancel:
                    case R.id.du_txt_close:
                        dialog.dismiss();
                        break;
                    case R.id.du_txt_sure:
                        dialog.dismiss();
                        settleBalance();
                        break;
                    default:
                        break;

                }
            }
        };
        view.findViewById(R.id.du_txt_close).setOnClickListener(listener);
        view.findViewById(R.id.du_txt_cancel).setOnClickListener(listener);
        view.findViewById(R.id.du_txt_sure).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_sqff_num)).setText(cancel);
        ((TextView) view.findViewById(R.id.tv_sqff_tip)).setText(isRoomRentOrder ? "订单房费" : String.format(getString(R.string.sqff), adapter.getCount() + ""));
        ((TextView) view.findViewById(R.id.tv_qrff_num)).setText(charge);
        dialog.show();
    }

    /**
     * A null ct falls back to this. The Intent carries guid, remark and dirtyPercent, but is
     * always started from this activity.
     */
    public void jumpToResult(Context ct) {
        ct = ct == null ? this : ct;

        Intent intent = new Intent(ct, CanclePayResultActivity.class);
        intent.putExtra("guid", guid)
                .putExtra("cancleRemark", cancelRemark)
                .putExtra("dirtyPercent", dirtyPercent);
        startActivity(intent);
    }

    protected abstract View getDialogContentView(CommDialog dialog);

    /**
     * Runs before the screen loads. It clears the remark and percentage and throws
     * IllegalArgumentException when no guid was passed.
     */
    @Override
    protected void handleIntent(Intent intent) {
        cancelRemark = "";
        dirtyPercent = 0;
        guid = intent.getStringExtra("guid");
        if (TextUtil.isEmpty(guid)) {
            throw new IllegalArgumentException("缺少订单主键");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cancleorder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The dirty-room question is asked only while the checkbox is unticked, so a
                // second click after ticking goes straight on.
                if (needsRoomTransfer() && !mCbZzf.isChecked()) {
                    confirmTransferRoom();
                } else {
                    if (preAuthPassed) {
                        String cancelText = getString(R.string.txt_rmb_money, adapter.getTotalPrice());
                        String chargeText = getString(R.string.txt_rmb_money, cancelPrice);
                        showConfirmDialog(cancelText, chargeText);
                    } else {
                        confirmPreAuthorized();
                    }
                }
                break;
            case R.id.tv_cancle_result:
                showRemarkDialog();
                break;
            // This row is clickable only when getTqtfje() was zero. A passed check sets both flags
            // and reloads without auto-confirm, and a failed check lets the user type the amount.
            case R.id.ll_makesure_price:
                showPreAuthDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
                    @Override
                    public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                        dialog.completePos(CancelBaseActivity.this, orderDetail.getGuid());
                    }

                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            fromPreAuthClick = true;
                            preAuthPassed = true;
                            loadScreenData();
                        } else {
                            showAmountInput();
                        }
                    }
                });
                break;
            case R.id.tv_bizhi://转脏比
                showDiscountDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 显示预授权
     * @param evt 事件处理方法
     */
    private void showPreAuthDialog(PreAuthorizedCheckCancelDialog.PreAuthorizedEvent evt) {
        PreAuthorizedCheckCancelDialog dialog = new PreAuthorizedCheckCancelDialog(this);
        dialog.setEventListener(evt);
        dialog.setNotifyOnClose(false);
        dialog.checkPreAuthorized(this, orderDetail.getGuid());
    }

    /**
     * Ticking shows "100%" and unticking hides "0%". Through the TextWatcher this sets
     * dirtyPercent to 100 or 0.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mTvBizhi.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mTvBizhi.setText(isChecked ? "100%" : "0%");
    }

    /**
     * Handles only detail responses; other replies sent to this listener are ignored here. The
     * associated-order list must be non-null for orderNum.
     */
    @Override
    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
        if (responseModel instanceof GetByGuidDetailModel) {
            cancelLoading();
            orderDetail = ((GetByGuidDetailModel) responseModel).getResult();
            orderNum = orderDetail.getAssociatedOrderList().size() + 1;
            String orderType = orderDetail.getOrderType();
            mTitleTvTitle.setText(getTitle("1".equals(orderType)));
            bindOrderInfo(orderDetail);
            mArcContent.setAlpha(1f);
            // Auto-opens the confirm dialog only after a pass from confirmPreAuthorized, not after
            // a pass from the price row.
            if (preAuthPassed && !fromPreAuthClick) {
                String cancelText = getString(R.string.txt_rmb_money, adapter.getTotalPrice());
                String chargeText = getString(R.string.txt_rmb_money, cancelPrice);
                showConfirmDialog(cancelText, chargeText);
            }
        }
    }

    /**
     * Copies the order into the fields and views. Fee-row settings change only when the order has
     * a room list, and refreshBalanceText runs after cancelPrice and penaltyFee are set.
     */
    protected void bindOrderInfo(Fwddzb orderDetail) {
        order = orderDetail;
        isRoomRentOrder = "1".equals(orderDetail.getOrderType());
        roomFeeList.clear();
        if (orderDetail.getDdfjxxList() != null) {
            roomFeeList.addAll(orderDetail.getDdfjxxList());
            adapter.setShowTimeRange(isRoomRentOrder);
            adapter.setStartTime(order.getRzrqTime());
            adapter.setEndTime(order.getTfrqTime());
            adapter.setHours(order.getRzts());
            adapter.notifyDataSetChanged();
        }
        mTvXuanpeiRightNum.setText("¥" + String.format("%.2f", orderDetail.getXpje()));
        mTvYajinLeftNum.setText("¥" + String.format("%.2f", orderDetail.getYj()));
        mTvZongerRightNum.setText("¥" + String.format("%.2f", orderDetail.getZje()));
        receivedAmount = orderDetail.getYsk();
        String cancelPriceStr = "¥" + TextUtil.formatTwoDecimals(receivedAmount);
        mTvYzfRightNum.setText(cancelPriceStr);

        //当退款金额为0时...
        if (orderDetail.getTqtfje() == null) {
            // A null getTqtfje() is written back as 0.0 on the order itself, so the unboxing below
            // cannot fail.
            orderDetail.setTqtfje(0.0);
        }

        double theRefundAmount = orderDetail.getTqtfje();
        // For example, getTqtfje() 0 with a fee total of 300 gives cancelPrice 300 and an editable
        // row, while 120 gives cancelPrice 120 and a locked row.
        if (theRefundAmount == 0) {
            cancelPrice = adapter.getTotalPrice();
            mLlMakesurePrice.setClickable(true);
        } else {
            mLlMakesurePrice.setClickable(false);
            cancelPrice = theRefundAmount;
        }
        String cancelPriceStr2 = "¥" + TextUtil.formatTwoDecimals(cancelPrice);
        mTvMakesurePrice.setText(cancelPriceStr2);

        penaltyFee = order.getQtfy();
        refreshBalanceText();
    }

    /**
     * Lets the user override cancelPrice, with the fee total in the title and the current price
     * prefilled. Input is trimmed and stripped of "¥" before parsing, so "¥88.5" becomes 88.5 and
     * unparsable text becomes 0.0. The price row and balance are then refreshed.
     */
    private void showAmountInput() {
        String message = (isHalfDayRent() ? "取消" : "NS") + "订单补偿金"
                + getString(R.string.txt_rmb_money, adapter.getTotalPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        if (this instanceof HalfDayRentActivity) {
            message = "半日租房费" + getString(R.string.txt_rmb_money, adapter.getTotalPrice());
            builder = new SpannableStringBuilder(message);
        }
        UpdateDepositDialog dialog = new UpdateDepositDialog(this);
        dialog.setTitleText(builder);
        dialog.setInputHint("请输入应收金额");
        dialog.setHintMessage("");
        dialog.setInputText(TextUtil.formatTwoDecimals(cancelPrice));
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String ch) {
                ch = ch.trim().replace("¥", "");
                try {
                    cancelPrice = Double.parseDouble(ch);
                } catch (Exception e) {
                    cancelPrice = 0.0;
                    e.printStackTrace();
                }
                String cancelPriceStr2 = "¥" + TextUtil.formatTwoDecimals(cancelPrice);
                mTvMakesurePrice.setText(cancelPriceStr2);
                refreshBalanceText();
            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        dialog.show();
    }

    /**
     * 打开关联订单列表
     */
    private void openAssociatedOrderList() {
        Intent intent = new Intent(this, GuanLianOrderListActivity.class);
        intent.putExtra("groupOrderGuid", orderDetail.getGroupOrderGuid());
        intent.putExtra("outOrderGuid", orderDetail.getGuid());
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderDetail", orderDetail);
        intent.putExtra("cancelRemark", cancelRemark);
        intent.putExtra("cancelSurePrice", cancelPrice);
        intent.putExtra("cancelPerform", true);
        startActivityForResult(intent, 1236);
    }

    /**
     * True only after load, with at least one associated order and this order not the last. For
     * example, orderNum 3 and isTheLast false give true.
     */
    private boolean hasOtherOrders() {
        if (orderDetail == null) return false;
        return orderNum > 1 && !orderDetail.isTheLast();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 156 returns to an earlier screen with "ddguid".
        if (resultCode == 156) {
            SingleStartHelp.goBackActivity(this, "ddguid", guid);
        }
    }

    /**
     * Recomputes balance and labels it. For example, -45.5 shows as payable "45.50", 12 as refund
     * "12.00", and zero counts as a refund.
     */
    private void refreshBalanceText() {
        balance = calculateRefundAmount();
        if (balance >= 0) {
            String info = "应退款 ¥" + String.format("%.2f", balance);
            mTvYtkNum.setText(info);
        } else {
            String info = "应付款 ¥" + String.format("%.2f", Math.abs(balance));
            mTvYtkNum.setText(info);
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        cancelLoading();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Lets SingleStartHelp run any pending back hook, such as BeforInter.
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Opens the percentage wheel. The chosen value is truncated to an int, so 37.8 becomes "37%",
     * which feeds dirtyPercent through the TextWatcher. The wheel is moved to item 100 after
     * show().
     */
    private void showDiscountDialog() {
        DiscountUpdateDialog mUpdateDialog = new DiscountUpdateDialog<>(context,
                "转脏比",
                "取消",
                "确定",
                true,
                new DiscountUpdateDialog.IdiscountUpdateListener() {
                    @Override
                    public void onUpdate(BaseDialog dialog, Object o, double discount) {
                        mTvBizhi.setText((int) discount + "%");
                        dialog.cancel();
                    }
                });
        mUpdateDialog.show();
        mUpdateDialog.wheel.setCurrentItem(100);
    }

    @Override
    public void onTimeChanged(int timeId, int ts) {
        mTvBizhi.setText(percentages[timeId]);
    }

    /**
     * Back hook for leaving PayActivity. It reloads the order and computes QJJE as getTqtfje() +
     * getQtfy() - getYsk(). A non-zero QJJE opens the result screen and finishes the given
     * context, while zero calls submitOrder. For example, 100 + 20 - 120 = 0 leads to submitOrder.
     * The helper entry is removed in both cases.
     */
    protected class BeforInter implements SingleStartHelp.BeforGobackInter {

        @Override
        public void beforGoBack(final SingleStartHelp helper, final Context context) {
            try {
                ((BaseActivity) context).showLoading();
                GetByGuidDetailModel getByGuidDetailModel = new GetByGuidDetailModel();
                getByGuidDetailModel.setGuid(guid);
                CommonRequest.forActivity((RxFragmentActivity) CancelBaseActivity.this).sendGetByGuidDetail(getByGuidDetailModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                        GetByGuidDetailModel model = (GetByGuidDetailModel) responseModel;
                        Fwddzb result = model.getResult();
                        double QJJE = result.getTqtfje().doubleValue() +
                                result.getQtfy().doubleValue() -
                                result.getYsk().doubleValue();
                        if (QJJE != 0) {
                            SingleStartHelp.removeSignHelp(helper);
                            jumpToResult(context);
                            ((BaseActivity) context).finish();
                        } else {
                            SingleStartHelp.removeSignHelp(helper);
                            submitOrder();
                        }
                    }

                    @Override
                    public void onError(BaseModel requestModel, JdtException e) {
                        ((BaseActivity) context).cancelLoading();
                    }
                });
            } catch (Exception e) {
                // A failure while sending is only printed, so the loading indicator shown above is
                // not cleared here.
                e.printStackTrace();
            }
        }
    }
}
