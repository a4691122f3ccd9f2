/*
 * Binds the four views that SystemCommActivity uses to its fields, and clears them again. bind
 * looks up each id in the source. It fails through findRequiredView if a view is missing, then
 * casts the view to the field's type and assigns it. unbind sets the same four fields back to
 * null.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SystemCommActivity$$ViewBinder<T extends SystemCommActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.right_recycler_view, "field 'rightRecyclerView'");
    target.rightRecyclerView = finder.castView(view, R.id.right_recycler_view, "field 'rightRecyclerView'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.rightRecyclerView = null;
    target.titleBtnRight = null;
  }
}
