/*
 * Connects CashSummaryActivity's layout to its fields. bind looks up each of 24 view ids in source
 * through the finder, casts the view to the declared field type and stores it on target. It also
 * attaches a click forwarder to the seven views whose clicks go to target.onViewClicked. unbind
 * clears the same 24 fields. bind must run once the layout is on source, because every lookup is
 * required and none may be absent; after unbind the fields are null, so any target code that
 * touches them then sees null.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CashSummaryActivity$$ViewBinder<T extends CashSummaryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local, view, is reused for every lookup, so each setOnClickListener must stay directly
   * after the find for its own id; moving a lookup between them would attach the listener to the
   * wrong view. The string passed with each id only describes the field or method in the error
   * raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description when title_btn_left is not in
    // the inflated layout, so a layout change that drops any of these ids breaks the activity at
    // bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener ignores clicks that come in too quickly after a previous one, and
    // hands clickedView on to onViewClicked, which tells the seven clickable views apart by their
    // id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.rb_tab_undisposed, "field 'rbTabUndisposed'");
    target.rbTabUndisposed = finder.castView(view, R.id.rb_tab_undisposed, "field 'rbTabUndisposed'");
    view = finder.findRequiredView(source, R.id.rb_tab_for_nuclear, "field 'rbTabForNuclear'");
    target.rbTabForNuclear = finder.castView(view, R.id.rb_tab_for_nuclear, "field 'rbTabForNuclear'");
    view = finder.findRequiredView(source, R.id.rb_tab_have_nuclear, "field 'rbTabHaveNuclear'");
    target.rbTabHaveNuclear = finder.castView(view, R.id.rb_tab_have_nuclear, "field 'rbTabHaveNuclear'");
    // The activity reads rgTab's checked id to tell which of the three tab buttons is selected.
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onViewClicked'");
    target.calenderBtnDate = finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    target.llDoneDateSelector = finder.castView(view, R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    // tvDoneDate also gets a forwarder, so clicking the shown date range reaches onViewClicked
    // like the buttons do.
    view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
    target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'");
    target.rlDoneDate = finder.castView(view, R.id.rl_done_date, "field 'rlDoneDate'");
    view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
    target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // ivSortLine and ivScreenLine are declared as plain View, so the found view is stored without
    // castView and no type check is made.
    view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    target.ivSortLine = view;
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    target.ivScreenLine = view;
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    view = finder.findRequiredView(source, R.id.tv_top_sort, "field 'tvTopSort'");
    target.tvTopSort = finder.castView(view, R.id.tv_top_sort, "field 'tvTopSort'");
    view = finder.findRequiredView(source, R.id.iv_top_sort, "field 'ivTopSort' and method 'onViewClicked'");
    target.ivTopSort = finder.castView(view, R.id.iv_top_sort, "field 'ivTopSort'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_top_sort, "field 'rlTopSort'");
    target.rlTopSort = finder.castView(view, R.id.rl_top_sort, "field 'rlTopSort'");
  }

  /**
   * Clears every field bind set, in the same order; it removes no click listeners, so the views
   * themselves still hold the forwarders to target.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.rbTabUndisposed = null;
    target.rbTabForNuclear = null;
    target.rbTabHaveNuclear = null;
    target.rgTab = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderBtnDate = null;
    target.llDoneDateSelector = null;
    target.tvDoneDate = null;
    target.rlDoneDate = null;
    target.flParent = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
    target.ivScreenLine = null;
    target.ivScreen = null;
    target.llRight = null;
    target.layoutBottomScreenSort = null;
    target.tvTopSort = null;
    target.ivTopSort = null;
    target.rlTopSort = null;
  }
}
