/*
 * Binds the six view fields of a responsible-person row holder by resource id and clears them
 * again on unbind. Every lookup is required, so a layout without one of these ids fails at bind
 * time. The swipe layout stored here is the one whose id the adapter later reports as the row's
 * swipe layout.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class BottomResponsibleAdapter$ViewHolder$$ViewBinder<T extends BottomResponsibleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The swipe layout is stored in swipeLayout. getSwipeLayoutResourceId reads that field's id.
    view = finder.findRequiredView(source, R.id.itemResponsible_SL, "field 'sl'");
    target.swipeLayout = finder.castView(view, R.id.itemResponsible_SL, "field 'sl'");
    view = finder.findRequiredView(source, R.id.itemResponsible_TV, "field 'responsibleTV'");
    target.responsibleTV = finder.castView(view, R.id.itemResponsible_TV, "field 'responsibleTV'");
    view = finder.findRequiredView(source, R.id.itemResponsible_CB, "field 'responsibleCB'");
    target.responsibleCB = finder.castView(view, R.id.itemResponsible_CB, "field 'responsibleCB'");
    view = finder.findRequiredView(source, R.id.itemResponsible_delete_BT, "field 'deleteBT'");
    target.deleteBT = finder.castView(view, R.id.itemResponsible_delete_BT, "field 'deleteBT'");
    view = finder.findRequiredView(source, R.id.itemResponsible_modify_BT, "field 'modifyBT'");
    target.modifyBT = finder.castView(view, R.id.itemResponsible_modify_BT, "field 'modifyBT'");
    view = finder.findRequiredView(source, R.id.itemResponsible_call_BT, "field 'callBT'");
    target.callBT = finder.castView(view, R.id.itemResponsible_call_BT, "field 'callBT'");
  }

  /**
   * Only the field references are cleared. Listeners the adapter set on these views stay on them.
   */
  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.responsibleTV = null;
    target.responsibleCB = null;
    target.deleteBT = null;
    target.modifyBT = null;
    target.callBT = null;
  }
}
