/*
 * Connects the four views of a VipPayAdapter row holder to their layout ids and releases them
 * again. bind looks up each id under the given source and casts it to the field's type. unbind
 * clears the same four fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class VipPayAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.VipPayAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent, and the quoted field name is used only to
		// describe that failure.
		view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
		target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
		target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
		view = finder.findRequiredView(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'");
		target.tvZhanghuyue = finder.castView(view, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the references lets the row views be released while the holder object itself
		// survives.
		target.ivHead = null;
		target.tvName = null;
		target.tvCard = null;
		target.tvZhanghuyue = null;
	}
}
