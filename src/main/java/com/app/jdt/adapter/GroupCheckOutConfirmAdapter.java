/*
 * Shows check-out confirmation lines (CheckOutBean) in a RecyclerView with two layouts chosen by
 * each bean's getType(). Type 0 uses item_group_check_out_confirm2 with ViewHolder2, which shows
 * room info only. Type 1 uses item_group_check_out_confirm with ViewHolder, which also shows a
 * price whose colour depends on state and sign. getItemViewType, getItemLayoutId, createViewHolder
 * and onBindViewHolder must all agree on these two codes.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CheckOutBean;
import com.app.jdt.util.TextUtil;

public class GroupCheckOutConfirmAdapter extends
	ObBaseRecyclerAdapter<CheckOutBean>
{
	public GroupCheckOutConfirmAdapter(Context context)
	{
		super(context);
	}

	@Override
	public int getItemViewType(int position)
	{
		return dataList.get(position).getType();
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType)
	{
		switch (viewType)
		{
			case 0:
				return new ViewHolder2(itemView);

			case 1:
				return new ViewHolder(itemView);

		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Switches on the recomputed type, so the cast matches the holder that createViewHolder
		// built for the same code.
		switch (getItemViewType(position))
		{
			case 0:
				ViewHolder2 holder2 = (ViewHolder2) holder;
				holder2.bind(dataList.get(position));
				break;
			case 1:
				ViewHolder holder1 = (ViewHolder) holder;
				holder1.bind(dataList.get(position));
				break;
		}
	}

	@Override
	public int getItemLayoutId(int viewType)
	{
		switch (viewType)
		{
			case 0:
				return R.layout.item_group_check_out_confirm2;

			case 1:
				return R.layout.item_group_check_out_confirm;

		}
		return 0;
	}

	/**
	 * Non-static, so bind can read the enclosing adapter's context to resolve colours.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder
	{
		@Bind(R.id.tv_left)
		TextView	tvLeft;
		@Bind(R.id.tv_right)
		TextView	tvRight;

		public ViewHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
		}

		/**
		 * State 1 always gives brown_1. Otherwise a positive price gives dark_green, and zero or a
		 * negative price gives brown_1. Example: price 12.5 with state 0 is dark_green; the same
		 * price with state 1 is brown_1.
		 */
		private int pickPriceColor(CheckOutBean bean)
		{
			if (bean.getState() == 1)
				return R.color.brown_1;
			return bean.getPrice() > 0 ? R.color.dark_green : R.color.brown_1;
		}

		public void bind(CheckOutBean bean)// 赋值
		{

			tvLeft.setText(bean.getRoomInfo());
			// Prefixes the yuan sign to the price as formatted by TextUtil.formatTwoDecimals.
			tvRight.setText("¥ " + TextUtil.formatTwoDecimals(bean.getPrice()));
			tvRight.setTextColor(context
				.getResources().getColor(pickPriceColor(bean)));
		}

	}

	public class ViewHolder2 extends RecyclerView.ViewHolder
	{
		@Bind(R.id.tv_left)
		TextView	tvLeft;

		public ViewHolder2(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
		}

		public void bind(CheckOutBean bean)
		{
			tvLeft.setText(bean.getRoomInfo());
		}

	}

}
