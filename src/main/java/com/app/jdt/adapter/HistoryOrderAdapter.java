/*
 * Shows a history list of TodayOrderBean orders in a RecyclerView through ObBaseRecyclerAdapter,
 * which supplies dataList and context. Each bound row shows a one-based index, a state icon, the
 * room, guest, time and price text, and an hour-room marker. Tapping a row opens NewOrderActivity
 * for that order.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.NewOrderActivity;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.util.UtilsStateTransition;

/**
 * 历史订单适配器
 */
public class HistoryOrderAdapter extends ObBaseRecyclerAdapter<TodayOrderBean> {
	public HistoryOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View v, int position) {
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left unbound.
		if (holder instanceof ViewHolder) {
			final ViewHolder viewHolder = (ViewHolder) holder;
			final TodayOrderBean order = dataList.get(position);

			// The index gets a trailing dot, so position 0 shows "1.".
			viewHolder.tvPostion.setText((position + 1) + ".");
			viewHolder.ivState.setImageResource(UtilsStateTransition.getOrderStateIcon(order.getOrderStatus()));
			viewHolder.tvRoomInfo.setText(order.room(context));
			viewHolder.tvInManInfo.setText(order.inManInfo());
			viewHolder.tvDate.setText(order.roomTime());
			// INVISIBLE hides the hour icon but keeps its space, so the rows stay aligned whether
			// or not the order is an hour room.
			viewHolder.ivHour.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
			viewHolder.tvPrice.setText(order.ykPrice(context));

			//跳转至订单页面
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				// The listener is replaced on each bind and captures the final order, so a
				// recycled row opens the order it currently displays.
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, NewOrderActivity.class);
					// The order guid travels under the "ddguid" key. The cast requires the context
					// to be a BaseActivity, and that activity receives the result under request
					// code 90.
					intent.putExtra("ddguid", order.getGuid());
					((BaseActivity) context).startActivityForResult(intent, 90);
				}
			});
		}
	}

	@Override
	public int getItemLayoutId(int position) {
		return R.layout.item_history_order;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv_state)
		ImageView ivState;
		@Bind(R.id.tv_postion)
		TextView tvPostion;
		@Bind(R.id.tv_in_man_info)
		TextView tvInManInfo;
		@Bind(R.id.tv_room_info)
		TextView tvRoomInfo;
		@Bind(R.id.iv_hour)
		ImageView ivHour;
		@Bind(R.id.tv_date)
		TextView tvDate;
		@Bind(R.id.tv_price)
		TextView tvPrice;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
