/*
 * ButterKnife view binder for OtaHotelInfoFragment: bind looks up the animated expandable list by
 * its id and stores it in hotelInforExpandList, and unbind sets that field back to null.
 */
package com.app.jdt.fragment.ota;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.AnimatedExpandableListView;

public class OtaHotelInfoFragment$$ViewBinder<T extends OtaHotelInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout; the quoted field name
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.fraOtaHoteInfo_AELV, "field 'hotelInforExpandList'");
    target.hotelInforExpandList = (AnimatedExpandableListView) finder.castView(view, R.id.fraOtaHoteInfo_AELV, "field 'hotelInforExpandList'");
  }

  @Override
  public void unbind(T target) {
    target.hotelInforExpandList = null;
  }
}
