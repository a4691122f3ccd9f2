/*
 * Wires a CustomListFragment's three annotated fields to the list, refresh container and empty
 * text in a layout, using ButterKnife's Finder. findRequiredView fails when an id is absent, and
 * castView fails when a view has the wrong type.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class CustomListFragment$$ViewBinder<T extends CustomListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plv_history, "field 'mPlvHistory'");
    target.mPlvHistory = (XRecyclerView) finder.castView(view, R.id.plv_history, "field 'mPlvHistory'");
    view = finder.findRequiredView(source, R.id.rfv, "field 'mRfv'");
    target.mRfv = (RefreshableView) finder.castView(view, R.id.rfv, "field 'mRfv'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
  }

  /**
   * Clears all three fields so the fragment no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mPlvHistory = null;
    target.mRfv = null;
    target.mTvEmpty = null;
  }
}
