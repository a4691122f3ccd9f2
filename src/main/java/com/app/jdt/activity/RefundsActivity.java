/*
 * Shows the refunds pending on one order, named by the orderGuid extra, and submits them. After
 * binding, the activity requests the refund list. showBill stores the returned bill, caps each
 * refund's amount against the bill's yk value and fills the adapter, whose listener reruns
 * updateTotalView. The bottom bar with the refund button appears only while the summed valid
 * amount is above zero. Tapping that button asks for confirmation, then submitRefund posts every
 * adapter entry and stores the outcome in SingleStartHelp before calling goBackActivity.
 */
package com.app.jdt.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.adapter.RefundsAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.DealOrderRefund;
import com.app.jdt.entity.DealOrderRefundResult;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DealOrderRefundModel;
import com.app.jdt.model.RefundListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:退款
 */
public class RefundsActivity extends BaseActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    private RefundsAdapter adapter;
    /**
     * refundTotal is recomputed from scratch by updateTotalView and is the figure the confirmation
     * dialog and success message show. bill is null until the list request returns and is set to
     * null again after a failed request.
     */
    private double refundTotal;
    private String orderGuid;
    private Fwddzb bill;

    /**
     * 提交退款
     */
    private void submitRefund() {
        // Every adapter entry is sent together with its isValid flag, so the server receives the
        // full list, including entries with isValid 0.
        List<DealOrderRefund> orderRefundInfo = new ArrayList<DealOrderRefund>();
        for (OrderRefund refund : adapter.getData()) {
            orderRefundInfo.add(new DealOrderRefund(refund.getRefundType(), refund.getGuid(), refund.getIsValid(),
                    refund.getConfirmAmount(), refund.getOrderGuid(), refund.getApplyFrom()));
        }

        showLoading();
        final DealOrderRefundModel model = new DealOrderRefundModel();
        model.setOrderRefundInfo(JSON.toJSONString(orderRefundInfo));
        model.setIsCheckOut(0);
        CommonRequest.forActivity(this).sendDealOrderRefund(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();

                DealOrderRefundResult refundResult = ((DealOrderRefundModel) result).getResult();
                boolean success = true;
                StringBuilder msg = new StringBuilder();
                // A missing result or any nonzero failAmount counts as failure. The message then
                // gives the room, the refunded and failed amounts when a result exists, and the
                // server's message last.
                if (null == refundResult || refundResult.getFailAmount() != 0) {
                    msg.append(bill.room()).append("\n");
                    if (refundResult != null) {
                        if (refundResult.getSuccessAmount() > 0) {
                            msg.append("¥ ").append(TextUtil.formatTwoDecimals(refundResult.getSuccessAmount())).append("退款成功,\n");
                            msg.append("剩余 ¥ ").append(TextUtil.formatTwoDecimals(refundResult.getFailAmount())).append("退款失败!");
                        } else {
                            msg.append("¥ ").append(TextUtil.formatTwoDecimals(refundResult.getFailAmount())).append("退款失败!");
                        }
                    } else {
                        msg.append("应退款退回账户\n操作失败!");
                    }
                    success = false;
                    msg.append("\n").append(result.getMsg());
                } else {
                    // The loop keeps overwriting refundType, so the last entry with isValid 1
                    // decides the message; with no valid entry it stays 0 and the plain success
                    // text is used.
                    int refundType = 0;
                    if (adapter != null && adapter.getData() != null) {
                        for (OrderRefund refund : adapter.getData()) {
                            if (refund.getIsValid() == 1) {
                                refundType = refund.getRefundType();
                            }
                        }
                    }
                    if (refundType == -4) {
                        msg.append(bill.room()).append("\n");
                        msg.append("退款总额 ¥ ").append(TextUtil.formatTwoDecimals(refundTotal)).append("已提交，\n");
                        msg.append("系统将自动完成退款和更新订单状态!");
                    } else {
                        msg.append(bill.room()).append("\n");
                        msg.append("¥ ").append(TextUtil.formatTwoDecimals(refundTotal)).append("\n");
                        msg.append("退款成功!");
                    }

                }
                // The outcome is stored under these keys in SingleStartHelp's map before
                // goBackActivity is called; anything reading them must use the same spellings,
                // including refundSucess.
                SingleStartHelp.putMap("refundSucess", success);
                SingleStartHelp.putMap("refundMessage", msg.toString());
                SingleStartHelp.putMap("orderGuid", orderGuid);
                SingleStartHelp.goBackActivity(getBaseActivity());
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                // The failure dialog's right button reopens the confirmation dialog, so a retry
                // goes through the same confirm-then-submit path with the current list.
                DialogHelp.confirmDialog(getBaseActivity(), "知道了", "重新退房", bill.room() + "\n应退款退回账户\n操作失败!", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        confirmRefund();
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redunds);
        ButterKnife.bind(this);
        readExtras();
        initViews();
    }

    private void readExtras() {
        // orderGuid is read once and reused for the list request and for the result map.
        orderGuid = getIntent().getStringExtra("orderGuid");
    }

    private void initViews() {
        tvBottomRight.setText("退款");
        titleTvTitle.setText("退款");
        ivSelect.setVisibility(View.INVISIBLE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Whatever the adapter reports through this listener triggers a full recount of the bottom
        // total.
        ISimpleObjectListener listener = new ISimpleObjectListener() {
            @Override
            public void onEvent(Object... obj) {
                updateTotalView();
            }
        };
        adapter = new RefundsAdapter(this, listener);
        // The RecyclerView gets the adapter returned by ViewUtils.addFootView rather than adapter
        // itself, while data is still set on adapter.
        rvList.setAdapter(ViewUtils.addFootView(this, adapter));
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getBaseActivity()).margin(0, 0).showLastDivider().size(1.0F).color(getResources().getColor(R.color.line_color)).build());
        loadRefundList();
    }

    /**
     * 加载退款列表
     */
    private void loadRefundList() {
        showLoading();
        final RefundListModel model = new RefundListModel();
        model.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendRefundList(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                showBill(((RefundListModel) result).getResult());
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                // A failed request is shown as an empty bill: no entries, a maximum of 0 and an
                // amount of 0 in the header.
                showBill((Fwddzb) null);
            }
        });
    }

    private void updateTotalView() {
        // Starting from 0 on each call, only entries whose valid() is true add their confirmAmount
        // via MathExtend.add2; for example, valid amounts 40 and 25.5 plus one invalid 10 give
        // 65.5.
        refundTotal = 0;

        if (adapter != null && adapter.getData() != null) {
            for (OrderRefund refund : adapter.getData()) {
                if (refund.valid()) {
                    refundTotal = MathExtend.add2(refund.getConfirmAmount(), refundTotal);
                }
            }
        }
        // At zero or below, the whole bottom bar, including the refund button, is hidden, so no
        // refund can be started.
        if (refundTotal > 0) {
            llBottom.setVisibility(View.VISIBLE);
            tvBottomLeft.setText("退款总额 ¥ " + TextUtil.formatTwoDecimals(refundTotal));
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }


    private void confirmRefund() {
        // Only the right-hand confirm button goes on to submitRefund; the left one just closes the
        // dialog.
        DialogHelp.confirmDialog(this, "取消", "确定", bill.room() + "\n退款总额 ¥ " + TextUtil.formatTwoDecimals(refundTotal), new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                submitRefund();
            }
        }).show();
    }

    @OnClick({R.id.title_btn_left, R.id.tv_bottom_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_bottom_right:
                confirmRefund();
                break;
        }
    }

    private void showBill(Fwddzb bill) {
        this.bill = bill;
        double amount = 0;

        if (bill == null) {
            adapter.setData(null);
            adapter.setMaxAmount(0);
        } else {
            // remain starts at the bill's yk and shrinks by each entry's amount after capping. An
            // entry asking for more than remains, or reached once remain is 0, is cut to what
            // remains and marked invalid. For example, yk 100 with 60, 50 and 30: 60 stays and
            // remain becomes 40; 50 becomes 40 with isValid 0 and remain becomes 0; 30 becomes 0
            // with isValid 0.
            double remain = bill.getYk();
            for (OrderRefund refund : this.bill.getRefundList()) {
                if (refund.getConfirmAmount() > remain || remain == 0) {
                    refund.setConfirmAmount(remain);
                    refund.setIsValid(0);
                }
                remain -= refund.getConfirmAmount();
            }
            adapter.setData(this.bill.getRefundList());
            // The adapter's maximum is the full yk, not what is left after capping.
            adapter.setMaxAmount(this.bill.getYk());
            amount = this.bill.getYk();
        }
        adapter.notifyDataSetChanged();
        // Splits the formatted amount at the decimal point so the integer part can be drawn
        // larger; this relies on formatTwoDecimals always giving a fractional part.
        String[] split = TextUtil.formatTwoDecimals(amount).split("[.]");
        // With an amount formatted as 1234.50, the three parts are "¥ " and ".50" in the small
        // style and "1234" in the big style.
        SpannableStringBuilder format = FontFormat.buildThreePartText(this,
                R.style.style_dark_green_small, "¥ ",
                R.style.style_dark_green_big, split[0],
                R.style.style_dark_green_small, "." + split[1]);
        tvTotalPrice.setText(format);

        // Recounting here makes the bottom bar match the freshly capped entries before any edit.
        updateTotalView();
    }

}
