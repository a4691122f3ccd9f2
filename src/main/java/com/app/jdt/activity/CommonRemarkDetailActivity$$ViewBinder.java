/*
 * Binds the four views of CommonRemarkDetailActivity by id and sends taps on the left title button
 * to the activity's onClick through a debouncing listener; unbind nulls the same four fields.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CommonRemarkDetailActivity$$ViewBinder<T extends CommonRemarkDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing title_btn_left id throws here during ButterKnife.bind in onCreate, before
    // loadRemarkDetail can run.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
  }

  /**
   * Only the field references are cleared; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvRemark = null;
    target.llRemark = null;
  }
}
