/*
 * ButterKnife binder that fills AddCostDialog's five view fields from the source view and clears
 * them again on unbind.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddCostDialog$$ViewBinder<T extends AddCostDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is absent from the layout, and its message names the field.
   * castView then checks that the view has the declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.closeButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.close_button, "field 'closeButton'"), R.id.close_button, "field 'closeButton'");
    target.btnAddConsume = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_consume, "field 'btnAddConsume'"), R.id.btn_add_consume, "field 'btnAddConsume'");
    target.btnAddSupermarket = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_supermarket, "field 'btnAddSupermarket'"), R.id.btn_add_supermarket, "field 'btnAddSupermarket'");
    target.btnCancel = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'");
    target.buttomLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'"), R.id.buttom_layout, "field 'buttomLayout'");
  }

  /**
   * This clears only the fields; the listeners set in initViews stay on the views.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.btnAddConsume = null;
    target.btnAddSupermarket = null;
    target.btnCancel = null;
    target.buttomLayout = null;
  }
}
