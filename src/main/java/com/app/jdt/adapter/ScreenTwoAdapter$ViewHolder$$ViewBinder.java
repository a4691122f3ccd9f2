/*
 * Binds the name text and choice image of a row to a ScreenTwoAdapter.ViewHolder and nulls both in
 * unbind. A missing id makes bind fail with an error naming the field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ScreenTwoAdapter$ViewHolder$$ViewBinder<T extends ScreenTwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'");
    target.txtTypeName = finder.castView(view, R.id.txt_typeName, "field 'txtTypeName'");
    view = finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'");
    target.imgTypeChoose = finder.castView(view, R.id.img_typeChoose, "field 'imgTypeChoose'");
  }

  @Override
  public void unbind(T target) {
    target.txtTypeName = null;
    target.imgTypeChoose = null;
  }
}
