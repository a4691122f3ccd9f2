/*
 * Butter Knife view binder for HotelSearchActivity. bind looks up each required view in source by
 * id, casts it to the type of the matching target field and assigns it. For title_btn_left,
 * layout_date_choose and btn_today_order it also attaches a debouncing click listener that
 * forwards to target.onClick. unbind clears every field that bind set, so the activity no longer
 * holds the view hierarchy. The activity calls bind only after its content view is set, because
 * the lookups need the inflated layout.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

// Generated code from Butter Knife. Do not modify!
public class HotelSearchActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.HotelSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order. findRequiredView fails with the quoted description when an
   * id is absent from source, so a missing layout view stops binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, because this view feeds the field and
    // the onClick forwarding below.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    // castView infers the target field's type here, so no explicit cast is written; a view of the
    // wrong type fails at this call.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so the back button
    // cannot call finish several times from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.radio_full_room, "field 'radioFullRoom'");
    target.radioFullRoom = finder.castView(view, R.id.radio_full_room, "field 'radioFullRoom'");
    view = finder.findRequiredView(source, R.id.radio_hour_room, "field 'radioHourRoom'");
    target.radioHourRoom = finder.castView(view, R.id.radio_hour_room, "field 'radioHourRoom'");
    view = finder.findRequiredView(source, R.id.radio_room, "field 'radioRoom'");
    target.radioRoom = finder.castView(view, R.id.radio_room, "field 'radioRoom'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.txt_start_week, "field 'txtStartWeek'");
    target.txtStartWeek = finder.castView(view, R.id.txt_start_week, "field 'txtStartWeek'");
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    // line is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.txt_end_week, "field 'txtEndWeek'");
    target.txtEndWeek = finder.castView(view, R.id.txt_end_week, "field 'txtEndWeek'");
    // Tapping the date panel reaches onClick, which opens the calendar screen for a result.
    view = finder.findRequiredView(source, R.id.layout_date_choose, "field 'layoutDateChoose' and method 'onClick'");
    target.layoutDateChoose = finder.castView(view, R.id.layout_date_choose, "field 'layoutDateChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Bound without a click listener because btn_search is not in @OnClick. The activity sets that
    // listener in initSearchForm.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    // The cart button forwards to the same onClick, which switches on the view id to tell these
    // sources apart.
    view = finder.findRequiredView(source, R.id.btn_today_order, "field 'btnTodayOrder' and method 'onClick'");
    target.btnTodayOrder = finder.castView(view, R.id.btn_today_order, "field 'btnTodayOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.radio_clean_room, "field 'radioCleanRoom'");
    target.radioCleanRoom = finder.castView(view, R.id.radio_clean_room, "field 'radioCleanRoom'");
    view = finder.findRequiredView(source, R.id.radio_all_room, "field 'radioAllRoom'");
    target.radioAllRoom = finder.castView(view, R.id.radio_all_room, "field 'radioAllRoom'");
    // The activity registers itself as this group's checked-change listener in initSearchForm, not
    // here.
    view = finder.findRequiredView(source, R.id.radiogroup_clean_room, "field 'radiogroupCleanRoom'");
    target.radiogroupCleanRoom = finder.castView(view, R.id.radiogroup_clean_room, "field 'radiogroupCleanRoom'");
    view = finder.findRequiredView(source, R.id.txt_detailTime, "field 'txtDetailTime'");
    target.txtDetailTime = finder.castView(view, R.id.txt_detailTime, "field 'txtDetailTime'");
    view = finder.findRequiredView(source, R.id.layout_allType, "field 'layoutAllType'");
    target.layoutAllType = finder.castView(view, R.id.layout_allType, "field 'layoutAllType'");
    view = finder.findRequiredView(source, R.id.txt_lsTime, "field 'txtLsTime'");
    target.txtLsTime = finder.castView(view, R.id.txt_lsTime, "field 'txtLsTime'");
    view = finder.findRequiredView(source, R.id.layout_zd, "field 'layoutZd'");
    target.layoutZd = finder.castView(view, R.id.layout_zd, "field 'layoutZd'");
  }

  /**
   * Nulls the same 23 fields bind assigned. Listeners stay attached to the views themselves, but
   * the fields no longer point at them.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.radioFullRoom = null;
    target.radioHourRoom = null;
    target.radioRoom = null;
    target.tvDays = null;
    target.tvStartDate = null;
    target.txtStartWeek = null;
    target.linearlayout = null;
    target.line = null;
    target.tvEndDate = null;
    target.txtEndWeek = null;
    target.layoutDateChoose = null;
    target.btnSearch = null;
    target.btnTodayOrder = null;
    target.mainLayout = null;
    target.radioCleanRoom = null;
    target.radioAllRoom = null;
    target.radiogroupCleanRoom = null;
    target.txtDetailTime = null;
    target.layoutAllType = null;
    target.txtLsTime = null;
    target.layoutZd = null;
  }
}
