/*
 * Binds the four views of one price-change row into a GroupOverstayPriceChangeAdapter.ViewHolder
 * by layout id, and nulls them on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupOverstayPriceChangeAdapter$ViewHolder$$ViewBinder<T extends GroupOverstayPriceChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if an id is missing, so the row layout
    // must contain all four ids, including laout_item spelled as here.
    view = finder.findRequiredView(source, R.id.txt_roomInfo, "field 'txtRoomInfo'");
    target.txtRoomInfo = finder.castView(view, R.id.txt_roomInfo, "field 'txtRoomInfo'");
    view = finder.findRequiredView(source, R.id.txt_new_price, "field 'txtNewPrice'");
    target.txtNewPrice = finder.castView(view, R.id.txt_new_price, "field 'txtNewPrice'");
    view = finder.findRequiredView(source, R.id.txt_old_price, "field 'txtOldPrice'");
    target.txtOldPrice = finder.castView(view, R.id.txt_old_price, "field 'txtOldPrice'");
    view = finder.findRequiredView(source, R.id.laout_item, "field 'laoutItem'");
    target.laoutItem = finder.castView(view, R.id.laout_item, "field 'laoutItem'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set.
    target.txtRoomInfo = null;
    target.txtNewPrice = null;
    target.txtOldPrice = null;
    target.laoutItem = null;
  }
}
