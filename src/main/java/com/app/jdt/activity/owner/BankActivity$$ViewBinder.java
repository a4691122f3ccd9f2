/*
 * Connects a BankActivity's view fields to the views of its inflated layout and clears them again.
 * bind looks up each view by resource id through the given Finder, which throws if a required view
 * is absent, casts it to the field's type and stores it on the target. Four of the views also get
 * a debouncing click listener that forwards to the target's single onClick handler, which tells
 * them apart by view id. unbind nulls every field that bind set, so bind must run before any field
 * is read, and unbind only after the views are no longer used.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BankActivity$$ViewBinder<T extends BankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings only feed the exception message when a view is missing or has the
   * wrong type, so they must name the matching field for that message to point at the right one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_loging_name, "field 'etLogingName'");
    target.etLogingName = finder.castView(view, R.id.et_loging_name, "field 'etLogingName'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.title_btn_left, "field 'btnBack'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on back or confirm reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onClick'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_bank_opening_bank, "field 'etBankOpeningBank'");
    target.etBankOpeningBank = finder.castView(view, R.id.et_bank_opening_bank, "field 'etBankOpeningBank'");
    view = finder.findRequiredView(source, R.id.et_bank_name, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.et_bank_name, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.et_bank_account, "field 'etBankAccount'");
    target.etBankAccount = finder.castView(view, R.id.et_bank_account, "field 'etBankAccount'");
    view = finder.findRequiredView(source, R.id.et_card_name, "field 'etCardName'");
    target.etCardName = finder.castView(view, R.id.et_card_name, "field 'etCardName'");
    view = finder.findRequiredView(source, R.id.du_txt_sure, "field 'duTxtSure' and method 'onClick'");
    target.duTxtSure = finder.castView(view, R.id.du_txt_sure, "field 'duTxtSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dwdz, "field 'tvDwdz' and method 'onClick'");
    target.tvDwdz = finder.castView(view, R.id.tv_dwdz, "field 'tvDwdz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_xxdz, "field 'etXxdz'");
    target.etXxdz = finder.castView(view, R.id.et_xxdz, "field 'etXxdz'");
    view = finder.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo'");
    target.llPersonInfo = finder.castView(view, R.id.ll_person_info, "field 'llPersonInfo'");
    view = finder.findRequiredView(source, R.id.v_person_line, "field 'vPersonLine'");
    // This field is declared as a plain View, so it is stored directly without a cast.
    target.vPersonLine = view;
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'llBank'");
    target.llBank = finder.castView(view, R.id.ll_bank, "field 'llBank'");
  }

  /**
   * Must stay in step with bind: a field added there needs its reset here, or the activity keeps
   * pointing at a view after unbinding.
   */
  @Override public void unbind(T target) {
    target.etLogingName = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.etPhoneNumber = null;
    target.tvRank = null;
    target.etBankOpeningBank = null;
    target.etBankName = null;
    target.etBankAccount = null;
    target.etCardName = null;
    target.duTxtSure = null;
    target.tvDwdz = null;
    target.etXxdz = null;
    target.llPersonInfo = null;
    target.vPersonLine = null;
    target.llBank = null;
  }
}
