/*
 * Connects the FjPictureDialog layout to the dialog. It looks up four required views by id, stores
 * only the camera text view in a dialog field, and sends clicks on all four views to the dialog's
 * single onClick through ButterKnife's debouncing listener. unbind clears that one field, and the
 * click listeners stay on the views.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class FjPictureDialog$$ViewBinder<T extends FjPictureDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the inflated layout.
    // That is why each of the four ids must exist in the dialog's content view.
    view = finder.findRequiredView(source, R.id.dup_txt_select_from_camera, "field 'dupTxtSelectFromCamera' and method 'onClick'");
    target.dupTxtSelectFromCamera = finder.castView(view, R.id.dup_txt_select_from_camera, "field 'dupTxtSelectFromCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dp_txt_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dup_txt_select_from_photos, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dup_txt_del_photos, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only this field is cleared, because it is the only one that bind assigns.
    target.dupTxtSelectFromCamera = null;
  }
}
