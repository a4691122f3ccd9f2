/*
 * Shows a dialog that lists OrderRefund entries as tappable rows, each with a check icon and a
 * price, and moves confirmed amounts between the type-0 entry and the other entries. setRefundList
 * feeds the list in, and populatePayInfo inflates one ViewHolder row per entry plus a trailing
 * divider. A row tap runs adjustRefund, which edits confirm amounts and valid flags on the shared
 * OrderRefund objects, and then refreshHolders redraws every row. The refunds and holders fields
 * carry this state between taps. The three button taps go to a ClickThreeListener, and the close
 * icon just dismisses.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupAccountTransferDialog extends BaseDialog {
    @Bind(R.id.dialogGroupAccountTransfer_remark_TV)
    TextView remarkTV;

    @Bind(R.id.dialogGroupAccountTransfer_LL)
    LinearLayout orderRefundLL;
    @Bind(R.id.dialogGroupAccountTransfer_payInfo_LL)
    LinearLayout payInfoLL;

    @Bind(R.id.dialogGroupAccountTransfer_top_BT)
    Button topBT;
    @Bind(R.id.dialogGroupAccountTransfer_center_BT)
    Button centerBT;
    @Bind(R.id.dialogGroupAccountTransfer_bottom_BT)
    Button bottomBT;
    @Bind(R.id.dialogGroupAccountTransfer_CB)
    CheckBox checkBox;


    /**
     * This is the same list object passed to setRefundList, so adjustRefund's in-place edits are
     * visible to the caller.
     */
    private List<OrderRefund> refunds;
    private ClickThreeListener clickListener;

    /**
     * Holds one holder per row, in list order, and is replaced on each populatePayInfo call.
     */
    private List<ViewHolder> holders;

    public GroupAccountTransferDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.dialog_group_account_transfer);
        ButterKnife.bind(this);

        // The refund section stays hidden until populatePayInfo receives a non-empty list.
        orderRefundLL.setVisibility(View.GONE);
    }

    public void setRemark(CharSequence remark) {
        // Does nothing while the views are not yet bound.
        if (remarkTV != null) {
            remarkTV.setText(remark);
        }
    }

    public void setTopButton(String title, @ColorInt int color) {
        topBT.setText(title);
        topBT.setTextColor(color);
    }

    public void setCenterButton(String title, @ColorInt int color) {
        centerBT.setText(title);
        centerBT.setTextColor(color);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @OnClick({R.id.dialogGroupAccountTransfer_close_IV, R.id.dialogGroupAccountTransfer_top_BT, R.id.dialogGroupAccountTransfer_center_BT, R.id.dialogGroupAccountTransfer_bottom_BT})
    public void onClick(View v) {
        // The top, center and bottom cases need setClickListener to have been called first,
        // because clickListener is dereferenced directly.
        switch (v.getId()) {
            case R.id.dialogGroupAccountTransfer_close_IV:
                dismiss();
                break;
            case R.id.dialogGroupAccountTransfer_top_BT:
                clickListener.onTopClick(this);
                break;
            case R.id.dialogGroupAccountTransfer_center_BT:
                clickListener.onCenterClick(this);
                break;
            case R.id.dialogGroupAccountTransfer_bottom_BT:
                // The bottom callback receives the inverse of the check box, so it is true when
                // the box is unchecked.
                clickListener.onBottomClick(this, !checkBox.isChecked());
                break;
        }
    }

    public void setClickListener(ClickThreeListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setRefundList(List<OrderRefund> refundList) {
        // Only the first type-0 entry is examined. If its confirm amount is exactly zero, it gets
        // isValid 0, and the loop stops at that entry either way.
        if (refundList != null) {
            for (OrderRefund refund : refundList) {
                if (refund.getRefundType() == 0) {
                    if (refund.getConfirmAmount() == 0) {
                        refund.setIsValid(0);
                    }
                    break;
                }
            }
        }
        // A null list still reaches populatePayInfo, which then adds no rows.
        populatePayInfo(payInfoLL, refundList);
    }

    private void populatePayInfo(LinearLayout root, List<OrderRefund> refundList) {
        // Each call resets holders and refunds; rows are appended to root without removing any
        // earlier ones here.
        holders = new ArrayList<>();
        refunds = refundList;
        if (refunds != null && refunds.size() > 0) {
            orderRefundLL.setVisibility(View.VISIBLE);
            for (OrderRefund refund : refunds) {
                addRefundView(root, refund);
            }

            // A single divider follows the last row, and only when at least one row was added.
            addDivider(root);
        }
    }

    private void addRefundView(LinearLayout root, OrderRefund refund) {
        // The row is inflated with attachToRoot false, so it takes root's layout params but is
        // added explicitly after its holder has bound it.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_check_out, root, false);
        // 绑定数据
        ViewHolder viewHolder = new ViewHolder(view, refund);
        viewHolder.bindView();
        holders.add(viewHolder);
        // 添加到RootView中
        root.addView(view);
    }

    /**
     * Holds one row's views and the OrderRefund it shows; bindView can be run again at any time to
     * redraw from the entry's current fields.
     */
    class ViewHolder {
        public OrderRefund refund;

        @Bind(R.id.iv_checked)
        ImageView ivChecked;
        @Bind(R.id.tv_check_out_way)
        TextView tvCheckOutWay;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view, OrderRefund refund) {
            ButterKnife.bind(this, view);
            this.refund = refund;
        }


        public void bindView() {
            // An entry that is not valid shows an empty price; a valid one shows "¥ " followed by
            // its confirm amount in two-decimal form.
            tvPrice.setText(refund.valid() ? "¥ " + TextUtil.formatTwoDecimals(refund.getConfirmAmount()) : "");
            tvCheckOutWay.setText(refund.channelAndApplicant(getContext()));

            ivChecked.setSelected(refund.valid());
            // Each rebind replaces the previous listener, so a row keeps exactly one handler, tied
            // to its own entry.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adjustRefund(refund);
                }
            });
        }
    }

    private void addDivider(LinearLayout root) {
        View divider = new View(getContext());
        // The divider is full width and 1 pixel high, coloured with line_color.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(params);
        divider.setBackgroundResource(R.color.line_color);
        // 添加到RootView中
        root.addView(divider);
    }

    /**
     * Toggles the tapped entry and moves amounts between it and the type-0 side, then redraws all
     * rows; the early returns below leave everything unchanged and skip the redraw.
     */
    private void adjustRefund(OrderRefund refund) {
        if (refund.getRefundType() != 0) {// 非备用金
            // 获取备用金对象
            OrderRefund preRefund = null;
            // If no entry has type 0, a tap on any other row changes nothing.
            for (OrderRefund refund1 : refunds) {// 查找符合条件的备用金
                if (refund1.getRefundType() == 0) {
                    preRefund = refund1;
                    break;
                }
            }
            if (preRefund == null) {
                return;
            }

            // Unchecking hands the entry's confirm amount back to the type-0 entry, which becomes
            // valid. For example, type-0 at 100 and the entry at 30 become 130 and 0.
            if (refund.valid()) {// 取消勾选某其他付款
                preRefund.setIsValid(1);
                preRefund.setConfirmAmount(MathExtend.add2(preRefund.getConfirmAmount(), refund.getConfirmAmount()));
                refund.setConfirmAmount(0);
                refund.setIsValid(0);
            } else {// 勾选某其他付款
                // 判断是否够减
                double preResidue = MathExtend.subtract2(preRefund.getConfirmAmount(), refund.getRefundAmount());
                // For example, type-0 confirm 100 and refund amount 30 leave 70, and the entry
                // gets 30. A residue of zero or less takes the else branch: type-0 at 20 with
                // refund amount 30 gives the entry 20 and drops type-0 to 0 and invalid. Equal
                // amounts of 30 and 30 also land there, with the entry at 30.
                if (preResidue > 0) {// 够减
                    preRefund.setConfirmAmount(preResidue);
                    //调整"**卡"，确认收款 = 交易金额(不需要给备用金操作)
                    refund.setConfirmAmount(refund.getRefundAmount());
                    refund.setIsValid(1);
                } else {// 不够减
                    //调整"**卡",确认收款 = 备用金原有金额，其中：
                    //1.备用金置无效
                    //2.备用金确认收款 = 0
                    refund.setConfirmAmount(preRefund.getConfirmAmount());
                    refund.setIsValid(1);
                    preRefund.setIsValid(0);
                    preRefund.setConfirmAmount(0);
                }
            }
        } else {// 备用金
            // Unchecking the type-0 entry spreads its confirm amount over the other entries'
            // unused room, meaning refund amount minus confirm amount.
            if (refund.getIsValid() == 1) { // 由有效->无效
                // 获取可抵扣的其他付款
                double sumYFKHConfirmAll = 0;//可抵扣合计

                for (OrderRefund orderRefund : refunds) {
                    if (orderRefund.getRefundType() != 0) {
                        sumYFKHConfirmAll = MathExtend.add2(sumYFKHConfirmAll,
                                MathExtend.subtract2(orderRefund.getRefundAmount(),
                                        orderRefund.getConfirmAmount()));
                    }
                }

                // When the room is smaller, nothing changes; an amount exactly equal to the room
                // is allowed.
                if (refund.getConfirmAmount() > sumYFKHConfirmAll) {//已选金额 大于 可抵扣，禁止勾
                    return;
                }
                // 获取备用金的"确认收款"值
                refund.setIsValid(0);
                double deduct = refund.getConfirmAmount(); // 接下来需要被抵扣的金额
                // 备用金置无效，清空该备用金的确认收款金额
                refund.setConfirmAmount(0);
                refund.setIsValid(0);
                // 给其他付款加上金额
                for (OrderRefund refund1 : refunds) {
                    // This loop fills the other entries in list order, each up to its refund
                    // amount, until deduct is used up. For example, deduct 50 over A (refund 30,
                    // confirm 0) and B (refund 40, confirm 10) sets A to 30 with 20 left, then B
                    // to 30 and stops. Entries without room keep their flag, and with deduct 0 the
                    // first entry that has room is still marked valid.
                    if (refund1.getRefundType() != 0) {
                        double used = MathExtend.subtract2(refund1.getRefundAmount(), refund1.getConfirmAmount());
                        if (used > 0) {
                            // 设置其他付款有效
                            refund1.setIsValid(1);
                            // 剩余抵扣金额超过当前付款的可用金额
                            if (deduct > used) {
                                deduct = MathExtend.subtract2(deduct, used);
                                //调整 "**卡",确认收款=交易金额
                                refund1.setConfirmAmount(refund1.getRefundAmount());
                            } else {
                                refund1.setConfirmAmount(MathExtend.add2(refund1.getConfirmAmount(), deduct));
                                break;
                            }
                        }
                    }
                }
            } else {// 由无效->有效，取消其他付款
                // 获取备用金的"确认收款"值
                double preDeduct = 0;
                // Checking the type-0 entry clears and invalidates every other entry and gives it
                // the sum of their confirm amounts. For example, others at 30 and 20 give it 50.
                for (OrderRefund refund1 : refunds) { // 获取可抵扣其他付款
                    if (refund1.getRefundType() != 0) {
                        preDeduct = MathExtend.add2(preDeduct, refund1.getConfirmAmount());
                        refund1.setIsValid(0);
                        refund1.setConfirmAmount(0);
                    }
                }
                refund.setIsValid(1);
                refund.setConfirmAmount(preDeduct);
            }
        }
        // Rebinding every row makes the prices and check icons follow the new amounts and flags.
        refreshHolders();
    }

    private void refreshHolders() {
        for (ViewHolder holder : holders) {
            holder.bindView();
        }
    }

    /**
     * Button callbacks, each receiving this dialog; the bottom one also gets the negated check box
     * state.
     */
    public interface ClickThreeListener {
        void onTopClick(BaseDialog dialog);

        void onCenterClick(BaseDialog dialog);

        void onBottomClick(BaseDialog dialog, boolean checked);
    }


}
