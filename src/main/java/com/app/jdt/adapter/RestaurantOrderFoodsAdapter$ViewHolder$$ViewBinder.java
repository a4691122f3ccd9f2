/*
 * Connects the view fields of an ordered-food row holder to the row layout and later releases
 * them. bind resolves ten views by id through the ButterKnife finder: the delete, modify and
 * remark actions, the icon, the name, the remark, the number, the money, the content container and
 * the swipe root. It casts each view to its field's type. unbind sets the same ten fields to null.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantOrderFoodsAdapter$ViewHolder$$ViewBinder<T extends RestaurantOrderFoodsAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * Lookups run in a fixed order, and the first missing id throws, leaving later fields unset.
	 * Each quoted field name appears only in that error message.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
		target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");

		view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
		target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");

		view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
		target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");

		view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
		target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");

		view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");

		view = finder.findRequiredView(source, R.id.tv_item_remark, "field 'tvItemRemark'");
		target.tvItemRemark = finder.castView(view, R.id.tv_item_remark, "field 'tvItemRemark'");

		view = finder.findRequiredView(source, R.id.tv_item_number, "field 'tvItemNumber'");
		target.tvItemNumber = finder.castView(view, R.id.tv_item_number, "field 'tvItemNumber'");

		view = finder.findRequiredView(source, R.id.tv_item_money, "field 'tvItemMoney'");
		target.tvItemMoney = finder.castView(view, R.id.tv_item_money, "field 'tvItemMoney'");

		view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
		target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");

		view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
		target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
	}

	/**
	 * Nulls every field that bind assigned, so the holder keeps no views after unbinding.
	 */
	@Override
	public void unbind(T target) {

		target.tvDelete = null;
		target.tvModify = null;
		target.tvRemark = null;
		target.ivItemIcon = null;
		target.tvItemName = null;
		target.tvItemRemark = null;
		target.tvItemNumber = null;
		target.tvItemMoney = null;
		target.llContent = null;
		target.slRoot = null;
	}
}
