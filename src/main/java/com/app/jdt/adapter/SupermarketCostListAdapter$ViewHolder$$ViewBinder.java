/*
 * Fills the eight view fields of a SupermarketCostListAdapter.ViewHolder from a swipe row, and
 * nulls them in unbind. The adapter builds a new holder on every fillValues call, so this lookup
 * runs each time a row is filled, not just when it is inflated.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SupermarketCostListAdapter$ViewHolder$$ViewBinder<T extends SupermarketCostListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// layoutDelete and layoutItemRight are the click targets whose tags the adapter sets to
		// the row's bean. A row layout without either id fails here.
		target.layoutDelete = finder.castView(finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'"), R.id.layout_delete, "field 'layoutDelete'");
		target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
		target.txtGoodsName = finder.castView(finder.findRequiredView(source, R.id.txt_goodsName, "field 'txtGoodsName'"), R.id.txt_goodsName, "field 'txtGoodsName'");
		target.txtGoodDes = finder.castView(finder.findRequiredView(source, R.id.txt_goodDes, "field 'txtGoodDes'"), R.id.txt_goodDes, "field 'txtGoodDes'");
		target.txtNum = finder.castView(finder.findRequiredView(source, R.id.txt_num, "field 'txtNum'"), R.id.txt_num, "field 'txtNum'");
		target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
		target.itemCartLayout = finder.castView(finder.findRequiredView(source, R.id.item_cartLayout, "field 'itemCartLayout'"), R.id.item_cartLayout, "field 'itemCartLayout'");
		target.layoutItemRight = finder.castView(finder.findRequiredView(source, R.id.layout_itemRight, "field 'layoutItemRight'"), R.id.layout_itemRight, "field 'layoutItemRight'");
	}

	@Override
	public void unbind(T target) {
		// unbind is the reverse of bind and touches only these fields.
		target.layoutDelete = null;
		target.ivIcon = null;
		target.txtGoodsName = null;
		target.txtGoodDes = null;
		target.txtNum = null;
		target.tvPrice = null;
		target.itemCartLayout = null;
		target.layoutItemRight = null;
	}

}
