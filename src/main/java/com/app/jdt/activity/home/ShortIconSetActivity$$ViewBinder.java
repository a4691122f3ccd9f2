/*
 * Assigns ShortIconSetActivity's title buttons, title text, edit toggle and draggable list from
 * the layout during bind, and sets them back to null in unbind.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Binds the five fields and sets no click listeners here, because the activity sets its own in
 * initView. Every id is required, so a missing view fails binding.
 */
public class ShortIconSetActivity$$ViewBinder<T extends com.app.jdt.activity.home.ShortIconSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description that names the field, and that description is used in the
    // error when the id is missing.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    // castView converts the found view to the field's declared type, which is Button here.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view = finder.findRequiredView(source, R.id.shortIcon_edit_button, "field 'shortIconEditButton'");
    target.shortIconEditButton = finder.castView(view, R.id.shortIcon_edit_button, "field 'shortIconEditButton'");
    view = finder.findRequiredView(source, R.id.left_recycler_view, "field 'leftRecyclerView'");
    target.leftRecyclerView = finder.castView(view, R.id.left_recycler_view, "field 'leftRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, so any code that uses them must run between bind and
    // unbind.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.shortIconEditButton = null;
    target.leftRecyclerView = null;
  }
}
