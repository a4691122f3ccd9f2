/*
 * Binds a row holder of the newer dialog: the name text and check image are looked up by id, both
 * required, and assigned, and unbind sets them back to null.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PayTypeListPullFromBottonNewDialog$PayTypeAdapter$ViewHolder$$ViewBinder<T extends PayTypeListPullFromBottonNewDialog.PayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'");
    target.txtTypeName = finder.castView(view, R.id.txt_typeName, "field 'txtTypeName'");
    view = finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'");
    target.imgTypeChoose = finder.castView(view, R.id.img_typeChoose, "field 'imgTypeChoose'");
  }

  @Override public void unbind(T target) {
    target.txtTypeName = null;
    target.imgTypeChoose = null;
  }
}
