/*
 * Connects SeePicturesActivity's four view fields to the inflated layout and sends clicks on the
 * left title, right title and head image to the activity's single onClick, which tells them apart
 * by view id. bind must run before the fields are used, and unbind clears them again.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SeePicturesActivity$$ViewBinder<T extends com.app.jdt.activity.home.SeePicturesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous click
    // has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_head, "field 'mlvHead' and method 'onClick'");
    target.mlvHead = finder.castView(view, R.id.mlv_head, "field 'mlvHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.mlvHead = null;
  }
}
