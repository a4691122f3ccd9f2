/*
 * Copies the back button, title text and left list from the system layout into SystemFragment's
 * fields, and nulls them again on unbind.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SystemFragment$$ViewBinder<T extends com.app.jdt.fragment.SystemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is required, so a missing id makes ButterKnife throw with the quoted field name.
    // castView converts each view to the field's declared widget type.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.list_left, "field 'listLeft'");
    target.listLeft = finder.castView(view, R.id.list_left, "field 'listLeft'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.listLeft = null;
  }
}
