/*
 * Connects ChangeRoomPriceChangeAdapter.ViewHolderTwo, the remark row, to its title text and arrow
 * image by id, and unbind clears both fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChangeRoomPriceChangeAdapter$ViewHolderTwo$$ViewBinder<T extends ChangeRoomPriceChangeAdapter.ViewHolderTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field txtTitle is bound to ipce_title. txtArrow is an ImageView bound to ipce_arrow.
    view = finder.findRequiredView(source, R.id.ipce_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.ipce_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ipce_arrow, "field 'txtArrow'");
    target.txtArrow = finder.castView(view, R.id.ipce_arrow, "field 'txtArrow'");
  }

  @Override
  public void unbind(T target) {
    target.txtTitle = null;
    target.txtArrow = null;
  }
}
