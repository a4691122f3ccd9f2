/*
 * Connects each view field of TravelSystemActivity to its widget in the inflated layout and
 * disconnects them again. bind looks up every id in source through the finder, and castView
 * converts the result to the field's declared type. unbind sets each of the 18 fields it bound
 * back to null, so the views can be released after the screen goes away.
 */
package com.app.jdt.activity.rzr;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Parameterised on T so that a subclass of TravelSystemActivity can reuse the same bindings. The
 * fields it writes must therefore stay non-private in the activity.
 */
public class TravelSystemActivity$$ViewBinder<T extends TravelSystemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each value is stored in the target's field
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // ivSortLine is declared as a plain View, so the found view is assigned directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    target.ivSortLine = view;
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    // Like ivSortLine, ivScreenLine is a plain View and needs no castView.
    view = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    target.ivScreenLine = view;
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.btn_travel_delete, "field 'btnTravelDelete'");
    target.btnTravelDelete = finder.castView(view, R.id.btn_travel_delete, "field 'btnTravelDelete'");
    view = finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'");
    target.tvSelectCount = finder.castView(view, R.id.tv_select_count, "field 'tvSelectCount'");
    view = finder.findRequiredView(source, R.id.btn_travel_confirm, "field 'btnTravelConfirm'");
    target.btnTravelConfirm = finder.castView(view, R.id.btn_travel_confirm, "field 'btnTravelConfirm'");
  }

  /**
   * Clears the same 18 fields that bind set. Any field added to bind needs a matching line here,
   * or the old view stays referenced.
   */
  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvRight = null;
    target.titleTvTitle = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.flContent = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
    target.ivScreenLine = null;
    target.ivScreen = null;
    target.llRight = null;
    target.layoutBottomScreenSort = null;
    target.rlBottom = null;
    target.btnTravelDelete = null;
    target.tvSelectCount = null;
    target.btnTravelConfirm = null;
  }
}
