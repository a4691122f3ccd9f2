/*
 * Connects the icon, name, model and price views of a WardRoundsDialogAdapter row holder to their
 * layout ids. bind finds each view as required under the source and casts it to the field's type.
 * unbind sets all four fields back to null so the holder stops referencing the views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class WardRoundsDialogAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.WardRoundsDialogAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id makes findRequiredView fail, and the quoted field name identifies which
		// view was missing.
		view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
		target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");
		view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
		view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
		target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
		view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvItemPrice'");
		target.tvItemPrice = finder.castView(view, R.id.tv_item_price, "field 'tvItemPrice'");
	}

	@Override
	public void unbind(T target) {
		target.ivItemIcon = null;
		target.tvItemName = null;
		target.tvItemModel = null;
		target.tvItemPrice = null;
	}
}
