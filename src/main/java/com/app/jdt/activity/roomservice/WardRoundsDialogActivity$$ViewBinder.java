/*
 * Connects six views from the activity's layout to the matching fields of a
 * WardRoundsDialogActivity, and routes clicks on the left and right title views to its onClick.
 * bind looks every view up in the given source, so that source must already hold the layout;
 * unbind then clears the same six fields.
 */
package com.app.jdt.activity.roomservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class WardRoundsDialogActivity$$ViewBinder<T extends WardRoundsDialogActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// One lookup serves both the field and the click listener; if the id is missing,
		// findRequiredView throws, and the quoted text names the field and method in the message.
		view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
		target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
		// Each tap is forwarded to target.onClick, which tells the two title buttons apart by view
		// id; the debouncing listener ignores repeat taps that come before the first is handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.titleTvTitle = finder.castView(
				(View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
		view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
		target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.listviewScreen = finder.castView(
				(View) finder.findRequiredView(source, R.id.listview_screen, "field 'listviewScreen'"), R.id.listview_screen, "field 'listviewScreen'");
		target.listviewMulu = finder.castView(
				(View) finder.findRequiredView(source, R.id.listview_mulu, "field 'listviewMulu'"), R.id.listview_mulu, "field 'listviewMulu'");
		target.llListviewScreen = finder.castView((View) finder.findRequiredView(source, R.id.ll_listview_screen, "field 'llListviewScreen'"),
				R.id.ll_listview_screen, "field 'llListviewScreen'");
	}

	@Override
	public void unbind(T target) {
		target.titleTvLeft = null;
		target.titleTvTitle = null;
		target.titleTvRight = null;
		target.listviewScreen = null;
		target.listviewMulu = null;
		target.llListviewScreen = null;
	}
}
