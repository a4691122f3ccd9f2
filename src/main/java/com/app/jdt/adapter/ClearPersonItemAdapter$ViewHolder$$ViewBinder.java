/*
 * Fills the six view fields of a ClearPersonItemAdapter.ViewHolder from one cleaner row, and nulls
 * them on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ClearPersonItemAdapter$ViewHolder$$ViewBinder<T extends ClearPersonItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in source, or the lookup fails with the quoted field text. Each found
   * view is then cast to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_swip_status, "field 'tvSwipStatus'");
    target.tvSwipStatus = finder.castView(view, R.id.tv_swip_status, "field 'tvSwipStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // sw_layout must be a SwipeLayout; it is the same id the adapter reports as the row's swipe
    // layout.
    view = finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
    target.swLayout = finder.castView(view, R.id.sw_layout, "field 'swLayout'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
  }

  /**
   * Drops all six view references set by bind.
   */
  @Override public void unbind(T target) {
    target.tvSwipStatus = null;
    target.tvName = null;
    target.tvStatus = null;
    target.llContent = null;
    target.swLayout = null;
    target.imgIcon = null;
  }
}
