/*
 * Fills the seven view fields of a ClearPersonAdapter.GroupViewHolder from the views of one person
 * row, and nulls them on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ClearPersonAdapter$GroupViewHolder$$ViewBinder<T extends ClearPersonAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up every id in source, failing with the quoted field text if it is absent, then casts
   * the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here cb_select is cast to ImageView, matching the group holder's declaration rather than the
    // child's CheckBox.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = finder.findRequiredView(source, R.id.txt_groupName, "field 'txtGroupName'");
    target.txtGroupName = finder.castView(view, R.id.txt_groupName, "field 'txtGroupName'");
    view = finder.findRequiredView(source, R.id.txt_unfinish, "field 'txtUnfinish'");
    target.txtUnfinish = finder.castView(view, R.id.txt_unfinish, "field 'txtUnfinish'");
    view = finder.findRequiredView(source, R.id.txt_totoalFinish, "field 'txtTotoalFinish'");
    target.txtTotoalFinish = finder.castView(view, R.id.txt_totoalFinish, "field 'txtTotoalFinish'");
    view = finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    target.arrowDownUpButton = finder.castView(view, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    // item_root becomes the whole-row click target that ClearPersonAdapter uses to expand or
    // collapse this person.
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.txt_person_status, "field 'txtPersonStatus'");
    target.txtPersonStatus = finder.castView(view, R.id.txt_person_status, "field 'txtPersonStatus'");
  }

  /**
   * Releases all seven view references that bind set.
   */
  @Override public void unbind(T target) {
    target.cbSelect = null;
    target.txtGroupName = null;
    target.txtUnfinish = null;
    target.txtTotoalFinish = null;
    target.arrowDownUpButton = null;
    target.itemRoot = null;
    target.txtPersonStatus = null;
  }
}
