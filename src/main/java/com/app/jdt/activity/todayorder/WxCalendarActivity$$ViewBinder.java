/*
 * Wires the eight view fields of WxCalendarActivity to views found in its layout, and clears them
 * again. bind looks up each id in source through the finder and casts it to the field's declared
 * type. The quoted field name goes into the finder's message when a view is missing or has the
 * wrong type. unbind drops every reference the target held to those views.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.WxCalendarView;

public class WxCalendarActivity$$ViewBinder<T extends WxCalendarActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required, so a layout without one of these ids fails during bind instead of
   * leaving a null field for later code to trip over.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvLeft = finder.<TextView>castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.<TextView>castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
    target.titleTvRight = finder.<TextView>castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.<TextView>castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.calender_view, "field 'calenderView'");
    target.calenderView = finder.<WxCalendarView>castView(view, R.id.calender_view, "field 'calenderView'");
    view = finder.findRequiredView(source, R.id.txt_ruzhu_calendar, "field 'txtRuzhuCalendar'");
    target.txtRuzhuCalendar = finder.<TextView>castView(view, R.id.txt_ruzhu_calendar, "field 'txtRuzhuCalendar'");
    view = finder.findRequiredView(source, R.id.txt_lidian_calendar, "field 'txtLidianCalendar'");
    target.txtLidianCalendar = finder.<TextView>castView(view, R.id.txt_lidian_calendar, "field 'txtLidianCalendar'");
    view = finder.findRequiredView(source, R.id.layout_txt, "field 'layoutTxt'");
    target.layoutTxt = finder.<LinearLayout>castView(view, R.id.layout_txt, "field 'layoutTxt'");
  }

  /**
   * Sets all eight fields to null; the views themselves, and any listeners the activity placed on
   * them, are left as they are.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.tvRoomInfo = null;
    target.calenderView = null;
    target.txtRuzhuCalendar = null;
    target.txtLidianCalendar = null;
    target.layoutTxt = null;
  }
}
