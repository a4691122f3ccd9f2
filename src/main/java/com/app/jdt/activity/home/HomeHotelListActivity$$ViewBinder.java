/*
 * Wires a HomeHotelListActivity's view fields to views found by resource id, and releases them
 * again. bind looks up each of eight required views in the given source through the finder, casts
 * it to the field's declared type and stores it on the target. Three of them also get a debounced
 * click listener that sends the tap to the target's single onViewClicked handler. unbind clears
 * the same eight fields.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HomeHotelListActivity$$ViewBinder<T extends com.app.jdt.activity.home.HomeHotelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if no view with this id exists in the source; the description string
    // names the field and the method so that failure message says what was missing.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener ignores a click that arrives too soon after the previous one, then
    // calls doClick; the shared handler must tell the three views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'");
    target.btnScreen = finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'refreshListview'");
    target.refreshListview = finder.castView(view, R.id.refresh_listview, "field 'refreshListview'");
    view = finder.findRequiredView(source, R.id.btn_bottom_center, "field 'btnBottomCenter' and method 'onViewClicked'");
    target.btnBottomCenter = finder.castView(view, R.id.btn_bottom_center, "field 'btnBottomCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views, but the click listeners stay
    // attached to the views themselves.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.refreshListview = null;
    target.btnBottomCenter = null;
    target.llBottom = null;
    target.mainLayout = null;
  }
}
