/*
 * Copies five views from the layout into the price-calendar screen's fields by id on bind, and
 * sets the same fields back to null on unbind.
 */
package com.app.jdt.activity.tiaojia;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FxfjTiaojiaCalenderActivity$$ViewBinder<T extends FxfjTiaojiaCalenderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field name when source lacks that id, and
   * castView converts the found view to the field's declared type, so binding stops at the first
   * missing view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * After this, any use of the five fields reads null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.calenderView = null;
    target.tiaojiaButton = null;
  }
}
