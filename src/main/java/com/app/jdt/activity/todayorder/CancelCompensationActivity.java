/*
 * Lets staff set a compensation amount and a remark for a group of orders, then cancels the
 * orders, collecting a payment or a refund first when needed. onCreate reads the orders from the
 * intent, and calculateTotals rebuilds the shared totals whenever an amount changes. The "next"
 * button sends the compensation through submitCancelCost. Its success calls proceedToNextStep,
 * which may first open GroupZzjActivity (request 105) to set dirty percentages.
 * showPriceConfirmDialog then leads to handleBalance. Depending on the sign of yfje, handleBalance
 * cancels at once or routes through PayActivity (request 1005). cancelGroupOrder's success posts a
 * message and goes back through SingleStartHelp.
 */
package com.app.jdt.activity.todayorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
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
import com.app.jdt.adapter.GroupCancelOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CancelCostBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupCancelBean;
import com.app.jdt.entity.House;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancelGroupOrderModel;
import com.app.jdt.model.UpdateCancelCostModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class CancelCompensationActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.txt_date)
    TextView txtDate;
    @Bind(R.id.txt_price)
    TextView txtPrice;
    @Bind(R.id.txt_changeprice)
    TextView txtChangeprice;
    @Bind(R.id.rl_date_price)
    RelativeLayout rlDatePrice;
    @Bind(R.id.driver)
    View driver;
    @Bind(R.id.txt_day_price)
    TextView txtDayPrice;
    @Bind(R.id.layout_day_price)
    LinearLayout layoutDayPrice;
    @Bind(R.id.arc_rooms)
    CustomListView arcRooms;
    @Bind(R.id.txt_remark)
    TextView txtRemark;
    @Bind(R.id.rl_remark)
    RelativeLayout rlRemark;
    @Bind(R.id.txt_set_log)
    ImageView txtSetLog;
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
    @Bind(R.id.txt_orderNum)
    TextView txtOrderNum;
    @Bind(R.id.cancle_warning_remark)
    TextView cancleWarningRemark;
    Fwddzb fwddzb;
    /**
     * Shows the same orders list object, so edits to entries in orders appear after
     * notifyDataSetChanged.
     */
    GroupCancelOrderAdapter adapter;
    /**
     * Comes from the intent's Fwddzb wrapper and stays null if that extra is missing.
     */
    List<Fwddzb> orders;
    /**
     * Taken from the "titleMsg" extra and used as the first line of the cancellation message.
     */
    String title;
    /**
     * Set only from the remark dialog, and sent unchanged as the cancel note for every order.
     */
    String remark;
    /**
     * Holds the order whose list item was last clicked; a per-order compensation edit writes to
     * it.
     */
    Fwddzb bean;
    /**
     * Kept as a field so the confirm listener can read the dialog's text box after the dialog is
     * built.
     */
    BeizhuDialog duBeizhu;
    /**
     * zongjine is the sum of getYsk over all orders. The totals below it are all rebuilt together
     * by calculateTotals, so none is stale after an edit.
     */
    double zongjine = 0;
    double qtje = 0;//赔偿金
    double yfje = 0;//应付金额（余额）
    double qtfyZongji = 0;//其它费用总计
    double ffxjzj = 0;//房费细节总计
    /**
     * Filled by getCleanRoomOrders; proceedToNextStep reads this field rather than its local copy
     * when building the intent.
     */
    List<Fwddzb> tempList;
    public void initView() {
        titleTvTitle.setText("取消订单补偿金");
        titleTvRight.setVisibility(View.GONE);
        if (orders != null) {
            txtOrderNum.setText("订单(" + orders.size() + "单)");
            // Skipped when orders is null, so the amount labels keep their layout defaults.
            calculateTotals();
        }
        tvBottomRight.setVisibility(View.GONE);
        tvBottomCenter.setText("下一步");
        String txtFormat = getResources().getString(R.string.cancle_show_warning);
        cancleWarningRemark.setText(String.format(txtFormat, "取消补偿金"));
    }

    /**
     * Picks the orders whose status string is "310" and whose house is flagged as a clean room.
     * The result is stored in tempList as well as returned, and each call starts a new list.
     */
    protected List<Fwddzb> getCleanRoomOrders() {
        tempList = new ArrayList<>();
        for (Fwddzb order : orders) {
            House roomModel = order.getHouse();
            if ("310".equals(order.getOrderStatus()) && roomModel != null && roomModel.getIsCleanRoom()) {
                tempList.add(order);
            }
        }
        return tempList;
    }

    /**
     * Sends one entry per order, holding its guid and its current dirty percentage as a string.
     * For that reason, percentages returned by GroupZzjActivity must already be copied onto orders
     * before this runs. The loading shown here is hidden in onSuccess or onError.
     */
    protected void cancelGroupOrder() {
        showLoading();
        CancelGroupOrderModel ro = new CancelGroupOrderModel();
        List<GroupCancelBean> paydatas = new ArrayList<>();
        for (Fwddzb order : orders) {
            GroupCancelBean bean = new GroupCancelBean();
            bean.setDdGuid(order.getGuid());
            bean.setDirtyPercent("" + order.getDirtyPercent());
            paydatas.add(bean);
        }
        String payJson = JSON.toJSONString(paydatas);
        ro.setPaydata(payJson);
        CommonRequest.forActivity((RxFragmentActivity) this).sendCancelGroupOrder(ro, this);
    }

    /**
     * yfje is the total amount minus other fees and compensation. Zero cancels at once, a negative
     * value means the guest still owes money, and a positive value means money is returned.
     */
    protected void handleBalance() {
        if (yfje == 0) {
            cancelGroupOrder();
        } else if (yfje < 0) {
            //前往支付
            showPayConfirmDialog();
        } else {
            showRefundConfirmDialog();
        }
    }

    /**
     * Opens GroupZzjActivity only when at least one order qualifies for getCleanRoomOrders,
     * passing the bottom-left amount text along with it. Otherwise it goes straight to the price
     * confirmation.
     */
    public void proceedToNextStep() {
        List<Fwddzb> orders = getCleanRoomOrders();
        if (orders.size() > 0) {
            Intent intent = new Intent(this, GroupZzjActivity.class);
            Fwddzb fwddzb = new Fwddzb();
            fwddzb.setTempListFwddzb(tempList);
            intent.putExtra("msg", tvBottomLeft.getText().toString());
            intent.putExtra("fwddzb", fwddzb);
            startActivityForResult(intent, 105);
        } else {
            // Both amounts are formatted through the same currency string resource: room fee
            // details first, compensation second.
            showPriceConfirmDialog(getString(R.string.txt_rmb_money, ffxjzj), getString(R.string.txt_rmb_money, qtje));
        }
    }

    protected void showPayConfirmDialog() {
        // yfje is negative on this path, so Math.abs turns -50.0 into "应付款 ¥50.0".
        String ysje = "应付款 ¥" + Math.abs(yfje);
        SpannableStringBuilder ssb = new SpannableStringBuilder(ysje);
        ssb.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_size_big_less), false), 0, ysje.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字号

        ssb.append("\n订单款有未结清，确认取消订单吗？");
        // The second span starts where the amount text ends, so the amount line and the appended
        // question get separate sizes without overlapping. Passing false makes the span size raw
        // pixels, which matches getDimension's result.
        ssb.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_size_medium_less), false), ysje.length(),
                ssb.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字号
        WarningDialog dialog =
                DialogHelp.confirmDialog(this, "强制取消订单", "支付", ssb, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        // The left action cancels the orders without taking payment. The right
                        // action opens PayActivity with type "1", and the cancel follows only
                        // after that screen returns RESULT_OK.
                        dialog.cancel();
                        cancelGroupOrder();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        pay("1", "现金");
                    }
                });
        dialog.show();
        dialog.leftButton.setTextColor(ContextCompat.getColor(this, R.color.brown_1));
    }

    protected void showRefundConfirmDialog() {
        // yfje is positive on this path, so it is shown without any sign change.
        String ysje = "应退款 ¥" + yfje;
        SpannableStringBuilder ssb = new SpannableStringBuilder(ysje);
        ssb.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_size_big_less), false), 0, ysje.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字号

        ssb.append("\n订单款有结余，确认取消订单吗？");
        ssb.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_size_medium_less), false), ysje.length(),
                ssb.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字号


        WarningDialog warningDialog = DialogHelp.confirmDialog(this, "强制取消订单", "确认退款", ssb, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
                cancelGroupOrder();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                // The "0" type id and its name are preselected in PayActivity; the cancel runs
                // later from onActivityResult with request code 1005.
                pay("0", "现金返还");
            }
        });
        warningDialog.show();
        warningDialog.leftButton.setTextColor(ContextCompat.getColor(this, R.color.brown_1));
    }

    /**
     * Sends each order's guid, the shared remark and its compensation (jff) as tqtfje. The
     * cancellation itself only starts after this call succeeds, through onSuccess and then
     * proceedToNextStep.
     */
    public void submitCancelCost() {
        UpdateCancelCostModel bean = new UpdateCancelCostModel();

        List<CancelCostBean> list = new ArrayList<>();
        for (Fwddzb fwddzb : orders) {
            CancelCostBean zfDdbean = new CancelCostBean();
            zfDdbean.setGuid(fwddzb.getGuid());
            zfDdbean.setQxbz(remark);
            zfDdbean.setTqtfje(fwddzb.getJff());
            list.add(zfDdbean);
        }
        String fwddzbInfo = JSON.toJSONString(list);
        bean.setFwddzbInfo(fwddzbInfo);
        CommonRequest.forActivity((RxFragmentActivity) CancelCompensationActivity.this).sendUpdateCancelCost(bean, this);
    }


    protected class BeforInter implements SingleStartHelp.BeforGobackInter {

        CancelCompensationActivity activity;

        @Override
        public void beforGoBack(SingleStartHelp singleStartHelp,
                                Context context) {
            activity.cancelGroupOrder();

        }
    }

    @Override
    public void onSuccess(BaseModel response, BaseModel result) {
        cancelLoading();
        // The response type tells which request finished. Only the cancel and cost-update models
        // lead anywhere, and any other successful response only hides the loading.
        if (response instanceof CancelGroupOrderModel) {
            // The message is handed over through SingleStartHelp's static map before going back,
            // e.g. "<title>\n3单，已取消！".
            SingleStartHelp.putMap("msg", title + "\n" + orders.size() + "单，已取消！");
            SingleStartHelp.goBackActivity(this);
        } else if (response instanceof UpdateCancelCostModel) {
            proceedToNextStep();
        }
    }

    protected void pay(String payType, String payName) {
        startPayActivity(payType, payName);
    }

    protected void startPayActivity(String payType, String payName) {
        Intent intent = new Intent(this, PayActivity.class);
        // The fixed "11" goes under the "payType" key; the payType parameter is carried separately
        // as the PayType guid.
        intent.putExtra("payType", "11");
        String msg = title + "\n" + orders.size() + "单，已取消！";
        StringBuffer bufferGuid = new StringBuffer();
        for (Fwddzb order : orders) {
            bufferGuid.append(order.getGuid());
            bufferGuid.append(",");
        }
        String guids = bufferGuid.toString();
        // Removes the trailing comma: "g1,g2," becomes "g1,g2". An empty list yields an empty
        // string and skips the trim.
        if (bufferGuid.toString().length() > 0) {
            guids = bufferGuid.toString().substring(0, bufferGuid.length() - 1);
        }
        intent.putExtra("guids", guids);
        intent.putExtra("msg", msg);
        intent.putExtra("contextFrom", 8);
        Bundle bundle = new Bundle();
        // A PayType is preselected only when both values are non-empty; otherwise the bundle stays
        // empty.
        if (!TextUtil.isEmpty(payType) && !TextUtil.isEmpty(payName)) {
            PayType type = new PayType();
            type.setSelect(true);
            type.setSklxmc(payName);
            type.setSklxguid(payType);
            bundle.putSerializable("payTypeModel", type);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 1005);
    }

    protected void showPriceConfirmDialog(String paymentAmount, String refundAmount) {
        // The two floats are passed to CommDialog next to the layout id.
        final CommDialog dialog = new CommDialog(this, R.layout.dialog_makesure_price, 0.85f, 0.4f);
        View vDialog = dialog.getContentView();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Close and cancel only dismiss the dialog, and only the confirm button moves
                    // on to settling the balance.
                    case R.id.du_txt_close:
                    case R.id.du_txt_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.du_txt_sure:
                        dialog.dismiss();
                        handleBalance();
                        break;
                }
            }
        };
        vDialog.findViewById(R.id.du_txt_close).setOnClickListener(listener);
        vDialog.findViewById(R.id.du_txt_cancel).setOnClickListener(listener);
        vDialog.findViewById(R.id.du_txt_sure).setOnClickListener(listener);
        TextView tvSqffNum = (TextView) vDialog.findViewById(R.id.tv_sqff_num);
        tvSqffNum.setText(paymentAmount);
        TextView tvSqffTip = (TextView) vDialog.findViewById(R.id.tv_sqff_tip);
        tvSqffTip.setText(orders.size() + "单房费总额");
        TextView tvQrffNum = (TextView) vDialog.findViewById(R.id.tv_qrff_num);
        tvQrffNum.setText(refundAmount);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected order coming back has its dirty percentage copied onto the order in orders
        // with the same guid. Returned orders that are not selected, or whose guid is not found,
        // change nothing.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            List<Fwddzb> changedOrders = new ArrayList<>();
            Fwddzb dfwddzb = (Fwddzb) data.getSerializableExtra("fwddzb");
            for (Fwddzb order : dfwddzb.getTempListFwddzb()) {
                if (order.isSelect()) {
                    changedOrders.add(order);
                }
            }
            for (Fwddzb changedOrder : changedOrders) {
                for (Fwddzb order : orders) {
                    if (TextUtil.contentEquals(order.getGuid(), changedOrder.getGuid())) {
                        order.setDirtyPercent(changedOrder.getDirtyPercent());
                        break;
                    }
                }
            }
            // The totals do not depend on dirty percentages, so the amounts already computed are
            // reused.
            showPriceConfirmDialog(getString(R.string.txt_rmb_money, ffxjzj), getString(R.string.txt_rmb_money, qtje));
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            // A successful payment or refund screen completes the flow by cancelling the orders.
            cancelGroupOrder();
        }
    }

    /**
     * 获取集合所有数据综总
     */
    public void calculateTotals() {
        // Every total is reset before the loop, so repeated calls do not add up. Example: ysk 500
        // and 300, jff 50 each, qtfy 20 and 0 gives 800 - (20 + 100) = 680, shown as "应退款 ¥680.0".
        zongjine = 0;
        qtje = 0;
        yfje = 0;
        qtfyZongji = 0;
        ffxjzj = 0;
        for (Fwddzb bean : orders) {
            zongjine = MathExtend.add2(zongjine, bean.getYsk());
            qtje = MathExtend.add2(qtje, bean.getJff());
            qtfyZongji = MathExtend.add2(qtfyZongji, bean.getQtfy());
            ffxjzj = MathExtend.add2(ffxjzj, bean.getFfxj());
        }
        // The balance is the total amount minus other fees plus compensation combined; its sign
        // decides which branch handleBalance takes.
        yfje = MathExtend.subtract2(zongjine, MathExtend.add2(qtfyZongji, qtje));
        txtRemark.setText("¥" + zongjine);
        txtChangeprice.setText("¥" + qtje);
        if (yfje > 0) {
            tvBottomLeft.setText("应退款 ¥" + yfje);
        } else {
            // A zero or negative balance is shown as a payment: -50.0 becomes "应付款 ¥50.0", and
            // zero becomes "应付款 ¥0.0".
            tvBottomLeft.setText("应付款 ¥" + MathExtend.subtract2(0, yfje));
        }
    }

    @OnClick({R.id.txt_day_price, R.id.rl_set_log, R.id.tv_bottom_center, R.id.title_tv_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_item:
                // The clicked item's tag is expected to hold its Fwddzb; it is stored in bean so
                // the dialog's per-order branch knows which order to update.
                bean = (Fwddzb) view.getTag();
                showCompensationDialog(CancelCompensationActivity.this, bean.room() + "  每单补偿金", 1);
                break;
            case R.id.txt_day_price:
                // Passing 0 makes the entered amount apply to every order.
                showCompensationDialog(CancelCompensationActivity.this, "每单补偿金", 0);
                break;
            case R.id.rl_set_log:
                showRemarkDialog(remark);
                break;

            case R.id.title_tv_left:
                finish();
                break;
            case R.id.tv_bottom_center:
                submitCancelCost();
                break;
        }
    }

    /**
     * The dialog always opens with an empty, required input box.
     */
    private void showCompensationDialog(Context context, String title, final int isFrom) {
        UpdateDepositDialog duBuchang = new UpdateDepositDialog(context);
        duBuchang.setTitleText(title);
        duBuchang.setInputHint(context.getString(R.string.hint_input_deposit_number));
        duBuchang.setHintMessage("");
        duBuchang.setInputText("");
        duBuchang.setRequireInput(true);
        duBuchang.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirmValues(int... i1s) {
            }

            @Override
            public void onConfirm(String s) {
                // A leading currency sign is stripped, so "¥30" and "30" parse to the same value.
                // Input that is empty after trimming leaves every amount unchanged.
                s = s.trim().replace("¥", "");
                if (!TextUtil.isEmpty(s)) {
                    // isFrom 0 applies the amount to every order, otherwise only to the clicked one
                    if (isFrom == 0) {
                        for (Fwddzb fwddzb2 : orders) {
                            fwddzb2.setJff(Double.parseDouble(s));

                        }
                    } else {
                        bean.setJff(Double.parseDouble(s));
                    }
                } else {
                    return;
                }
                // Refreshes the list and the totals together, so the screen and yfje both reflect
                // the new compensation.
                adapter.notifyDataSetChanged();
                calculateTotals();

            }
        });
        duBuchang.show();
    }

    private void showRemarkDialog(String beizhu) {
        duBeizhu = new BeizhuDialog(this);
        // An empty remark leaves the dialog's default text in place.
        if (!TextUtil.isEmpty(beizhu)) {
            duBeizhu.setRemark(beizhu);
        }
        duBeizhu.duTxtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                duBeizhu.cancel();
                remark = duBeizhu.edtBeizhu.getText().toString();
                // The icon shows whether a remark is set: an arrow when it is empty, a message
                // icon otherwise.
                if (remark == null || remark.equals("")) {
                    txtSetLog.setBackground(null);
                    txtSetLog.setBackgroundResource(R.mipmap.arrow_right);
                } else {
                    txtSetLog.setBackground(null);
                    txtSetLog.setBackgroundResource(R.mipmap.msg_01);
                }
            }});
        duBeizhu.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_compensation);
        // Binding must come before initView and the adapter setup, since both use the bound views.
        ButterKnife.bind(this);
        fwddzb = (Fwddzb) getIntent().getSerializableExtra("qxFwddzb");
        title = getIntent().getStringExtra("titleMsg");
        if (fwddzb != null) {
            orders = fwddzb.getTempListFwddzb();
        }
        adapter = new GroupCancelOrderAdapter(this, orders);
        // The activity is also the adapter's item click listener, so item taps come to onClick.
        adapter.setItemClickListener(this);
        arcRooms.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        initView();
    }

    @Override
    public void onError(BaseModel response, JdtException e) {
        // Only the loading indicator is hidden; orders and totals are left as they were, so the
        // user can retry.
        cancelLoading();
    }

}
