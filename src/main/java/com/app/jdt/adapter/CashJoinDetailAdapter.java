/*
 * Shows rows of cash-received details and opens a detail screen for the tapped row. The base
 * adapter supplies context, dataList and the holder flow: createViewHolder wraps each inflated
 * item_cash_join_detail view in a ViewHolder, and bindViewHolder fills it for one position.
 * selectedPosition is shared by binding and taps and gives the last tapped row a yellow
 * background.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.finance.UntransferDetailActivity;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * 定义:现金接收明细
 */
public class CashJoinDetailAdapter extends ObBaseAdapter<CashTotalDetail>{

    /**
     * -1 matches no position, so no row is highlighted until one is tapped or set.
     */
    int selectedPosition = -1;

    public CashJoinDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public Object createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Only stores the value; the list must be refreshed before the highlight moves.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }



    @Override
    public void bindViewHolder(View view, Object holder, final int position) {

        if(holder instanceof ViewHolder){
            final CashTotalDetail  cashTotalDetail= dataList.get(position);
            ViewHolder viewHolder= (ViewHolder) holder;
            // 单据号
            String leftText = UtilsStateTransition.getAccountTypeName(cashTotalDetail.getPaymentSource()) + " %s";
            // The format keeps a %s for the order number, so an account type name "X" and order
            // "A01" give "X A01".
            viewHolder.fjhText.setText(String.format(leftText,
                    cashTotalDetail.getOrderNo()));
            // 日期
            String timeStr = cashTotalDetail.getReceiveTime();
            // Receive time wins, and pay time is used only when it is empty; the "  接自 <name>"
            // suffix is added only when receiveBy is not empty.
            if (TextUtil.isEmpty(timeStr)) {
                timeStr = cashTotalDetail.getPayTime();
            }
            String rightText = DateUtilFormat.reformatDate(timeStr, "yyyy-MM-dd HH:mm") + (TextUtil.isEmpty(cashTotalDetail.getReceiveBy()) ? ""
                    : "  接自 " + cashTotalDetail.getReceiveBy());
            viewHolder.startEndTime.setText(rightText);
            // 金额
            viewHolder.tvMoney.setText(FontFormat.buildTwoPartText(context, R.style.style_font_gray_small,
                    context.getString(R.string.rmb), -1, " " + TextUtil.formatTwoDecimals(cashTotalDetail.getMoney())));

            // Every bind sets one of the two backgrounds, because a recycled row view may still
            // carry another row's highlight.
            if(selectedPosition == position){
                viewHolder.itemMainLayout.setBackgroundResource(R.drawable.bg_yellow_bottom_gray_line);
            }else{
                viewHolder.itemMainLayout.setBackgroundResource(R.drawable.bg_white_bottom_gray_line);
            }

            // The tap stores the position and refreshes before the detail screen opens; the row's
            // CashTotalDetail is passed under the extra key "cashTatalDetail", spelled exactly so.
            viewHolder.itemMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    CashJoinDetailAdapter.this.notifyDataSetChanged();
                    Intent intent = new Intent(context, UntransferDetailActivity.class);
                    intent.putExtra("cashTatalDetail", cashTotalDetail);
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_cash_join_detail;
    }


    /**
     * Its fields are filled by ButterKnife.bind through
     * CashJoinDetailAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.fjh_text)
        TextView fjhText;
        @Bind(R.id.start_end_time)
        TextView startEndTime;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.item_main_layout)
        LinearLayout itemMainLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
