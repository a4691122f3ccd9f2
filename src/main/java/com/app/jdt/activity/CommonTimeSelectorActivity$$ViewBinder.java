/*
 * Connects the view fields of CommonTimeSelectorActivity to the views of a layout, and later
 * releases them, through ButterKnife's ViewBinder contract. bind walks nineteen view ids in a
 * fixed order. For each id it finds the view in source through the Finder, casts it to the field's
 * declared type and stores it on the target. unbind clears the same nineteen fields. bind must run
 * before any code reads these fields, and after unbind every one of them is null again.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class CommonTimeSelectorActivity$$ViewBinder<T extends com.app.jdt.activity.CommonTimeSelectorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking one of these ids stops binding with an
   * error that carries the quoted field description. castView reports the same description when
   * the view it finds is not of the expected class. Because the steps run in order, a failure
   * leaves the fields before it assigned and those after it untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
      target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");

      view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
      target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");

      view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'");
      target.imgPerson = (ImageView) finder.castView(view, R.id.img_person, "field 'imgPerson'");

      view = finder.findRequiredView(source, R.id.layout_topTitle, "field 'layoutTopTitle'");
      target.layoutTopTitle = (RelativeLayout) finder.castView(view, R.id.layout_topTitle, "field 'layoutTopTitle'");

      view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
      target.tvItemName = (TextView) finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");

      view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
      target.tvItemDate = (TextView) finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");

      view = finder.findRequiredView(source, R.id.tv_start_date_str, "field 'tvStartDateStr'");
      target.tvStartDateStr = (TextView) finder.castView(view, R.id.tv_start_date_str, "field 'tvStartDateStr'");

      // Ten WheelView fields, five for the start row and five for the end row, are bound the same
      // way. The activity later gives each its adapter and range.
      view = finder.findRequiredView(source, R.id.dts_start_year, "field 'dtsStartYear'");
      target.dtsStartYear = (WheelView) finder.castView(view, R.id.dts_start_year, "field 'dtsStartYear'");

      view = finder.findRequiredView(source, R.id.dts_start_month, "field 'dtsStartMonth'");
      target.dtsStartMonth = (WheelView) finder.castView(view, R.id.dts_start_month, "field 'dtsStartMonth'");

      view = finder.findRequiredView(source, R.id.dts_start_day, "field 'dtsStartDay'");
      target.dtsStartDay = (WheelView) finder.castView(view, R.id.dts_start_day, "field 'dtsStartDay'");

      view = finder.findRequiredView(source, R.id.dts_start_hour, "field 'dtsStartHour'");
      target.dtsStartHour = (WheelView) finder.castView(view, R.id.dts_start_hour, "field 'dtsStartHour'");

      view = finder.findRequiredView(source, R.id.dts_start_minute, "field 'dtsStartMinute'");
      target.dtsStartMinute = (WheelView) finder.castView(view, R.id.dts_start_minute, "field 'dtsStartMinute'");

      view = finder.findRequiredView(source, R.id.tv_end_date_str, "field 'tvEndDateStr'");
      target.tvEndDateStr = (TextView) finder.castView(view, R.id.tv_end_date_str, "field 'tvEndDateStr'");

      view = finder.findRequiredView(source, R.id.dts_end_year, "field 'dtsEndYear'");
      target.dtsEndYear = (WheelView) finder.castView(view, R.id.dts_end_year, "field 'dtsEndYear'");

      view = finder.findRequiredView(source, R.id.dts_end_month, "field 'dtsEndMonth'");
      target.dtsEndMonth = (WheelView) finder.castView(view, R.id.dts_end_month, "field 'dtsEndMonth'");

      view = finder.findRequiredView(source, R.id.dts_end_day, "field 'dtsEndDay'");
      target.dtsEndDay = (WheelView) finder.castView(view, R.id.dts_end_day, "field 'dtsEndDay'");

      view = finder.findRequiredView(source, R.id.dts_end_hour, "field 'dtsEndHour'");
      target.dtsEndHour = (WheelView) finder.castView(view, R.id.dts_end_hour, "field 'dtsEndHour'");

      view = finder.findRequiredView(source, R.id.dts_end_minute, "field 'dtsEndMinute'");
      target.dtsEndMinute = (WheelView) finder.castView(view, R.id.dts_end_minute, "field 'dtsEndMinute'");

      view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure'");
      target.btnSure = (Button) finder.castView(view, R.id.btn_sure, "field 'btnSure'");
  }

  /**
   * Nulls every field set in bind, so the target no longer holds views from the layout. It does
   * not remove any listener or adapter that the activity attached to those views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgPerson = null;
    target.layoutTopTitle = null;
    target.tvItemName = null;
    target.tvItemDate = null;
    target.tvStartDateStr = null;
    target.dtsStartYear = null;
    target.dtsStartMonth = null;
    target.dtsStartDay = null;
    target.dtsStartHour = null;
    target.dtsStartMinute = null;
    target.tvEndDateStr = null;
    target.dtsEndYear = null;
    target.dtsEndMonth = null;
    target.dtsEndDay = null;
    target.dtsEndHour = null;
    target.dtsEndMinute = null;
    target.btnSure = null;
  }
}
