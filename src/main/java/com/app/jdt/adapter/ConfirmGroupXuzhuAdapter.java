/*
 * Fills a swipeable list of Fwddzb orders shown for confirmation. Each row gets its one-based
 * position, a state icon, a stay label built from the start date plus the nights count, a balance
 * and a charge. Tapping a row's select icon flips that order's selection, redraws the list and
 * reports to IUpdateListener how many orders are selected and the sum of their getYk values. A
 * details listener set from outside is shared by all rows, and each row's order is stored as the
 * tag of its details view.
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
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.Calendar;

/**
 * 类名：ConfirmGroupXuzhuAdapter 类描述：确认房列表
 */

public class ConfirmGroupXuzhuAdapter extends ObBaseSwipeAdapter<Fwddzb> {
    private Context mContext;
    /**
     * This may be null; selection changes are then simply not reported.
     */
    private IUpdateListener updateListener;
    private View.OnClickListener detailsClickListener;
    /**
     * The count is added in days to each order's start date to get the end of the stay, and it is
     * also shown as the night count.
     */
    int nights;//入住的晚数

    public ConfirmGroupXuzhuAdapter(Context context, IUpdateListener listener, int nights) {
        super(context);
        mContext = context;
        updateListener = listener;
        this.nights = nights;
    }

    /**
     * Totals are rebuilt by scanning the whole dataList on every change. For example, two selected
     * orders with yk 100.5 and 50 report (2, 150.5).
     */
    private void notifySelectionChanged() {
        if (updateListener != null) {
            double totalBalance = 0;
            int totalSelected = 0;
            for (Fwddzb order : dataList) {
                if (order.isSelect()) {
                    totalSelected++;
                    totalBalance = MathExtend.add2(order.getYk(),totalBalance);
                }
            }
            updateListener.onSelectionChanged(totalSelected, totalBalance);
        }
    }

    /**
     * Receives the selected-order count and the summed balance after each toggle.
     */
    public interface IUpdateListener {
        void onSelectionChanged(int totalSelected, double totalBalance);
    }

    /**
     * Must be set before rows are bound, because each bind attaches whatever listener is current
     * at that moment.
     */
    public void setDetailsClickListener(View.OnClickListener detailsClickListener) {
        this.detailsClickListener = detailsClickListener;
    }

    @Override
    public Object createViewHolder(View v, int position) {
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(View v, Object viewHolder, int position) {
        final Fwddzb roomOrder = dataList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        // Numbering starts at one, so position 0 shows "1.".
        holder.tvPosition.setText(position + 1 + ".");
        int status = UtilsStateTransition.getOrderStateIcon(roomOrder.getOrderStatus());
        holder.ivRoomState.setImageResource(status);
        holder.tvHourRoom.setVisibility(roomOrder.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
        Calendar c = Calendar.getInstance();
        // The start date is parsed as yyyy-MM-dd, then nights days are added. Calendar.add rolls
        // over month ends, so the end day may fall in the next month.
        c.setTime(DateUtilFormat.parseWithPattern(roomOrder.getTfrq(), "yyyy-MM-dd"));
        c.add(Calendar.DAY_OF_MONTH, nights);
        String dateS = DateUtilFormat.formatCalendar(c, "MM月dd日");
        String date = DateUtilFormat.formatParsedDay(roomOrder.getTfrq(), "MM月dd日");
        // The label reads as start–end followed by the night count, for example with nights 3.
        holder.tvOrderFangxing.setText(date + "-" + dateS + " " + nights + "晚");
        holder.tvOrderNum.setText(roomOrder.room());
        holder.tvOrderBalance.setText(roomOrder.ffxjSb(mContext));
        holder.tvOtherCharge.setText("¥" + TextUtil.formatTwoDecimals(roomOrder.getFfyj().doubleValue()));
        holder.tvOtherCharge.setTextColor(mContext.getResources().getColor(R.color.gray));
        // The row is highlighted only when the order is selected and not marked as disabled for
        // check-out.
        holder.rlContent.setSelected(roomOrder.isSelect() ? !roomOrder.isDisEnableCheckOutOrder() : false);
        // The select icon is shown only for orders where isXuzhu is true and the order type is
        // "0". INVISIBLE keeps its space so the row layout does not shift.
        if (roomOrder.isXuzhu() && TextUtil.contentEquals(roomOrder.getOrderType(),"0")){
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }
        holder.ivSelected.setSelected(roomOrder.isSelect());
        if (roomOrder.isHuanfang()) {
            holder.tvOrderDetails.setVisibility(View.GONE);
        } else {
            holder.tvOrderDetails.setVisibility(View.VISIBLE);
        }
        // A fresh listener is made on every bind and captures this row's order, so a recycled view
        // always toggles the order it currently shows.
        holder.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomOrder.setSelect(!roomOrder.isSelect());
                notifyDataSetChanged();
                notifySelectionChanged();
            }
        });
        holder.tvOrderDetails.setOnClickListener(detailsClickListener);
        holder.tvOrderDetails.setTag(roomOrder);
        // Group type 0 shows "同房" with no warning and no details link. Any other type shows the
        // temporary room info, or the warning icon when that text is empty.
        if (roomOrder.getGroupXuzhuType() == 0) {
            holder.ivWarn.setVisibility(View.GONE);
            holder.tvOrderDetails.setVisibility(View.GONE);
            holder.tvOrderInRoomInfo.setText("同房");
        } else {
            holder.tvOrderDetails.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(roomOrder.getTempRoomInfo())) {
                holder.tvOrderInRoomInfo.setText(roomOrder.getTempRoomInfo());
                holder.ivWarn.setVisibility(View.GONE);
            } else {
                holder.tvOrderInRoomInfo.setText("");
                holder.ivWarn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // This id names the swipe container inside each item layout.
        return R.id.ss_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_confirm_group_xuzhu;
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching ViewBinder and read by
     * bindViewHolder.
     */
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
        @Bind(R.id.tv_order_fangxing)
        TextView tvOrderFangxing;
        @Bind(R.id.tv_order_in_room_info)
        TextView tvOrderInRoomInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
