/*
 * Attaches the folder dialog's close button, list, confirm text and title to the matching fields
 * by id. Each is looked up as a required view and cast to the field type, and unbind sets the same
 * four fields back to null. No click listeners are set here.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.app.jdt.R;

public class AllPhotosFolderDialog$$ViewBinder<T extends AllPhotosFolderDialog> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, naming the quoted field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dcs_txt_close, "field 'txtclose'");
    target.txtclose = finder.castView(view, R.id.dcs_txt_close, "field 'txtclose'");
    view = finder.findRequiredView(source, R.id.dcs_lv_customer_source, "field 'lvCustomerSource'");
    target.lvCustomerSource = finder.castView(view, R.id.dcs_lv_customer_source, "field 'lvCustomerSource'");
    view = finder.findRequiredView(source, R.id.dcs_txt_sure, "field 'txtKnow'");
    target.txtKnow = finder.castView(view, R.id.dcs_txt_sure, "field 'txtKnow'");
    view = finder.findRequiredView(source, R.id.dcs_txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.dcs_txt_title, "field 'txtTitle'");
  }

  @Override public void unbind(T target) {
    target.txtclose = null;
    target.lvCustomerSource = null;
    target.txtKnow = null;
    target.txtTitle = null;
  }
}
