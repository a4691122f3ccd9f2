/*
 * Connects the nine views of a WardRoundsItemAdapter row holder to their layout ids, including the
 * delete button, the content area and the remark icon. bind finds each one as a required view
 * under the source and casts it to the field's type, so a layout lacking any of these ids fails at
 * bind time with the quoted field name. unbind clears the same nine fields so the holder releases
 * the views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class WardRoundsItemAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.WardRoundsItemAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each pair of lines looks a view up and then casts it, and the cast fails if the layout
		// element is not of the field's view type.
		view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
		target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
		view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
		target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");
		view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
		view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
		target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
		view = finder.findRequiredView(source, R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
		target.txtBfPersonNum = finder.castView(view, R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
		view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvItemPrice'");
		target.tvItemPrice = finder.castView(view, R.id.tv_item_price, "field 'tvItemPrice'");
		view = finder.findRequiredView(source, R.id.tv_item_old_price, "field 'tvItemOldPrice'");
		target.tvItemOldPrice = finder.castView(view, R.id.tv_item_old_price, "field 'tvItemOldPrice'");
		view = finder.findRequiredView(source, R.id.iv_item_remark, "field 'ivItemRemark'");
		target.ivItemRemark = finder.castView(view, R.id.iv_item_remark, "field 'ivItemRemark'");
		view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
		target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
	}

	@Override
	public void unbind(T target) {
		target.tvDelete = null;
		target.ivItemIcon = null;
		target.tvItemName = null;
		target.tvItemModel = null;
		target.txtBfPersonNum = null;
		target.tvItemPrice = null;
		target.tvItemOldPrice = null;
		target.ivItemRemark = null;
		target.llContent = null;
	}
}
