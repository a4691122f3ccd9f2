/*
 * Finds the date view and the two price views of a day-price row by id, casts them into the
 * ViewHolder fields, and nulls the fields on unbind. A missing id fails with an error that names
 * the field.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerOrderPriceAdapter$ViewHolder$$ViewBinder<T extends OwnerOrderPriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price_left, "field 'mTvPriceLeft'");
    target.mTvPriceLeft = finder.castView(view, R.id.tv_price_left, "field 'mTvPriceLeft'");
    view = finder.findRequiredView(source, R.id.tv_price_right, "field 'mTvPriceRight'");
    target.mTvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'mTvPriceRight'");
    view = finder.findRequiredView(source, R.id.tv_rq, "field 'mTvRq'");
    target.mTvRq = finder.castView(view, R.id.tv_rq, "field 'mTvRq'");
  }

  /**
   * Clears the three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mTvPriceLeft = null;
    target.mTvPriceRight = null;
    target.mTvRq = null;
  }
}
