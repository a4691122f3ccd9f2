/*
 * Lists abnormal orders as swipeable rows, which the swipe adapter base builds from generateView
 * and fillValues. The order list comes from setOrders and grows through addOrders. fillValues
 * shows each order's type icon, its 1-based position, order number, earnings ratio, check person
 * and check time, plus an hour-room icon. Tapping the info area opens AbnormalHaveNuclearActivity
 * with the whole order; tapping details opens OrderDetailActivity by the order's guid.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.abnormalorder.AbnormalHaveNuclearActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class HaveNuclearAdapter extends BaseSwipeAdapter{

	private Context context;
	private List<AbnormalOrder> orders;

	public HaveNuclearAdapter(Context context) {
		this.context = context;
	}

	public void setOrders(List<AbnormalOrder> orders) {
		this.orders = orders;
	}

	@Override
	public int getCount() {
		// With no list set yet, the adapter shows no rows instead of failing.
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position) {
		// This returns the position itself, not the AbnormalOrder.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addOrders(List<AbnormalOrder> list) {
		// Orders appended before setOrders supplies a list are dropped; after that, they go into
		// the caller's own list.
		if (orders != null) {
			orders.addAll(list);
		}
	}

	@Override
	public int getSwipeLayoutResourceId(int i) {
		return R.id.sl_layout;
	}

	@Override
	public View generateView(int i, ViewGroup viewGroup) {
		return View.inflate(context, R.layout.item_for_nuclear, null);
	}

	@Override
	public void fillValues(int i, View view) {
		// The order is final so that both click listeners can capture this row's order.
		final AbnormalOrder order = orders.get(i);
		ImageView iv_state = (ImageView) view.findViewById(R.id.iv_room_state);
		iv_state.setImageResource(UtilsStateTransition.getReservationIcon(order.getYclx()));
		((TextView) view.findViewById(R.id.tv_postion)).setText("" + (i + 1));
		((TextView) view.findViewById(R.id.tv_order_num)).setText("订单号:" + order.getSqdh());
		((TextView) view.findViewById(R.id.tv_order_num)).setTextColor(context.getResources().getColor(R.color.dark_green));
		((TextView) view.findViewById(R.id.tv_earnings_ratio)).setText("收益比" + order.getEarningRatio() + "%");
		((TextView) view.findViewById(R.id.tv_order_room_info)).setText("(审核:" + order.getException_check_person() + "  " + order.getException_check_time() + ")");
		// The icon is hidden with GONE rather than INVISIBLE, so it takes no space in rows that
		// are not hour rooms.
		view.findViewById(R.id.iv_hour).setVisibility(order.isHourRoom() ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.rl_order_info).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AbnormalHaveNuclearActivity.class);
				// The whole order is passed under the key bean.
				intent.putExtra("bean", order);
				context.startActivity(intent);
			}
		});
		view.findViewById(R.id.tv_order_details).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderDetailActivity.start(context,order.getGuid(),null,1);
			}
		});
	}
}
