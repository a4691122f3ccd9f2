/*
 * Binds the five views of a bookable-count row into a ViewHolder by id: room type text,
 * arranged-count text, bookable count, right arrow and the clickable layout. Each lookup is
 * required, so a missing id fails at bind time, and unbind nulls the same five.
 */
package com.app.jdt.adapter.ota;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OtaCanBookAdapter$ViewHolder$$ViewBinder<T extends OtaCanBookAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_fx_tv, "field 'itemFxTv'");
    target.itemFxTv = finder.castView(view, R.id.item_fx_tv, "field 'itemFxTv'");
    view = finder.findRequiredView(source, R.id.item_pf_num_tv, "field 'itemPfNumTv'");
    target.itemPfNumTv = finder.castView(view, R.id.item_pf_num_tv, "field 'itemPfNumTv'");
    view = finder.findRequiredView(source, R.id.item_canbook_num_tv, "field 'itemCanbookNumTv'");
    target.itemCanbookNumTv = finder.castView(view, R.id.item_canbook_num_tv, "field 'itemCanbookNumTv'");
    view = finder.findRequiredView(source, R.id.arrow_right, "field 'arrowRight'");
    target.arrowRight = finder.castView(view, R.id.arrow_right, "field 'arrowRight'");
    // The adapter attaches its click handler to this layout, and that handler switches on this
    // layout's id.
    view = finder.findRequiredView(source, R.id.item_canbook_layout, "field 'itemCanbookLayout'");
    target.itemCanbookLayout = finder.castView(view, R.id.item_canbook_layout, "field 'itemCanbookLayout'");
  }

  @Override public void unbind(T target) {
    target.itemFxTv = null;
    target.itemPfNumTv = null;
    target.itemCanbookNumTv = null;
    target.arrowRight = null;
    target.itemCanbookLayout = null;
  }
}
