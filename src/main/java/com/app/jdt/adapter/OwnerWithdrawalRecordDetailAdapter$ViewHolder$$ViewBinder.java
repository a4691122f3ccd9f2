/*
 * Binds the five row views of OwnerWithdrawalRecordDetailAdapter's ViewHolder to their layout ids,
 * and clears them on unbind. Each view is found in source by id, failing with the quoted field
 * name when absent, and cast to the field's widget type. unbind nulls the same fields so the
 * holder drops its view references.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerWithdrawalRecordDetailAdapter$ViewHolder$$ViewBinder<T extends OwnerWithdrawalRecordDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public OwnerWithdrawalRecordDetailAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every find is followed by a cast of the same id. A layout lacking any of these ids fails
        // at bind time, not later when the field is used.
        View view = (View)finder.findRequiredView(source, R.id.tv_item_no, "field \'tvItemNo\'");
        target.tvItemNo = (TextView)finder.castView(view, R.id.tv_item_no, "field \'tvItemNo\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_name, "field \'tvItemName\'");
        target.tvItemName = (TextView)finder.castView(view, R.id.tv_item_name, "field \'tvItemName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_date, "field \'tvItemDate\'");
        target.tvItemDate = (TextView)finder.castView(view, R.id.tv_item_date, "field \'tvItemDate\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_income, "field \'tvItemIncome\'");
        target.tvItemIncome = (TextView)finder.castView(view, R.id.tv_item_income, "field \'tvItemIncome\'");
        view = (View)finder.findRequiredView(source, R.id.rel_item_detail, "field \'relItemDetail\'");
        target.relItemDetail = (RelativeLayout)finder.castView(view, R.id.rel_item_detail, "field \'relItemDetail\'");
    }

    @Override
    public void unbind(T target) {
        // Must stay in step with the fields bind sets.
        target.tvItemNo = null;
        target.tvItemName = null;
        target.tvItemDate = null;
        target.tvItemIncome = null;
        target.relItemDetail = null;
    }
}
