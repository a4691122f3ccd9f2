/*
 * Binds the views of a TodayHouseHourFragment layout into the fragment's fields, and clears them
 * again. ButterKnife calls bind with a Finder and a source, the root view or activity. It looks up
 * each id, casts the view it finds and assigns it to the matching field. unbind sets the same
 * nineteen fields back to null. The two methods work as a pair: bind runs once the layout exists,
 * and unbind runs when the views are torn down, so the fragment does not keep a dead view tree
 * reachable.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Generic over T so that a subclass of TodayHouseHourFragment can reuse the binder. The fields it
 * writes are assigned directly, so they must be visible from this package.
 */
public class TodayHouseHourFragment$$ViewBinder<T extends TodayHouseHourFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each line looks up one required view by id and casts it to the field's declared type. The
   * quoted text names the field, so a missing id or a wrong widget type reports which field
   * failed. Because each lookup can throw, a failure stops the method there and leaves every later
   * field unset.
   */
  public void bind(ButterKnife.Finder finder, T fragment, Object source)
  {
    fragment.fjCalenderButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.fj_calender_button, "field 'fjCalenderButton'"), R.id.fj_calender_button, "field 'fjCalenderButton'"));
    fragment.calenderLeftButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'"), R.id.calender_left_button, "field 'calenderLeftButton'"));
    fragment.calenderText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'"));
    fragment.calenderRightButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'"), R.id.calender_right_button, "field 'calenderRightButton'"));
    fragment.displayType = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.display_type, "field 'displayType'"), R.id.display_type, "field 'displayType'"));
    // The field is a pull-to-refresh wrapper rather than a plain list, so the layout must declare
    // that widget at this id or the cast fails.
    fragment.statusHouseListView = ((PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, R.id.status_house_listView, "field 'statusHouseListView'"), R.id.status_house_listView, "field 'statusHouseListView'"));
    fragment.zhongdianText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.zhongdian_text, "field 'zhongdianText'"), R.id.zhongdian_text, "field 'zhongdianText'"));
    fragment.occupancyText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.occupancy_text, "field 'occupancyText'"), R.id.occupancy_text, "field 'occupancyText'"));
    fragment.noReservationText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.noReservation_text, "field 'noReservationText'"), R.id.noReservation_text, "field 'noReservationText'"));
    fragment.tvBottomLeft = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'"));
    fragment.tvBottomRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'"), R.id.tv_bottom_right, "field 'tvBottomRight'"));
    fragment.tvConfirmNow = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow'"), R.id.tv_confirm_now, "field 'tvConfirmNow'"));
    fragment.llBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'"));
    fragment.buttomLayoutMore = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.buttom_layout_more, "field 'buttomLayoutMore'"), R.id.buttom_layout_more, "field 'buttomLayoutMore'"));
    fragment.moreMenu = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.more_menu, "field 'moreMenu'"), R.id.more_menu, "field 'moreMenu'"));
    fragment.serchFtBar = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.serch_ft_bar, "field 'serchFtBar'"), R.id.serch_ft_bar, "field 'serchFtBar'"));
    fragment.titleFtBar = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.title_ft_bar, "field 'titleFtBar'"), R.id.title_ft_bar, "field 'titleFtBar'"));
    // The field is named serchFtEdit but is bound to id serch_ft_title; the id alone decides which
    // view lands here. That view must be a DeleteEditText.
    fragment.serchFtEdit = ((DeleteEditText)finder.castView((View)finder.findRequiredView(source, R.id.serch_ft_title, "field 'serchFtEdit'"), R.id.serch_ft_title, "field 'serchFtEdit'"));
    fragment.serch_ft_btton = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.serch_ft_btton, "field 'serch_ft_btton'"), R.id.serch_ft_btton, "field 'serch_ft_btton'"));
  }
  
  /**
   * Drops every reference that bind set, so the fragment stops pinning the old view tree. Reading
   * any of these fields afterwards gives null until bind runs again.
   */
  public void unbind(T fragment)
  {
    fragment.fjCalenderButton = null;
    fragment.calenderLeftButton = null;
    fragment.calenderText = null;
    fragment.calenderRightButton = null;
    fragment.displayType = null;
    fragment.statusHouseListView = null;
    fragment.zhongdianText = null;
    fragment.occupancyText = null;
    fragment.noReservationText = null;
    fragment.tvBottomLeft = null;
    fragment.tvBottomRight = null;
    fragment.tvConfirmNow = null;
    fragment.llBottom = null;
    fragment.buttomLayoutMore = null;
    fragment.moreMenu = null;
    fragment.serchFtBar = null;
    fragment.titleFtBar = null;
    fragment.serchFtEdit = null;
    fragment.serch_ft_btton = null;
  }
}
