/*
 * Generated ButterKnife binder that looks up each view of the date selector screen by resource id,
 * casts it into the matching field of the target activity, and wires three of them to the
 * activity's onClick. The bind method must run after the activity's layout is set, because every
 * lookup is required and fails if the id is absent; unbind then clears the same fields.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class CommonDateSelectorActivity$$ViewBinder<T extends CommonDateSelectorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the finder against source, so the same code works for whatever root
   * the finder searches; the description string is only used in the error message when a view is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without this id stops binding
    // at this point and leaves later fields unset.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap on the back button calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName' and method 'onClick'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    // Tapping the item name view is routed to the same onClick, which opens the date type dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
    target.tvItemDate = finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");
    view = finder.findRequiredView(source, R.id.tv_start_date_str, "field 'tvStartDateStr'");
    target.tvStartDateStr = finder.castView(view, R.id.tv_start_date_str, "field 'tvStartDateStr'");
    view = finder.findRequiredView(source, R.id.dts_start_year, "field 'dtsStartYear'");
    target.dtsStartYear = finder.castView(view, R.id.dts_start_year, "field 'dtsStartYear'");
    view = finder.findRequiredView(source, R.id.dts_start_month, "field 'dtsStartMonth'");
    target.dtsStartMonth = finder.castView(view, R.id.dts_start_month, "field 'dtsStartMonth'");
    view = finder.findRequiredView(source, R.id.dts_start_day, "field 'dtsStartDay'");
    target.dtsStartDay = finder.castView(view, R.id.dts_start_day, "field 'dtsStartDay'");
    view = finder.findRequiredView(source, R.id.tv_end_date_str, "field 'tvEndDateStr'");
    target.tvEndDateStr = finder.castView(view, R.id.tv_end_date_str, "field 'tvEndDateStr'");
    view = finder.findRequiredView(source, R.id.dts_end_year, "field 'dtsEndYear'");
    target.dtsEndYear = finder.castView(view, R.id.dts_end_year, "field 'dtsEndYear'");
    view = finder.findRequiredView(source, R.id.dts_end_month, "field 'dtsEndMonth'");
    target.dtsEndMonth = finder.castView(view, R.id.dts_end_month, "field 'dtsEndMonth'");
    view = finder.findRequiredView(source, R.id.dts_end_day, "field 'dtsEndDay'");
    target.dtsEndDay = finder.castView(view, R.id.dts_end_day, "field 'dtsEndDay'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // The confirm button shares onClick as well; the activity tells the three views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding;
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvItemName = null;
    target.tvItemDate = null;
    target.tvStartDateStr = null;
    target.dtsStartYear = null;
    target.dtsStartMonth = null;
    target.dtsStartDay = null;
    target.tvEndDateStr = null;
    target.dtsEndYear = null;
    target.dtsEndMonth = null;
    target.dtsEndDay = null;
    target.btnSure = null;
  }
}
