/*
 * Binds the reservation screen's view fields and click handlers for a ReservationActivity target.
 * bind looks up each view by layout id through the ButterKnife Finder, casts it to its field's
 * type and stores it on the target. The four clickable views (the bed-count minus and plus images,
 * dblq_close and title_btn_left) all forward to the target's single onViewClicked, which branches
 * on the view id. unbind clears the same fields afterwards so the target stops holding the views.
 */
package com.app.jdt.activity.restaurant;

import android.support.v7.widget.RecyclerView;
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

public class ReservationActivity$$ViewBinder<T extends com.app.jdt.activity.restaurant.ReservationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout without any of these ids makes binding fail rather
   * than leaving a field null; the quoted text only names the field or method in that failure
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    // castView narrows the found View to the declared field type, so a field whose type does not
    // match the layout element also fails here.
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
    // The debouncing listener drops a click that arrives too soon after the previous one, so one
    // tap on minus or plus changes the bed count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_bed_num, "field 'txtBedNum'");
    target.txtBedNum = finder.castView(view, R.id.txt_bed_num, "field 'txtBedNum'");
    view = finder.findRequiredView(source, R.id.img_bed_add, "field 'imgBedAdd' and method 'onViewClicked'");
    target.imgBedAdd = finder.castView(view, R.id.img_bed_add, "field 'imgBedAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
    target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
    view = finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsMinutes'");
    target.dtsMinutes = finder.castView(view, R.id.dts_minutes, "field 'dtsMinutes'");
    view = finder.findRequiredView(source, R.id.det_price, "field 'detPrice'");
    target.detPrice = finder.castView(view, R.id.det_price, "field 'detPrice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rv_pay_ways, "field 'rvPayWays'");
    target.rvPayWays = finder.castView(view, R.id.rv_pay_ways, "field 'rvPayWays'");
    // dblq_close gets both a field and a click handler; its click starts the submit path in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.dblq_close, "field 'dblqClose' and method 'onViewClicked'");
    target.dblqClose = finder.castView(view, R.id.dblq_close, "field 'dblqClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // title_btn_left has no field on the target, so it is looked up only to attach the click
    // handler, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled here; the listeners stay attached to views that are discarded with
    // the activity.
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
    target.detPrice = null;
    target.tvPrice = null;
    target.rvPayWays = null;
    target.dblqClose = null;
  }
}
