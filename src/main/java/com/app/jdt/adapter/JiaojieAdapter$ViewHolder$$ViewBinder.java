/*
 * Fills the seven view fields of a JiaojieAdapter row holder from its inflated layout and nulls
 * them on unbind. Each field takes two calls: a required lookup by resource id, then a cast to the
 * field's declared type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class JiaojieAdapter$ViewHolder$$ViewBinder<T extends JiaojieAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, from the ButterKnife.bind call in the holder's constructor. Any id
   * missing from the layout stops the bind with an error that quotes the field name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_item_payName, "field 'txtItemPayName'");
    target.txtItemPayName = (TextView) finder.castView(view, R.id.txt_item_payName, "field 'txtItemPayName'");
    view = finder.findRequiredView(source, R.id.txt_item_days, "field 'txtItemDays'");
    target.txtItemDays = (TextView) finder.castView(view, R.id.txt_item_days, "field 'txtItemDays'");
    view = finder.findRequiredView(source, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    target.txtItemPayMoney = (TextView) finder.castView(view, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    view = finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'");
    target.imgMessage = (ImageView) finder.castView(view, R.id.img_message, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.txt_shr, "field 'txtShr'");
    target.txtShr = (TextView) finder.castView(view, R.id.txt_shr, "field 'txtShr'");
    view = finder.findRequiredView(source, R.id.txt_fh, "field 'txtFh'");
    target.txtFh = (TextView) finder.castView(view, R.id.txt_fh, "field 'txtFh'");
    // This id is camel-cased, unlike the underscored ids above, and has to match the layout
    // exactly.
    view = finder.findRequiredView(source, R.id.txtNo, "field 'txtNo'");
    target.txtNo = (TextView) finder.castView(view, R.id.txtNo, "field 'txtNo'");
  }

  /**
   * Clears the same seven fields that bind sets.
   */
  @Override
  public void unbind(T target) {
    target.txtItemPayName = null;
    target.txtItemDays = null;
    target.txtItemPayMoney = null;
    target.imgMessage = null;
    target.txtShr = null;
    target.txtFh = null;
    target.txtNo = null;
  }
}
