/*
 * Looks up the three views OrderLogActivity uses in its layout, casts each to its field type and
 * stores it on the activity; unbind clears the same three fields.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderLogActivity$$ViewBinder<T extends OrderLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.recyclerView = null;
  }
}
