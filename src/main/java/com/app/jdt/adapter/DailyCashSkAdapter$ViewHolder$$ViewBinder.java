/*
 * Connects each field of DailyCashSkAdapter.ViewHolder to its view inside an inflated row. bind
 * looks up each id with findRequiredView, which throws with the quoted field description if the
 * row layout lacks that id. castView then converts the view to the field's declared type. unbind
 * sets the same nine fields back to null, so the holder must not be used for drawing after it
 * runs.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DailyCashSkAdapter$ViewHolder$$ViewBinder<T extends DailyCashSkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by its cast, so a failure message always names the field being
    // bound.
    view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
    view = finder.findRequiredView(source, R.id.layout_img_check, "field 'layoutImgCheck'");
    target.layoutImgCheck = finder.castView(view, R.id.layout_img_check, "field 'layoutImgCheck'");
    view = finder.findRequiredView(source, R.id.txt_xh, "field 'txtXh'");
    target.txtXh = finder.castView(view, R.id.txt_xh, "field 'txtXh'");
    view = finder.findRequiredView(source, R.id.txt_bm, "field 'txtBm'");
    target.txtBm = finder.castView(view, R.id.txt_bm, "field 'txtBm'");
    view = finder.findRequiredView(source, R.id.txt_zhdian, "field 'txtZhdian'");
    target.txtZhdian = finder.castView(view, R.id.txt_zhdian, "field 'txtZhdian'");
    view = finder.findRequiredView(source, R.id.txt_zt, "field 'txtZt'");
    target.txtZt = finder.castView(view, R.id.txt_zt, "field 'txtZt'");
    view = finder.findRequiredView(source, R.id.txt_hs, "field 'txtHs'");
    target.txtHs = finder.castView(view, R.id.txt_hs, "field 'txtHs'");
    view = finder.findRequiredView(source, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    target.imgUndisposedHn = finder.castView(view, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    view = finder.findRequiredView(source, R.id.layout_item_bm, "field 'layoutItemBm'");
    target.layoutItemBm = finder.castView(view, R.id.layout_item_bm, "field 'layoutItemBm'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.imgCheck = null;
    target.layoutImgCheck = null;
    target.txtXh = null;
    target.txtBm = null;
    target.txtZhdian = null;
    target.txtZt = null;
    target.txtHs = null;
    target.imgUndisposedHn = null;
    target.layoutItemBm = null;
  }
}
