/*
 * Finds BaseRecycleListFragment's recycler view, refresh view and bottom container by id and casts
 * each to its field's type, failing with the quoted field name if one is missing; unbind nulls the
 * three fields.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class BaseRecycleListFragment$$ViewBinder<T extends BaseRecycleListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv, "field 'mRcv'");
    target.mRcv = finder.castView(view, R.id.rcv, "field 'mRcv'");
    view = finder.findRequiredView(source, R.id.rfv, "field 'mRfv'");
    target.mRfv = finder.castView(view, R.id.rfv, "field 'mRfv'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
  }

  @Override
  public void unbind(T target) {
    target.mRcv = null;
    target.mRfv = null;
    target.mLlBottom = null;
  }
}
