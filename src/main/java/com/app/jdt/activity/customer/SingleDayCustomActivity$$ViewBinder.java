/*
 * Connects a SingleDayCustomActivity to its views. bind looks up the title text and info text by
 * id, casts each to its field's type and stores it on the target, and wires the left title button
 * so a click runs onViewClicked through a debouncing listener. unbind clears the two stored view
 * fields but leaves the click listener in place.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SingleDayCustomActivity$$ViewBinder<T extends SingleDayCustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.tvInfo = null;
  }
}
