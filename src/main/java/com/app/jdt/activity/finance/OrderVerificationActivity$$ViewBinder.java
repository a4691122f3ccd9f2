/*
 * Connects the views of the order verification screen's layout to the matching fields of an
 * OrderVerificationActivity. It also sends clicks on eight of those views to that activity's
 * single onViewClicked handler. bind looks up each id in the source, which fails when the view is
 * absent, and casts it to the field's declared type. Views that react to taps get a debouncing
 * listener. unbind later clears all 25 fields, so calls must come in bind-then-unbind order, and
 * no field should be read after unbind.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Typed on T so it also accepts subclasses of OrderVerificationActivity, whose fields are written
 * directly and so cannot be private.
 */
public class OrderVerificationActivity$$ViewBinder<T extends OrderVerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, because the listener must be attached to the same view
    // instance that was assigned to the field.
    View view;
    // The quoted description only goes into the error message raised when the id is not found,
    // naming both the field and the handler that need it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops further clicks until the next frame after one is handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this one method, so onViewClicked must tell the views
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a handler are looked up and cast in one expression, because nothing else needs
    // the view instance.
    target.rbTitleTabLeft = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'"), R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabRight = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'"), R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rgTitleTab = finder.castView(finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'"), R.id.rg_title_tab, "field 'rgTitleTab'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two calendar arrows and the date text each get their own listener, but all three end in
    // the same onViewClicked.
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // calenderText sits between the arrow buttons and has no listener, so taps on it are not
    // forwarded.
    target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calenderBtnDate = finder.castView(finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate'"), R.id.calender_btn_date, "field 'calenderBtnDate'");
    target.llDoneDateSelector = finder.castView(finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'"), R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    // tvDoneDate is clickable while its container rlDoneDate below is not, so only taps on the
    // text itself reach the handler.
    view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
    target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDoneDate = finder.castView(finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'"), R.id.rl_done_date, "field 'rlDoneDate'");
    target.tvFilter = finder.castView(finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'"), R.id.tv_filter, "field 'tvFilter'");
    target.tvDateFilter = finder.castView(finder.findRequiredView(source, R.id.tv_date_filter, "field 'tvDateFilter'"), R.id.tv_date_filter, "field 'tvDateFilter'");
    target.llFilter = finder.castView(finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'"), R.id.ll_filter, "field 'llFilter'");
    // ivClose sends its click through the same shared handler as the title and calendar controls.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopMoney = finder.castView(finder.findRequiredView(source, R.id.tv_top_money, "field 'tvTopMoney'"), R.id.tv_top_money, "field 'tvTopMoney'");
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    // No castView here, so this field receives a plain View; its declared type must be View or a
    // supertype of View.
    target.ivSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Handled like ivSortLine: an uncast View that only divides the sort and screen icons.
    target.ivScreenLine = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two containers are bound only so the activity can show or hide them; neither gets a
    // listener.
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.layoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; any code that touches these
   * fields after this runs will throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderBtnDate = null;
    target.llDoneDateSelector = null;
    target.tvDoneDate = null;
    target.rlDoneDate = null;
    target.tvFilter = null;
    target.tvDateFilter = null;
    target.llFilter = null;
    target.ivClose = null;
    target.tvTopMoney = null;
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
