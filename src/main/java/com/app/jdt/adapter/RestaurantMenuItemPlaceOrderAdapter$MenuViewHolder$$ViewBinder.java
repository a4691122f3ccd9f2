/*
 * Connects each view field of a menu row holder to the view with the matching id in the row
 * layout, and later releases those fields. bind resolves eight views through the ButterKnife
 * finder and casts each one to its field's type. unbind nulls the same eight fields, so the holder
 * stops referring to the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantMenuItemPlaceOrderAdapter$MenuViewHolder$$ViewBinder<T extends RestaurantMenuItemPlaceOrderAdapter.MenuViewHolder>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * Each findRequiredView call throws if the id is missing from the source view. The quoted
	 * field name is used only in that error message. castView then converts the view to the
	 * declared field type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
		target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");
		
		view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
		target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
		
		view = finder.findRequiredView(source, R.id.iv_item_top, "field 'ivItemTop'");
		target.ivItemTop = finder.castView(view, R.id.iv_item_top, "field 'ivItemTop'");
		
		view = finder.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName'");
		target.tvSelectName = finder.castView(view, R.id.tv_select_name, "field 'tvSelectName'");
		
		view = finder.findRequiredView(source, R.id.tv_item_money, "field 'tvItemMoney'");
		target.tvItemMoney = finder.castView(view, R.id.tv_item_money, "field 'tvItemMoney'");
		
		view = finder.findRequiredView(source, R.id.img_bed_reduce, "field 'imgBedReduce'");
		target.imgBedReduce = finder.castView(view, R.id.img_bed_reduce, "field 'imgBedReduce'");
		
		view = finder.findRequiredView(source, R.id.txt_bed_num, "field 'txtBedNum'");
		target.txtBedNum = finder.castView(view, R.id.txt_bed_num, "field 'txtBedNum'");
		
		view = finder.findRequiredView(source, R.id.img_bed_add, "field 'imgBedAdd'");
		target.imgBedAdd = finder.castView(view, R.id.img_bed_add, "field 'imgBedAdd'");
	}

	/**
	 * Clears exactly the fields that bind set, and no others.
	 */
	@Override
	public void unbind(T target) {

		target.ivItemIcon = null;
		target.ivSelect = null;
		target.ivItemTop = null;
		target.tvSelectName = null;
		target.tvItemMoney = null;
		target.imgBedReduce = null;
		target.txtBedNum = null;
		target.imgBedAdd = null;
	}
}
