/*
 * Connects AccountYjActivity's fields and click handling to the views of whatever layout it has
 * inflated, as ButterKnife's ViewBinder. bind looks up fourteen views by id in source, casts each
 * into the matching field of target, and gives six of them a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind clears the same fourteen fields. The activity's
 * @OnClick id list and the click listeners set here name the same six views, so a click on any
 * other view never reaches onViewClicked.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AccountYjActivity$$ViewBinder<T extends com.app.jdt.activity.customer.AccountYjActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife puts into its error when the id is absent from
    // the inflated layout, so a layout without title_btn_left fails here rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener from ButterKnife ignores a click that arrives before the previous
    // one has finished dispatching, so a fast double tap does not start the same action twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged, because onViewClicked chooses its action
          // by switching on view.getId().
          target.onViewClicked(p0);
        }
      });
    // Views that have no click method are looked up and cast in one expression, with no listener
    // attached.
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // btnScreen is bound but has no click listener here, so taps on it never reach onViewClicked.
    target.btnScreen = finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.calenderText = finder.castView((View) finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onViewClicked'");
    target.calenderBtnDate = finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // llDoneDateSelector and tvDoneDate are the two date headers that showDateRange swaps between,
    // so both must be bound before the first response arrives.
    target.llDoneDateSelector = finder.castView((View) finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'"), R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
    target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.rlDoneDate = finder.castView((View) finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'"), R.id.rl_done_date, "field 'rlDoneDate'");
    target.txtYe = finder.castView((View) finder.findRequiredView(source, R.id.txt_ye, "field 'txtYe'"), R.id.txt_ye, "field 'txtYe'");
    target.txtSr = finder.castView((View) finder.findRequiredView(source, R.id.txt_sr, "field 'txtSr'"), R.id.txt_sr, "field 'txtSr'");
    // pull_refresh_list is bound last, and initView runs only after bind returns, so every
    // field it uses is already assigned.
    target.pullRefreshList = finder.castView((View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'"), R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no view references after
   * unbinding; any code that touches these fields later sees null.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderBtnDate = null;
    target.llDoneDateSelector = null;
    target.tvDoneDate = null;
    target.rlDoneDate = null;
    target.txtYe = null;
    target.txtSr = null;
    target.pullRefreshList = null;
  }
}
