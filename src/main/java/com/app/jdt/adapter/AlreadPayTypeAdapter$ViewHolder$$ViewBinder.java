/*
 * Copies the eight views of an already-paid row into the matching fields of an
 * AlreadPayTypeAdapter.ViewHolder, and clears them again. bind looks up each view by id inside
 * source and casts it to the field's type. unbind nulls the same eight fields, so the holder no
 * longer refers to the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AlreadPayTypeAdapter$ViewHolder$$ViewBinder<T extends AlreadPayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is absent from source, so the
    // row layout must contain all eight ids.
    view = finder.findRequiredView(source, R.id.txt_item_payName, "field 'txtItemPayName'");
    target.txtItemPayName = finder.castView(view, R.id.txt_item_payName, "field 'txtItemPayName'");
    view = finder.findRequiredView(source, R.id.txt_item_days, "field 'txtItemDays'");
    target.txtItemDays = finder.castView(view, R.id.txt_item_days, "field 'txtItemDays'");
    view = finder.findRequiredView(source, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    target.txtItemPayMoney = finder.castView(view, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    view = finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'");
    target.imgMessage = finder.castView(view, R.id.img_message, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.itemAlreadPay_statr_TV, "field 'statrTV'");
    target.statrTV = finder.castView(view, R.id.itemAlreadPay_statr_TV, "field 'statrTV'");
    view = finder.findRequiredView(source, R.id.txt_shr, "field 'txtShr'");
    target.txtShr = finder.castView(view, R.id.txt_shr, "field 'txtShr'");
    view = finder.findRequiredView(source, R.id.txt_fh, "field 'txtFh'");
    target.txtFh = finder.castView(view, R.id.txt_fh, "field 'txtFh'");
    view = finder.findRequiredView(source, R.id.txtNo, "field 'txtNo'");
    target.txtNo = finder.castView(view, R.id.txtNo, "field 'txtNo'");
  }

  @Override public void unbind(T target) {
    // Nulls exactly the fields bind set, so a view added to bind needs a matching line here.
    target.txtItemPayName = null;
    target.txtItemDays = null;
    target.txtItemPayMoney = null;
    target.imgMessage = null;
    target.statrTV = null;
    target.txtShr = null;
    target.txtFh = null;
    target.txtNo = null;
  }
}
