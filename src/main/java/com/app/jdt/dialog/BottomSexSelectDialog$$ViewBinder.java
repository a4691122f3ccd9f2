/*
 * Wires the two-value picker dialog to its layout. bind stores eight views into the dialog's
 * fields and gives the two confirm and two cancel text views a click handler that calls
 * onViewClicked with the clicked view, which then branches on its id. The two button rows are only
 * stored and get no handler. unbind nulls all eight fields and leaves the click handlers on the
 * views.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BottomSexSelectDialog$$ViewBinder<T extends BottomSexSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of these ids is absent, findRequiredView throws, so the layout must define all eight.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.dts_sex, "field 'dtsSex'");
    target.dtsSex = finder.castView(view, R.id.dts_sex, "field 'dtsSex'");
    view = finder.findRequiredView(source, R.id.dts_txt_sure, "field 'dtsTxtSure' and method 'onViewClicked'");
    target.dtsTxtSure = finder.castView(view, R.id.dts_txt_sure, "field 'dtsTxtSure'");
    // The debouncing listener filters rapid repeated clicks, so a double tap on confirm normally
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dts_txt_cancel, "field 'dtsTxtCancel' and method 'onViewClicked'");
    target.dtsTxtCancel = finder.castView(view, R.id.dts_txt_cancel, "field 'dtsTxtCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout holds a vertical and a horizontal pair of buttons; both pairs are bound, and both
    // lead to the same handler.
    view = finder.findRequiredView(source, R.id.ll_time_vertical_btn, "field 'llTimeVerticalBtn'");
    target.llTimeVerticalBtn = finder.castView(view, R.id.ll_time_vertical_btn, "field 'llTimeVerticalBtn'");
    view = finder.findRequiredView(source, R.id.dts_txt_cancel2, "field 'dtsTxtCancel2' and method 'onViewClicked'");
    target.dtsTxtCancel2 = finder.castView(view, R.id.dts_txt_cancel2, "field 'dtsTxtCancel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dts_txt_sure2, "field 'dtsTxtSure2' and method 'onViewClicked'");
    target.dtsTxtSure2 = finder.castView(view, R.id.dts_txt_sure2, "field 'dtsTxtSure2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time_horizontal_btn, "field 'llTimeHorizontalBtn'");
    target.llTimeHorizontalBtn = finder.castView(view, R.id.ll_time_horizontal_btn, "field 'llTimeHorizontalBtn'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.dtsSex = null;
    target.dtsTxtSure = null;
    target.dtsTxtCancel = null;
    target.llTimeVerticalBtn = null;
    target.dtsTxtCancel2 = null;
    target.dtsTxtSure2 = null;
    target.llTimeHorizontalBtn = null;
  }
}
