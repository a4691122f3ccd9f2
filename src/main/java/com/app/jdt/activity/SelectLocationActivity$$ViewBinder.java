/*
 * Binds the two views this activity adds on top of its parent binder: the bottom layout and the
 * location image. `bind` runs the parent binding first, then looks each view up by resource id.
 * `unbind` clears the parent's fields first, then nulls both fields here.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SelectLocationActivity$$ViewBinder<T extends SelectLocationActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.imag_location, "field 'imagLocation'");
    target.imagLocation = finder.castView(view, R.id.imag_location, "field 'imagLocation'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.layoutBottom = null;
    target.imagLocation = null;
  }
}
