/*
 * Connects ChangeRoomPriceChangeAdapter.ViewHolder, the per-day price row, to its layout. bind
 * looks up the date, the new-price text, the changed-price text and the clickable row container by
 * id. unbind sets all four fields back to null. A missing id or a view type that does not match
 * the field fails while binding.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChangeRoomPriceChangeAdapter$ViewHolder$$ViewBinder<T extends ChangeRoomPriceChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txt_date'");
    target.txt_date = finder.castView(view, R.id.txt_date, "field 'txt_date'");
    view = finder.findRequiredView(source, R.id.txt_price_new, "field 'txt_price_new'");
    target.txt_price_new = finder.castView(view, R.id.txt_price_new, "field 'txt_price_new'");
    view = finder.findRequiredView(source, R.id.txt_changeprice, "field 'txt_changeprice'");
    target.txt_changeprice = finder.castView(view, R.id.txt_changeprice, "field 'txt_changeprice'");
    // ll_date_price is the container that the adapter gives the click listener for editing the
    // day's price.
    view = finder.findRequiredView(source, R.id.ll_date_price, "field 'll_date_price'");
    target.ll_date_price = finder.castView(view, R.id.ll_date_price, "field 'll_date_price'");
  }

  @Override
  public void unbind(T target) {
    target.txt_date = null;
    target.txt_price_new = null;
    target.txt_changeprice = null;
    target.ll_date_price = null;
  }
}
