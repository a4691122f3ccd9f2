/*
 * Wires RoomManagerActivity's bound view fields to the inflated layout. It forwards clicks on the
 * back button, the right-hand image and the right-hand layout to the activity's onClick. bind does
 * every lookup through findRequiredView, so it must run after the layout is set; a missing ID
 * stops binding with an exception that names the field. unbind clears the same ten fields.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RoomManagerActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.RoomManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message; this one view is both stored in a
    // field and given a click listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just passed
    // on. It then hands the view to the activity's shared onClick, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.hotelInforExpandList = finder.castView(finder.findRequiredView(source, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'"), R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    // No castView is needed because the field is declared as a plain View.
    target.ivSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    target.ivSort = finder.castView(finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'"), R.id.iv_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
  }

  /**
   * Only nulls the fields; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.hotelInforExpandList = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
    target.llRight = null;
    target.layoutBottomScreenSort = null;
  }
}
