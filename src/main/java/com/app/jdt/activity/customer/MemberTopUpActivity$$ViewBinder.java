/*
 * Binds the member top-up screen's views to the activity after the base binder has bound its own.
 * Each required view is found by id, cast to its field type and stored on the target. Six of them
 * also get a listener that forwards clicks to target.onClick. unbind nulls the same ten fields
 * after the base unbind, so bind must have run before the activity reads any of these fields.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MemberTopUpActivity$$ViewBinder<T extends com.app.jdt.activity.customer.MemberTopUpActivity> extends com.app.jdt.activity.CustomBaseActivity$$ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder runs first so that the shared base-class views are set before this
		// screen's views.
		super.bind(finder, target, source);

		// Reused for each view that needs both a field and a click listener, so the view found is
		// the one that gets the listener.
		View view;
		// findRequiredView throws when the id is absent from the layout, and the description
		// string names the field and method in that error.
		view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onClick'");
		target.mImgRight = finder.castView(view, R.id.img_right, "field 'mImgRight'");
		// The debouncing listener lets through only the first of several rapid clicks, and the
		// activity adds its own double-click check in onClick.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clickedView) {
				target.onClick(clickedView);
			}
		});
		// A field-only binding, so no listener is attached and the view is cast straight from the
		// lookup.
		target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
		view = finder.findRequiredView(source, R.id.calender_left_button, "field 'mCalenderLeftButton' and method 'onClick'");
		target.mCalenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'mCalenderLeftButton'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.mCalenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'mCalenderText'"), R.id.calender_text, "field 'mCalenderText'");
		view = finder.findRequiredView(source, R.id.calender_right_button, "field 'mCalenderRightButton' and method 'onClick'");
		target.mCalenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'mCalenderRightButton'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.mTvTopInfor = finder.castView(finder.findRequiredView(source, R.id.tv_top_infor, "field 'mTvTopInfor'"), R.id.tv_top_infor, "field 'mTvTopInfor'");
		view = finder.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onClick'");
		target.mTvClean = finder.castView(view, R.id.tv_clean, "field 'mTvClean'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'onClick'");
		target.mBtnBottom = finder.castView(view, R.id.btn_bottom, "field 'mBtnBottom'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clickedView) {
				target.onClick(clickedView);
			}
		});
		// Only the list field is set here; initViews attaches its refresh listener and adapter.
		target.mPullRefreshList = finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshList'"), R.id.pull_refresh_list, "field 'mPullRefreshList'");
		view = finder.findRequiredView(source, R.id.iv_filter, "field 'mIvFilter' and method 'onClick'");
		target.mIvFilter = finder.castView(view, R.id.iv_filter, "field 'mIvFilter'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// The base fields are released first, then this class clears its own. The click listeners
		// stay on the views, so only the activity's references are dropped.
		super.unbind(target);

		target.mImgRight = null;
		target.mTvCount = null;
		target.mCalenderLeftButton = null;
		target.mCalenderText = null;
		target.mCalenderRightButton = null;
		target.mTvTopInfor = null;
		target.mTvClean = null;
		target.mBtnBottom = null;
		target.mPullRefreshList = null;
		target.mIvFilter = null;
	}
}
