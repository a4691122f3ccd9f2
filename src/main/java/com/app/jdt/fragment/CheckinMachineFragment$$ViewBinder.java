/*
 * ButterKnife binder for CheckinMachineFragment that sets houseRecyclerView from the required view
 * house_recycler_view, naming the field in the error when it is missing, and sets it to null on
 * unbind.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class CheckinMachineFragment$$ViewBinder<T extends com.app.jdt.fragment.CheckinMachineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.houseRecyclerView = null;
  }
}
