/*
 * Binds BookkeepingAddItemDialog's list view, add button and cancel text view by resource id, and
 * sends clicks on the button and the cancel text to the dialog's onClick. unbind nulls the same
 * three fields.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BookkeepingAddItemDialog$$ViewBinder<T extends BookkeepingAddItemDialog> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView throws if the layout lacks this id, so a broken layout fails during
		// binding.
		target.lvScreen = finder.castView(finder.findRequiredView(source, R.id.lv_screen, "field 'lvScreen'"), R.id.lv_screen, "field 'lvScreen'");
		View view;
		// The found view is kept in a local because it is needed both for the field cast and for
		// attaching the click listener.
		view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
		target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
		// DebouncingOnClickListener ignores a further click that arrives before the first one has
		// been handled, so one tap cannot confirm twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
		target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.lvScreen = null;
		target.btnAdd = null;
		target.tvCancel = null;
	}
}
