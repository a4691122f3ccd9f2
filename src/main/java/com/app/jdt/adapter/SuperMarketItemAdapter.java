/*
 * Lists goods for a ListView-style widget over a caller-supplied list of SuperMarketBean. getView
 * reuses a row's ViewHolder through the view's tag and fills name, model text, picture and price.
 * Selected items get a yellow background and a selected check image, and unselected ones white.
 * Each row's container carries its bean as tag and shares the one click listener set through
 * setItemClickListener, so that listener can read the tapped bean from the clicked view's tag.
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
import com.app.jdt.entity.SuperMarketBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;

import java.util.List;

public class SuperMarketItemAdapter extends BaseAdapter{
	private Context context;
	/**
	 * getCount and getItem read this list directly on every call, so it must not be null.
	 */
	public List<SuperMarketBean> items;
	/**
	 * Shared by every row; if never set, rows get a null listener and taps do nothing.
	 */
	private View.OnClickListener itemClickListener;
	public SuperMarketItemAdapter(Context context,List<SuperMarketBean> items) {
		super();
		this.context = context;
		this.items = items;
	}
	
	public void setItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	class ViewHolder {
		@Bind(R.id.img_goodPic)
		ImageView imgGoodPic;
		@Bind(R.id.txt_goodsName)
		TextView txtGoodsName;
		@Bind(R.id.txt_goodDes)
		TextView txtGoodDes;
		@Bind(R.id.img_choose)
		ImageView imgChoose;
		@Bind(R.id.view01)
		View view01;
		@Bind(R.id.layout_childItem)
		RelativeLayout layoutChildItem;
		@Bind(R.id.txst_itemPrice)
		TextView textItemPrice;
		ViewHolder(View view) {
           ButterKnife.bind(this, view);
        }
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any exception while filling the row is printed and swallowed, and the view is still
		// returned as far as it got filled.
		try {
		ViewHolder viewHolder;
		// A new row is inflated and tagged with its holder; a reused row gets its holder back from
		// the tag, so findViewById-style lookups run only once per row view.
		if (convertView == null) {
			convertView = View
					.inflate(context, R.layout.item_supermarket_list, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		viewHolder.txtGoodsName.setText(getItem(position).getWlmc());
		viewHolder.txtGoodDes.setText(getItem(position).getXh());
		OkHttp.loadImage(context,JiudiantongUtil.buildUrl(getItem(position).getTp()),
				viewHolder.imgGoodPic, R.mipmap.default_360_270);
		// The background is set in both branches because a reused row may still show the previous
		// item's colour.
		if (getItem(position).isSelect()) {
			viewHolder.layoutChildItem.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
		}else {
			viewHolder.layoutChildItem.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		viewHolder.imgChoose.setSelected(getItem(position).isSelect());
		viewHolder.layoutChildItem.setTag(getItem(position));
		viewHolder.layoutChildItem.setOnClickListener(itemClickListener);
		viewHolder.textItemPrice.setText("¥"+getItem(position).getXsje());
		}catch (Exception e){
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public SuperMarketBean getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so it changes when items before it are added or removed.
		return position;
	}
}
