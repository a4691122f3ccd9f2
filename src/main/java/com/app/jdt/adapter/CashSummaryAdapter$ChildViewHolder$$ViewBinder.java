/*
 * Fills the five view fields of a CashSummaryAdapter.ChildViewHolder from a child row view by id,
 * and sets them back to null on unbind. Every lookup is required: when the layout lacks one of the
 * ids, ButterKnife throws an error naming the field from the message string. castView then casts
 * the view it found to the field's type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CashSummaryAdapter$ChildViewHolder$$ViewBinder<T extends CashSummaryAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rlViewBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_view_bg, "field 'rlViewBg'"), R.id.rl_view_bg, "field 'rlViewBg'");
        target.tvItemName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'"), R.id.tv_item_name, "field 'tvItemName'");
        target.tvRoomInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
        target.tvDdskSkje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddsk_skje, "field 'tvDdskSkje'"), R.id.tv_ddsk_skje, "field 'tvDdskSkje'");
        target.tvHouseInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'"), R.id.tv_house_info, "field 'tvHouseInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all five references means the holder no longer keeps the child row's views.
        target.rlViewBg = null;
        target.tvItemName = null;
        target.tvRoomInfo = null;
        target.tvDdskSkje = null;
        target.tvHouseInfo = null;
    }
}
