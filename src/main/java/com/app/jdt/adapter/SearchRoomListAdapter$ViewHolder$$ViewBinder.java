/*
 * Connects each field of a SearchRoomListAdapter.ViewHolder to its view in a room search row, and
 * clears those links on unbind. bind finds all seven ids in the source as required views and
 * assigns them to the target's fields. unbind sets each field to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchRoomListAdapter$ViewHolder$$ViewBinder<T extends SearchRoomListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is missing. So
        // item_search_roommanager has to contain every id looked up here.
        view = finder.findRequiredView(source, R.id.layout_childItem, "field 'layoutChildItem'");
        target.layoutChildItem = finder.castView(view, R.id.layout_childItem, "field 'layoutChildItem'");
        view = finder.findRequiredView(source, R.id.txt_no, "field 'txtNo'");
        target.txtNo = finder.castView(view, R.id.txt_no, "field 'txtNo'");
        view = finder.findRequiredView(source, R.id.txt_houseNum, "field 'txtHouseNum'");
        target.txtHouseNum = finder.castView(view, R.id.txt_houseNum, "field 'txtHouseNum'");
        view = finder.findRequiredView(source, R.id.txt_fangxing, "field 'txtFangxing'");
        target.txtFangxing = finder.castView(view, R.id.txt_fangxing, "field 'txtFangxing'");
        view = finder.findRequiredView(source, R.id.txt_house_picNum, "field 'txtHousePicNum'");
        target.txtHousePicNum = finder.castView(view, R.id.txt_house_picNum, "field 'txtHousePicNum'");
        // The line field is declared as a plain View. It is assigned without a cast, unlike the
        // others, which castView converts to their field types.
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
        view = finder.findRequiredView(source, R.id.item_shopcart, "field 'itemShopcart'");
        target.itemShopcart = finder.castView(view, R.id.item_shopcart, "field 'itemShopcart'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all seven fields releases the holder's hold on the row's views. Any later use of
        // a field sees null.
        target.layoutChildItem = null;
        target.txtNo = null;
        target.txtHouseNum = null;
        target.txtFangxing = null;
        target.txtHousePicNum = null;
        target.line = null;
        target.itemShopcart = null;
    }
}
