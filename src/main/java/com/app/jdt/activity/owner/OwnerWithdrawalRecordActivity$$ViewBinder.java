/*
 * Connects OwnerWithdrawalRecordActivity to its inflated layout. bind looks up each view by
 * resource id and casts it into the matching activity field. For seven clickable views it also
 * installs a listener that forwards to the activity's single onViewClicked handler, which tells
 * them apart by view id. unbind clears the same fields. bind must run after the layout is set and
 * before any code reads these fields; the activity gets that order by calling ButterKnife.bind
 * right after setContentView.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Typed on T so the same binder serves the activity or a subclass of it. It assigns the fields
 * directly, so they must not be private in the activity.
 */
public class OwnerWithdrawalRecordActivity$$ViewBinder<T extends OwnerWithdrawalRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what Finder searches. findRequiredView throws when the id is missing, naming the
   * field and method given in the description string. castView throws the same way when the view
   * is not of the field's type. So a layout change shows up at bind time rather than as a later
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, because the listener is
    // attached to that same view after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener ignores further clicks, on this or any other such listener, until
    // a runnable it posts to the main thread re-enables it. A double tap therefore runs
    // onViewClicked once, and the clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener; initView sets its text depending on whose records are shown.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_up_button, "field 'calenderUpButton' and method 'onViewClicked'");
    target.calenderUpButton = finder.castView(view, R.id.calender_up_button, "field 'calenderUpButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Shows the displayed year and has no click handling.
    target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_down_button, "field 'calenderDownButton' and method 'onViewClicked'");
    target.calenderDownButton = finder.castView(view, R.id.calender_down_button, "field 'calenderDownButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_look_month_earnings, "field 'btnLookMonthEarnings' and method 'onViewClicked'");
    target.btnLookMonthEarnings = finder.castView(view, R.id.btn_look_month_earnings, "field 'btnLookMonthEarnings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each of the six month cells is bound to its own field. The activity gathers them into a list
    // in initView and attaches its own click listeners there, not here.
    target.tvMonthOne = finder.castView(finder.findRequiredView(source, R.id.tv_month_one, "field 'tvMonthOne'"), R.id.tv_month_one, "field 'tvMonthOne'");
    target.tvMonthTwo = finder.castView(finder.findRequiredView(source, R.id.tv_month_two, "field 'tvMonthTwo'"), R.id.tv_month_two, "field 'tvMonthTwo'");
    target.tvMonthThree = finder.castView(finder.findRequiredView(source, R.id.tv_month_three, "field 'tvMonthThree'"), R.id.tv_month_three, "field 'tvMonthThree'");
    target.tvMonthFour = finder.castView(finder.findRequiredView(source, R.id.tv_month_four, "field 'tvMonthFour'"), R.id.tv_month_four, "field 'tvMonthFour'");
    target.tvMonthFive = finder.castView(finder.findRequiredView(source, R.id.tv_month_five, "field 'tvMonthFive'"), R.id.tv_month_five, "field 'tvMonthFive'");
    target.tvMonthSix = finder.castView(finder.findRequiredView(source, R.id.tv_month_six, "field 'tvMonthSix'"), R.id.tv_month_six, "field 'tvMonthSix'");
    target.llMonthColumn = finder.castView(finder.findRequiredView(source, R.id.ll_month_column, "field 'llMonthColumn'"), R.id.ll_month_column, "field 'llMonthColumn'");
    target.llColumnChart = finder.castView(finder.findRequiredView(source, R.id.ll_column_chart, "field 'llColumnChart'"), R.id.ll_column_chart, "field 'llColumnChart'");
    target.tvOwnerHaveWithdrawal = finder.castView(finder.findRequiredView(source, R.id.tv_owner_have_withdrawal, "field 'tvOwnerHaveWithdrawal'"), R.id.tv_owner_have_withdrawal, "field 'tvOwnerHaveWithdrawal'");
    target.tvOwnerCashWithdrawal = finder.castView(finder.findRequiredView(source, R.id.tv_owner_cash_withdrawal, "field 'tvOwnerCashWithdrawal'"), R.id.tv_owner_cash_withdrawal, "field 'tvOwnerCashWithdrawal'");
    target.llWithdrawal = finder.castView(finder.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal'"), R.id.ll_withdrawal, "field 'llWithdrawal'");
    target.tvOwnerEarnings = finder.castView(finder.findRequiredView(source, R.id.tv_owner_earnings, "field 'tvOwnerEarnings'"), R.id.tv_owner_earnings, "field 'tvOwnerEarnings'");
    target.tvOwnerBalance = finder.castView(finder.findRequiredView(source, R.id.tv_owner_balance, "field 'tvOwnerBalance'"), R.id.tv_owner_balance, "field 'tvOwnerBalance'");
    target.relEarmingsBottom = finder.castView(finder.findRequiredView(source, R.id.rel_earmings_bottom, "field 'relEarmingsBottom'"), R.id.rel_earmings_bottom, "field 'relEarmingsBottom'");
  }

  /**
   * Nulls every field that bind assigned; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.calenderUpButton = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderDownButton = null;
    target.btnLookMonthEarnings = null;
    target.tvMonthOne = null;
    target.tvMonthTwo = null;
    target.tvMonthThree = null;
    target.tvMonthFour = null;
    target.tvMonthFive = null;
    target.tvMonthSix = null;
    target.llMonthColumn = null;
    target.llColumnChart = null;
    target.tvOwnerHaveWithdrawal = null;
    target.tvOwnerCashWithdrawal = null;
    target.llWithdrawal = null;
    target.tvOwnerEarnings = null;
    target.tvOwnerBalance = null;
    target.relEarmingsBottom = null;
  }
}
