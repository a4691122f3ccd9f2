/*
 * Shows SuperMarketBean entries as swipeable item_supermarket rows, each with a delete area and a
 * right-hand area. The swipe base class calls generateView to inflate a row and fillValues to bind
 * it. fillValues fills the name, getXh text, quantity, price and image, and gives both areas the
 * shared click listener with the bean in their tags. Call setClickListener before rows are filled,
 * since fillValues reads the listener at that time.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.SuperMarketBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class SupermarketCostListAdapter extends BaseSwipeAdapter{

	Context context;
	List<SuperMarketBean> beans;
	private View.OnClickListener clickListener;

	public SupermarketCostListAdapter(Context context, List<SuperMarketBean> beans){
		this.context = context;
		this.beans = beans;
	}

	public void setClickListener(View.OnClickListener clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		// Every row uses the same swipe layout id, sl_layout.
		return R.id.sl_layout;
	}

	@Override
	public View generateView(final int position, ViewGroup parent) {
		return View.inflate(context, R.layout.item_supermarket, null);
	}

	@Override
	public void fillValues(final int position, View convertView) {
		final ViewHolder vh = new ViewHolder(convertView);
		try{
			final SuperMarketBean bean = getItem(position);
			if(bean != null){
				vh.txtGoodsName.setText(getItem(position).getWlmc());
				vh.txtGoodDes.setText(getItem(position).getXh());
				int num = bean.getWlsl();
				// A quantity of 0 is shown as 1 and written back to the bean, so later reads of
				// getWlsl also return 1.
				if(num == 0){
					num = 1;
					bean.setWlsl(1);
				}
				vh.txtNum.setText(num + "");
				// The price is getXsje times the quantity. With xsje 5 and wlsl 0, the text is ¥
				// followed by multiply2(5, 1).
				vh.tvPrice.setText("¥"+ MathExtend.multiply2(bean.getXsje(),num));
				vh.layoutDelete.setTag(getItem(position));
				// Storing the position on the bean lets the listener, which only receives the
				// clicked view, find the row through the tag.
				bean.setPosition(position);
				vh.layoutItemRight.setTag(bean);
				vh.layoutDelete.setOnClickListener(clickListener);
				vh.layoutItemRight.setOnClickListener(clickListener);
				OkHttp.loadImage(context, JiudiantongUtil.buildUrl(bean.getTp()), vh.ivIcon, R.mipmap.default_360_270);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public SuperMarketBean getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder{

		@Bind(R.id.layout_delete) LinearLayout layoutDelete;
		@Bind(R.id.iv_icon) ImageView ivIcon;
		@Bind(R.id.txt_goodsName) TextView txtGoodsName;
		@Bind(R.id.txt_goodDes) TextView txtGoodDes;
		@Bind(R.id.txt_num) TextView txtNum;
		@Bind(R.id.tv_price) TextView tvPrice;
		@Bind(R.id.item_cartLayout) LinearLayout itemCartLayout;
		@Bind(R.id.layout_itemRight) LinearLayout layoutItemRight;

		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}
}
