/*
 * Lists ConsumeDetailBean entries as read-only rows showing the getWlmc and getGg text, quantity,
 * a line total and a product image. getView reuses rows through a ViewHolder in the view tag and
 * fills them from getItem, which returns the typed bean. Any exception while filling a row is
 * printed, and the row is still returned.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.ConsumeDetailBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;

import java.util.List;

public class SupermarketCostDetailAdapter extends BaseAdapter {

	Context context;
	List<ConsumeDetailBean> details;

	public SupermarketCostDetailAdapter(Context context, List<ConsumeDetailBean> details){
		this.context = context;
		this.details = details;
	}

	@Override
	public int getCount() {
		return details.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try{
			ViewHolder vh;
			if (convertView == null){
				convertView = View.inflate(context, R.layout.item_supermarket_detail_sel, null);
				vh = new ViewHolder(convertView);
				convertView.setTag(vh);
			} else{
				vh = (ViewHolder) convertView.getTag();
			}

			final ConsumeDetailBean detail = getItem(position);
			// A null entry leaves the recycled row showing whatever it held before.
			if(detail != null){
				vh.txtGoodsName.setText(detail.getWlmc());
				vh.txtGoodDes.setText(detail.getGg());
				vh.txtNum.setText(detail.getNum()+"");
				// The line total is quantity times unit price as computed by MathExtend.multiply2,
				// prefixed with ¥. For num 3 and price 2.5 the text is ¥ followed by multiply2's
				// result for 3 × 2.5.
				vh.tvPrice.setText("¥"+ MathExtend.multiply2(detail.getNum(),detail.getPrice()));
				// JiudiantongUtil.buildUrl turns the image path into the URL to load, and
				// default_360_270 is passed as the default image resource.
				OkHttp.loadImage(context, JiudiantongUtil.buildUrl(detail.getTp()), vh.ivIcon, R.mipmap.default_360_270);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		return convertView;
	}


	@Override
	public ConsumeDetailBean getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder{
		@Bind(R.id.iv_icon) ImageView ivIcon;
		@Bind(R.id.txt_goodsName) TextView txtGoodsName;
		@Bind(R.id.txt_goodDes) TextView txtGoodDes;
		@Bind(R.id.txt_num) TextView txtNum;
		@Bind(R.id.tv_price) TextView tvPrice;
		@Bind(R.id.item_cartLayout) LinearLayout itemCartLayout;
		@Bind(R.id.view01) View view01;

		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}
}
