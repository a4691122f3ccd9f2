/*
 * Binds the six row views of SheshiPayActivity.ViewHolder. bind looks up each id in the source
 * view, fails if the id is absent, casts the view and stores it on the matching holder field.
 * unbind sets those same six fields back to null.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SheshiPayActivity$ViewHolder$$ViewBinder<T extends com.app.jdt.activity.sheshi.SheshiPayActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {

	/**
	 * findRequiredView fails with the given field description when the id is missing from source,
	 * so the item_listpay row layout must contain all six ids.
	 */
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.txt_roomInfo, "field 'txtRoomInfo'");
		target.txtRoomInfo = finder.castView(view, R.id.txt_roomInfo, "field 'txtRoomInfo'");
		view = finder.findRequiredView(source, R.id.txt_yfk, "field 'txtYfk'");
		target.txtYfk = finder.castView(view, R.id.txt_yfk, "field 'txtYfk'");
		view = finder.findRequiredView(source, R.id.txt_sfk, "field 'txtSfk'");
		target.txtSfk = finder.castView(view, R.id.txt_sfk, "field 'txtSfk'");
		view = finder.findRequiredView(source, R.id.layout_sfk, "field 'layoutSfk'");
		target.layoutSfk = finder.castView(view, R.id.layout_sfk, "field 'layoutSfk'");
		view = finder.findRequiredView(source, R.id.txt_item_skty, "field 'txtItemSkty'");
		target.txtItemSkty = finder.castView(view, R.id.txt_item_skty, "field 'txtItemSkty'");
		view = finder.findRequiredView(source, R.id.txt_item_payyfty, "field 'txtItemPayyfty'");
		target.txtItemPayyfty = finder.castView(view, R.id.txt_item_payyfty, "field 'txtItemPayyfty'");
	}

	/**
	 * Clears exactly the fields bind assigned, so the holder keeps no view references after
	 * unbinding.
	 */
	@Override public void unbind(T target) {
		target.txtRoomInfo = null;
		target.txtYfk = null;
		target.txtSfk = null;
		target.layoutSfk = null;
		target.txtItemSkty = null;
		target.txtItemPayyfty = null;
	}
}
