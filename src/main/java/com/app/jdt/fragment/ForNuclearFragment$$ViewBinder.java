/*
 * Generated ButterKnife binder that finds the pull-to-refresh list by id in the inflated layout,
 * assigns it to expandListRoomCard, and clears the field on unbind.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class ForNuclearFragment$$ViewBinder<T extends com.app.jdt.fragment.ForNuclearFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: ButterKnife throws, naming the field, if this id is absent from the layout.
    view = finder.findRequiredView(source, R.id.self_check_order_list, "field 'expandListRoomCard'");
    target.expandListRoomCard = finder.castView(view, R.id.self_check_order_list, "field 'expandListRoomCard'");
  }

  @Override public void unbind(T target) {
    target.expandListRoomCard = null;
  }
}
