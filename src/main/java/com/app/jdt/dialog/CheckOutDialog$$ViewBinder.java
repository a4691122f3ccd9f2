/*
 * Connects a CheckOutDialog to its layout. bind finds each required view by id and stores the
 * warning icon, remark text, payment list and the two buttons in the dialog's fields. It also
 * sends clicks on both buttons and on the close button to onViewClicked. unbind clears those
 * fields.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CheckOutDialog$$ViewBinder<T extends CheckOutDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the quoted description appears in that error.
    view = finder.findRequiredView(source, R.id.warning_icon_image, "field 'warningIconImage'");
    target.warningIconImage = finder.castView(view, R.id.warning_icon_image, "field 'warningIconImage'");
    view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
    view = finder.findRequiredView(source, R.id.ll_pay_content, "field 'llPayContent'");
    target.llPayContent = finder.castView(view, R.id.ll_pay_content, "field 'llPayContent'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Debounced, so a quick double tap on a button does not reach the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close button is wired for clicks only and has no field, so unbind leaves it out.
    view = finder.findRequiredView(source, R.id.close_button, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.warningIconImage = null;
    target.textRemark = null;
    target.llPayContent = null;
    target.btnLeft = null;
    target.btnRight = null;
  }
}
