/*
 * Attaches the nine widgets of the order search screen's layout to the activity's package-visible
 * fields, and clears them again. bind finds each view id in source and then casts it to the
 * field's declared type. The quoted text names the field in the error that ButterKnife raises when
 * a view is missing or has the wrong type. unbind sets the same fields to null so that the
 * activity stops holding the views.
 */
package com.app.jdt.activity.guanlian;

import android.view.View;

import com.app.jdt.R;

public class SearchOrderAddToGroupActivity$$ViewBinder<T extends com.app.jdt.activity.guanlian.SearchOrderAddToGroupActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all nine ids or binding fails before the
   * screen is used.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
    target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    view = finder.findRequiredView(source, R.id.serch_order_refresh_list, "field 'serchOrderRefreshList'");
    target.serchOrderRefreshList = finder.castView(view, R.id.serch_order_refresh_list, "field 'serchOrderRefreshList'");
    view = finder.findRequiredView(source, R.id.select_order_count, "field 'selectOrderCount'");
    target.selectOrderCount = finder.castView(view, R.id.select_order_count, "field 'selectOrderCount'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    target.btnConfirmOrder = finder.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
  }

  /**
   * Keep this list in step with bind: a field bound there but not cleared here would keep its view
   * alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.serchOrderRefreshList = null;
    target.selectOrderCount = null;
    target.btnConfirmOrder = null;
    target.buttomLayout = null;
    target.contentLayout = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
  }
}
