/*
 * Connects the seven fields of DailyOrderListAdapter.ViewHolder to their views in an
 * item_daily_sk_person row. bind uses findRequiredView, which throws with the quoted field
 * description if an id is missing, and castView to match each field's type. unbind sets every one
 * of those fields back to null. bind has to complete before getView reads the holder.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DailyOrderListAdapter$ViewHolder$$ViewBinder<T extends DailyOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_bm, "field 'txtBm'");
    target.txtBm = finder.castView(view, R.id.txt_bm, "field 'txtBm'");
    view = finder.findRequiredView(source, R.id.txt_hs, "field 'txtHs'");
    target.txtHs = finder.castView(view, R.id.txt_hs, "field 'txtHs'");
    view = finder.findRequiredView(source, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    target.imgUndisposedHn = finder.castView(view, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    view = finder.findRequiredView(source, R.id.layout_item_bm, "field 'layoutItemBm'");
    target.layoutItemBm = finder.castView(view, R.id.layout_item_bm, "field 'layoutItemBm'");
    view = finder.findRequiredView(source, R.id.txt_xh, "field 'txtXh'");
    target.txtXh = finder.castView(view, R.id.txt_xh, "field 'txtXh'");
    view = finder.findRequiredView(source, R.id.txt_zt, "field 'txtZt'");
    target.txtZt = finder.castView(view, R.id.txt_zt, "field 'txtZt'");
    view = finder.findRequiredView(source, R.id.txt_zhdian, "field 'txtZhdian'");
    target.txtZhdian = finder.castView(view, R.id.txt_zhdian, "field 'txtZhdian'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so a field added to the holder needs a line in both methods.
    target.txtBm = null;
    target.txtHs = null;
    target.imgUndisposedHn = null;
    target.layoutItemBm = null;
    target.txtXh = null;
    target.txtZt = null;
    target.txtZhdian = null;
  }
}
