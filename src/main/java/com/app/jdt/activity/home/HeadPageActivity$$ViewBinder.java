package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HeadPageActivity$$ViewBinder<T extends HeadPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.main_table_host, "field 'mainTableHost'");
    target.mainTableHost = finder.castView(view, R.id.main_table_host, "field 'mainTableHost'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.mainTableHost = null;
  }
}
