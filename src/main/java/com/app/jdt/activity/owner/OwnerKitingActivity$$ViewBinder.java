/*
 * Binds the views of an OwnerKitingActivity layout to its fields with ButterKnife and routes
 * clicks on seven of them to the activity's single onClick(View), which then tells them apart by
 * view id. bind lets the BaseLogActivity binder handle the inherited fields first, then looks up
 * each id in source, casts the view to the field's type and stores it on target. unbind runs the
 * base binder's unbind and then clears the same fourteen fields. bind must run before the activity
 * reads any of these fields; after unbind all of them are null.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity$$ViewBinder;

public class OwnerKitingActivity$$ViewBinder<T extends com.app.jdt.activity.owner.OwnerKitingActivity> extends BaseLogActivity$$ViewBinder<T> {
  /**
   * source is the object the views are searched in, and target receives them. Each required lookup
   * fails with an exception naming the described field when the id is absent, so a layout missing
   * any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base-class fields are set before this class's own fields.
    super.bind(finder, target, source);

    View view;
    // The description also names the onClick method, so a lookup error shows both the field and
    // the click binding that depend on this id.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap on
    // the back button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onClick'");
    target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    // Kept as a plain View with no castView step, since the field is used only as a View.
    target.mIvSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'mIvSortLine'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
    target.mIvSort = finder.castView(view, R.id.iv_sort, "field 'mIvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvScreenLine = finder.findRequiredView(source, R.id.iv_screen_line, "field 'mIvScreenLine'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'mIvScreen' and method 'onClick'");
    target.mIvScreen = finder.castView(view, R.id.iv_screen, "field 'mIvScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    // mLlRight and mLayoutBottomScreenSort are only stored; no click listener is attached to them.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'");
    target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
    view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'mLayoutBottomScreenSort'");
    target.mLayoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'mLayoutBottomScreenSort'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onClick'");
    target.mImgRight = finder.castView(view, R.id.img_right, "field 'mImgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_left_button, "field 'calendarLeftButton' and method 'onClick'");
    target.calendarLeftButton = finder.castView(view, R.id.calendar_left_button, "field 'calendarLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.owner_top_layout, "field 'ownerTopLayout'");
    target.ownerTopLayout = finder.castView(view, R.id.owner_top_layout, "field 'ownerTopLayout'");
  }

  @Override public void unbind(T target) {
    // Base fields are cleared first, then the fields bound in this class.
    super.unbind(target);

    target.titleBtnLeft = null;
    target.titleTvOption = null;
    target.mTvCount = null;
    target.mIvSortLine = null;
    target.mIvSort = null;
    target.mIvScreenLine = null;
    target.mIvScreen = null;
    target.mLlRight = null;
    target.mLayoutBottomScreenSort = null;
    target.mImgRight = null;
    target.calendarLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.ownerTopLayout = null;
  }
}
