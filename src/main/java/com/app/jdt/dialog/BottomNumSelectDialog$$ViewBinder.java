/*
 * ButterKnife view binder for BottomNumSelectDialog, run when its constructor calls
 * ButterKnife.bind(this). bind fetches each id from source, casts the view to the field's type and
 * assigns it to the target before setupNumWheel uses dtsNum and the button rows. The four confirm
 * and cancel buttons also get a click listener that forwards the view to onViewClicked, where the
 * id selects cancel or confirm. unbind clears all eleven fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class BottomNumSelectDialog$$ViewBinder<T extends BottomNumSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and castView throws on a type
    // mismatch; the quoted strings only label the field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    // The number wheel field dtsNum is read from the id dts_minutes, so the layout must hold a
    // WheelView under that id or castView fails.
    view = finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsNum'");
    target.dtsNum = finder.castView(view, R.id.dts_minutes, "field 'dtsNum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.dts_txt_sure, "field 'dtsTxtSure' and method 'onViewClicked'");
    target.dtsTxtSure = finder.castView(view, R.id.dts_txt_sure, "field 'dtsTxtSure'");
    // Each debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap reaches onViewClicked once.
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
    // Both button rows are bound because setButtonLayout toggles their visibility; they get no
    // listener.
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
    // Fields are nulled, but the listeners set in bind remain on the views.
    target.tvTop = null;
    target.llTop = null;
    target.dtsNum = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.dtsTxtSure = null;
    target.dtsTxtCancel = null;
    target.llTimeVerticalBtn = null;
    target.dtsTxtCancel2 = null;
    target.dtsTxtSure2 = null;
    target.llTimeHorizontalBtn = null;
  }
}
