/*
 * Binds the search screen's four views to the target activity's fields by resource id, and clears
 * them again on unbind. Each lookup uses findRequiredView, so a layout that lacks any of these ids
 * fails at bind time with an error naming the field. castView then casts the found view to the
 * field's type.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchAccountYsActivity$$ViewBinder<T extends SearchAccountYsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
    target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    view = finder.findRequiredView(source, R.id.txt_no_result, "field 'txtNoResult'");
    target.txtNoResult = finder.castView(view, R.id.txt_no_result, "field 'txtNoResult'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  /**
   * Nulls every bound field so that the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.txtNoResult = null;
    target.pullRefreshList = null;
  }
}
