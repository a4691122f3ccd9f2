/*
 * Binds the three views of an EssentialInfoAdapter row into its ViewHolder fields by id through
 * ButterKnife's Finder, and clears them again on unbind. Each lookup goes through
 * findRequiredView, so a row layout lacking ifi_img, ifi_close or tv_hotel_telephone fails at bind
 * time, and the error names the quoted field.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class EssentialInfoAdapter$ViewHolder$$ViewBinder<T extends EssentialInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ifi_img, "field 'ifiImg'");
    target.ifiImg = finder.castView(view, R.id.ifi_img, "field 'ifiImg'");
    view = (View) finder.findRequiredView(source, R.id.ifi_close, "field 'ifiClose'");
    target.ifiClose = finder.castView(view, R.id.ifi_close, "field 'ifiClose'");
    view = (View) finder.findRequiredView(source, R.id.tv_hotel_telephone, "field 'tvHotelTelephone'");
    target.tvHotelTelephone = finder.castView(view, R.id.tv_hotel_telephone, "field 'tvHotelTelephone'");
  }

  @Override public void unbind(T target) {
    target.ifiImg = null;
    target.ifiClose = null;
    target.tvHotelTelephone = null;
  }
}
