/*
 * Binds the twelve view fields of an OverstayPriceChangeAdapter.ViewHolder to the views of one
 * price row, and clears them again. bind looks up each id in source through the finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same fields back
 * to null. The two methods must list the same fields, so any field added to the holder needs a
 * line in each.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OverstayPriceChangeAdapter$ViewHolder$$ViewBinder<T extends OverstayPriceChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout without one of these ids fails here. The quoted field
   * name is passed along so the failure can say which field had no view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_price_type, "field 'txtPriceType'");
    target.txtPriceType = finder.castView(view, R.id.txt_price_type, "field 'txtPriceType'");
    view = finder.findRequiredView(source, R.id.txt_vip_discount, "field 'txtVipDiscount'");
    target.txtVipDiscount = finder.castView(view, R.id.txt_vip_discount, "field 'txtVipDiscount'");
    view = finder.findRequiredView(source, R.id.txt_changeprice, "field 'txtChangeprice'");
    target.txtChangeprice = finder.castView(view, R.id.txt_changeprice, "field 'txtChangeprice'");
    view = finder.findRequiredView(source, R.id.rl_date_price, "field 'rlDatePrice'");
    target.rlDatePrice = finder.castView(view, R.id.rl_date_price, "field 'rlDatePrice'");
    view = finder.findRequiredView(source, R.id.txt_strxyjia, "field 'txtStrxyjia'");
    target.txtStrxyjia = finder.castView(view, R.id.txt_strxyjia, "field 'txtStrxyjia'");
    view = finder.findRequiredView(source, R.id.txt_xieyiprice, "field 'txtXieyiprice'");
    target.txtXieyiprice = finder.castView(view, R.id.txt_xieyiprice, "field 'txtXieyiprice'");
    view = finder.findRequiredView(source, R.id.txt_xieyizk, "field 'txtXieyizk'");
    target.txtXieyizk = finder.castView(view, R.id.txt_xieyizk, "field 'txtXieyizk'");
    view = finder.findRequiredView(source, R.id.txt_xieyichangeprice, "field 'txtXieyichangeprice'");
    target.txtXieyichangeprice = finder.castView(view, R.id.txt_xieyichangeprice, "field 'txtXieyichangeprice'");
    // The id rl_ fills the field rl. The names differ only by the trailing underscore, so a rename
    // must change both the id and the field in this pair.
    view = finder.findRequiredView(source, R.id.rl_, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl_, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_xieyijia, "field 'rlXieyijia'");
    target.rlXieyijia = finder.castView(view, R.id.rl_xieyijia, "field 'rlXieyijia'");
  }

  /**
   * Drops every view reference that bind stored, so the holder no longer holds views from the row
   * it was bound to.
   */
  @Override public void unbind(T target) {
    target.txtDate = null;
    target.txtPrice = null;
    target.txtPriceType = null;
    target.txtVipDiscount = null;
    target.txtChangeprice = null;
    target.rlDatePrice = null;
    target.txtStrxyjia = null;
    target.txtXieyiprice = null;
    target.txtXieyizk = null;
    target.txtXieyichangeprice = null;
    target.rl = null;
    target.rlXieyijia = null;
  }
}
