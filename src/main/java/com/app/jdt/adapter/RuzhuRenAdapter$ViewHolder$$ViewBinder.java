/*
 * Fills the view fields of one RuzhuRenAdapter.ViewHolder from a row and clears them again. bind
 * looks up each id in the source, casts the view to the field's type and stores it on the target.
 * unbind sets the same eleven fields back to null. The id and field pairs here must match the
 * @Bind annotations on the holder, and the row layout the adapter inflates must contain every one
 * of these ids.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class RuzhuRenAdapter$ViewHolder$$ViewBinder<T extends RuzhuRenAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with an error that quotes the
    // field description when an id is absent, so a layout without one of these ids fails here
    // instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.ruzhuren_item_delet, "field 'ruzhurenItemDelet'");
    target.ruzhurenItemDelet = finder.castView(view, R.id.ruzhuren_item_delet, "field 'ruzhurenItemDelet'");
    view = finder.findRequiredView(source, R.id.tv_delete_rzr, "field 'tvDeleteRzr'");
    target.tvDeleteRzr = finder.castView(view, R.id.tv_delete_rzr, "field 'tvDeleteRzr'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.iv_rzr_status, "field 'ivRzrStatus'");
    target.ivRzrStatus = finder.castView(view, R.id.iv_rzr_status, "field 'ivRzrStatus'");
    view = finder.findRequiredView(source, R.id.iv_put_status, "field 'ivPutStatus'");
    target.ivPutStatus = finder.castView(view, R.id.iv_put_status, "field 'ivPutStatus'");
    view = finder.findRequiredView(source, R.id.iv_arr, "field 'ivArr'");
    target.ivArr = finder.castView(view, R.id.iv_arr, "field 'ivArr'");
    view = finder.findRequiredView(source, R.id.tv_rzr_name, "field 'tvRzrName'");
    target.tvRzrName = finder.castView(view, R.id.tv_rzr_name, "field 'tvRzrName'");
    view = finder.findRequiredView(source, R.id.tv_rzr_phone, "field 'tvRzrPhone'");
    target.tvRzrPhone = finder.castView(view, R.id.tv_rzr_phone, "field 'tvRzrPhone'");
    view = finder.findRequiredView(source, R.id.tv_rzr_yue, "field 'tvRzrYue'");
    target.tvRzrYue = finder.castView(view, R.id.tv_rzr_yue, "field 'tvRzrYue'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // This is the same id the adapter returns from getSwipeLayoutResourceId, so the holder and the
    // swipe handling refer to one view.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
  }

  @Override
  public void unbind(T target) {
    target.ruzhurenItemDelet = null;
    target.tvDeleteRzr = null;
    target.ivVip = null;
    target.ivRzrStatus = null;
    target.ivPutStatus = null;
    target.ivArr = null;
    target.tvRzrName = null;
    target.tvRzrPhone = null;
    target.tvRzrYue = null;
    target.llContent = null;
    target.swipe = null;
  }
}
