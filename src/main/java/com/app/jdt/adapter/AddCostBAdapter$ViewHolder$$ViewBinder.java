/*
 * Binds the group-row holder of AddCostBAdapter by looking up its five views by id in the source,
 * casting them to the field types, and nulling them on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddCostBAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.AddCostBAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here with the field name
   * in the message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_home_no, "field 'txtHomeNo'");
    target.txtHomeNo = finder.castView(view, R.id.txt_home_no, "field 'txtHomeNo'");
    view = finder.findRequiredView(source, R.id.txt_home_info, "field 'txtHomeInfo'");
    target.txtHomeInfo = finder.castView(view, R.id.txt_home_info, "field 'txtHomeInfo'");
    view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd'");
    target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.txt_xlh, "field 'txtXlh'");
    target.txtXlh = finder.castView(view, R.id.txt_xlh, "field 'txtXlh'");
  }

  /**
   * Clears the five fields so no views stay referenced after unbind.
   */
  @Override
  public void unbind(T target) {
    target.txtHomeNo = null;
    target.txtHomeInfo = null;
    target.txtAdd = null;
    target.itemRoot = null;
    target.txtXlh = null;
  }
}
