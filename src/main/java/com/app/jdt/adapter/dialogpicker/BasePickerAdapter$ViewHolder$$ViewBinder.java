/*
 * Wires the picker row's name text view and check image into a ViewHolder by id, then nulls both
 * on unbind.
 */
package com.app.jdt.adapter.dialogpicker;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BasePickerAdapter$ViewHolder$$ViewBinder<T extends BasePickerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field, when the id is absent from the row; castView then
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.itemDialogPicker_name_IV, "field 'positionTV'");
    target.positionTV = finder.castView(view, R.id.itemDialogPicker_name_IV, "field 'positionTV'");
    view = finder.findRequiredView(source, R.id.itemDialogPicker_check_IV, "field 'checkIV'");
    target.checkIV = finder.castView(view, R.id.itemDialogPicker_check_IV, "field 'checkIV'");
  }

  @Override public void unbind(T target) {
    target.positionTV = null;
    target.checkIV = null;
  }
}
