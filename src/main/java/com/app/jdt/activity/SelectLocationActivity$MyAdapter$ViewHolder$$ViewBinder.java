/*
 * Fills a row holder's title, snippet and check views from its inflated row. The holder's
 * constructor calls `ButterKnife.bind(this, itemView)`, which causes this lookup by resource id
 * for each new row. `unbind` nulls the same three fields.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SelectLocationActivity$MyAdapter$ViewHolder$$ViewBinder<T extends SelectLocationActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_snippet, "field 'tvSnippet'");
    target.tvSnippet = finder.castView(view, R.id.tv_snippet, "field 'tvSnippet'");
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSnippet = null;
    target.ivChecked = null;
  }
}
