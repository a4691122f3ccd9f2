/*
 * Binds the log screen's title-bar button, title text and pull-to-refresh log list to the
 * activity's fields by resource id, and clears them again on unbind.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class EditMemLogActivity$$ViewBinder<T extends com.app.jdt.activity.customer.EditMemLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.member_log_list, "field 'memberLogList'");
    target.memberLogList = finder.castView(view, R.id.member_log_list, "field 'memberLogList'");
  }

  /**
   * Nulls every field that bind filled, so the activity drops its view references; binding again
   * fills them anew.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.memberLogList = null;
  }
}
