/*
 * Shows each OrderRefund as a row with a tick image, a channel-and-amount label and a
 * confirm-amount label. The user can tick rows and edit each row's confirm amount, all within one
 * shared total cap. setMaxAmount supplies the cap; calcMaxRefundAmount subtracts the confirm
 * amounts of all ticked rows from it, and calcMaxConfirmAmount adds back the edited row's own
 * share. Ticks and dialog edits change the OrderRefund objects in dataList directly, then rebind
 * every row and call the listener's onEvent. setMaxAmount must be called before any row can be
 * ticked.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

public class RefundsAdapter extends ObBaseRecyclerAdapter<OrderRefund> {
    private ISimpleObjectListener listener;
    /**
     * Total that the ticked rows' confirm amounts may reach. While it is still the default 0 and
     * nothing is ticked, calcMaxRefundAmount returns at most 0, so ticking is refused.
     */
    private double maxAmount;

    public RefundsAdapter(Context context, ISimpleObjectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_redunds_way;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderRefund item = dataList.get(position);
        // The tick image and both labels all take their selected look from valid(), so the three
        // change together after notifyDataSetChanged.
        viewHolder.ivSelect.setSelected(item.valid());
        viewHolder.tvAccount.setText(item.channelAndRefundAmount(context));
        viewHolder.tvAccount.setSelected(item.valid());
        viewHolder.tvConfirmMoney.setSelected(item.valid());
        viewHolder.tvConfirmMoney.setText(item.confirmAmountText(context));
        // Listeners are rebuilt on every bind and capture this position's item, so a recycled view
        // acts on the entry it shows now.
        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.valid()) {
                    // Ticking clamps the confirm amount to the room left. With 150 left and a
                    // confirm amount of 300, it becomes 150 before the row is ticked. With no room
                    // left, only the toast is shown and nothing changes.
                    double maxAmount = calcMaxRefundAmount(item);
                    if (!(maxAmount > 0)) {
                        JiudiantongUtil.showShortToast(context, "总退款金额不能超过\n订单余额！");
                        return;
                    }
                    if (item.getConfirmAmount() > maxAmount) {
                        item.setConfirmAmount(maxAmount);
                    }
                }
                // Unticking skips the cap check and keeps the confirm amount, which then stops
                // counting in calcMaxRefundAmount.
                item.setIsValid(item.valid() ? 0 : 1);
                // Every row is rebound before the listener is told, so the listener sees the
                // updated items.
                notifyDataSetChanged();
                if (null != listener) {
                    listener.onEvent();
                }
            }
        });
        viewHolder.tvConfirmMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.valid()) return;
                // This row is ticked and already in the total, so its own confirm amount is added
                // back to the room left by the other ticked rows.
                final double maxAmount = calcMaxConfirmAmount(item);
                if (!(maxAmount > 0)) {
                    JiudiantongUtil.showShortToast(context, "总退款金额不能超过\n订单余额！");
                    return;
                }
                final UpdateDepositDialog dialog = new UpdateDepositDialog(context);
                dialog.setTitleText(FontFormat.buildTwoPartText(context,
                        R.style.style_font_gray_medium, item.channelAndPhone(),
                        R.style.style_font_gray_5_medium_less,
                        "\n最大可退金额 ( ¥ " + TextUtil.formatTwoDecimals(maxAmount) + " )"));
                dialog.setInputHint("");
                dialog.setInputText(TextUtil.formatTwoDecimals(item.getConfirmAmount()));
                dialog.setHintMessage("");
                dialog.setRequireInput(true);
                // Keeps the dialog open on bad input; it closes only through cancel() once the
                // amount passes every check.
                dialog.setDismissOnConfirm(false);
                dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirmValues(int... values) {

                    }

                    @Override
                    public void onConfirm(String value) {
                        if (TextUtil.isEmpty(value)) {
                            JiudiantongUtil.showShortToast(context, "请输入有效数字");
                            return;
                        }
                        // A non-numeric entry is rejected like an empty one.
                        double confirmAmount;
                        try {
                            // Whitespace and any ¥ sign are stripped before parsing.
                            confirmAmount = Double.parseDouble(value.trim().replace("¥", ""));
                        } catch (NumberFormatException e) {
                            JiudiantongUtil.showShortToast(context, "请输入有效数字");
                            return;
                        }
                        // Checks against the row's refund amount and the amount left after the
                        // other ticked rows.
                        if (confirmAmount > item.getRefundAmount() || confirmAmount > maxAmount) {
                            JiudiantongUtil.showShortToast(context, "退款金额不能超过\n最大可退金额！");
                            return;
                        }
                        dialog.cancel();
                        item.setConfirmAmount(confirmAmount);
                        // Confirming 0 unticks the row, so it no longer counts toward the total.
                        if (confirmAmount == 0) {
                            item.setIsValid(0);
                        }
                        notifyDataSetChanged();
                        if (null != listener) {
                            listener.onEvent();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Room left under maxAmount after summing the confirm amounts of every ticked row, including
     * refund itself if it is ticked, capped by refund's own refund amount. Example: maxAmount 500,
     * ticked rows at 200 and 150, refundAmount 300 gives min(150, 300) = 150.
     */
    private double calcMaxRefundAmount(OrderRefund refund) {
        double allRefundAmount = 0d;
        for (OrderRefund refund1 : dataList) {
            if (!refund1.valid()) {
                continue;
            }
            allRefundAmount = MathExtend.add2(refund1.getConfirmAmount(), allRefundAmount);
        }
        return Math.min(MathExtend.subtract2(maxAmount, allRefundAmount), refund.getRefundAmount());
    }

    /**
     * Cap used when editing an already ticked row; its own confirm amount is not counted against
     * the room left, and the cap never exceeds its refund amount.
     */
    private double calcMaxConfirmAmount(OrderRefund refund) {
        // Example: maxAmount 500, this row ticked at 200 with refundAmount 300, and another row
        // ticked at 150. calcMaxRefundAmount gives min(150, 300) = 150; adding 200 makes 350,
        // which is capped to 300.
        return Math.min(MathExtend.add2(calcMaxRefundAmount(refund), refund.getConfirmAmount()),
                refund.getRefundAmount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.tv_account)
        TextView tvAccount;
        @Bind(R.id.tv_confirm_money)
        TextView tvConfirmMoney;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through RefundsAdapter$ViewHolder$$ViewBinder, so the three
            // views are set before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
