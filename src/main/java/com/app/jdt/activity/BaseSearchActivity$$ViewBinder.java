/*
 * Binds BaseSearchActivity's search box, right title button, no-data text and panel, and content
 * frame, all as required, so binding fails if the layout lacks any of them. Clicks on the right
 * button go through a DebouncingOnClickListener, which drops further clicks until the next frame,
 * to the target's onClick. unbind clears every bound field.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BaseSearchActivity$$ViewBinder<T extends BaseSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
    target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
    // The failure message names both the field and the onClick method, since both depend on this
    // id.
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    view = finder.findRequiredView(source, R.id.fl_search_content, "field 'flSearchContent'");
    target.flSearchContent = finder.castView(view, R.id.fl_search_content, "field 'flSearchContent'");
  }

  @Override
  public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
    target.flSearchContent = null;
  }
}
