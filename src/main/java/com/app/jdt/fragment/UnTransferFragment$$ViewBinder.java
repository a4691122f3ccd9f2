/*
 * Binds the views of UnTransferFragment's layout to its fields by resource ID and routes four of
 * them to its onClick. findRequiredView fails with the given description when an ID is missing,
 * and castView fails when the view has another type, so the layout and the fields must stay in
 * step. unbind clears the same ten fields that bind sets, so the fragment keeps no views after its
 * view is destroyed.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UnTransferFragment$$ViewBinder<T extends UnTransferFragment> implements ButterKnife.ViewBinder<T> {
	@Override
  	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img_selectAll, "field 'imgSelectAll' and method 'onClick'");
		target.imgSelectAll = (ImageView) finder.castView(view, R.id.img_selectAll, "field 'imgSelectAll'");
		// DebouncingOnClickListener ignores further clicks on debounced views until the main
		// thread runs the reset it posts after a click, then forwards to the target's onClick,
		// which switches on the view ID.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The sort icon also goes to onClick, which requests the sort fields before the dialog can
		// open.
		view = finder.findRequiredView(source, R.id.img_sx, "field 'imgSx' and method 'onClick'");
		target.imgSx = (ImageView) finder.castView(view, R.id.img_sx, "field 'imgSx'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These views are bound without listeners; the fragment updates them directly.
		view = finder.findRequiredView(source, R.id.layout_zje, "field 'layoutZje'");
		target.layoutZje = (LinearLayout) finder.castView(view, R.id.layout_zje, "field 'layoutZje'");
		view = finder.findRequiredView(source, R.id.lv_undisposed, "field 'lvUndisposed'");
		target.lvUndisposed = (PullToRefreshListView) finder.castView(view, R.id.lv_undisposed, "field 'lvUndisposed'");
		view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
		target.tvBottomLeft = (TextView) finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
		view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
		target.tvBottomCenter = (TextView) finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'");
		target.tvBottomRight = (TextView) finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
		view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
		target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
		view = finder.findRequiredView(source, R.id.txt_orderContent, "field 'txtOrderContent'");
		target.txtOrderContent = (TextView) finder.castView(view, R.id.txt_orderContent, "field 'txtOrderContent'");
		// The select-all row and its icon share one onClick case, so tapping either one toggles
		// selection.
		view = finder.findRequiredView(source, R.id.layout_selectAll, "field 'layoutSelectAll' and method 'onClick'");
		target.layoutSelectAll = (LinearLayout) finder.castView(view, R.id.layout_selectAll, "field 'layoutSelectAll'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
  	public void unbind(T target) {
		// Every field set in bind is nulled here, in the same order.
		target.imgSelectAll = null;
		target.imgSx = null;
		target.layoutZje = null;
		target.lvUndisposed = null;
		target.tvBottomLeft = null;
		target.tvBottomCenter = null;
		target.tvBottomRight = null;
		target.llBottom = null;
		target.txtOrderContent = null;
		target.layoutSelectAll = null;
	}
}
