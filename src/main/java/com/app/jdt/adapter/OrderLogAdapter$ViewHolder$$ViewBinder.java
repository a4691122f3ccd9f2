/*
 * Looks up the five views of an order log row (number, name, model, remark icon, source text) by
 * id, casts each to its field's type and stores it on the holder; unbind sets all five fields back
 * to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderLogAdapter$ViewHolder$$ViewBinder<T extends OrderLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: if the row layout lacks one of these ids, binding fails with
    // an error naming that field.
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
    target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'");
    target.ivRemark = finder.castView(view, R.id.iv_remark, "field 'ivRemark'");
    view = finder.findRequiredView(source, R.id.msg_src, "field 'msgSrc'");
    target.msgSrc = finder.castView(view, R.id.msg_src, "field 'msgSrc'");
  }

  @Override public void unbind(T target) {
    target.tvItemNum = null;
    target.tvItemName = null;
    target.tvItemModel = null;
    target.ivRemark = null;
    target.msgSrc = null;
  }
}
