/*
 * Shows a group's orders (Fwddzb) in swipe rows for check-in, lets the user toggle selection on
 * each order, and reports the selected count. It reuses the check-out row layout and fills it as
 * GroupCheckOutAdapter does. The difference is the rule for showing the selection icon, which here
 * depends on whether the order is in house, its status, room cleanliness and isBeforDate. The icon
 * click flips the order's own select flag, redraws the list and recounts. The count includes every
 * selected order, whether or not its icon is visible.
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
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

public class GroupCheckinAdapter extends ObBaseSwipeAdapter<Fwddzb>
{

	private Context context;
	/**
	 * May be null; reportSelectedCount then skips counting.
	 */
	private GroupCheckinAdapter.IUpdateListener listener;

	public GroupCheckinAdapter(Context context, GroupCheckinAdapter.IUpdateListener listener)
	{
		super(context);
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getItemLayoutId(int position)
	{
		// Uses the check-out item layout, so the holder's ids must match that layout.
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
		// 1-based position: position 0 reads "1.".
		holder.tvPosition.setText((position + 1) + ".");
		holder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(order.getOrderStatus()));
		holder.tvHourRoom.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
		holder.tvOrderFangxing.setText(order.getHouse().getFangxing());
		holder.tvOrderNum.setText(order.room());
		holder.tvOrderInRoomInfo.setText(order.InRoomInfo());
		holder.tvOrderBalance.setText(order.ykStr(context, false));
		holder.tvOtherCharge.setText(order.checkOutConfirmMoneyEStr(context));

		// The highlight still uses isDisEnableCheckOutOrder, not the visibility rule below.
		holder.rlContent.setSelected(order.isSelect() && !order.isDisEnableCheckOutOrder());
		// The icon is hidden if any of three conditions holds: the order is in house with a status
		// other than "910", the room is not clean, or isBeforDate is true. Example: an in-house
		// order with status "910", a clean room and isBeforDate false shows the icon. Change its
		// status and the icon is hidden.
		if ((order.isHouseRuzhu() && !TextUtil.contentEquals((CharSequence) order.getOrderStatus(), (CharSequence) "910"))
			||!order.isCleanRoom()
			|| order.isBeforDate())
		{
			holder.ivSelected.setVisibility(View.INVISIBLE);//排除在住
		}
		else
		{
			holder.ivSelected.setVisibility(View.VISIBLE);
		}

		// The selected state is applied even when the icon is hidden, so a flag set earlier stays
		// on the model.
		holder.ivSelected.setSelected(order.isSelect());
		// The warning shows only when checkOutConfirmMoneyE is above 0.
		holder.ivWarn.setVisibility(order.checkOutConfirmMoneyE() > 0 ? View.VISIBLE : View.INVISIBLE);
		// A new listener is set on every bind and captures this row's order, so the toggle acts on
		// the order currently displayed.
		holder.ivSelected.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				order.setSelect(!order.isSelect());
				// Redraws every row so the highlight follows the new flag before the count is
				// reported.
				notifyDataSetChanged();
				reportSelectedCount();
			}
		});

		holder.tvOrderDetails.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Opens the detail screen for this order by its guid.
				OrderDetailActivity.start(context, order.getGuid(), null,1);
			}
		});
	}

	@Override public int getSwipeLayoutResourceId(int position)
	{
		return R.id.ss_layout;
	}

	/**
	 * Counts every order whose select flag is true, with no check on the disabled flag or the icon
	 * rule. Example: three selected orders report 3 even if one icon is hidden.
	 */
	private void reportSelectedCount()
	{
		if (listener!=null)
		{
			int count=0;
			for(Fwddzb order:this.dataList){
				if(order.isSelect())count++;
			}
			listener.onSelectedCountChanged(count);
		}
	}

	/**
	 * A plain holder object whose fields ButterKnife.bind fills from the row view.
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

	/**
	 * A separate type from GroupCheckOutAdapter.IUpdateListener despite the same method, so a
	 * caller serving both adapters must implement each one.
	 */
	public interface IUpdateListener{
		void onSelectedCountChanged(int count);
	}
}
