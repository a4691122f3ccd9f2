/*
 * Binds the seven views of a price-change list row into HouseListAdapter.ViewHolder by
 * implementing ButterKnife's ViewBinder. bind looks up each id under source, casts the view to the
 * field's declared type and assigns it. The quoted text names the field in the error raised when
 * the id is missing from the layout or the view has another type. unbind sets the same seven
 * fields back to null, so the holder no longer references its views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HouseListAdapter$ViewHolder$$ViewBinder<T extends HouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required, so a row layout that lacks any one of these ids fails the whole
   * bind instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pst_num, "field 'pstNum'");
    target.pstNum = finder.castView(view, R.id.pst_num, "field 'pstNum'");
    view = finder.findRequiredView(source, R.id.house_info_tv, "field 'houseInfoTv'");
    target.houseInfoTv = finder.castView(view, R.id.house_info_tv, "field 'houseInfoTv'");
    view = finder.findRequiredView(source, R.id.rz_tf_Time, "field 'rzTfTime'");
    target.rzTfTime = finder.castView(view, R.id.rz_tf_Time, "field 'rzTfTime'");
    view = finder.findRequiredView(source, R.id.price_now, "field 'priceNow'");
    target.priceNow = finder.castView(view, R.id.price_now, "field 'priceNow'");
    view = finder.findRequiredView(source, R.id.price_old, "field 'priceOld'");
    target.priceOld = finder.castView(view, R.id.price_old, "field 'priceOld'");
    view = finder.findRequiredView(source, R.id.main_item_layout, "field 'mainItemLayout'");
    target.mainItemLayout = finder.castView(view, R.id.main_item_layout, "field 'mainItemLayout'");
    view = finder.findRequiredView(source, R.id.zdf_img, "field 'zdfImg'");
    target.zdfImg = finder.castView(view, R.id.zdf_img, "field 'zdfImg'");
  }

  @Override public void unbind(T target) {
    target.pstNum = null;
    target.houseInfoTv = null;
    target.rzTfTime = null;
    target.priceNow = null;
    target.priceOld = null;
    target.mainItemLayout = null;
    target.zdfImg = null;
  }
}
