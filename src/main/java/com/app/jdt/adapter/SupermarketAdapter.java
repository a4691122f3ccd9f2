/*
 * Shows a list of SuperMarketSubjectBean entries as rows of the item_screen_order layout. Entries
 * whose status is 1 get a check icon and brown text. getView reuses recycled rows through a
 * ViewHolder kept in the view tag. It sets every view property again on each call, so nothing
 * carries over from the row's previous item.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.SuperMarketSubjectBean;

import java.util.List;

public class SupermarketAdapter extends BaseAdapter {
	private Context context;
	private List<SuperMarketSubjectBean> subjects;

	public SupermarketAdapter(Context context, List<SuperMarketSubjectBean> subjects) {
		this.context = context;
		this.subjects = subjects;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return subjects == null ? 0 : subjects.size();
	}

	@Override
	public Object getItem(int position) {
		return subjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_screen_order, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		SuperMarketSubjectBean superMarketSubjectBean = subjects.get(position);
		vh.tvContent.setText(superMarketSubjectBean.getFlmc() == null ? "" : superMarketSubjectBean.getFlmc());
		// Reset on each call because a recycled row may still carry another item's settings.
		vh.imgLeft.setVisibility(View.GONE);
		vh.ivChecked.setBackground(null);
		vh.ivChecked.setImageResource(R.mipmap.icon_checked02);
		// Only status 1 marks the row; any other value, such as 0 or 2, hides the check and uses
		// black text.
		if (1 == superMarketSubjectBean.status) {
			vh.ivChecked.setVisibility(View.VISIBLE);
			vh.tvContent.setTextColor(context.getResources().getColor(R.color.brown_2));
		} else {
			vh.ivChecked.setVisibility(View.GONE);
			vh.tvContent.setTextColor(context.getResources().getColor(R.color.black));
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_content) TextView tvContent;
		@Bind(R.id.iv_checked) ImageView ivChecked;
		@Bind(R.id.img_left) ImageView imgLeft;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			ivChecked.setImageResource(R.mipmap.icon_checked02);
		}
	}

}
