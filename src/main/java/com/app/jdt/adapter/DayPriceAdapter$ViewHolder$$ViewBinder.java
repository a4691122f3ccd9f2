/*
 * Binds the DayPriceAdapter row holder. bind finds the date text, price edit box, divider and root
 * layout by id, casting all but the divider; unbind nulls the four fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DayPriceAdapter$ViewHolder$$ViewBinder<T extends DayPriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_priceDay, "field 'txtPriceDay'");
    target.txtPriceDay = finder.castView(view, R.id.txt_priceDay, "field 'txtPriceDay'");
    view = finder.findRequiredView(source, R.id.edt_priceday_money, "field 'edtPricedayMoney'");
    target.edtPricedayMoney = finder.castView(view, R.id.edt_priceday_money, "field 'edtPricedayMoney'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The divider field is declared as a plain View, so it is stored without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  @Override public void unbind(T target) {
    target.txtPriceDay = null;
    target.edtPricedayMoney = null;
    target.viewLine = null;
    target.itemRoot = null;
  }
}
