/*
 * Connects a JieSongDetailActivity to its inflated layout. bind looks up each view id in source,
 * casts the view into the matching field on target, and sends clicks from five views to the single
 * target.onClick; unbind later clears those fields. bind needs the layout to be set already so the
 * lookups succeed, and the activity calls it right after setContentView. Every click goes to the
 * same onClick, which tells the views apart by id.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class JieSongDetailActivity$$ViewBinder<T extends JieSongDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, and the quoted text names the
   * field or method in that error. castView likewise reports a view whose type does not fit the
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.title_tv_title, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_responsiblePerson_TV, "field 'mResponsiblePersonTV'");
    target.mResponsiblePersonTV = finder.castView(view, R.id.actXpglJieSongDetail_responsiblePerson_TV, "field 'mResponsiblePersonTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_dealPerson_TV, "field 'mDealPersonTV'");
    target.mDealPersonTV = finder.castView(view, R.id.actXpglJieSongDetail_dealPerson_TV, "field 'mDealPersonTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_money_TV, "field 'mMoneyTV'");
    target.mMoneyTV = finder.castView(view, R.id.actXpglJieSongDetail_money_TV, "field 'mMoneyTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_name_TV, "field 'mNameTV'");
    target.mNameTV = finder.castView(view, R.id.actXpglJieSongDetail_name_TV, "field 'mNameTV'");
    // This view is both stored in a field and given a click listener, so one lookup serves both.
    // The assignment must happen before the local view is reused for the next id.
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_mobilePhone_TV, "field 'mMobilePhoneTV' and method 'onClick'");
    target.mMobilePhoneTV = finder.castView(view, R.id.actXpglJieSongDetail_mobilePhone_TV, "field 'mMobilePhoneTV'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_adultNum_TV, "field 'mAdultNumTV'");
    target.mAdultNumTV = finder.castView(view, R.id.actXpglJieSongDetail_adultNum_TV, "field 'mAdultNumTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_childrenNum_TV, "field 'mChildrenNumTV'");
    target.mChildrenNumTV = finder.castView(view, R.id.actXpglJieSongDetail_childrenNum_TV, "field 'mChildrenNumTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_address_TV, "field 'mAddressTV'");
    target.mAddressTV = finder.castView(view, R.id.actXpglJieSongDetail_address_TV, "field 'mAddressTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_fightNo_TV, "field 'mFightNoTV'");
    target.mFightNoTV = finder.castView(view, R.id.actXpglJieSongDetail_fightNo_TV, "field 'mFightNoTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_day_TV, "field 'mDayTV'");
    target.mDayTV = finder.castView(view, R.id.actXpglJieSongDetail_day_TV, "field 'mDayTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_time_TV, "field 'mTimeTV'");
    target.mTimeTV = finder.castView(view, R.id.actXpglJieSongDetail_time_TV, "field 'mTimeTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_remark_IV, "field 'mRemarkIV' and method 'onClick'");
    target.mRemarkIV = finder.castView(view, R.id.actXpglJieSongDetail_remark_IV, "field 'mRemarkIV'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_payTime_TV, "field 'mPayTiemTV'");
    target.mPayTiemTV = finder.castView(view, R.id.actXpglJieSongDetail_payTime_TV, "field 'mPayTiemTV'");
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_BT, "field 'mBT' and method 'onClick'");
    target.mBT = finder.castView(view, R.id.actXpglJieSongDetail_BT, "field 'mBT'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The back button and the responsible-person row have no field. They are looked up only to
    // attach the shared click handler.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.actXpglJieSongDetail_responsible_LL, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls the 15 bound fields so the activity no longer holds the views. The click listeners set
   * in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTitleTV = null;
    target.mResponsiblePersonTV = null;
    target.mDealPersonTV = null;
    target.mMoneyTV = null;
    target.mNameTV = null;
    target.mMobilePhoneTV = null;
    target.mAdultNumTV = null;
    target.mChildrenNumTV = null;
    target.mAddressTV = null;
    target.mFightNoTV = null;
    target.mDayTV = null;
    target.mTimeTV = null;
    target.mRemarkIV = null;
    target.mPayTiemTV = null;
    target.mBT = null;
  }
}
