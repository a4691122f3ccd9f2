/*
 * Connects a VipCustomeCalenderActivity to its layout. bind finds the back button, title text,
 * right image, calendar view and bottom button by id, casts each to its field's type and stores it
 * on the target. unbind sets all five fields back to null. Each lookup is required, so a layout
 * that lacks any of these ids fails at bind time instead of leaving a null field.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CalendarView;

public class VipCustomeCalenderActivity$$ViewBinder<T extends VipCustomeCalenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.calender_view, "field 'calenderView'");
    target.calenderView = finder.castView(view, R.id.calender_view, "field 'calenderView'");
    view = finder.findRequiredView(source, R.id.tiaojia_button, "field 'tiaojiaButton'");
    target.tiaojiaButton = finder.castView(view, R.id.tiaojia_button, "field 'tiaojiaButton'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.calenderView = null;
    target.tiaojiaButton = null;
  }
}
