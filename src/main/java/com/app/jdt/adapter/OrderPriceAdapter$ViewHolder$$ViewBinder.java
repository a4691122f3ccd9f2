/*
 * Connects a day-price row's layout to OrderPriceAdapter's ViewHolder: bind finds the two price
 * views and the date view by id and assigns them, failing with an exception naming the field if
 * one is absent or of the wrong type, and unbind nulls all three.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderPriceAdapter$ViewHolder$$ViewBinder<T extends OrderPriceAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price_left, "field 'mTvPriceLeft'");
    target.mTvPriceLeft = finder.castView(view, R.id.tv_price_left, "field 'mTvPriceLeft'");
    view = finder.findRequiredView(source, R.id.tv_price_right, "field 'mTvPriceRight'");
    target.mTvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'mTvPriceRight'");
    view = finder.findRequiredView(source, R.id.tv_rq, "field 'mTvRq'");
    target.mTvRq = finder.castView(view, R.id.tv_rq, "field 'mTvRq'");
  }

  @Override
  public void unbind(T target) {
    target.mTvPriceLeft = null;
    target.mTvPriceRight = null;
    target.mTvRq = null;
  }
}
