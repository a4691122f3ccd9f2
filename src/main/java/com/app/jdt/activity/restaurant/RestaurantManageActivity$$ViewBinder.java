/*
 * Connects the restaurant-management screen's views to fields of a RestaurantManageActivity
 * through ButterKnife. bind finds each of fifteen views by id in source, casts it to the field's
 * type and stores it on target. On eight of them it also installs a listener that forwards to
 * target.onClick. unbind clears the same fields, so they are usable only between the two calls.
 */
package com.app.jdt.activity.restaurant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Bounding T by RestaurantManageActivity lets the same binder fill in fields of that activity or
 * of any subclass of it.
 */
public class RestaurantManageActivity$$ViewBinder<T extends RestaurantManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if source lacks one of these ids, or the view there has an
   * incompatible type, finder throws with the quoted description instead of leaving the field
   * null. target is final because each listener below captures it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each id that needs both a field and a listener, so the listener goes on exactly
    // the instance stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once.
        @Override public void doClick(View p0) {
          // All eight listeners forward to the same target.onClick, which therefore has to tell
          // buttons apart by the clicked view's id.
          target.onClick(p0);
        }
      });
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // btnScreen is stored without a listener, so a click on it never reaches onClick through this
    // binder.
    target.btnScreen = finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.fj_calender_button, "field 'fjCalenderButton' and method 'onClick'");
    target.fjCalenderButton = finder.castView(view, R.id.fj_calender_button, "field 'fjCalenderButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.more_menu, "field 'moreMenu' and method 'onClick'");
    target.moreMenu = finder.castView(view, R.id.more_menu, "field 'moreMenu'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.calenderText = finder.castView((View) finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // castView casts to the field's declared type, so changing the widget class in the layout
    // without changing the field fails here.
    target.houseRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'"), R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.pullToScroll = finder.castView((View) finder.findRequiredView(source, R.id.pull_to_scroll, "field 'pullToScroll'"), R.id.pull_to_scroll, "field 'pullToScroll'");
    target.tvBottomLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
    target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Sets every field that bind assigned back to null; the listeners attached in bind stay on their
   * views, and any use of these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.fjCalenderButton = null;
    target.moreMenu = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.houseRecyclerView = null;
    target.pullToScroll = null;
    target.tvBottomLeft = null;
    target.tvBottomCenter = null;
    target.tvBottomRight = null;
    target.llBottom = null;
  }
}
