/*
 * Ties the reservation-edit activity's fields to views found by resource id, and sends the clicks
 * of four of those views to its single onViewClicked handler. bind looks up each view from source
 * through the Finder, casts it to the field's declared type and stores it on target. unbind later
 * nulls the same twelve fields. bind must run before the activity uses any bound field.
 */
package com.app.jdt.activity.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.customview.wheel.WheelView;

public class ReservationUpdateActivity$$ViewBinder<T extends ReservationUpdateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field or method. A required view that is absent
   * makes bind fail, and that description is what names the culprit in the failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // The left title view forwards its clicks to onViewClicked, which dispatches on the view id.
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v
        );
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.det_name, "field 'detName'");
    target.detName = finder.castView(view, R.id.det_name, "field 'detName'");
    view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
    target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
    view = finder.findRequiredView(source, R.id.rb_female, "field 'rbFemale'");
    target.rbFemale = finder.castView(view, R.id.rb_female, "field 'rbFemale'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.det_phone, "field 'detPhone'");
    target.detPhone = finder.castView(view, R.id.det_phone, "field 'detPhone'");
    view = finder.findRequiredView(source, R.id.img_bed_reduce, "field 'imgBedReduce' and method 'onViewClicked'");
    target.imgBedReduce = finder.castView(view, R.id.img_bed_reduce, "field 'imgBedReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v
        );
      }
    });
    view = finder.findRequiredView(source, R.id.txt_bed_num, "field 'txtBedNum'");
    target.txtBedNum = finder.castView(view, R.id.txt_bed_num, "field 'txtBedNum'");
    view = finder.findRequiredView(source, R.id.img_bed_add, "field 'imgBedAdd' and method 'onViewClicked'");
    target.imgBedAdd = finder.castView(view, R.id.img_bed_add, "field 'imgBedAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v
        );
      }
    });
    view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
    target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
    view = finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsMinutes'");
    target.dtsMinutes = finder.castView(view, R.id.dts_minutes, "field 'dtsMinutes'");
    // The right title view gets only a click listener and no field, so the activity reaches it
    // solely through the id that arrives in onViewClicked.
    view = finder.findRequiredView(source, R.id.title_tv_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.detName = null;
    target.rbMan = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.detPhone = null;
    target.imgBedReduce = null;
    target.txtBedNum = null;
    target.imgBedAdd = null;
    target.dtsHour = null;
    target.dtsMinutes = null;
  }
}
