/*
 * Connects each field of a SearchCostAdapter.ViewHolder to its view in a cost row, and later drops
 * those links. bind looks up all seven ids in the given source and casts each view to its field's
 * type. unbind sets every field back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class SearchCostAdapter$ViewHolder$$ViewBinder<T extends SearchCostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup goes through findRequiredView, which throws with the quoted field
        // description when the id is missing from the source. So the row layout must contain all
        // seven ids before the cast runs.
        view = finder.findRequiredView(source, R.id.txt_roomName, "field 'txtRoomName'");
        // castView returns the view as the declared type of the target field, here a TextView. The
        // edit and image fields below get the DeleteEditText and ImageView types the same way.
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

    @Override
    public void unbind(T target) {
        // After unbind, every holder field reads null, so the holder keeps no reference to the
        // row's views. Code that touches a holder after unbind sees null fields.
        target.txtRoomName = null;
        target.txtRoomInfo = null;
        target.txtDes = null;
        target.edtMoney = null;
        target.imgBz = null;
        target.layoutRight = null;
        target.itemRoot = null;
    }
}
