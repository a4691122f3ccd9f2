/*
 * Feeds a list of CostBean records to a list widget, one row per record, built from the
 * item_base_addcost layout. getView inflates a row only when no recycled view is passed in and
 * caches a ViewHolder in that row's tag. It then fills the holder from the record at that
 * position: a 1-based number, the formatted add time, the room number, the item name, a signed and
 * colored amount, and a marker icon. The list is held by reference, so the count and the items
 * follow any change the caller makes to it.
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
import com.app.jdt.entity.CostBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class AddBaseCostBAdapter extends BaseAdapter {

	private Context context;
	private List<CostBean> items;

	public AddBaseCostBAdapter(Context context, List<CostBean> items) {
		this.context = context;
		this.items = items;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CostBean getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not tied to particular records.
		return position;
	}

	static class ViewHolder {
		@Bind(R.id.txt_time)
		TextView txtTime;
		@Bind(R.id.txt_no)
		TextView txtNo;
		@Bind(R.id.txt_costType)
		TextView txtCostType;
		@Bind(R.id.txt_houseNo)
		TextView txtHouseNo;
		@Bind(R.id.txt_price)
		TextView txtPrice;
		@Bind(R.id.img_bz)
		ImageView imgBz;
		@Bind(R.id.item_root)
		RelativeLayout itemRoot;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_base_addcost, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// The cast holds because every row inflated here got its holder set as its tag.
			holder = (ViewHolder) convertView.getTag();
		}

		CostBean cost=getItem(position);
		if(cost!=null){
			// Numbers rows from 1, so position 0 shows "1.  ".
			holder.txtNo.setText((position+1)+".  ");
			holder.txtTime.setText(DateUtilFormat.reformatDate(cost.getAddTime(),"yyyy-MM-dd HH:mm"));
			holder.txtHouseNo.setText("("+cost.getFjh()+"房)");
			holder.txtCostType.setText(cost.getItemName()==null ? "":cost.getItemName());

			double price = cost.getExpenditure();
			// A negative expenditure is shown as its absolute value in dark green, so -25.5 gives
			// "¥25.5". A zero expenditure shows the income instead, also in dark green.
			if (price < 0) {
				holder.txtPrice.setText("¥" + Math.abs(price));
				holder.txtPrice.setTextColor(context.getResources().getColor(R.color.dark_green));
			} else if (price==0) {
				holder.txtPrice.setText("¥" + cost.getIncome());
				holder.txtPrice.setTextColor(context.getResources().getColor(R.color.dark_green));
			}else{
				if(price==0){
					holder.txtPrice.setText("¥" + price);
				}else{
					// A positive expenditure gets a minus sign and is shown in orange, so 30.0
					// gives "¥-30.0".
					holder.txtPrice.setText("¥-" + price);
				}
				holder.txtPrice.setTextColor(context.getResources().getColor(R.color.font_orange));
			}

			// The marker shows when there is a non-empty remark or at least one hotel file.
			// INVISIBLE keeps the icon's space, so the row layout does not shift between rows.
			if (!TextUtil.isEmpty(cost.getRemark()) || (cost.getHotelFile()!=null && cost.getHotelFile().size()>0)) {
				holder.imgBz.setVisibility(View.VISIBLE);
			}else{
				holder.imgBz.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

}
