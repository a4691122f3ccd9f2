/*
 * Lists the sub-options of a filter category (ScreenKeys) in a BaseAdapter and reuses rows through
 * a ButterKnife holder kept in the convertView tag. Each bind copies the item's text and puts its
 * isSelect flag on both the text and the choose icon as their selected state. It shows a count
 * beside the text only when the item has one.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class FilterRightAdapter extends BaseAdapter {

	private Context context;
	private List<ScreenKeys> items;

	public FilterRightAdapter(Context context, List<ScreenKeys> items) {

		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only a new row is inflated and given a holder. A recycled row reuses its tag, so every
		// view state below has to be set on each call, or the row would keep values from an
		// earlier item.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_filter_childtype,
					null);
			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.txtChildType.setText(getItem(position).getText());
		viewHolder.txtChildType.setSelected(getItem(position).isSelect());
		getItem(position).isSelect();
		viewHolder.imgChoose.setSelected(getItem(position).isSelect());
		// An empty num hides the count with GONE, which frees its width. For example, num "12" is
		// shown as （12）, wrapped in full-width parentheses.
		if(!TextUtil.isEmpty(getItem(position).getNum())){
			viewHolder.txtChildNum.setText("（"+ getItem(position).getNum()+"）");
			viewHolder.txtChildNum.setVisibility(View.VISIBLE);
		}else{
			viewHolder.txtChildNum.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public ScreenKeys getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		@Bind(R.id.txt_childType)
		TextView txtChildType;
		@Bind(R.id.txt_childNum)
		TextView txtChildNum;
		@Bind(R.id.img_choose)
		ImageView imgChoose;
		@Bind(R.id.layout_childItem)
		RelativeLayout layoutChildItem;

		ViewHolder(View view) {

			ButterKnife.bind(this, view);
		}
	}
}
