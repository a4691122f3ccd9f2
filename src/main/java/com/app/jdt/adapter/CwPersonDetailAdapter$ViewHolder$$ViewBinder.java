/*
 * Looks up the name text and the item layout of a CwPersonDetailAdapter row in source, casts each
 * to its field type and stores it on the holder. A missing id or a wrong type fails with the
 * quoted field name. unbind nulls both fields again.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CwPersonDetailAdapter$ViewHolder$$ViewBinder<T extends CwPersonDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_bm, "field 'txtBm'");
    target.txtBm = finder.castView(view, R.id.txt_bm, "field 'txtBm'");
    view = finder.findRequiredView(source, R.id.layout_item_bm, "field 'layoutItemBm'");
    target.layoutItemBm = finder.castView(view, R.id.layout_item_bm, "field 'layoutItemBm'");
  }

  @Override public void unbind(T target) {
    target.txtBm = null;
    target.layoutItemBm = null;
  }
}
