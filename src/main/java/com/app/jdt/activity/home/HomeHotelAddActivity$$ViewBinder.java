/*
 * Looks up each required view of the HomeHotelAddActivity layout by id, casts it into the matching
 * field of the target, and sends clicks on the back button and the confirm button to the target's
 * single onViewClicked method. bind has to run after the layout is in place so the lookups
 * succeed. unbind clears the same seven fields that bind sets.
 */
package com.app.jdt.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class HomeHotelAddActivity$$ViewBinder<T extends HomeHotelAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method, so a missing view reports
    // what it was needed for; the same view gets a click listener just below.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener collapses rapid repeated clicks, so a fast double tap on back
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'tvHotelName'");
    view = finder.findRequiredView(source, R.id.tv_hotel_csid, "field 'tvHotelCsid'");
    target.tvHotelCsid = finder.castView(view, R.id.tv_hotel_csid, "field 'tvHotelCsid'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_user_pwd, "field 'etUserPwd'");
    target.etUserPwd = finder.castView(view, R.id.et_user_pwd, "field 'etUserPwd'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // On confirm this keeps a double tap from sending two add requests before the button is
    // disabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, so after unbind any use of these views from the target finds
    // null.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvHotelName = null;
    target.tvHotelCsid = null;
    target.etUserName = null;
    target.etUserPwd = null;
    target.btnSure = null;
  }
}
