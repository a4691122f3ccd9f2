/*
 * Finds the six views of a pay list row by id (room info, due amount, paid amount, the paid-amount
 * layout and its two labels), casts each to its field's type and stores it on the holder; unbind
 * sets all six fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderPayListAdapter$ViewHolder$$ViewBinder<T extends OrderPayListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required: if the row layout lacks one of these ids, binding fails with an
    // error naming that field.
    view = finder.findRequiredView(source, R.id.txt_roomInfo, "field 'txtRoomInfo'");
    target.txtRoomInfo = finder.castView(view, R.id.txt_roomInfo, "field 'txtRoomInfo'");
    view = finder.findRequiredView(source, R.id.txt_yfk, "field 'txtYfk'");
    target.txtYfk = finder.castView(view, R.id.txt_yfk, "field 'txtYfk'");
    view = finder.findRequiredView(source, R.id.txt_sfk, "field 'txtSfk'");
    target.txtSfk = finder.castView(view, R.id.txt_sfk, "field 'txtSfk'");
    view = finder.findRequiredView(source, R.id.layout_sfk, "field 'layoutSfk'");
    target.layoutSfk = finder.castView(view, R.id.layout_sfk, "field 'layoutSfk'");
    view = finder.findRequiredView(source, R.id.txt_item_skty, "field 'txtItemSkty'");
    target.txtItemSkty = finder.castView(view, R.id.txt_item_skty, "field 'txtItemSkty'");
    view = finder.findRequiredView(source, R.id.txt_item_payyfty, "field 'txtItemPayyfty'");
    target.txtItemPayyfty = finder.castView(view, R.id.txt_item_payyfty, "field 'txtItemPayyfty'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.txtRoomInfo = null;
    target.txtYfk = null;
    target.txtSfk = null;
    target.layoutSfk = null;
    target.txtItemSkty = null;
    target.txtItemPayyfty = null;
  }
}
