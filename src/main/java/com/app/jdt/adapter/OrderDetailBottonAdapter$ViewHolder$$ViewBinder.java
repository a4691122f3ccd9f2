/*
 * Wires the holder's btn field to the item view with id btn, and clears that field again when the
 * holder is unbound.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderDetailBottonAdapter$ViewHolder$$ViewBinder<T extends OrderDetailBottonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required: if the item layout lacks this id, binding fails with an error naming
    // field 'btn'.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override public void unbind(T target) {
    target.btn = null;
  }
}
