/*
 * Binds the title text and the RecyclerView of the price-log screen. Clicks on the title's left
 * button go to target.onClick() through ButterKnife's DebouncingOnClickListener, which ignores
 * rapid repeated clicks.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChangePriceLogActivity$$ViewBinder<T extends ChangePriceLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.rvDate = finder.castView((View) finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'"), R.id.rv_date, "field 'rvDate'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.rvDate = null;
  }
}
