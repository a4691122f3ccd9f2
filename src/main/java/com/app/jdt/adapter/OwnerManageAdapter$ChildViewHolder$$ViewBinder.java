/*
 * Looks up the four child-row views by id in the given source and stores them on the holder. Each
 * lookup goes through findRequiredView, so a layout lacking one of these ids fails at bind time,
 * and the quoted field name appears in the error.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerManageAdapter$ChildViewHolder$$ViewBinder<T extends OwnerManageAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.viewBg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvItemName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'"), R.id.tv_item_name, "field 'tvItemName'");
        target.tvDdskSkje = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddsk_skje, "field 'tvDdskSkje'"), R.id.tv_ddsk_skje, "field 'tvDdskSkje'");
    }

    /**
     * Nulls every field that bind set, so a released holder keeps no reference to its row's views.
     */
    @Override
    public void unbind(T target) {
        target.viewBg = null;
        target.ivIcon = null;
        target.tvItemName = null;
        target.tvDdskSkje = null;
    }
}
