/*
 * Looks up each of AddCostActivity's nine annotated views by id in source through ButterKnife's
 * Finder, casts it into the matching target field, and attaches debounced click forwarding for the
 * back button and the right image. unbind nulls the same nine fields, so it must follow bind, and
 * any later use of those fields needs a fresh bind.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AddCostActivity$$ViewBinder<T extends AddCostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
    target.hotelInforExpandList = finder.castView(view, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
    view = finder.findRequiredView(source, R.id.tv_lock_room_count, "field 'tvLockRoomCount'");
    target.tvLockRoomCount = finder.castView(view, R.id.tv_lock_room_count, "field 'tvLockRoomCount'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.layout_lock_bottom, "field 'layoutLockBottom'");
    target.layoutLockBottom = finder.castView(view, R.id.layout_lock_bottom, "field 'layoutLockBottom'");
    view = finder.findRequiredView(source, R.id.activity_add_cost, "field 'activityAddCost'");
    target.activityAddCost = finder.castView(view, R.id.activity_add_cost, "field 'activityAddCost'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Clicks on title_btn_left go through ButterKnife's debouncing listener, which drops repeats
    // arriving before the previous click is processed, and then on to target.onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    // img_right forwards clicks the same way; btnAdd and btnScreen get no listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'");
    target.btnScreen = finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.hotelInforExpandList = null;
    target.tvLockRoomCount = null;
    target.btnAdd = null;
    target.layoutLockBottom = null;
    target.activityAddCost = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
  }
}
