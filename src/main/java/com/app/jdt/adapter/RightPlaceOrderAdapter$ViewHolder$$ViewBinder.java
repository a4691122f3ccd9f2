/*
 * Binds the four view fields of a placed-order row holder (name, count, price and remark icon) to
 * views by id through the ButterKnife finder, and nulls them again in unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RightPlaceOrderAdapter$ViewHolder$$ViewBinder<T extends RightPlaceOrderAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * findRequiredView throws when an id is missing, and the quoted field name is used only in
	 * that message.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		
		view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
		target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
		
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		
		view = finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'");
		target.ivRemark = finder.castView(view, R.id.iv_remark, "field 'ivRemark'");
	}

	@Override
	public void unbind(T target) {

		target.tvName = null;
		target.tvCount = null;
		target.tvPrice = null;
		target.ivRemark = null;
	}
}
