/*
 * Binds NoNuclearConsumptionFragment's pull-to-refresh list field to the view with the
 * self_check_order_list id in the source, and unbind sets that field back to null.
 */
package com.app.jdt.fragment;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class NoNuclearConsumptionFragment$$ViewBinder<T extends NoNuclearConsumptionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.expandListRoomCard = finder.castView(finder.findRequiredView(source, R.id.self_check_order_list, "field 'expandListRoomCard'"), R.id.self_check_order_list, "field 'expandListRoomCard'");
  }

  @Override
  public void unbind(T target) {
    target.expandListRoomCard = null;
  }
}
