/*
 * Connects a fragment's fields to the views of its layout through ButterKnife's ViewBinder
 * contract. The bind method looks up each of 19 view ids in the given source, casts the view it
 * finds to the declared type of the matching field, and stores it on the target. The unbind method
 * sets those same 19 fields back to null. bind must run before the fragment reads any of these
 * fields, and after unbind they are all null again.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * T is bounded by the fragment type so that its fields can be assigned directly, which only works
 * because those fields are reachable from this package.
 */
public class TodayHouseFullFragment$$ViewBinder<T extends TodayHouseFullFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object the finder searches for views. Each field takes two steps: find the
   * view by id, then cast it and assign it. The quoted text names the field in any error that is
   * raised.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, so the layout must contain all
    // 19 ids. Binding stops at the first missing one, and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.fj_calender_button, "field 'fjCalenderButton'");
    // castView takes its target type from the field being assigned, so a view of an incompatible
    // class fails here rather than later on first use.
    target.fjCalenderButton = finder.castView(view, R.id.fj_calender_button, "field 'fjCalenderButton'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view = finder.findRequiredView(source, R.id.display_type, "field 'displayType'");
    target.displayType = finder.castView(view, R.id.display_type, "field 'displayType'");
    view = finder.findRequiredView(source, R.id.status_house_listView, "field 'statusHouseListView'");
    target.statusHouseListView = finder.castView(view, R.id.status_house_listView, "field 'statusHouseListView'");
    view = finder.findRequiredView(source, R.id.occupancy_text, "field 'occupancyText'");
    target.occupancyText = finder.castView(view, R.id.occupancy_text, "field 'occupancyText'");
    view = finder.findRequiredView(source, R.id.hasBooked_text, "field 'hasBookedText'");
    target.hasBookedText = finder.castView(view, R.id.hasBooked_text, "field 'hasBookedText'");
    view = finder.findRequiredView(source, R.id.noReservation_text, "field 'noReservationText'");
    target.noReservationText = finder.castView(view, R.id.noReservation_text, "field 'noReservationText'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view = finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow'");
    target.tvConfirmNow = finder.castView(view, R.id.tv_confirm_now, "field 'tvConfirmNow'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.buttom_layout_more, "field 'buttomLayoutMore'");
    target.buttomLayoutMore = finder.castView(view, R.id.buttom_layout_more, "field 'buttomLayoutMore'");
    view = finder.findRequiredView(source, R.id.more_menu, "field 'moreMenu'");
    target.moreMenu = finder.castView(view, R.id.more_menu, "field 'moreMenu'");
    view = finder.findRequiredView(source, R.id.serch_ft_bar, "field 'serchFtBar'");
    target.serchFtBar = finder.castView(view, R.id.serch_ft_bar, "field 'serchFtBar'");
    view = finder.findRequiredView(source, R.id.title_ft_bar, "field 'titleFtBar'");
    target.titleFtBar = finder.castView(view, R.id.title_ft_bar, "field 'titleFtBar'");
    // The field serchFtEdit is filled from the id serch_ft_title, so renaming either one means
    // updating both this pair and the text that names the field.
    view = finder.findRequiredView(source, R.id.serch_ft_title, "field 'serchFtEdit'");
    target.serchFtEdit = finder.castView(view, R.id.serch_ft_title, "field 'serchFtEdit'");
    view = finder.findRequiredView(source, R.id.serch_ft_btton, "field 'serch_ft_btton'");
    target.serch_ft_btton = finder.castView(view, R.id.serch_ft_btton, "field 'serch_ft_btton'");
  }

  /**
   * A field added to bind needs a matching null assignment here, or the fragment keeps that view
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.fjCalenderButton = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.displayType = null;
    target.statusHouseListView = null;
    target.occupancyText = null;
    target.hasBookedText = null;
    target.noReservationText = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.tvConfirmNow = null;
    target.llBottom = null;
    target.buttomLayoutMore = null;
    target.moreMenu = null;
    target.serchFtBar = null;
    target.titleFtBar = null;
    target.serchFtEdit = null;
    target.serch_ft_btton = null;
  }
}
