/*
 * Lists the orders found by a group-order search, one numbered row each, and lets the user tick
 * orders that belong to no group yet. getView reuses rows through a tagged ViewHolder and passes
 * each row to bindItem, which fills texts and icons from the Fwddzb and attaches two click
 * handlers. Tapping the row opens OrderDetailActivity for that order. Tapping the checkbox flips
 * the order's select flag, notifies the optional SelectInterface listener and redraws the list.
 * Selection lives on the Fwddzb objects in the shared list, not in the adapter.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.List;

public class GroupOrderSerchAdapter extends BaseAdapter {

    private List<Fwddzb> orderList;
    private Context context;
    /**
     * Reassigned on every getView call, so it holds only the latest row's holder; bindItem takes
     * the holder as an argument instead of reading this field.
     */
    private ViewHolder holder;
    private SelectInterface selectListener;

    public GroupOrderSerchAdapter(Context context, List<Fwddzb> list) {
        this.context = context;
        this.orderList = list;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final Fwddzb order = orderList.get(position);
        if (v == null) {
            v = View.inflate(context, R.layout.group_serch_order_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // An exception while filling the row is printed and the row is still returned, partly
        // bound, rather than failing the whole list.
        try {
            bindItem(holder, order, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private void bindItem(ViewHolder h, final Fwddzb order, int position) {
        // Positions are shown starting from 1, so index 0 reads "1.".
        h.tvPosition.setText((position + 1) + ".");
        h.ivRoomState.setImageResource(UtilsStateTransition.getOrderStateIcon(order.getOrderStatus()));
        h.tvHourRoom.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
        h.tvOrderFangxing.setText(order.roomAndType(context));
        h.tvOrderInRoomInfo.setText(order.inManInfo());
        h.tvOrderDate.setText(order.roomTime());
        h.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a BaseActivity for this cast. The order guid travels under
                // the key "ddguid", and the result comes back under request code 90.
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("ddguid", order.getGuid());
                ((BaseActivity) context).startActivityForResult(intent, 90);
            }
        });
        // 是否被参团
        if (order.getGroupOrderGuid() != null && !order.getGroupOrderGuid().isEmpty()) {
            // An order that already has a group order guid shows a fixed icon instead of the
            // checkbox, so its select flag is not drawn.
            h.ivSelected.setImageResource(R.mipmap.select_04gl);
        } else {
            h.ivSelected.setImageResource(R.drawable.checkbox_style);
            h.ivSelected.setSelected(order.isSelect());
        }

        h.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only for a grouped order that is not yet selected, so a
                // grouped order that is already selected can still be unticked.
                if (order.getGroupOrderGuid() != null && !order.getGroupOrderGuid().isEmpty() && !order.isSelect()) {
                    JiudiantongUtil.showShortToast(context, "该订单已参团！");
                    return;
                }
                if (order.isSelect())
                    order.setSelect(false);
                else
                    order.setSelect(true);
                if (selectListener != null)
                    selectListener.onSelectionChanged();
                // Redraws every row so the checkbox images match the new flag.
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.tv_hour_room)
        ImageView tvHourRoom;
        @Bind(R.id.iv_selected)
        ImageView ivSelected;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_order_in_room_info)
        TextView tvOrderInRoomInfo;
        @Bind(R.id.tv_order_fangxing)
        TextView tvOrderFangxing;
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectListener(SelectInterface selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectInterface {
        void onSelectionChanged();
    }
}
