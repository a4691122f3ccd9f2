/*
 * Binds CostListAdapter.ViewHolder's name text, money text and divider from a cost row and nulls
 * them in unbind; a missing id makes bind throw, naming the field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CostListAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.CostListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtCostName, "field 'txtCostName'");
    target.txtCostName = finder.castView(view, R.id.txtCostName, "field 'txtCostName'");
    view = finder.findRequiredView(source, R.id.txtMoney, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txtMoney, "field 'txtMoney'");
    // view01 is a plain View field, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view01 = view;
  }

  @Override
  public void unbind(T target) {
    target.txtCostName = null;
    target.txtMoney = null;
    target.view01 = null;
  }
}
