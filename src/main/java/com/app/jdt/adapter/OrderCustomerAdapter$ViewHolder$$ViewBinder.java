/*
 * Connects the nine view fields of an OrderCustomerAdapter.ViewHolder to children of a row view by
 * resource id, and nulls them again in unbind. The holder's constructor calls ButterKnife.bind
 * with the row, which leads here, so every field is set before the adapter fills in data.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderCustomerAdapter$ViewHolder$$ViewBinder<T extends OrderCustomerAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup fails with the quoted field description if the row lacks the id, and
		// castView checks the view against the field's type, such as VipImageView for ivHead and
		// SwipeLayout for slLayout.
		target.tvChangeInValidity = finder.castView((View) finder
				.findRequiredView(source, R.id.tv_change_inValidity,
						"field 'tvChangeInValidity'"), R.id.tv_change_inValidity,
				"field 'tvChangeInValidity'");
		target.tvChangeValidity = finder.castView((View) finder
				.findRequiredView(source, R.id.tv_change_validity,
						"field 'tvChangeValidity'"), R.id.tv_change_validity,
				"field 'tvChangeValidity'");
		target.tvPostion = finder.castView((View) finder.findRequiredView(source,
				R.id.tv_postion, "field 'tvPostion'"), R.id.tv_postion,
				"field 'tvPostion'");
		target.ivHead = finder.castView((View) finder.findRequiredView(source,
				R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
		target.tvPrice = finder.castView((View) finder.findRequiredView(source,
				R.id.tv_price, "field 'tvPrice'"), R.id.tv_price,
				"field 'tvPrice'");
		target.tvInfo = finder.castView((View) finder.findRequiredView(source,
				R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
		target.ivArrowSelect = finder.castView((View) finder.findRequiredView(
				source, R.id.iv_arrow_select, "field 'ivArrowSelect'"),
				R.id.iv_arrow_select, "field 'ivArrowSelect'");
		target.slLayout = finder.castView((View) finder.findRequiredView(source,
				R.id.sl_layout, "field 'slLayout'"), R.id.sl_layout,
				"field 'slLayout'");
		target.rlContent = finder.castView((View) finder.findRequiredView(
				source, R.id.rl_content, "field 'rlContent'"),
				R.id.rl_content, "field 'rlContent'");
	}

	/**
	 * After this every field is null, so the holder cannot be filled with data until it is bound
	 * to a row again.
	 */
	@Override
	public void unbind(T target) {
		target.tvChangeInValidity = null;
		target.tvChangeValidity = null;
		target.tvPostion = null;
		target.ivHead = null;
		target.tvPrice = null;
		target.tvInfo = null;
		target.ivArrowSelect = null;
		target.slLayout = null;
		target.rlContent = null;
	}
}
