/*
 * Shows abnormal-order search results as swipeable rows. Each order's getType value (0, 1 or 2)
 * picks both the layout and the binding method. BaseSwipeAdapter calls generateView to inflate a
 * row and fillValues to fill it, and both go through getItemViewType. Tapping a row either opens
 * the activity that matches its type, passing the order as "bean" with isSearch true, or, for type
 * 0, runs handleOrderClick, which acts on the order's yclx code. The list comes from setOrders,
 * and addOrders only appends once a list has been set.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.abnormalorder.AbnormalForNuclearActivity;
import com.app.jdt.activity.abnormalorder.AbnormalHaveNuclearActivity;
import com.app.jdt.activity.abnormalorder.AbnormalUndisposedDetailsActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class AbnormalOrdersForSearchAdapter extends BaseSwipeAdapter {
    private Context context;
    private List<AbnormalOrder> orders;
    private SingleStartHelp.GoBackInterface goBackListener;

    public AbnormalOrdersForSearchAdapter(Context context, SingleStartHelp.GoBackInterface goBackListener, IUpdateMessage updateMessage) {
        this.context = context;
        this.goBackListener = goBackListener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The swipe library uses this id to find the swipe container inside each generated row.
        return R.id.sl_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Types 1 and 2 inflate the same layout and differ only in how fillValues binds them.
        switch (getItemViewType(position)) {
            case 0:
                return View.inflate(context, R.layout.item_undisposed, null);
            case 1:
                return View.inflate(context, R.layout.item_for_nuclear, null);
            case 2:
                return View.inflate(context, R.layout.item_for_nuclear, null);
            default:
                return null;
        }
    }

    @Override
    public void fillValues(int position, View view) {
        int viewType = getItemViewType(position);
        AbnormalOrder order = orders.get(position);
        switch (viewType) {
            case 0:
                bindUndisposedItem(order, view, position);
                break;
            case 1:
                bindNuclearItem(order, view, position);
                break;
            case 2:
                bindHaveNuclearItem(order, view, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getType returns (0 to 2), because the list only keeps recycled
        // views apart for type values below this count.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads orders directly. This is only called for positions below getCount, which is 0
        // while orders is null.
        return orders.get(position).getType();
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the AbnormalOrder.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<AbnormalOrder> getOrders() {
        return orders;
    }

    /**
     * Keeps the caller's list object rather than a copy, and does not notify the list view.
     */
    public void setOrders(List<AbnormalOrder> orders) {
        this.orders = orders;
    }

    /**
     * Appends into the list given to setOrders, so the caller's list grows too. If no list was set
     * yet, the new orders are not kept.
     */
    public void addOrders(List<AbnormalOrder> orders) {
        if (this.orders != null) {
            this.orders.addAll(orders);
        }
    }

    /**
     * Binds a type 0 row. The shown position starts at 1. The room line joins mph, hymc, louceng
     * and ptmc, plus "/groupName" only when a group name exists. For example, mph "301", hymc "A",
     * louceng "3", ptmc "P" and group "G" give "301房  A3楼  P/G".
     */
    private void bindUndisposedItem(final AbnormalOrder order, View view, int position) {
        ImageView ivState = (ImageView) view.findViewById(R.id.iv_room_state);
        ivState.setImageResource((UtilsStateTransition.getReservationIcon(order.getYclx())));
        TextView tvPosition = (TextView) view.findViewById(R.id.tv_postion);
        tvPosition.setText((position + 1) + "");
        View ivBh = view.findViewById(R.id.iv_bh);
        ivBh.setVisibility(order.isShowBh() ? View.VISIBLE : View.GONE);
        View ivHour = view.findViewById(R.id.iv_hour);
        ivHour.setVisibility(order.isHourRoom() ? View.VISIBLE: View.GONE);
        TextView tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        tvOrderNum.setText("订单 " + order.getSqdh());
        TextView tvEarningsRatio = (TextView) view.findViewById(R.id.tv_earnings_ratio);
        tvEarningsRatio.setText("收益比 " + order.getEarningRatio() + "%");
        TextView tvRoomType = (TextView) view.findViewById(R.id.tv_order_room_info);
        StringBuilder sb = new StringBuilder();
        sb.append(order.getMph())
                .append("房  ")
                .append(order.getHymc())
                .append(order.getLouceng())
                .append("楼  ")
                .append(order.getPtmc())
                .append(TextUtils.isEmpty(order.getGroupName()) ? "" : ("/" + order.getGroupName()))
        ;
        tvRoomType.setText(sb.toString());
        TextView tvInRoomMan = (TextView) view.findViewById(R.id.tv_in_room_man);
        sb = new StringBuilder();
        sb.append(order.getXm())
                .append(" ")
                .append(order.getLxdh());
        tvInRoomMan.setText(sb.toString());
        TextView tvOrderBalance = (TextView) view.findViewById(R.id.tv_order_balance);
        // Only a balance above zero is green. Zero or a negative value shows its absolute value in
        // dark_yellow, so -12.5 shows the same digits as 12.5 and only the colour differs.
        double num = order.getYk();
        if (num > 0) {
            tvOrderBalance.setText("¥ " + TextUtil.formatTwoDecimals(num));
            tvOrderBalance.setTextColor(context.getResources().getColor(R.color.dark_green));
        } else {
            tvOrderBalance.setText("¥ " + TextUtil.formatTwoDecimals(Math.abs(num)));
            tvOrderBalance.setTextColor(context.getResources().getColor(R.color.dark_yellow));
        }

        // Listeners are set again on every bind because rows are recycled. Each listener captures
        // the final order, so a tap acts on the order now shown.
        view.findViewById(R.id.rl_order_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOrderClick(order);
            }
        });

        // In all three row types this link opens OrderDetailActivity for the order's guid with the
        // same null and 1 arguments.
        view.findViewById(R.id.tv_order_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(context, order.getGuid(), null, 1);
            }
        });
    }

    /**
     * Binds a type 1 row. The room-info view shows who submitted the order and when (ycclr,
     * ycclsj) instead of room details, and this row has no balance or iv_bh flag.
     */
    private void bindNuclearItem(final AbnormalOrder order, View view, int position) {
        ImageView ivState = (ImageView) view.findViewById(R.id.iv_room_state);
        ivState.setImageResource((UtilsStateTransition.getReservationIcon(order.getYclx())));
        TextView tvPosition = (TextView) view.findViewById(R.id.tv_postion);
        tvPosition.setText((position + 1) + "");
        TextView tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        tvOrderNum.setText("订单 " + order.getSqdh());
        TextView tvEarningsRatio = (TextView) view.findViewById(R.id.tv_earnings_ratio);
        tvEarningsRatio.setText("收益比 " + order.getEarningRatio() + "%");
        TextView tvRoomType = (TextView) view.findViewById(R.id.tv_order_room_info);
        tvRoomType.setText("(提交:" + order.getYcclr() + " " + order.getYcclsj() + ")");

        View ivHour = view.findViewById(R.id.iv_hour);
        ivHour.setVisibility(order.isHourRoom() ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.rl_order_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with startActivity, so no result comes back. In contrast, the default
                // case of handleOrderClick uses startActivityForResult.
                Intent intent = new Intent(context, AbnormalForNuclearActivity.class);
                intent.putExtra("bean", order);
                intent.putExtra("isSearch", true);
                context.startActivity(intent);
            }
        });

        view.findViewById(R.id.tv_order_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(context, order.getGuid(), null, 1);
            }
        });
    }

    /**
     * Binds a type 2 row. It uses "订单号:" with a dark_green order number, and shows the checking
     * person and time in the room-info view.
     */
    private void bindHaveNuclearItem(final AbnormalOrder order, View view, int position) {
        ImageView ivState = (ImageView) view.findViewById(R.id.iv_room_state);
        ivState.setImageResource((UtilsStateTransition.getReservationIcon(order.getYclx())));
        TextView tvPosition = (TextView) view.findViewById(R.id.tv_postion);
        tvPosition.setText((position + 1) + "");
        TextView tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        tvOrderNum.setText("订单号:" + order.getSqdh());
        tvOrderNum.setTextColor(context.getResources().getColor(R.color.dark_green));
        TextView tvEarningsRatio = (TextView) view.findViewById(R.id.tv_earnings_ratio);
        tvEarningsRatio.setText("收益比" + order.getEarningRatio() + "%");
        TextView tvRoomType = (TextView) view.findViewById(R.id.tv_order_room_info);
        tvRoomType.setText("(审核:" + order.getException_check_person() + "  " + order.getException_check_time() + ")");

        View ivHour = view.findViewById(R.id.iv_hour);
        ivHour.setVisibility(order.isHourRoom() ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.rl_order_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AbnormalHaveNuclearActivity with the same "bean" and "isSearch" extras as
                // type 1 rows.
                Intent intent = new Intent(context, AbnormalHaveNuclearActivity.class);
                intent.putExtra("bean", order);
                intent.putExtra("isSearch", true);
                context.startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_order_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(context, order.getGuid(), null, 1);
            }
        });
    }

    // chooses the action for an unhandled order by its exception type code
    private void handleOrderClick(AbnormalOrder order) {
        // Compares yclx as a string. "10" cancels the order and shows a success dialog with the
        // order number. "21" and "22" open the order detail. "80" runs a room-state check with a
        // checkout-complete dialog. Any other code opens AbnormalUndisposedDetailsActivity for
        // result with request code 1. Every path except 21/22 casts context to BaseActivity, so
        // the adapter must be created with one.
        switch (order.getYclx()) {
            case "10":
                ButtonsHelp.sendToCancleOrder((BaseActivity) context, order.getGuid()
                        , DialogHelp.successDialog(context, "订单：" + order.getSqdh() + "\n" + "已取消！"), goBackListener,
                        true);

                break;
            case "21":
            case "22":
                OrderDetailActivity.start(context, order.getGuid(), null, 1);
                break;
            case "80":
                String roomNum = order.getMph();
                // Builds the dialog message from hymc, louceng and a fixed line, and passes the
                // room number mph to FontFormat as a separate argument.
                SpannableStringBuilder ssb = FontFormat.buildStyledMiddleText(1, "",
                        "房 " + order.getHymc() + order.getLouceng() + "楼\n" + "退房完成！", roomNum);
                ButtonsHelp.checkRoomState((BaseActivity) context, new Fwddzb(order), DialogHelp.successDialog(context, ssb), true, goBackListener);
                break;
            default:
                Intent intent = new Intent(context, AbnormalUndisposedDetailsActivity.class);
                intent.putExtra("bean", order);
                ((BaseActivity) context).startActivityForResult(intent, 1);
                break;
        }
    }
}
