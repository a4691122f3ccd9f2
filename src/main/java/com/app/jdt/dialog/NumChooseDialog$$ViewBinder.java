/*
 * Connects a NumChooseDialog's annotated view fields to the views in its layout, and clears them
 * again. bind looks up each of the seven IDs in source as a required view and casts it to that
 * field's type. unbind sets the same seven fields back to null.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class NumChooseDialog$$ViewBinder<T extends NumChooseDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description, so a missing ID or a view of the wrong type fails with
   * a message naming the field. NumChooseDialog passes itself as source through
   * ButterKnife.bind(this).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.dts_minutes_title, "field 'dtsMinutesTitle'");
    target.dtsMinutesTitle = finder.castView(view, R.id.dts_minutes_title, "field 'dtsMinutesTitle'");
    view = finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsMinutes'");
    target.dtsMinutes = finder.castView(view, R.id.dts_minutes, "field 'dtsMinutes'");
    view = finder.findRequiredView(source, R.id.dts_minutes_danwei, "field 'dtsMinutesDanwei'");
    target.dtsMinutesDanwei = finder.castView(view, R.id.dts_minutes_danwei, "field 'dtsMinutesDanwei'");
  }

  /**
   * After this runs, the dialog no longer holds its views, and any use of these fields would see
   * null.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.leftButton = null;
    target.rightButton = null;
    target.buttomLayout = null;
    target.dtsMinutesTitle = null;
    target.dtsMinutes = null;
    target.dtsMinutesDanwei = null;
  }
}
