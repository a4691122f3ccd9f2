/*
 * ButterKnife view binder for BottomDateSelectDialog, whose constructor calls
 * ButterKnife.bind(this). bind looks up each id in source, casts the view to the field's type and
 * stores it on the target. This sets the three wheels, the date label, the four buttons and the
 * two button rows before initWheels runs. The four buttons also get a click listener that hands
 * the clicked view to onViewClicked, which tells them apart by id. unbind clears the same ten
 * fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class BottomDateSelectDialog$$ViewBinder<T extends BottomDateSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not the field's type; the quoted text only names the field or method in that error
    // message.
    view = finder.findRequiredView(source, R.id.dts_year, "field 'dtsYear'");
    target.dtsYear = finder.castView(view, R.id.dts_year, "field 'dtsYear'");
    view = finder.findRequiredView(source, R.id.dts_month, "field 'dtsMonth'");
    target.dtsMonth = finder.castView(view, R.id.dts_month, "field 'dtsMonth'");
    view = finder.findRequiredView(source, R.id.dts_day, "field 'dtsDay'");
    target.dtsDay = finder.castView(view, R.id.dts_day, "field 'dtsDay'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.dts_txt_sure, "field 'dtsTxtSure' and method 'onViewClicked'");
    target.dtsTxtSure = finder.castView(view, R.id.dts_txt_sure, "field 'dtsTxtSure'");
    // DebouncingOnClickListener drops a click that comes right after another, before the main
    // thread re-enables clicks, so a fast double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dts_txt_cancel, "field 'dtsTxtCancel' and method 'onViewClicked'");
    target.dtsTxtCancel = finder.castView(view, R.id.dts_txt_cancel, "field 'dtsTxtCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayout rows are bound as fields only; no listener is set on them.
    view = finder.findRequiredView(source, R.id.ll_time_vertical_btn, "field 'llTimeVerticalBtn'");
    target.llTimeVerticalBtn = finder.castView(view, R.id.ll_time_vertical_btn, "field 'llTimeVerticalBtn'");
    view = finder.findRequiredView(source, R.id.dts_txt_cancel2, "field 'dtsTxtCancel2' and method 'onViewClicked'");
    target.dtsTxtCancel2 = finder.castView(view, R.id.dts_txt_cancel2, "field 'dtsTxtCancel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dts_txt_sure2, "field 'dtsTxtSure2' and method 'onViewClicked'");
    target.dtsTxtSure2 = finder.castView(view, R.id.dts_txt_sure2, "field 'dtsTxtSure2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time_horizontal_btn, "field 'llTimeHorizontalBtn'");
    target.llTimeHorizontalBtn = finder.castView(view, R.id.ll_time_horizontal_btn, "field 'llTimeHorizontalBtn'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.dtsYear = null;
    target.dtsMonth = null;
    target.dtsDay = null;
    target.tvDate = null;
    target.dtsTxtSure = null;
    target.dtsTxtCancel = null;
    target.llTimeVerticalBtn = null;
    target.dtsTxtCancel2 = null;
    target.dtsTxtSure2 = null;
    target.llTimeHorizontalBtn = null;
  }
}
