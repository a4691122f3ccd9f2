/*
 * Binds the detail screen's title-left button and title text into the activity's fields. Clicks on
 * that button go, debounced, to the activity's no-argument onClick. unbind clears both fields.
 */
package com.app.jdt.activity.guanlian;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GuanlianDetailActivity$$ViewBinder<T extends com.app.jdt.activity.guanlian.GuanlianDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left button is both stored in a field and wired for clicks, and its click handler is
    // called without the view.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
  }
}
