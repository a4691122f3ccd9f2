/*
 * Looks up each view of the room-cleaning screen by id in the given source and stores it in the
 * matching field of the target activity, then clears those fields again on unbind. Two of the
 * views, the bottom center text and the left title button, also get a click listener that forwards
 * to the activity's single onClick, which tells them apart by view id. The description strings
 * passed to the finder name the field, and the method where one is wired, so a missing or wrongly
 * typed view can be reported.
 */
package com.app.jdt.activity.roomservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ClearnHouseActivity$$ViewBinder<T extends ClearnHouseActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.rvKsRoom = finder.castView((View) finder.findRequiredView(source,
				R.id.rv_ks_room, "field 'rvKsRoom'"), R.id.rv_ks_room, "field 'rvKsRoom'");
		target.layoutAll = finder.castView((View) finder.findRequiredView(source,
				R.id.layout_all, "field 'layoutAll'"), R.id.layout_all, "field 'layoutAll'");
		target.pullToScroll = finder.castView((View) finder.findRequiredView(source,
				R.id.pull_to_scroll, "field 'pullToScroll'"), R.id.pull_to_scroll, "field 'pullToScroll'");
		View view;
		// The looked-up view is kept in a local so one lookup both fills the field and receives
		// the listener.
		view = finder.findRequiredView(source, R.id.txt_bottom_center, "field 'txtBottomCenter' and method 'onClick'");
		target.txtBottomCenter = finder.castView(view, R.id.txt_bottom_center, "field 'txtBottomCenter'");
		// The debouncing listener from ButterKnife calls target.onClick(v) with the clicked view,
		// so the activity's switch on getId() still works.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
		target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// These title views only get field bindings; no listener is attached to them here.
		target.titleTvTitle = finder.castView((View) finder.findRequiredView(source,
				R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
		target.titleBtnSave = finder.castView((View) finder.findRequiredView(source,
				R.id.title_btn_save, "field 'titleBtnSave'"), R.id.title_btn_save, "field 'titleBtnSave'");
		target.titleBtnRight = finder.castView((View) finder.findRequiredView(source,
				R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
	}

	/**
	 * Nulls exactly the eight fields that bind assigned; the click listeners stay on the views
	 * themselves.
	 */
	@Override
	public void unbind(T target) {
		target.rvKsRoom = null;
		target.layoutAll = null;
		target.pullToScroll = null;
		target.txtBottomCenter = null;
		target.titleBtnLeft = null;
		target.titleTvTitle = null;
		target.titleBtnSave = null;
		target.titleBtnRight = null;
	}
}
