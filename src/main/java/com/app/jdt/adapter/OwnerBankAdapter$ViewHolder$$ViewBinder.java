/*
 * Binds the four view fields of the owner bank row holder to views found by id in the row layout,
 * and nulls them again in unbind. bind throws when any id is missing, and the message names the
 * field.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerBankAdapter$ViewHolder$$ViewBinder<T extends OwnerBankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_no, "field 'tvItemNo'");
        target.tvItemNo = finder.castView(view, R.id.tv_item_no, "field 'tvItemNo'");
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
        view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
        target.tvItemDate = finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");
        view = finder.findRequiredView(source, R.id.iv_click, "field 'ivClick'");
        target.ivClick = finder.castView(view, R.id.iv_click, "field 'ivClick'");
    }

    @Override public void unbind(T target) {
        target.tvItemNo = null;
        target.tvItemName = null;
        target.tvItemDate = null;
        target.ivClick = null;
    }
}
