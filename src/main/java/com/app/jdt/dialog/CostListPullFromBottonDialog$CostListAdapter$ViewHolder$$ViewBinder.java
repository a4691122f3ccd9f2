/*
 * Fills a list row holder with its name text and selection icon when the holder's constructor
 * binds it to a freshly inflated row.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CostListPullFromBottonDialog$CostListAdapter$ViewHolder$$ViewBinder<T extends CostListPullFromBottonDialog.CostListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'");
    target.txtTypeName = finder.castView(view, R.id.txt_typeName, "field 'txtTypeName'");
    view = finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'");
    target.imgTypeChoose = finder.castView(view, R.id.img_typeChoose, "field 'imgTypeChoose'");
  }

  /**
   * Clears both fields, although the row view still keeps the holder in its tag.
   */
  @Override public void unbind(T target) {
    target.txtTypeName = null;
    target.imgTypeChoose = null;
  }
}
