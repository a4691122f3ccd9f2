/*
 * Binds five views of a HasNoTransferFragment layout to its fields and sends clicks on imgSxHn to
 * the fragment's onClick. bind runs after the layout is inflated and unbind after it is torn down,
 * so the fields should be read only in between.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HasNoTransferFragment$$ViewBinder<T extends HasNoTransferFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from source, binding stops with an error naming
   * that field, and the fields after it stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_selectAll, "field 'imgSelectAll'");
    target.imgSelectAll = finder.castView(view, R.id.img_selectAll, "field 'imgSelectAll'");
    view = finder.findRequiredView(source, R.id.txt_total_money_hn, "field 'txtTotalMoneyHn'");
    target.txtTotalMoneyHn = finder.castView(view, R.id.txt_total_money_hn, "field 'txtTotalMoneyHn'");
    view = finder.findRequiredView(source, R.id.img_sx_hn, "field 'imgSxHn' and method 'onClick'");
    target.imgSxHn = finder.castView(view, R.id.img_sx_hn, "field 'imgSxHn'");
    // imgSxHn is the only view here that gets a listener; the debouncing wrapper drops a repeat
    // click that arrives before the view is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_zje_hn, "field 'layoutZjeHn'");
    target.layoutZjeHn = finder.castView(view, R.id.layout_zje_hn, "field 'layoutZjeHn'");
    view = finder.findRequiredView(source, R.id.lv_undisposed_hn, "field 'lvUndisposedHn'");
    target.lvUndisposedHn = finder.castView(view, R.id.lv_undisposed_hn, "field 'lvUndisposedHn'");
  }

  /**
   * Clears the same five fields that bind set, releasing the fragment's hold on those views.
   */
  @Override public void unbind(T target) {
    target.imgSelectAll = null;
    target.txtTotalMoneyHn = null;
    target.imgSxHn = null;
    target.layoutZjeHn = null;
    target.lvUndisposedHn = null;
  }
}
