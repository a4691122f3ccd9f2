/*
 * Binds the four views of one refund row into a ViewHolder's fields: the check icon, the channel
 * text, the price text and the row container. A missing id in the inflated row makes bind throw.
 * No listeners are set here, because the row click is attached in ViewHolder.bindView. unbind
 * clears the four fields.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupAccountTransferDialog$ViewHolder$$ViewBinder<T extends  com.app.jdt.dialog.GroupAccountTransferDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
        target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
        view = (View) finder.findRequiredView(source, R.id.tv_check_out_way, "field 'tvCheckOutWay'");
        target.tvCheckOutWay = finder.castView(view, R.id.tv_check_out_way, "field 'tvCheckOutWay'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
        target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        target.ivChecked = null;
        target.tvCheckOutWay = null;
        target.tvPrice = null;
        target.llItem = null;
    }
}
