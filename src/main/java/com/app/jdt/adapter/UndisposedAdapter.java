/*
 * Shows abnormal orders as swipeable rows and routes taps to the screen or action that fits each
 * order's yclx code. ObBaseSwipeAdapter supplies dataList, context and the row cycle; this class
 * names the row layout and swipe id, builds a ViewHolder per row, and bindViewHolder fills it from
 * the AbnormalOrder at that position. A tap on the info area goes through handleOrderAction, while
 * the details text opens OrderDetailActivity directly. Most action paths cast context to
 * BaseActivity, so the adapter must be created with one.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.abnormalorder.AbnormalUndisposedDetailsActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;

public class UndisposedAdapter extends ObBaseSwipeAdapter<AbnormalOrder>{

    /**
     * Handed to ButtonsHelp for the "80" and "10" actions in handleOrderAction.
     */
    private SingleStartHelp.GoBackInterface goBackListener;

    public UndisposedAdapter(Context context,SingleStartHelp.GoBackInterface goBackListener) {
        super(context);
        this.goBackListener=goBackListener;
    }
    /**
     * Must match the SwipeLayout id in item_undisposed, which the ViewHolder also binds as
     * slLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_undisposed;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final View view, Object viewHolder, final int position) {
        // A holder of any other type leaves the row unfilled instead of failing on the cast.
        if(!(viewHolder instanceof ViewHolder)) return;
        final ViewHolder holder = (ViewHolder) viewHolder;
        final AbnormalOrder aOrder = dataList.get(position);
        // The icon is chosen by the same yclx code that handleOrderAction later switches on.
        holder.ivRoomState.setImageResource(UtilsStateTransition.getReservationIcon(aOrder.getYclx()));
        // Row numbers are 1-based: position 0 shows "1".
        holder.tvPostion.setText((position + 1)+"");
        holder.ivBh.setVisibility(aOrder.isShowBh()?View.VISIBLE:View.GONE);
        holder.ivHour.setVisibility(aOrder.isHourRoom()?View.VISIBLE:View.GONE);
        holder.tvOrderNum.setText("订单 "+aOrder.getSqdh());
        holder.tvEarningsRatio.setText("收益比 "+aOrder.getEarningRatio()+"%");
        holder.tvOrderRoomInfo.setText(aOrder.getMph()+"房  "+aOrder.getHymc()+aOrder.getLouceng()+"楼  "+aOrder.getPtmc());
        holder.tvInRoomMan.setText(aOrder.getXm()+" "+aOrder.getLxdh());
        // The sign of yk picks the color: yk = 12.5 shows its formatted value in dark_green, while
        // yk = -3 shows the value of 3 in dark_yellow; yk = 0 also takes the else branch.
        double yk = aOrder.getYk();
        // Looked up from the row view by the same id that holder.tvOrderBalance is bound to.
        TextView tv_order_balance = (TextView) view.findViewById(R.id.tv_order_balance);//订单余差
        if(yk >0){
            tv_order_balance.setText("¥ "+ TextUtil.formatTwoDecimals(yk));
            tv_order_balance.setTextColor(context.getResources().getColor(R.color.dark_green));
        }else{
            tv_order_balance.setText("¥ "+TextUtil.formatTwoDecimals(Math.abs(yk)));
            tv_order_balance.setTextColor(context.getResources().getColor(R.color.dark_yellow));
        }
        // Listeners are replaced on every bind, so a recycled row acts on the order captured for
        // its current position.
        holder.rlOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOrderAction(aOrder);
            }
        });
        holder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(context, aOrder.getGuid(), null, 1);
            }
        });
    }

    /**
     * A string switch needs yclx to be non-null; a null code throws NullPointerException before
     * any case is tested.
     */
    private void handleOrderAction(AbnormalOrder order){
        switch (order.getYclx()){
            // Builds a success message with the room number styled into the middle, then hands the
            // order, wrapped in a Fwddzb, and the dialog to ButtonsHelp.checkRoomState.
            case "80":
                String mph = order.getMph();
                SpannableStringBuilder successMsg = FontFormat.buildStyledMiddleText(1, "", "房 " + order.getHymc() + order.getLouceng() + "楼\n退房完成！", mph);
                ButtonsHelp.checkRoomState((BaseActivity)context,new Fwddzb(order), DialogHelp.successDialog(context, successMsg), true,goBackListener);
                break;
            // Codes 21 and 22 open the same order detail screen as the details text, with the same
            // arguments.
            case "21":
            case "22":
                OrderDetailActivity.start(context,order.getGuid(),null,1);
                break;
            // Sends a cancel request for the order's guid; the prepared dialog names the order
            // number.
            case "10":
                ButtonsHelp.sendToCancleOrder((BaseActivity)context, order.getGuid(), DialogHelp.successDialog(context, "订单：" + order.getSqdh() + "\n已取消！"), goBackListener, true);
                break;
            // Every other code passes the whole order as the "bean" extra, so AbnormalOrder must
            // be an extra type Intent accepts; request code 1 returns the result to the hosting
            // activity.
            default:
                Intent intent = new Intent(context, AbnormalUndisposedDetailsActivity.class);
                intent.putExtra("bean",order);
                ((BaseActivity) context).startActivityForResult(intent,1);
                break;
        }
    }

    /**
     * Holds the row's views; the fields stay package-private so its ViewBinder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.tv_postion)
        TextView tvPostion;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.tv_order_room_info)
        TextView tvOrderRoomInfo;
        @Bind(R.id.iv_bh)
        ImageView ivBh;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.iv_hour)
        ImageView ivHour;
        @Bind(R.id.tv_order_balance)
        TextView tvOrderBalance;
        @Bind(R.id.tv_in_room_man)
        TextView tvInRoomMan;
        @Bind(R.id.tv_earnings_ratio)
        TextView tvEarningsRatio;
        @Bind(R.id.rl_order_info)
        RelativeLayout rlOrderInfo;

        /**
         * Fails at construction if the inflated layout lacks any bound id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
