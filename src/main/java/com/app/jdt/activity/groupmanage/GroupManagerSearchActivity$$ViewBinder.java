/*
 * Extends the base search binder. bind lets the parent bind its own views on the same target
 * first, then adds the pull-to-refresh order list, and unbind clears the parent's fields before
 * nulling that list.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GroupManagerSearchActivity$$ViewBinder<T extends com.app.jdt.activity.groupmanage.GroupManagerSearchActivity> extends BaseSearchActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.self_check_order_list, "field 'currentSelfCheckOrderList'");
    target.currentSelfCheckOrderList = finder.castView(view, R.id.self_check_order_list, "field 'currentSelfCheckOrderList'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.currentSelfCheckOrderList = null;
  }
}
