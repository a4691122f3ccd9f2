/*
 * Connects the views of OwnerWithdrawalRecordDetailActivity's layout to the activity's fields by
 * resource id, and sends taps on four of them to its onClick. bind looks up each required view in
 * source, casts it to the field's declared type and, for the clickable ones, attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the same eight fields so
 * the activity drops its view references. bind has to run before the activity reads any of these
 * fields.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerWithdrawalRecordDetailActivity$$ViewBinder<T extends OwnerWithdrawalRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id. The description names both the
    // field and the click method because this one view is stored and also gets a listener, which
    // is why the result is kept in view before the cast.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener ignores further clicks until the re-enabling step it posts after a
    // click has run, so rapid repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title text has no click handler, so its lookup and cast are done in a single expression
    // and view is not reused.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The date label and total label are display-only; the activity rewrites them on every reload.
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
  }

  /**
   * Clears exactly the fields bind assigned; the click listeners set on the views themselves are
   * not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.calenderLeftButton = null;
    target.tvDateRoom = null;
    target.tvEarningsTotal = null;
    target.calenderRightButton = null;
    target.listviewScreen = null;
  }
}
