/*
 * Connects LockRoomListActivity's annotated fields to views looked up in source, and sends clicks
 * on the back button, the filter icon and the bottom-right lock text to the activity's
 * onViewClicked. bind has to run after the content view is set, because each lookup requires the
 * id to be present. unbind clears the same eight fields, so the activity keeps no view references
 * after unbinding.
 */
package com.app.jdt.activity.lockhouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class LockRoomListActivity$$ViewBinder<T extends com.app.jdt.activity.lockhouse.LockRoomListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error that ButterKnife throws when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only written to by the activity.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onViewClicked'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, including those without listeners.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.llBottom = null;
    target.layoutBottom = null;
    target.mainLayout = null;
  }
}
