/*
 * Binds BaseSelectActivity's left, title and right title views and the list, all as required.
 * Clicks on the left and right views go through a DebouncingOnClickListener, which drops further
 * clicks until the next frame, to the target's onClick. unbind clears all four fields.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BaseSelectActivity$$ViewBinder<T extends BaseSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The failure message names both the field and onClick, because both depend on this id.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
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
    view = finder.findRequiredView(source, R.id.listview_mulu, "field 'listviewMulu'");
    target.listviewMulu = finder.castView(view, R.id.listview_mulu, "field 'listviewMulu'");
  }

  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.listviewMulu = null;
  }
}
