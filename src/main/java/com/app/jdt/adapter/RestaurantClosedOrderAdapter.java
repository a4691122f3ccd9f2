/*
 * Lists checked-out orders in a RecyclerView on top of ObBaseRecyclerAdapter, which supplies
 * dataList and context and uses item_restaurant_closed_order as each row's layout. Each bound row
 * shows a descending number, the order number, the completion time with who completed it, and the
 * amount. Its content layout carries the bean as tag for the shared click listener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.util.DateUtilFormat;

/**
 * 已结账的订单列表
 */
public class RestaurantClosedOrderAdapter extends  ObBaseRecyclerAdapter<RestaurantDeskDetailBean>{

    View.OnClickListener clickListener ;

    public RestaurantClosedOrderAdapter(Context context , View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder)holder;
        RestaurantDeskDetailBean deskDetailBean = dataList.get(position);

        // Numbers run downward from the list size: with five orders the first row shows "5" and
        // the last shows "1".
        viewHolder.tvNum.setText((dataList.size() - position)+"");
        viewHolder.tvOrderNo.setText(deskDetailBean.getOrderNo());
        // The completion time is expected as "yyyy-MM-dd HH:mm" and is cut to hour and minute,
        // then joined to the completer with " / ".
        viewHolder.tvComplate.setText(DateUtilFormat.reformatWithPatterns(deskDetailBean.getComplateTime(),"yyyy-MM-dd HH:mm","HH:mm") + " / "+ deskDetailBean.getComplateBy());
        // The amount is passed as the format argument of the txt_rmb_money string resource.
        viewHolder.tvMoney.setText(context.getString(R.string.txt_rmb_money, deskDetailBean.getMoney()));

        // The bean as tag lets the shared listener find the clicked order without the position.
        viewHolder.rlContent.setTag(deskDetailBean);
        viewHolder.rlContent.setOnClickListener(clickListener);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_restaurant_closed_order;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_order_no)
        TextView tvOrderNo;
        @Bind(R.id.tv_complate)
        TextView tvComplate;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
