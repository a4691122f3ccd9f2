/*
 * Looks up the four views that HotelInfoLockFragment marks with @Bind and stores them in its
 * fields; bind runs from ButterKnife.bind in the fragment's onCreateView, and unbind runs from
 * ButterKnife.unbind in onDestroyView.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.AnimatedExpandableListView;

public class HotelInfoLockFragment$$ViewBinder<T extends com.app.jdt.fragment.HotelInfoLockFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails when the id is absent from source, and
   * castView checks the view's type; the quoted field name goes into the error text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutHotelInfoList_remark_CV, "field 'reamrkCV'");
    target.reamrkCV = (CardView) finder.castView(view, R.id.layoutHotelInfoList_remark_CV, "field 'reamrkCV'");
    view = finder.findRequiredView(source, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
    target.hotelInforExpandList = (AnimatedExpandableListView) finder.castView(view, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
    view = finder.findRequiredView(source, R.id.layoutHotelInfoList_noResult_TV, "field 'txtNoResult'");
    target.txtNoResult = (TextView) finder.castView(view, R.id.layoutHotelInfoList_noResult_TV, "field 'txtNoResult'");
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'");
    target.tvSelectDate = (TextView) finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
  }

  /**
   * Clears the same four fields that bind set, so the fragment keeps no views once its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.reamrkCV = null;
    target.hotelInforExpandList = null;
    target.txtNoResult = null;
    target.tvSelectDate = null;
  }
}
