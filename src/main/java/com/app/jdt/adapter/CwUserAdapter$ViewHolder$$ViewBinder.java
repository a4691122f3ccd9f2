/*
 * Looks up the four views of a CwUserAdapter row in source (two image views, the name text and the
 * item layout), casts each to its field type and stores it on the holder. A missing id or a type
 * mismatch fails with an error naming the quoted field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CwUserAdapter$ViewHolder$$ViewBinder<T extends CwUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'");
    target.imgPerson = finder.castView(view, R.id.img_person, "field 'imgPerson'");
    view = finder.findRequiredView(source, R.id.txt_bm, "field 'txtBm'");
    target.txtBm = finder.castView(view, R.id.txt_bm, "field 'txtBm'");
    view = finder.findRequiredView(source, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    target.imgUndisposedHn = finder.castView(view, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    view = finder.findRequiredView(source, R.id.layout_item_bm, "field 'layoutItemBm'");
    target.layoutItemBm = finder.castView(view, R.id.layout_item_bm, "field 'layoutItemBm'");
  }

  /**
   * Nulls the same four fields so the holder drops its references to the row.
   */
  @Override public void unbind(T target) {
    target.imgPerson = null;
    target.txtBm = null;
    target.imgUndisposedHn = null;
    target.layoutItemBm = null;
  }
}
