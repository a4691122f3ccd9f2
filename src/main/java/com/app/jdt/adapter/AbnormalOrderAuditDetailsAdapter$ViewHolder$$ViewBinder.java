/*
 * Connects the five TextView fields of AbnormalOrderAuditDetailsAdapter.ViewHolder to views in a
 * row layout, and later releases them. ButterKnife finds this class by its name when the holder's
 * constructor calls ButterKnife.bind. That call runs bind against the inflated row. unbind clears
 * the same fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AbnormalOrderAuditDetailsAdapter$ViewHolder$$ViewBinder<T extends AbnormalOrderAuditDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the row has no view with that id, and the quoted field name
        // goes into the error. castView then casts the found view to the TextView type of the
        // field.
        target.tvClearOperatorStr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clear_operator_str, "field 'tvClearOperatorStr'"), R.id.tv_clear_operator_str, "field 'tvClearOperatorStr'");
        target.tvClearOperator = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clear_operator, "field 'tvClearOperator'"), R.id.tv_clear_operator, "field 'tvClearOperator'");
        target.tvClearOperatorTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clear_operator_time, "field 'tvClearOperatorTime'"), R.id.tv_clear_operator_time, "field 'tvClearOperatorTime'");
        target.tvNote = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'");
        target.tvPostion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'"), R.id.tv_postion, "field 'tvPostion'");
    }

    @Override
    public void unbind(T target) {
        // Each field is set back to null so the holder no longer holds the row's views.
        target.tvClearOperatorStr = null;
        target.tvClearOperator = null;
        target.tvClearOperatorTime = null;
        target.tvNote = null;
        target.tvPostion = null;
    }
}
