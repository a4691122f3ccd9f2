/*
 * Binds the seven view fields of a HadClearAdapter.GroupViewHolder to the views of one group
 * header and releases them. bind looks up each id with findRequiredView and casts it to the
 * field's type, including the item_root container used as the tap target; unbind nulls all seven
 * fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HadClearAdapter$GroupViewHolder$$ViewBinder<T extends HadClearAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    target.arrowDownUpButton = finder.castView(view, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    view = finder.findRequiredView(source, R.id.txt_groupName, "field 'txtGroupName'");
    target.txtGroupName = finder.castView(view, R.id.txt_groupName, "field 'txtGroupName'");
    view = finder.findRequiredView(source, R.id.txt_person_status, "field 'txtPersonStatus'");
    target.txtPersonStatus = finder.castView(view, R.id.txt_person_status, "field 'txtPersonStatus'");
    view = finder.findRequiredView(source, R.id.txt_unfinish, "field 'txtUnfinish'");
    target.txtUnfinish = finder.castView(view, R.id.txt_unfinish, "field 'txtUnfinish'");
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    // cbSelect is declared as an ImageView, so the view behind cb_select must be one for this cast
    // to succeed.
    target.cbSelect = finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
    target.ivArrowBottom = finder.castView(view, R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
  }

  @Override
  public void unbind(T target) {
    // The same seven fields set in bind are cleared here.
    target.arrowDownUpButton = null;
    target.txtGroupName = null;
    target.txtPersonStatus = null;
    target.txtUnfinish = null;
    target.cbSelect = null;
    target.itemRoot = null;
    target.ivArrowBottom = null;
  }
}
