/*
 * Wires CommonCalendarActivity's six view fields to its inflated layout. bind looks up each id in
 * the source, casts the view to the field's type, and sends clicks on the left title button to
 * onViewClicked through a debouncing listener that ignores quick repeat taps. unbind nulls the
 * same six fields so the activity drops its view references.
 */
package com.app.jdt.activity.calendar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CommonCalendarActivity$$ViewBinder<T extends CommonCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the description text in its message,
    // so the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.calender_view, "field 'calenderView'");
    target.calenderView = finder.castView(view, R.id.calender_view, "field 'calenderView'");
    view = finder.findRequiredView(source, R.id.txt_ruzhu_calendar, "field 'txtRuzhuCalendar'");
    target.txtRuzhuCalendar = finder.castView(view, R.id.txt_ruzhu_calendar, "field 'txtRuzhuCalendar'");
    view = finder.findRequiredView(source, R.id.txt_lidian_calendar, "field 'txtLidianCalendar'");
    target.txtLidianCalendar = finder.castView(view, R.id.txt_lidian_calendar, "field 'txtLidianCalendar'");
    view = finder.findRequiredView(source, R.id.layout_txt, "field 'layoutTxt'");
    target.layoutTxt = finder.castView(view, R.id.layout_txt, "field 'layoutTxt'");
  }

  /**
   * Must clear every field that bind assigns; a field set in bind but left out here keeps its view
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.calenderView = null;
    target.txtRuzhuCalendar = null;
    target.txtLidianCalendar = null;
    target.layoutTxt = null;
  }
}
