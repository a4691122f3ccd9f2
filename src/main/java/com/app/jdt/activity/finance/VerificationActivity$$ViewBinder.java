/*
 * Connects VerificationActivity's 32 view fields to its content layout and sends taps on twelve of
 * them to a single onViewClicked method, which therefore has to tell them apart by view id. bind
 * fetches each view by resource id and casts it to the field's type. For a clickable view, it
 * keeps the view in a local so the same object receives both the field assignment and a debouncing
 * listener. Three divider-line fields are stored as plain View without a cast. unbind nulls all 32
 * fields and leaves the listeners attached, so the activity must set its content view before bind
 * runs.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The bound on T gives this binder direct write access to the activity's package-level fields.
 */
public class VerificationActivity$$ViewBinder<T extends VerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every clickable view. This works because each listener captures
    // target rather than view, so later reassignment does not affect earlier listeners.
    View view;
    // The description names both the field and the handler, so an error for a missing id points to
    // both uses of that view.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Every clickable view forwards to the same handler with the tapped view as its argument; none
    // of them has a separate method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onViewClicked'");
    target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a handler are found and cast in one step, with no local kept.
    target.tvTitleMoney = finder.castView(finder.findRequiredView(source, R.id.tv_title_money, "field 'tvTitleMoney'"), R.id.tv_title_money, "field 'tvTitleMoney'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text between the two calendar arrows is bound for display only and gets no listener.
    target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // calenderBtnDate has no listener here, so taps on it never reach onViewClicked through this
    // binder.
    target.calenderBtnDate = finder.castView(finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate'"), R.id.calender_btn_date, "field 'calenderBtnDate'");
    target.llDoneDateSelector = finder.castView(finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'"), R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    // In the done-date block, only tvDoneDate is clickable; llDoneDateSelector and rlDoneDate are
    // bound as plain containers.
    view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
    target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDoneDate = finder.castView(finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'"), R.id.rl_done_date, "field 'rlDoneDate'");
    target.llTopFilter = finder.castView(finder.findRequiredView(source, R.id.ll_top_filter, "field 'llTopFilter'"), R.id.ll_top_filter, "field 'llTopFilter'");
    // This is a click listener, not a checked-change listener. A user tap reaches onViewClicked,
    // but a setChecked call made in code does not.
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = finder.castView(view, R.id.cb_select_all, "field 'cbSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilter = finder.castView(finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'"), R.id.tv_filter, "field 'tvFilter'");
    target.tvDateFilter = finder.castView(finder.findRequiredView(source, R.id.tv_date_filter, "field 'tvDateFilter'"), R.id.tv_date_filter, "field 'tvDateFilter'");
    target.llFilter = finder.castView(finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'"), R.id.ll_filter, "field 'llFilter'");
    // ivClose is the only clickable view in the filter strip; tvFilter, tvDateFilter and llFilter
    // are bound without listeners.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopMoney = finder.castView(finder.findRequiredView(source, R.id.tv_top_money, "field 'tvTopMoney'"), R.id.tv_top_money, "field 'tvTopMoney'");
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
    // The field name differs from the id (mCountTV is bound to tv_count), so renaming either one
    // requires editing this line and unbind.
    target.mCountTV = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mCountTV'"), R.id.tv_count, "field 'mCountTV'");
    // There is no castView call here, because the field is typed as View and any view class in the
    // layout fits.
    target.mLDateLineV = finder.findRequiredView(source, R.id.iv_date_line, "field 'mLDateLineV'");
    // The date, sort and screen icons each get a listener, while the divider line next to each is
    // bound without one.
    view = finder.findRequiredView(source, R.id.iv_date, "field 'mLDateIV' and method 'onViewClicked'");
    target.mLDateIV = finder.castView(view, R.id.iv_date, "field 'mLDateIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCSortLineV = finder.findRequiredView(source, R.id.iv_sort_line, "field 'mCSortLineV'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'mCSortIV' and method 'onViewClicked'");
    target.mCSortIV = finder.castView(view, R.id.iv_sort, "field 'mCSortIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the third uncast divider; like the other two, it is only stored and never wired to a
    // handler.
    target.mRScreenLineV = finder.findRequiredView(source, R.id.iv_screen_line, "field 'mRScreenLineV'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'mRScreenIV' and method 'onViewClicked'");
    target.mRScreenIV = finder.castView(view, R.id.iv_screen, "field 'mRScreenIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    // The bottom container and its left text are display-only; in the bottom bar, only
    // tvBottomRight reports taps.
    target.layoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    // This is the last clickable view and the twelfth route into onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onViewClicked'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvConfirmNow is bound without a listener, so any tap handling for it has to be attached
    // elsewhere.
    target.tvConfirmNow = finder.castView(finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow'"), R.id.tv_confirm_now, "field 'tvConfirmNow'");
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * This clears the same 32 fields that bind assigns, in the same order; a field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvOption = null;
    target.imgRight = null;
    target.tvTitleMoney = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderBtnDate = null;
    target.llDoneDateSelector = null;
    target.tvDoneDate = null;
    target.rlDoneDate = null;
    target.llTopFilter = null;
    target.cbSelectAll = null;
    target.tvFilter = null;
    target.tvDateFilter = null;
    target.llFilter = null;
    target.ivClose = null;
    target.tvTopMoney = null;
    target.flParent = null;
    target.mCountTV = null;
    target.mLDateLineV = null;
    target.mLDateIV = null;
    target.mCSortLineV = null;
    target.mCSortIV = null;
    target.mRScreenLineV = null;
    target.mRScreenIV = null;
    target.llRight = null;
    target.layoutBottomScreenSort = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.tvConfirmNow = null;
    target.llBottom = null;
  }
}
