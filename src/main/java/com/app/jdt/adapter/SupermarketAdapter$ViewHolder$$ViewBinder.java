/*
 * Copies the three row views of a SupermarketAdapter.ViewHolder out of an inflated row, and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor reaches bind, so the fields
 * are filled before getView uses them.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SupermarketAdapter$ViewHolder$$ViewBinder<T extends SupermarketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
		target.ivChecked = finder.castView(finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'"), R.id.iv_checked, "field 'ivChecked'");
		target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
	}

	@Override
	public void unbind(T target) {
		// Dropping these references lets the row views be released while the holder itself lives
		// on.
		target.tvContent = null;
		target.ivChecked = null;
		target.imgLeft = null;
	}

}
