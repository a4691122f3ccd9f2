/*
 * ButterKnife binder that fills AddPhoneNumberDialog's three input fields and routes clicks on the
 * close, cancel and sure views to the dialog's onClick.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AddPhoneNumberDialog$$ViewBinder<T extends AddPhoneNumberDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.abroadRG = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.diaAddPhoneNumber_abroad_RG, "field 'abroadRG'"), R.id.diaAddPhoneNumber_abroad_RG, "field 'abroadRG'");
    target.areaET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.diaAddPhoneNumber_area_ET, "field 'areaET'"), R.id.diaAddPhoneNumber_area_ET, "field 'areaET'");
    target.phoneNumberET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.diaAddPhoneNumber_ET, "field 'phoneNumberET'"), R.id.diaAddPhoneNumber_ET, "field 'phoneNumberET'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.diaAddPhoneNumber_close_IV, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has
    // finished, which keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.diaAddPhoneNumber_cancel_TV, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.diaAddPhoneNumber_sure_TV, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views and still point at the
   * dialog.
   */
  @Override public void unbind(T target) {
    target.abroadRG = null;
    target.areaET = null;
    target.phoneNumberET = null;
  }
}
