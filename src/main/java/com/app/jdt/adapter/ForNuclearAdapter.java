/*
 * Lists abnormal orders as swipeable rows, from a list set with setOrders and extended with
 * addOrders. generateView only inflates item_for_nuclear, and fillValues fills a row from the
 * order at that index, finding each view by id. Tapping the order info area opens
 * AbnormalForNuclearActivity with the order as the "bean" extra. Tapping the details text opens
 * OrderDetailActivity by the order's guid. Neither setter calls notifyDataSetChanged.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.abnormalorder.AbnormalForNuclearActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class ForNuclearAdapter extends BaseSwipeAdapter {

    private List<AbnormalOrder> orders;
    private Context context;

    public ForNuclearAdapter(Context context) {
        this.context = context;
    }

    public void setOrders(List<AbnormalOrder> orders) {
        this.orders = orders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setOrders is called.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every row uses the view with id sl_layout as its swipe container.
        return R.id.sl_layout;
    }

    @Override
    public View generateView(int i, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_for_nuclear, null);
    }

    @Override
    public void fillValues(int i, View view) {
        AbnormalOrder order = orders.get(i);
        ImageView ivRoomState = (ImageView) view.findViewById(R.id.iv_room_state);
        ivRoomState.setImageResource(UtilsStateTransition.getReservationIcon(order.getYclx()));

        TextView tvPostion = (TextView) view.findViewById(R.id.tv_postion);
        // Shows a 1-based row number: the first order (i = 0) reads "1".
        tvPostion.setText((i + 1) + "");

        TextView tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        tvOrderNum.setText("订单 " + order.getSqdh());

        TextView tvEarningsRatio = (TextView) view.findViewById(R.id.tv_earnings_ratio);
        tvEarningsRatio.setText("收益比 " + order.getEarningRatio() + "%");

        TextView tvOrderRoomInfo = (TextView) view.findViewById(R.id.tv_order_room_info);
        tvOrderRoomInfo.setText("(提交:" + order.getYcclr() + " " + order.getYcclsj() + ")");

        view.findViewById(R.id.iv_hour).setVisibility(order.isHourRoom() ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.rl_order_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AbnormalForNuclearActivity.class);
                // Each listener keeps the order of the row it was filled for. Passing the order as
                // an extra requires AbnormalOrder to be Serializable or Parcelable.
                intent.putExtra("bean", order);
                context.startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_order_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.start(context, order.getGuid(), null, 1);
            }
        });
    }

    public void addOrders(List<AbnormalOrder> orders) {
        // Appends into the same list object that was passed to setOrders, so the caller's list
        // grows too. Before any setOrders call, orders is null and the new orders are dropped.
        if (this.orders != null) {
            this.orders.addAll(orders);
        }
    }
}
