/*
 * Wires each view field of the image-list row holder to the view with the matching resource id
 * inside the source, and clears those fields again on unbind. bind looks up each id through the
 * finder and casts the result to the field's declared type. ButterKnife's required lookup throws
 * when the view is absent, and the quoted field description identifies the failing field in the
 * message. unbind nulls the same nine fields, so the holder stops referencing the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GeneralMapAdapter$ViewHolder$$ViewBinder<T extends GeneralMapAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Scratch variable reused for every lookup. Each find-then-cast pair below stands on its
        // own, so reordering the pairs changes nothing.
        View view;
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
        target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
        view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
        target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
        view = finder.findRequiredView(source, R.id.tv_item_remark, "field 'tvItemRemark'");
        target.tvItemRemark = finder.castView(view, R.id.tv_item_remark, "field 'tvItemRemark'");
        view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
        target.tvItemDate = finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");
        view = finder.findRequiredView(source, R.id.tv_item_cover, "field 'tvItemCover'");
        target.tvItemCover = finder.castView(view, R.id.tv_item_cover, "field 'tvItemCover'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        // sl_root must exist in the row layout, because the adapter's getSwipeLayoutResourceId
        // returns this id for the swipe manager.
        view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
        target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
    }

    /**
     * Clears exactly the fields set in bind. A field added to bind without a matching line here
     * would keep its view reference after unbind.
     */
    @Override
    public void unbind(T target) {
        target.tvDelete = null;
        target.tvIndex = null;
        target.ivItemIcon = null;
        target.tvItemName = null;
        target.tvItemRemark = null;
        target.tvItemDate = null;
        target.tvItemCover = null;
        target.llContent = null;
        target.slRoot = null;
    }
}
