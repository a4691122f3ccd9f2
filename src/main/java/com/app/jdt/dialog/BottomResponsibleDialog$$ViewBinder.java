/*
 * Connects the responsible-person dialog to its layout: bind stores the list view in the dialog's
 * mRecyclerView, then attaches click handlers to the add row and to the confirm and cancel
 * buttons. All three handlers call the same onClick, which tells them apart by view id. unbind
 * clears only the list reference.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BottomResponsibleDialog$$ViewBinder<T extends BottomResponsibleDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain every id named
    // here.
    view = finder.findRequiredView(source, R.id.dialogBottomResponsible_RV, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.dialogBottomResponsible_RV, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.dialogBottomResponsible_add_LL, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialogBottomResponsible_sure_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialogBottomResponsible_cancle_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
