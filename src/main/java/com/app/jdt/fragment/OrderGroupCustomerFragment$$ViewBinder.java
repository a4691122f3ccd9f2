/*
 * Binds OrderGroupCustomerFragment's prlList to the required prl_list view during ButterKnife.bind
 * in onCreateView and resets it to null when onDestroyView unbinds.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderGroupCustomerFragment$$ViewBinder<T extends OrderGroupCustomerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prl_list, "field 'prlList'");
    // castView returns the found view as the field's PullToRefreshListView type.
    target.prlList = finder.castView(view, R.id.prl_list, "field 'prlList'");
  }

  @Override public void unbind(T target) {
    target.prlList = null;
  }
}
