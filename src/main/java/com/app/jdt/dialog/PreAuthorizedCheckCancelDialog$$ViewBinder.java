/*
 * Wires PreAuthorizedCheckCancelDialog's views for Butter Knife. bind looks up remarkTV and gives
 * the close icon, the close button and the cancel button a debouncing click listener. Each
 * listener forwards to target.onClick, which switches on the view id. unbind clears only remarkTV;
 * the listeners stay on the views.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PreAuthorizedCheckCancelDialog$$ViewBinder<T extends PreAuthorizedCheckCancelDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source's views and puts the quoted
    // description in the message, so a layout lacking any of these four ids fails at bind time
    // rather than later.
    view = finder.findRequiredView(source, R.id.diaAuthorizedCancel_remark_TV, "field 'remarkTV'");
    target.remarkTV = finder.castView(view, R.id.diaAuthorizedCancel_remark_TV, "field 'remarkTV'");
    view = finder.findRequiredView(source, R.id.diaAuthorizedCancel_close_IV, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diaAuthorizedCancel_close_BT, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diaAuthorizedCancel_cancel_BT, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.remarkTV = null;
  }
}
