/*
 * Looks up the image, title, snippet and check views by id in `source` and assigns them to the
 * adapter's fields. `unbind` nulls all four fields. `findRequiredView` raises an error rather than
 * leaving a field null when a view id is absent from `source`.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SelectLocationActivity$MyAdapter$$ViewBinder<T extends SelectLocationActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_snippet, "field 'tvSnippet'");
    target.tvSnippet = finder.castView(view, R.id.tv_snippet, "field 'tvSnippet'");
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tvTitle = null;
    target.tvSnippet = null;
    target.ivChecked = null;
  }
}
