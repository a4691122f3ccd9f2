/*
 * Connects the bookkeeping search layout to BookkeepingSearchActivity. bind stores six views in
 * the activity's fields and gives the right title button a debounced listener that calls
 * onViewClicked. unbind nulls the same six fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BookkeepingSearchActivity$$ViewBinder<T extends BookkeepingSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
    target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
    // This is the only view that gets a listener; the debounced wrapper passes the clicked view
    // along, so onViewClicked can switch on its id.
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onViewClicked'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_parent is the container that the activity fills with its result fragment, so it must be
    // in the layout when bind runs.
    view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
    target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
    view = finder.findRequiredView(source, R.id.ll_order_content_w, "field 'llOrderContentW'");
    target.llOrderContentW = finder.castView(view, R.id.ll_order_content_w, "field 'llOrderContentW'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
  }

  /**
   * Only the fields are cleared; the listener on btn_title_right stays in place.
   */
  @Override public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.flParent = null;
    target.llOrderContentW = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
  }
}
