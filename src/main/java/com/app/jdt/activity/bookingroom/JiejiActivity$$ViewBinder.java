/*
 * Butter Knife view binder for JiejiActivity: bind finds six required views by id, casts each to
 * its field type with an explicit cast and assigns it. Only title_btn_left gets a debounced click
 * listener, which forwards to target.onClick. unbind nulls all six fields.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.xrecycleview.SingleCalendarView;

// Generated code from Butter Knife. Do not modify!
public class JiejiActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.JiejiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    // Explicit casts are written here; a view of the wrong type fails at castView.
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'");
    target.btnScreen = (Button) finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.view01, "field 'view01'");
    // view01 is a plain View, so no cast is needed.
    target.view01 = view;
    view = finder.findRequiredView(source, R.id.calender_view, "field 'calenderView'");
    // The calendar is the custom SingleCalendarView that JiejiActivity configures in
    // initDateCalendar.
    target.calenderView = (SingleCalendarView) finder.castView(view, R.id.calender_view, "field 'calenderView'");
  }

  /**
   * Nulls the same six fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.view01 = null;
    target.calenderView = null;
  }
}
