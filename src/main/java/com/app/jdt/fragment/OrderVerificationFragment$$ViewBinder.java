/*
 * Looks up the two views the order verification fragment needs in its inflated layout and assigns
 * them to its fields. bind throws if either id is missing, and unbind clears both fields so the
 * fragment stops holding the views.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class OrderVerificationFragment$$ViewBinder<T extends OrderVerificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = (XRecyclerView) finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
    view = finder.findRequiredView(source, R.id.rfv, "field 'rfv'");
    target.rfv = (RefreshableView) finder.castView(view, R.id.rfv, "field 'rfv'");
  }

  @Override public void unbind(T target) {
    target.houseRecyclerView = null;
    target.rfv = null;
  }
}
