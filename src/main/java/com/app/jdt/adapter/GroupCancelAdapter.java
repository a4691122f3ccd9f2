/*
 * Lists group orders in a swipeable list where each row shows an index, a room status icon, an
 * hour-room marker, the room and type text, the balance and other charges. Selection lives on each
 * order as a flag. Tapping the check icon flips that flag, redraws the whole list and then
 * recomputes totals over every order in dataList. The totals go to IUpdateListener as a count, the
 * summed yk and the tapped order's new state. The details link opens OrderDetailActivity for the
 * row's order.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.UtilsStateTransition;

public class GroupCancelAdapter extends ObBaseSwipeAdapter<Fwddzb> {
    /**
     * Kept for building the money strings and starting the details screen.
     */
    private Context activityContext;
    private IUpdateListener updateListener;

    public GroupCancelAdapter(Context context, IUpdateListener updateListener) {
        super(context);
        activityContext = context;
        this.updateListener = updateListener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.ss_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_group_xuzhu;
    }

    @Override
    public Object createViewHolder(View target, int position) {
        return new ViewHolder(target);
    }

    @Override
    public void bindViewHolder(View target, Object holder, final int position) {
        final Fwddzb order = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // The index is 1-based with a trailing dot, so position 0 shows "1.".
        viewHolder.tvPosition.setText((position + 1) + ".");
        viewHolder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(order.getOrderStatus()));
        // INVISIBLE rather than GONE keeps the marker's space in the row.
        viewHolder.tvHourRoom.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);

        String title=order.roomTime();
        viewHolder.tvOrderFangxing.setText(title);
        viewHolder.tvOrderNum.setText(order.room());
        viewHolder.tvOrderInRoomInfo.setText(order.getHouse().getFangxing());
        viewHolder.tvOrderBalance.setText(order.ykStr(activityContext, false));
        viewHolder.tvOtherCharge.setText(order.checkOutConfirmMoneyEStr(activityContext));
        // The row is highlighted only when the order is selected and not disabled for checkout.
        // The check icon below, however, follows isSelect alone.
        viewHolder.rlContent.setSelected(order.isSelect() && !order.isDisEnableCheckOutOrder());

        // The check icon is visible only for orders whose isCancel is true, so only those can be
        // toggled from the list.
        if (order.isCancel()) {
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSelected.setVisibility(View.INVISIBLE);
        }

        viewHolder.ivSelected.setSelected(order.isSelect());

        // The warning icon shows when checkOutConfirmMoneyE is above zero and hides, keeping its
        // space, when it is zero or negative.
        viewHolder.ivWarn.setVisibility(order.checkOutConfirmMoneyE() > 0 ?
                View.VISIBLE : View.INVISIBLE);

        viewHolder.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order.setSelect(!order.isSelect());
                // The list is redrawn first so the check icon and highlight update, and then the
                // totals are recomputed.
                notifyDataSetChanged();
                notifySelectionChanged(order.isSelect());
            }
        });

        viewHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.start(activityContext, order.getGuid(), null, 100);
            }
        });
    }

    /**
     * Does nothing when no listener is set. Otherwise it sums getYk over every selected order with
     * MathExtend.add2. For example, selected orders with yk 100.5 and 20 give count 2 and money
     * add2(20, add2(100.5, 0)). isCheck is only passed through.
     */
    private void notifySelectionChanged(boolean isCheck) {
        if (updateListener == null) return;
        double money = 0;
        int count = 0;
        for (Fwddzb order : dataList) {
            if (!order.isSelect()) continue;
            money = MathExtend.add2(order.getYk(), money);
            count++;
        }
        updateListener.onSelectionChanged(count, money, isCheck);
    }

    /**
     * Plain holder for a non-RecyclerView swipe adapter, filled by ButterKnife.bind through the
     * matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.tv_hour_room)
        ImageView tvHourRoom;
        @Bind(R.id.tv_order_fangxing)
        TextView tvOrderFangxing;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_order_in_room_info)
        TextView tvOrderInRoomInfo;
        @Bind(R.id.tv_other_charge)
        TextView tvOtherCharge;
        @Bind(R.id.tv_order_balance)
        TextView tvOrderBalance;
        @Bind(R.id.iv_selected)
        ImageView ivSelected;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.iv_warn)
        ImageView ivWarn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called after each check-icon tap with the count of selected orders, their summed yk and the
     * tapped order's new selection state.
     */
    public interface IUpdateListener {
        void onSelectionChanged(int count, double totalMoney, boolean isSelect);
    }
}
