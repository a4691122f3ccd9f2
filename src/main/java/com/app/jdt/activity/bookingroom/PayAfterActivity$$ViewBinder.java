/*
 * Looks up each view PayAfterActivity needs by its resource id, stores it in the activity's
 * fields, and sends clicks on the title back button, the confirm text and the cancel text to the
 * activity's one onClick method. bind runs once the layout is set, and unbind later clears the
 * same nine fields so the activity no longer holds the views.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.R;

public class PayAfterActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.PayAfterActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so
    // every bound id must exist in activity_pay_after.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing wrapper ignores further clicks until the main thread re-enables them, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.txt_endTime, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_endTime, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.wheel_hour, "field 'wheelHour'");
    target.wheelHour = finder.castView(view, R.id.wheel_hour, "field 'wheelHour'");
    view = finder.findRequiredView(source, R.id.wheel_min, "field 'wheelMin'");
    target.wheelMin = finder.castView(view, R.id.wheel_min, "field 'wheelMin'");
    // view04 is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view04, "field 'view04'");
    target.view04 = view;
    view = finder.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onClick'");
    target.txtConfirm = finder.castView(view, R.id.txt_confirm, "field 'txtConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.txt_cancle_button, "field 'txtCanclebutton' and method 'onClick'");
    target.txtCanclebutton = finder.castView(view, R.id.txt_cancle_button, "field 'txtCanclebutton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.txtEndTime = null;
    target.wheelHour = null;
    target.wheelMin = null;
    target.view04 = null;
    target.txtConfirm = null;
    target.layoutBottom = null;
    target.txtCanclebutton = null;
  }
}
