/*
 * Connects the six views of the order verification search layout to fields of
 * OrderVerificationSearchActivity. Only btnTitleRight gets a debounced click listener, which calls
 * onViewClicked. unbind clears the same six fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OrderVerificationSearchActivity$$ViewBinder<T extends OrderVerificationSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // etTitleSearch is cast to the field's type, so the layout's view must be a DeleteEditText or
    // a subclass of it.
    target.etTitleSearch = finder.castView(finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'"), R.id.et_title_search, "field 'etTitleSearch'");
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onViewClicked'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    // Only this button is wired, and the activity's handler ends the screen with finish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
    target.llOrderContentW = finder.castView(finder.findRequiredView(source, R.id.ll_order_content_w, "field 'llOrderContentW'"), R.id.ll_order_content_w, "field 'llOrderContentW'");
    target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    target.rlOrderNodataW = finder.castView(finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'"), R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
  }

  /**
   * Clears every field set in bind, so the views are no longer referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.flParent = null;
    target.llOrderContentW = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
  }
}
