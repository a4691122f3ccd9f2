/*
 * Looks up four views by resource id and assigns them to the activity's package-visible fields, so
 * bind can only run after the layout is set. Each lookup is required, so a missing id stops
 * binding with an error that names the field.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchAccountJfActivity$$ViewBinder<T extends SearchAccountJfActivity> implements ButterKnife.ViewBinder<T> {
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
   * Clears the same four fields so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.txtNoResult = null;
    target.pullRefreshList = null;
  }
}
