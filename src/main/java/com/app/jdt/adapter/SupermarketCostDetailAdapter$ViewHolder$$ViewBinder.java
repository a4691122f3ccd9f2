/*
 * Fills the seven view fields of a SupermarketCostDetailAdapter.ViewHolder from an inflated
 * item_supermarket_detail_sel row, and nulls them in unbind. Each lookup is required, so a row
 * layout missing any of these ids fails at bind time rather than leaving a null field.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SupermarketCostDetailAdapter$ViewHolder$$ViewBinder<T extends SupermarketCostDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
		target.txtGoodsName = finder.castView(finder.findRequiredView(source, R.id.txt_goodsName, "field 'txtGoodsName'"), R.id.txt_goodsName, "field 'txtGoodsName'");
		target.txtGoodDes = finder.castView(finder.findRequiredView(source, R.id.txt_goodDes, "field 'txtGoodDes'"), R.id.txt_goodDes, "field 'txtGoodDes'");
		target.txtNum = finder.castView(finder.findRequiredView(source, R.id.txt_num, "field 'txtNum'"), R.id.txt_num, "field 'txtNum'");
		target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
		target.itemCartLayout = finder.castView(finder.findRequiredView(source, R.id.item_cartLayout, "field 'itemCartLayout'"), R.id.item_cartLayout, "field 'itemCartLayout'");
		// view01 is kept as a plain View, so unlike the other fields it is not cast.
		target.view01 = finder.findRequiredView(source, R.id.view01, "field 'view01'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the holder's references to the row views.
		target.ivIcon = null;
		target.txtGoodsName = null;
		target.txtGoodDes = null;
		target.txtNum = null;
		target.tvPrice = null;
		target.itemCartLayout = null;
		target.view01 = null;
	}

}
