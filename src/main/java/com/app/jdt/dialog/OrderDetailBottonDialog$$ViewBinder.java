/*
 * Binds OrderDetailBottonDialog's button RecyclerView and cancel button to their layout IDs as
 * required views, casting each to its field type. unbind sets both fields back to null.
 */
package com.app.jdt.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderDetailBottonDialog$$ViewBinder<T extends OrderDetailBottonDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * If either ID is missing, findRequiredView fails with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    target.buttonRecyclrtView = finder.castView(view, R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
  }

  @Override public void unbind(T target) {
    target.buttonRecyclrtView = null;
    target.btnCancel = null;
  }
}
