/*
 * Binds OwnerAddBankActivity's title widgets, four bank-account inputs and confirm button to the
 * layout. It routes clicks on the left title button and on the confirm button to the same
 * onViewClicked, which tells them apart by view id. unbind nulls all seven fields so the activity
 * no longer refers to the views.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerAddBankActivity$$ViewBinder<T extends OwnerAddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView stops binding with an error when an id is missing, so every field set here
    // is non-null once bind returns.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Debouncing listeners ignore a click arriving right after another, so one quick double tap on
    // confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.et_opening_bank, "field 'etOpeningBank'");
    target.etOpeningBank = finder.castView(view, R.id.et_opening_bank, "field 'etOpeningBank'");
    view = finder.findRequiredView(source, R.id.et_bank_name, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.et_bank_name, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.et_account_no, "field 'etAccountNo'");
    target.etAccountNo = finder.castView(view, R.id.et_account_no, "field 'etAccountNo'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.etOpeningBank = null;
    target.etBankName = null;
    target.etAccountNo = null;
    target.etAccountName = null;
    target.btnSure = null;
  }
}
