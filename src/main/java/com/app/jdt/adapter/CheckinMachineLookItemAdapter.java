/*
 * Shows one row per commission detail of a date in a RecyclerView. The base adapter takes the row
 * layout and holder from getItemLayoutId and createViewHolder, and onBindViewHolder fills each row
 * from dataList. The hosting context must be CheckinMachineLookItemActivity. Its unfinished flag
 * adds an order status to the row name and is passed on when a row is tapped to open the order
 * detail screen.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.checkinmachine.CheckinMachineLookItemActivity;
import com.app.jdt.activity.checkinmachine.CheckinMachineOrderDetailActivity;
import com.app.jdt.model.RzjCommissionDetailOfDateModel;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * Describe: 查看项目收益适配器<br>
 */
public class CheckinMachineLookItemAdapter extends ObBaseRecyclerAdapter<RzjCommissionDetailOfDateModel.DetailOfDateResult> {

    public CheckinMachineLookItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_checkinmachine_look_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new CheckinMachineLookItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is only logged rather than crashing the list.
        try {
            final RzjCommissionDetailOfDateModel.DetailOfDateResult detail = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Row numbers start at 1, so position 0 shows the result of prependZeroIfSingle("1")
            // followed by a dot.
            viewHolder.tvItemNum.setText(TextUtil.prependZeroIfSingle(String.valueOf(position + 1)) + ".");
            // A null or empty order number becomes an empty string. Casting context throws for any
            // other host, and the catch below only logs it, leaving the row partly filled.
            viewHolder.tvItemName.setText((TextUtil.isEmpty(detail.getSqdh()) ? "" : detail.getSqdh()) + (((CheckinMachineLookItemActivity) context).unfinished ? "(" + UtilsStateTransition.getRoomStatusText(detail.getOrderStatus()) + ")" : ""));
            viewHolder.tvItemDetail.setText((TextUtil.isEmpty(detail.getEquipment_code()) ? "" : detail.getEquipment_code()) + " " + (TextUtil.isEmpty(detail.getMerchant_name()) ? "" : detail.getMerchant_name()));
            // The listener captures this row's detail, so a tap opens the detail of the item most
            // recently bound to this holder.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CheckinMachineOrderDetailActivity.class);
                    intent.putExtra("orderGuid", detail.getGuid());
                    intent.putExtra("orderNo", detail.getSqdh());
                    intent.putExtra("isUnfinished",((CheckinMachineLookItemActivity) context).unfinished);
                    context.startActivity(intent);
                }
            });
            // Blanks the amount first so a recycled holder does not keep the previous row's amount
            // when the parse below fails.
            viewHolder.tvItemAmount.setText("");
            // Prefers the equipment commission and falls back to the general commission when it is
            // empty; parseDouble throws if the chosen value is null or not numeric, and the amount
            // is then left blank.
            viewHolder.tvItemAmount.setText(context.getString(R.string.txt_rmb_money, Double.parseDouble(TextUtil.isEmpty(detail.getEquipment_commission()) ? detail.getCommission() : detail.getEquipment_commission())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_detail)
        TextView tvItemDetail;
        @Bind(R.id.tv_item_amount)
        TextView tvItemAmount;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        /**
         * Fills the annotated fields through the generated binder for this holder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
