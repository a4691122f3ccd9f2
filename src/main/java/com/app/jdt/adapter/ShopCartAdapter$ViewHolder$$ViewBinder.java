/*
 * Copies the views of one shopping-cart row into the matching fields of a
 * ShopCartAdapter.ViewHolder, and clears them again. bind looks up each view by its resource id
 * through the Finder, casts it to the field's type and stores it. unbind nulls the same eighteen
 * fields so the holder no longer refers to the row's views. The two methods list the same fields,
 * so a field added to the holder must be added to both.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * T is bounded by the holder type, so every assignment below writes straight into a
 * package-visible field of the holder without reflection.
 */
public class ShopCartAdapter$ViewHolder$$ViewBinder<T extends ShopCartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is independent, so their order does not matter. findRequiredView reports the
     * quoted field description when an id is missing from source, which stops binding partway and
     * leaves the fields bound before it set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.tvOrderDetails = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'"), R.id.tv_order_details, "field 'tvOrderDetails'");
        target.tvFangxing = finder.castView((View) finder.findRequiredView(source, R.id.tv_fangxing, "field 'tvFangxing'"), R.id.tv_fangxing, "field 'tvFangxing'");
        target.orderAvatar = finder.castView((View) finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'"), R.id.order_avatar, "field 'orderAvatar'");
        target.orderGrade = finder.castView((View) finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'"), R.id.order_grade, "field 'orderGrade'");
        target.orderTs = finder.castView((View) finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'"), R.id.order_ts, "field 'orderTs'");
        target.ivCleanStatus = finder.castView((View) finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'"), R.id.iv_clean_status, "field 'ivCleanStatus'");
        target.tvRoomInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
        target.ivBluetoothLock = finder.castView((View) finder.findRequiredView(source, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'"), R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
        target.txtDate = finder.castView((View) finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'");
        target.tvZaocan = finder.castView((View) finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'"), R.id.tv_zaocan, "field 'tvZaocan'");
        target.fjssLayout = finder.castView((View) finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'"), R.id.fjss_layout, "field 'fjssLayout'");
        target.llItme = finder.castView((View) finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'"), R.id.ll_itme, "field 'llItme'");
        target.txtOldPrice = finder.castView((View) finder.findRequiredView(source, R.id.txt_old_price, "field 'txtOldPrice'"), R.id.txt_old_price, "field 'txtOldPrice'");
        target.txtPriceNow = finder.castView((View) finder.findRequiredView(source, R.id.txt_price_now, "field 'txtPriceNow'"), R.id.txt_price_now, "field 'txtPriceNow'");
        target.imgCheck = finder.castView((View) finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'");
        // The line field is declared as a plain View, so the found view is stored directly without
        // castView.
        target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
        target.txtLocked = finder.castView((View) finder.findRequiredView(source, R.id.txt_locked, "field 'txtLocked'"), R.id.txt_locked, "field 'txtLocked'");
        target.slLayout = finder.castView((View) finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'"), R.id.sl_layout, "field 'slLayout'");
    }

    /**
     * Nulls every field set by bind, so a holder kept after its row is gone does not keep the
     * row's views alive.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderDetails = null;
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
        target.txtPriceNow = null;
        target.imgCheck = null;
        target.line = null;
        target.txtLocked = null;
        target.slLayout = null;
    }
}
