/*
 * Renders the restaurant-order filter list on top of ScreenAdapter's Screen entries. getView
 * reuses the ViewHolder kept in the row's tag. It shows each entry's name and a right-aligned,
 * gray-styled value. A status of 1 marks the entry as checked.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.FontFormat;

import java.util.List;

/**
 * 餐饮订单筛选适配器
 */
public class RestaurantOrderScreenAdapter extends ScreenAdapter {

	public RestaurantOrderScreenAdapter(Context context, List<Screen> dataList) {
		super(context, dataList);
	}

	/**
	 * A new row is inflated only when convertView is null. Otherwise the holder comes back from
	 * the tag that setTag stored at inflation.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_screen_order, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Screen screen = screens.get(position);
		holder.tvContent.setText(screen.name);
		holder.tvNotes.setText(FontFormat.buildStyledText(context, R.style.font_small_gray, screen.value));
		// Padding, gravity and both check states are set on every call, so recycled rows carry
		// nothing over from earlier entries.
		holder.tvNotes.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.c_padding_40), 0);
		holder.tvNotes.setGravity(Gravity.RIGHT);

		// Only status 1 counts as checked and gets the check icon and brown text. Any other value
		// gives an invisible check, so the layout keeps its size, and black text.
		if (1 == screen.status) {
			holder.ivChecked.setVisibility(View.VISIBLE);
			holder.tvContent.setTextColor(context.getResources().getColor(R.color.brown_2));
		} else {
			holder.ivChecked.setVisibility(View.INVISIBLE);
			holder.tvContent.setTextColor(context.getResources().getColor(R.color.black));
		}
		return convertView;
	}
}
