/*
 * Binds the four TextView fields of a GuanLianOrderAdapter.ViewHolder to the views of one order
 * row and releases them. bind resolves each id through findRequiredView and casts it to the
 * field's type, and unbind sets all four fields to null.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GuanLianOrderAdapter$ViewHolder$$ViewBinder<T extends GuanLianOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is looked up and assigned on its own, so the lookups can run in any order.
    view = finder.findRequiredView(source, R.id.itemGuanLian_position_TV, "field 'positionTV'");
    target.positionTV = finder.castView(view, R.id.itemGuanLian_position_TV, "field 'positionTV'");
    view = finder.findRequiredView(source, R.id.itemGuanLian_detail_TV, "field 'detailTV'");
    target.detailTV = finder.castView(view, R.id.itemGuanLian_detail_TV, "field 'detailTV'");
    view = finder.findRequiredView(source, R.id.itemGuanLian_serialNo_TV, "field 'serialNoTV'");
    target.serialNoTV = finder.castView(view, R.id.itemGuanLian_serialNo_TV, "field 'serialNoTV'");
    view = finder.findRequiredView(source, R.id.itemGuanLian_isSelect_TV, "field 'isSelectTV'");
    target.isSelectTV = finder.castView(view, R.id.itemGuanLian_isSelect_TV, "field 'isSelectTV'");
  }

  @Override
  public void unbind(T target) {
    target.positionTV = null;
    target.detailTV = null;
    target.serialNoTV = null;
    target.isSelectTV = null;
  }
}
