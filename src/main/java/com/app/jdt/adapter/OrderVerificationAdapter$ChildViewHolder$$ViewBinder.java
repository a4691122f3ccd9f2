/*
 * Attaches the six view fields of the order verification child row holder to views found by id in
 * that row's layout, and detaches them again. bind looks each id up in source through the finder
 * and casts it to the field's type. unbind drops every reference, so the holder's fields are only
 * usable between the two calls.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderVerificationAdapter$ChildViewHolder$$ViewBinder<T extends OrderVerificationAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    public OrderVerificationAdapter$ChildViewHolder$$ViewBinder() {
    }

    /**
     * findRequiredView fails with the quoted field description when the layout lacks the id, and
     * castView fails the same way when the view has another type, so a layout change shows up
     * here.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.viewBg = (View)finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.ivLabel = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'"), R.id.iv_label, "field 'ivLabel'");
        target.tvItemName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'"), R.id.tv_item_name, "field 'tvItemName'");
        target.tvRoomInfo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
        target.tvDdskSkje = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_ddsk_skje, "field 'tvDdskSkje'"), R.id.tv_ddsk_skje, "field 'tvDdskSkje'");
        target.llContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    }

    @Override
    public void unbind(T target) {
        target.viewBg = null;
        target.ivLabel = null;
        target.tvItemName = null;
        target.tvRoomInfo = null;
        target.tvDdskSkje = null;
        target.llContent = null;
    }
}
