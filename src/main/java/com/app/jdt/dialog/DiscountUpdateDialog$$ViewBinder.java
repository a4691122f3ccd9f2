/*
 * Connects the discount dialog's views to its fields by resource id, and routes taps on three of
 * those views to the dialog's single onClick(View). Each of those taps goes through a debouncing
 * listener. unbind clears the four view fields again.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class DiscountUpdateDialog$$ViewBinder<T extends DiscountUpdateDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description is
    // used to label that failure.
    view = finder.findRequiredView(source, R.id.dcd_txt_discount, "field 'dcdTxtDiscount'");
    target.dcdTxtDiscount = finder.castView(view, R.id.dcd_txt_discount, "field 'dcdTxtDiscount'");
    view = finder.findRequiredView(source, R.id.dcd_wheel, "field 'wheel'");
    target.wheel = finder.castView(view, R.id.dcd_wheel, "field 'wheel'");
    view = finder.findRequiredView(source, R.id.dcd_txt_zidingyi, "field 'dcdTxtZidingyi' and method 'onClick'");
    target.dcdTxtZidingyi = finder.castView(view, R.id.dcd_txt_zidingyi, "field 'dcdTxtZidingyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dcd_txt_confirm_discount, "field 'dcdTxtConfirmDiscount' and method 'onClick'");
    target.dcdTxtConfirmDiscount = finder.castView(view, R.id.dcd_txt_confirm_discount, "field 'dcdTxtConfirmDiscount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view is only wired for clicks and gets no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.dcd_txt_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled, and the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.dcdTxtDiscount = null;
    target.wheel = null;
    target.dcdTxtZidingyi = null;
    target.dcdTxtConfirmDiscount = null;
  }
}
