/*
 * Binds the four views of a DailyPersonAdapter row holder. bind looks up each id in the source
 * view, casts the view to the field's type and stores it in the target; unbind nulls the same four
 * fields so the holder stops referencing the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DailyPersonAdapter$ViewHolder$$ViewBinder<T extends DailyPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.txt_bm, "field 'txtBm'");
    target.txtBm = finder.castView(view, R.id.txt_bm, "field 'txtBm'");
    view = finder.findRequiredView(source, R.id.txt_hs, "field 'txtHs'");
    target.txtHs = finder.castView(view, R.id.txt_hs, "field 'txtHs'");
    view = finder.findRequiredView(source, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    target.imgUndisposedHn = finder.castView(view, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    view = finder.findRequiredView(source, R.id.layout_item_bm, "field 'layoutItemBm'");
    target.layoutItemBm = finder.castView(view, R.id.layout_item_bm, "field 'layoutItemBm'");
  }

  @Override public void unbind(T target) {
    target.txtBm = null;
    target.txtHs = null;
    target.imgUndisposedHn = null;
    target.layoutItemBm = null;
  }
}
