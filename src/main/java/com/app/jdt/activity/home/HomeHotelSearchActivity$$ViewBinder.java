/*
 * Looks up each view the hotel search screen needs by resource id, stores it in the matching field
 * of the activity, and routes clicks on the back and search buttons to its onViewClicked handler.
 * bind must run after the layout is set, because every lookup is required and fails when the id is
 * absent. unbind only nulls the fields again.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HomeHotelSearchActivity$$ViewBinder<T extends HomeHotelSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.editHotelCsid = finder.castView(finder.findRequiredView(source, R.id.edit_hotel_csid, "field 'editHotelCsid'"), R.id.edit_hotel_csid, "field 'editHotelCsid'");
    view = finder.findRequiredView(source, R.id.btn_search_hotel, "field 'btnSearchHotel' and method 'onViewClicked'");
    target.btnSearchHotel = finder.castView(view, R.id.btn_search_hotel, "field 'btnSearchHotel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prrvList = finder.castView(finder.findRequiredView(source, R.id.prrv_list, "field 'prrvList'"), R.id.prrv_list, "field 'prrvList'");
    target.Iv = finder.castView(finder.findRequiredView(source, R.id._iv, "field 'Iv'"), R.id._iv, "field 'Iv'");
    target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    target.rlOrderNodataW = finder.castView(finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'"), R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released after the screen is gone; the listeners set in
    // bind stay on the views.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.editHotelCsid = null;
    target.btnSearchHotel = null;
    target.prrvList = null;
    target.Iv = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
  }
}
