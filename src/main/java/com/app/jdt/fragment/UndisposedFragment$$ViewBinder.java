/*
 * Looks up the required self_check_order_list view, casts it to PullToRefreshListView and stores
 * it in the target's expandListRoomCard; unbind sets that field back to null.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UndisposedFragment$$ViewBinder<T extends UndisposedFragment> implements ButterKnife.ViewBinder<T> {
	@Override
  	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.self_check_order_list, "field 'expandListRoomCard'");
		target.expandListRoomCard = (PullToRefreshListView) finder.castView(view, R.id.self_check_order_list, "field 'expandListRoomCard'");
	}

	@Override
  	public void unbind(T target) {
		target.expandListRoomCard = null;
	}
}
