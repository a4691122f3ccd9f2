/*
 * Binds no views for OtaAddActivity: bind and unbind both leave the target untouched, so its
 * fields are set only by the activity.
 */
package com.app.jdt.activity.order.ota;

import butterknife.ButterKnife;

public class OtaAddActivity$$ViewBinder<T extends com.app.jdt.activity.order.ota.OtaAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
