/*
 * Connects a BookkeepingActivity to its layout. bind looks up each view by id in source, stores it
 * in the matching field of the target, and gives eight of those views a click listener that
 * forwards to the target's single onViewClicked method, where the view id selects the action.
 * unbind later sets every one of those fields back to null so the target no longer holds the
 * views. bind must run after the layout is set, because findRequiredView fails when an id is
 * absent; the description strings passed along appear only in that failure message.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BookkeepingActivity$$ViewBinder<T extends BookkeepingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the last looked-up view so a click listener can be attached after it is cast into its
    // field; lookups that need no listener skip this variable and nest the calls instead.
    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handed on, so a quick double tap does not run the action twice; every listener here calls
    // the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a click handler are found and cast in one expression.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onViewClicked'");
    target.calenderBtnDate = finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDoneDateSelector = finder.castView(finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'"), R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
    target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDoneDate = finder.castView(finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'"), R.id.rl_done_date, "field 'rlDoneDate'");
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    // There is no castView here because the target field is declared as a plain View, so the found
    // view is assigned as is.
    target.ivSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScreenLine = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.layoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field set in bind, in the same order, so the target drops its references to the
    // view tree; a field added to bind needs a matching line here.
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
    target.flParent = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
    target.ivScreenLine = null;
    target.ivScreen = null;
    target.llRight = null;
    target.layoutBottomScreenSort = null;
  }
}
