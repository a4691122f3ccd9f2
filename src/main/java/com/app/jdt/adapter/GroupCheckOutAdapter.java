/*
 * Shows a group's orders (Fwddzb) in swipe rows for check-out, lets the user toggle each order's
 * selection, and reports how many are selected. bindViewHolder fills a row from dataList and
 * attaches two click handlers. The selection icon flips the order's own select flag, redraws the
 * list and recounts. The details text opens OrderDetailActivity. Selection lives on the Fwddzb
 * objects, so it is shared with anything else holding the same list. Orders with
 * isDisEnableCheckOutOrder true hide the icon, are never highlighted and are never counted.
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
import com.app.jdt.util.UtilsStateTransition;

public class GroupCheckOutAdapter extends ObBaseSwipeAdapter<Fwddzb>
{

	private Context context;
	/**
	 * May be null; reportSelectedCount then skips counting entirely.
	 */
	private IUpdateListener	listener;

	public GroupCheckOutAdapter(Context context, IUpdateListener listener)
	{
		super(context);
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getItemLayoutId(int position)
	{
		return R.layout.item_group_check_out;
	}

	@Override
	public Object createViewHolder(View view, int Position)
	{
		return new ViewHolder(view);
	}

	@Override
	public void bindViewHolder(View has_view, Object viewHolder, int position)
	{
		final Fwddzb order = dataList.get(position);
		final ViewHolder holder = (ViewHolder) viewHolder;
		// Shows the position 1-based: position 0 reads "1.", position 4 reads "5.".
		holder.tvPosition.setText((position + 1) + ".");
		holder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(order.getOrderStatus()));
		holder.tvHourRoom.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
		holder.tvOrderFangxing.setText(order.getHouse().getFangxing());
		holder.tvOrderNum.setText(order.room());
		holder.tvOrderInRoomInfo.setText(order.InRoomInfo());
		holder.tvOrderBalance.setText(order.ykStr(context, false));
		holder.tvOtherCharge.setText(order.checkOutConfirmMoneyEStr(context));
		// Highlights only orders that are selected and still allowed to check out. A disabled
		// order whose select flag is true stays unhighlighted.
		holder.rlContent.setSelected(order.isSelect() && !order.isDisEnableCheckOutOrder());
		// INVISIBLE keeps the icon's layout space, so disabled rows stay aligned with the others.
		holder.ivSelected.setVisibility(order.isDisEnableCheckOutOrder() ? View.INVISIBLE : View.VISIBLE);
		holder.ivSelected.setSelected(order.isSelect());
		// The warning appears only when checkOutConfirmMoneyE is above 0; zero or negative hides
		// it.
		holder.ivWarn.setVisibility(order.checkOutConfirmMoneyE() > 0 ? View.VISIBLE : View.INVISIBLE);
		// The listener is set again on every bind and captures this row's order, so a clicked icon
		// always acts on the order currently shown.
		holder.ivSelected.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				order.setSelect(!order.isSelect());
				// Redraws every row so the highlight and icon state follow the new flag, then
				// reports the recomputed count.
				notifyDataSetChanged();
				reportSelectedCount();
			}
		});

		holder.tvOrderDetails.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Opens the detail screen for this order, identified by its guid.
				OrderDetailActivity.start(context, order.getGuid(), null,1);
			}
		});
	}

	@Override public int getSwipeLayoutResourceId(int position)
	{
		return R.id.ss_layout;
	}

	/**
	 * Rescans all of dataList on each call instead of keeping a running total. Example: three
	 * selected orders, one of them disabled, reports 2.
	 */
	private void reportSelectedCount()
    {
        if (listener!=null)
        {
            int count=0;
            for(Fwddzb order:this.dataList){
                if(order.isSelect()&&!order.isDisEnableCheckOutOrder())count++;
            }
            listener.onSelectedCountChanged(count);
        }
    }

	/**
	 * A plain object, not a RecyclerView holder; ButterKnife.bind fills its fields from the row
	 * view by id.
	 */
	static class ViewHolder
	{
		@Bind(R.id.tv_position) TextView tvPosition;
		@Bind(R.id.rl_content) RelativeLayout rlContent;
		@Bind(R.id.tv_hour_room) ImageView tvHourRoom;
		@Bind(R.id.iv_warn) ImageView ivWarn;
		@Bind(R.id.iv_room_state) ImageView ivRoomState;
		@Bind(R.id.iv_selected) ImageView ivSelected;
		@Bind(R.id.tv_order_num) TextView tvOrderNum;
		@Bind(R.id.tv_order_fangxing) TextView tvOrderFangxing;
		@Bind(R.id.tv_order_in_room_info) TextView tvOrderInRoomInfo;
		@Bind(R.id.tv_order_balance) TextView tvOrderBalance;
		@Bind(R.id.tv_other_charge) TextView tvOtherCharge;
		@Bind(R.id.tv_order_details) TextView tvOrderDetails;

		ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}

	public interface IUpdateListener{// receives the number of selected orders
		void onSelectedCountChanged(int count);
	}
}
