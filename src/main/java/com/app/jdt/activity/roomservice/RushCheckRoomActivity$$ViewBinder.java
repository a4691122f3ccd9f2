/*
 * Binds RushCheckRoomActivity's view fields to the views in its layout, and releases those
 * references again. bind looks up each required id through the finder and casts it to the field's
 * declared type. It also attaches click listeners to the back button and the screen icon, and both
 * forward to target.onClick. unbind nulls every field that bind set. bind needs the layout to be
 * in place already, because a required id that is absent makes the lookup fail.
 */
package com.app.jdt.activity.roomservice;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RushCheckRoomActivity$$ViewBinder<T extends RushCheckRoomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each lookup names the field, and the method where there is one, being
   * bound. It is used only to describe the failure when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.rb_tab_no_check, "field 'rbTabNoCheck'");
    target.rbTabNoCheck = finder.castView(view, R.id.rb_tab_no_check, "field 'rbTabNoCheck'");
    view = finder.findRequiredView(source, R.id.rb_tab_has_check, "field 'rbTabHasCheck'");
    target.rbTabHasCheck = finder.castView(view, R.id.rb_tab_has_check, "field 'rbTabHasCheck'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
    target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    // The two divider lines are declared as plain View, so they are assigned without a cast.
    target.ivSortLine = view;
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    target.ivScreenLine = view;
    // The screen icon is both a bound field and a click source, which is why its lookup text
    // mentions the method as well.
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
  }

  /**
   * Clears the same thirteen fields that bind assigned. The click listeners remain on the views
   * themselves, since only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.rbTabNoCheck = null;
    target.rbTabHasCheck = null;
    target.rgTab = null;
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
