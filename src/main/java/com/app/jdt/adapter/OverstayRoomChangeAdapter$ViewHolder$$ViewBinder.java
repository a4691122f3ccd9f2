/*
 * Binds each view field of the room-change row holder to its view in the row layout, and clears
 * those fields again. ButterKnife.bind(holder, view) in the holder's constructor finds this class
 * by its name and calls bind. For each id, bind looks up the view under the source with
 * findRequiredView, then castView converts it to the field's declared type. unbind sets the same
 * twenty fields back to null. bind must run before the holder's fields are read, and after unbind
 * any read of a field gives null.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OverstayRoomChangeAdapter$ViewHolder$$ViewBinder<T extends OverstayRoomChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing under the source, so the row layout must
     * contain every id listed here. The description string names the field in that error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_fangxing, "field 'tvFangxing'");
        target.tvFangxing = finder.castView(view, R.id.tv_fangxing, "field 'tvFangxing'");
        view = finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'");
        target.orderAvatar = finder.castView(view, R.id.order_avatar, "field 'orderAvatar'");
        view = finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'");
        target.orderGrade = finder.castView(view, R.id.order_grade, "field 'orderGrade'");
        view = finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'");
        target.orderTs = finder.castView(view, R.id.order_ts, "field 'orderTs'");
        view = finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'");
        target.ivCleanStatus = finder.castView(view, R.id.iv_clean_status, "field 'ivCleanStatus'");
        view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
        target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
        view = finder.findRequiredView(source, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
        target.ivBluetoothLock = finder.castView(view, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
        view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
        target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
        view = finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'");
        target.tvZaocan = finder.castView(view, R.id.tv_zaocan, "field 'tvZaocan'");
        view = finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'");
        target.fjssLayout = finder.castView(view, R.id.fjss_layout, "field 'fjssLayout'");
        view = finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'");
        target.llItme = finder.castView(view, R.id.ll_itme, "field 'llItme'");
        view = finder.findRequiredView(source, R.id.txt_old_price, "field 'txtOldPrice'");
        target.txtOldPrice = finder.castView(view, R.id.txt_old_price, "field 'txtOldPrice'");
        // The field txtNowPricePrefix is bound to id tv_now_price_prefix, so the field name and
        // the id differ here; the description string uses the field name.
        view = finder.findRequiredView(source, R.id.tv_now_price_prefix, "field 'txtNowPricePrefix'");
        target.txtNowPricePrefix = finder.castView(view, R.id.tv_now_price_prefix, "field 'txtNowPricePrefix'");
        view = finder.findRequiredView(source, R.id.txt_now_price, "field 'txtNowPrice'");
        target.txtNowPrice = finder.castView(view, R.id.txt_now_price, "field 'txtNowPrice'");
        view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
        target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
        view = finder.findRequiredView(source, R.id.c_select_shopcart, "field 'cSelectShopcart'");
        target.cSelectShopcart = finder.castView(view, R.id.c_select_shopcart, "field 'cSelectShopcart'");
        // line is declared as a plain View, so the found view is assigned directly with no cast.
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
        view = finder.findRequiredView(source, R.id.text_more, "field 'textMore'");
        target.textMore = finder.castView(view, R.id.text_more, "field 'textMore'");
        view = finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
        target.layoutMore = finder.castView(view, R.id.layout_more, "field 'layoutMore'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    }

    /**
     * Drops every view reference so the holder no longer keeps the row's views alive; the field
     * list mirrors bind one for one.
     */
    @Override public void unbind(T target) {
        target.tvFangxing = null;
        target.orderAvatar = null;
        target.orderGrade = null;
        target.orderTs = null;
        target.ivCleanStatus = null;
        target.tvRoomInfo = null;
        target.ivBluetoothLock = null;
        target.txtDate = null;
        target.tvZaocan = null;
        target.fjssLayout = null;
        target.llItme = null;
        target.txtOldPrice = null;
        target.txtNowPricePrefix = null;
        target.txtNowPrice = null;
        target.imgCheck = null;
        target.cSelectShopcart = null;
        target.line = null;
        target.textMore = null;
        target.layoutMore = null;
        target.llContent = null;
    }
}
