/*
 * Lists the orders of a group in a swipeable list and lets the user tick orders. It reports the
 * count of ticked orders and the sum of their getYk values to an IUpdateListener.
 * ObBaseSwipeAdapter supplies dataList and calls getItemLayoutId, createViewHolder and
 * bindViewHolder. bindViewHolder fills one row from its Fwddzb and attaches the tick and details
 * handlers. A tick flips the select flag, redraws the list, then recounts every order through
 * notifyUpdate.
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
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

public class GroupXuzhuAdapter extends ObBaseSwipeAdapter<Fwddzb> {

    private Context mContext;
    private IUpdateListener updateListener;

    public GroupXuzhuAdapter(Context context, IUpdateListener listener) {
        super(context);
        this.mContext = context;
        updateListener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_group_xuzhu;
    }

    /**
     * Every row uses the same swipe layout id from item_group_xuzhu, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.ss_layout;
    }

    @Override
    public Object createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final View view, Object holder, int position) {
        final Fwddzb order = dataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvPosition.setText((position + 1) + ".");

        viewHolder.ivRoomState.setImageResource(UtilsStateTransition.getOrderStateIcon(order.getOrderStatus()));
        viewHolder.tvHourRoom.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
        String dateStr = order.getRoomTimeStr();
        // Hour rooms show the check-in day with the hour range
        if (order.isHourRoom()) {
            // Expects getRzrq to be dash-separated year, month and day. Parts 1 and 2 become the
            // month and the day, so a value with fewer than three parts throws.
            String[] split = order.getRzrq().split("-");
            dateStr = split[1] + "月" + split[2] + "日 " + order.getRzrqTime() + "—" + order.getTfrqTime();
        }
        viewHolder.tvOrderFangxing.setText(dateStr);
        viewHolder.tvOrderNum.setText(order.room());
        // getHouse must be non-null here; its room type fills the in-room text view.
        viewHolder.tvOrderInRoomInfo.setText(order.getHouse().getFangxing());
        viewHolder.tvOrderBalance.setText(order.ykStr(mContext, false));
        viewHolder.tvOtherCharge.setText(order.checkOutConfirmMoneyEStr(mContext));
        // The row is highlighted only for a selected order that is not disabled for check-out,
        // while the tick below mirrors the select flag alone.
        viewHolder.rlContent.setSelected(order.isSelect() && !order.isDisEnableCheckOutOrder());

        // The tick is shown only when isXuzhu is true and the order type is the string "0".
        // INVISIBLE keeps the tick's space in hidden rows.
        if(order.isXuzhu() && TextUtil.contentEquals((CharSequence) order.getOrderType(), (CharSequence) "0")) {
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSelected.setVisibility(View.INVISIBLE);
        }

        viewHolder.ivSelected.setSelected(order.isSelect());
        viewHolder.ivWarn.setVisibility(order.checkOutConfirmMoneyE() > 0 ? View.VISIBLE : View.INVISIBLE);

        viewHolder. ivSelected.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The toggle is followed by a redraw and then by notifyUpdate, which also reports
                // whether this click turned the order on.
                order.setSelect(!order.isSelect());
                notifyDataSetChanged();
                notifyUpdate(order.isSelect());
            }
        });

        viewHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order's details with request code 100 and null as the third argument.
                OrderDetailActivity.start(mContext, order.getGuid(),null,100);
            }
        });
    }

    private void notifyUpdate(boolean isCheckedOperation)
    {
        if (updateListener != null)
        {
            // Recomputed over the whole list on each click. For example, two selected orders with
            // getYk 50 and 30 send onUpdate a count of 2, the add2 total of 50 and 30, and the
            // clicked order's new state.
            int selectedNum = 0;
            double totalYk = 0.00d;
            for (Fwddzb order : dataList)
            {
                if (order.isSelect())
                {
                    totalYk = MathExtend.add2(order.getYk(), totalYk);
                    selectedNum++;
                }
            }
            updateListener.onUpdate(selectedNum, totalYk,isCheckedOperation);
        }
    }

    static class ViewHolder {
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.tv_hour_room)
        ImageView tvHourRoom;
        @Bind(R.id.iv_selected)
        ImageView ivSelected;
        @Bind(R.id.tv_order_balance)
        TextView tvOrderBalance;
        @Bind(R.id.tv_other_charge)
        TextView tvOtherCharge;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.iv_warn)
        ImageView ivWarn;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_order_in_room_info)
        TextView tvOrderInRoomInfo;
        @Bind(R.id.tv_order_fangxing)
        TextView tvOrderFangxing;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface IUpdateListener
    {
        void onUpdate(int selectedNum, double totalYk,boolean isCheckedOperation);
    }
}
