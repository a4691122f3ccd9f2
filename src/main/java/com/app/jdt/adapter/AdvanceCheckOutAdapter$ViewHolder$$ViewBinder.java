/*
 * Connects the six views of one early-checkout calendar row to the fields of
 * AdvanceCheckOutAdapter.ViewHolder through ButterKnife. bind finds each required view by id in
 * the row and casts it into its holder field. unbind sets the same six fields back to null so the
 * holder no longer holds the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AdvanceCheckOutAdapter$ViewHolder$$ViewBinder<T extends AdvanceCheckOutAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is missing, so
   * item_advance_checkout_date must define all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_value, "field 'txtValue'");
    target.txtValue = finder.castView(view, R.id.txt_value, "field 'txtValue'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_have_lived, "field 'txtHaveLived'");
    target.txtHaveLived = finder.castView(view, R.id.txt_have_lived, "field 'txtHaveLived'");
    view = finder.findRequiredView(source, R.id.iv_have_lived, "field 'ivHaveLived'");
    target.ivHaveLived = finder.castView(view, R.id.iv_have_lived, "field 'ivHaveLived'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  @Override public void unbind(T target) {
    target.txtName = null;
    target.txtValue = null;
    target.txtMoney = null;
    target.txtHaveLived = null;
    target.ivHaveLived = null;
    target.layoutContent = null;
  }
}
