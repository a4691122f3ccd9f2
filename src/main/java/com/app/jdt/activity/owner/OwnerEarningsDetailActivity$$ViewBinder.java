/*
 * Binds the earnings detail screen's views to the activity's fields once its layout is set, and
 * sends clicks on the back button and both calendar arrows to the activity's onClick. bind looks
 * up each id in the source and casts it to the field's type. It attaches a debouncing listener to
 * each of the three clickable views. unbind nulls every field that bind assigned.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerEarningsDetailActivity$$ViewBinder<T extends OwnerEarningsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with an error built from the description string, which names both
    // the field and the click method.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title has no click handler, so lookup and cast are done in a single expression.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDateRoom = finder.castView(finder.findRequiredView(source, R.id.tv_date_room, "field 'tvDateRoom'"), R.id.tv_date_room, "field 'tvDateRoom'");
    target.tvEarningsTotal = finder.castView(finder.findRequiredView(source, R.id.tv_earnings_total, "field 'tvEarningsTotal'"), R.id.tv_earnings_total, "field 'tvEarningsTotal'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listviewScreen = finder.castView(finder.findRequiredView(source, R.id.listview_screen, "field 'listviewScreen'"), R.id.listview_screen, "field 'listviewScreen'");
    // The right title button is bound only so the activity can hide it.
    target.titleBtnRight = finder.castView(finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the field references; the click listeners stay set on the views
    // themselves.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.calenderLeftButton = null;
    target.tvDateRoom = null;
    target.tvEarningsTotal = null;
    target.calenderRightButton = null;
    target.listviewScreen = null;
    target.titleBtnRight = null;
  }
}
