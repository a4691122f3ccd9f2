/*
 * Looks up the three row views of a RefundsAdapter.ViewHolder by id and stores them in its fields,
 * then clears those fields on unbind. ButterKnife's findRequiredView fails with the quoted field
 * name if an id is missing from the row layout.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RefundsAdapter$ViewHolder$$ViewBinder<T extends RefundsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_confirm_money, "field 'tvConfirmMoney'");
    target.tvConfirmMoney = finder.castView(view, R.id.tv_confirm_money, "field 'tvConfirmMoney'");
  }

  /**
   * Sets each field to null so the holder keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvAccount = null;
    target.tvConfirmMoney = null;
  }
}
