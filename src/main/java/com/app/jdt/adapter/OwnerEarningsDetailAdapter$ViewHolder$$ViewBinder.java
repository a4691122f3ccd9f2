/*
 * Binds the name, count and income text views of the owner earnings row holder to views found by
 * id, and nulls them again in unbind. Every id must exist in the row layout, or bind throws with
 * the field named in the message.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerEarningsDetailAdapter$ViewHolder$$ViewBinder<T extends OwnerEarningsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
        view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
        target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
        view = finder.findRequiredView(source, R.id.tv_item_income, "field 'tvItemIncome'");
        target.tvItemIncome = finder.castView(view, R.id.tv_item_income, "field 'tvItemIncome'");
    }

    @Override public void unbind(T target) {
        target.tvItemName = null;
        target.tvItemModel = null;
        target.tvItemIncome = null;
    }
}
