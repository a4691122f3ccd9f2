/*
 * Wires the seven view fields of one AddCostAdapter.ChildViewHolder to the views with matching ids
 * in a child row, and clears them again. bind finds each required id in source through the
 * ButterKnife finder and casts it to the field's type. The money field is cast to DeleteEditText
 * and the right-hand area to LinearLayout. unbind nulls the same seven fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class AddCostAdapter$ChildViewHolder$$ViewBinder<T extends AddCostAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A child layout missing any of these ids fails binding right away, with the quoted field name
   * in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_roomName, "field 'txtRoomName'");
    target.txtRoomName = finder.castView(view, R.id.txt_roomName, "field 'txtRoomName'");
    view = finder.findRequiredView(source, R.id.txt_roomInfo, "field 'txtRoomInfo'");
    target.txtRoomInfo = finder.castView(view, R.id.txt_roomInfo, "field 'txtRoomInfo'");
    view = finder.findRequiredView(source, R.id.txt_des, "field 'txtDes'");
    target.txtDes = finder.castView(view, R.id.txt_des, "field 'txtDes'");
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney'");
    target.edtMoney = finder.castView(view, R.id.edt_money, "field 'edtMoney'");
    view = finder.findRequiredView(source, R.id.img_bz, "field 'imgBz'");
    target.imgBz = finder.castView(view, R.id.img_bz, "field 'imgBz'");
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  /**
   * Only the view fields are cleared. The holder's groupPosition, childPosition and house keep
   * their last values.
   */
  @Override public void unbind(T target) {
    target.txtRoomName = null;
    target.txtRoomInfo = null;
    target.txtDes = null;
    target.edtMoney = null;
    target.imgBz = null;
    target.layoutRight = null;
    target.itemRoot = null;
  }
}
