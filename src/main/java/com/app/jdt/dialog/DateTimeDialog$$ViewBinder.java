/*
 * Binds the close, left, center and right buttons, the bottom layout and the hour and minute
 * wheels of DateTimeDialog, and clears them on unbind.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * ButterKnife uses this binder from initViews. All seven ids are required and must match their
 * field types, or binding throws, which the constructor then catches and prints.
 */
public class DateTimeDialog$$ViewBinder<T extends DateTimeDialog>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, so when an id is missing the fields before it are already set and
   * the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.center_button, "field 'centerButton'");
    target.centerButton = finder.castView(view, R.id.center_button, "field 'centerButton'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
    // setTime looks these two wheels up again, so it still gets them if this binding stopped
    // earlier.
    target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
    view = finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsMinutes'");
    target.dtsMinutes = finder.castView(view, R.id.dts_minutes, "field 'dtsMinutes'");
  }

  /**
   * Clearing the fields does not remove the click listeners that initViews set on the buttons.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.leftButton = null;
    target.centerButton = null;
    target.rightButton = null;
    target.buttomLayout = null;
    target.dtsHour = null;
    target.dtsMinutes = null;
  }
}
