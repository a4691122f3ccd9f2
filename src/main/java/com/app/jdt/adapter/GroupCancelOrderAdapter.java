/*
 * Fills a swipeable list of orders for batch cancellation with room text, optional consumption,
 * room charge with its nights or hours, the paid amount and the value from getJff. The constructor
 * passes the given list to setData. One shared click listener, set through setItemClickListener,
 * goes on every row's layout. Each row's order is stored as that layout's tag so the listener can
 * tell which order was tapped.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * 取消预定批量操作数据源
 */
public class GroupCancelOrderAdapter extends ObBaseSwipeAdapter<Fwddzb> {

    /**
     * Applied at bind time, so rows that are already bound keep the previous listener (null at
     * first) until they are bound again.
     */
    private View.OnClickListener itemClickListener;

    public GroupCancelOrderAdapter(Context context,List<Fwddzb> dataSources) {
        super(context);
        this.setData(dataSources);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_group_cancel_order;
    }

    @Override
    public Object createViewHolder(View target, int position) {
        return new ViewHolder(target);
    }

    @Override
    public void bindViewHolder(View target, Object holder, int position) {
        Fwddzb dzb = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.txtHouseInfo.setText(dzb.room());

        // The cost is shown only when checkOutConfirmMoneyE is above zero, and the amount
        // displayed is getQtfy. Otherwise the text is cleared so a reused row does not show
        // another order's cost.
        if (dzb.checkOutConfirmMoneyE() > 0) {
            viewHolder.txtCostMoney.setText("(" + "消费：" + "¥" + TextUtil.formatTwoDecimals(dzb.getQtfy()) + ")");
        } else {
            viewHolder.txtCostMoney.setText("");
        }

        // The unit is 晚 by default and 小时 for hour rooms, so rzts 3 gives "(3晚)" or "(3小时)".
        String lds = dzb.getRzts() + "晚";
        if (dzb.isHourRoom()) {
            lds = dzb.getRzts() + "小时";
        }
        String moneyInfo = "房费：" + "¥" + TextUtil.formatTwoDecimals(dzb.getFfxj())
                + "(" + lds + ")" + "    " + "已支付：" + "¥" + TextUtil.formatTwoDecimals(dzb.getYsk());
        viewHolder.txtMoneyInfo.setText(moneyInfo);
        // This amount is shown as getJff returns it, without the two-decimal formatting used
        // above.
        viewHolder.txtBcMoney.setText("¥" + dzb.getJff());

        viewHolder.layoutItem.setOnClickListener(itemClickListener);
        // The tag is reset on each bind, so a reused row view always points at the order currently
        // shown.
        viewHolder.layoutItem.setTag(dzb);
    }

    static class ViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.txt_house_info)
        TextView txtHouseInfo;
        @Bind(R.id.txt_cost_money)
        TextView txtCostMoney;
        @Bind(R.id.txt_money_info)
        TextView txtMoneyInfo;
        @Bind(R.id.txt_bc_money)
        TextView txtBcMoney;
        @Bind(R.id.layout_item)
        LinearLayout layoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
