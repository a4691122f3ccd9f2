/*
 * Wires the four views of a hotel search row into a ViewHolder's fields and releases them again;
 * bind fills each field from the row, and unbind clears the same fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HotelListSearchAdapter$ViewHolder$$ViewBinder<T extends HotelListSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup searches under source and stops bind with an error naming the quoted field if
    // the id is missing; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_chain_name, "field 'tvChainName'");
    target.tvChainName = finder.castView(view, R.id.tv_chain_name, "field 'tvChainName'");
    view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'tvHotelName'");
    view = finder.findRequiredView(source, R.id.ll_chain_name, "field 'llChainName'");
    target.llChainName = finder.castView(view, R.id.ll_chain_name, "field 'llChainName'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
  }

  @Override public void unbind(T target) {
    target.tvChainName = null;
    target.tvHotelName = null;
    target.llChainName = null;
    target.txtAddress = null;
  }
}
