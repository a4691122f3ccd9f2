/*
 * Binds the six view fields of AbnormalConsumptionAuditDetailsAdapter.ViewHolder, five TextViews
 * and the CheckPicturesLayout ivFj, to child views of a row. bind requires each id in source and
 * casts the view to the field's type. unbind sets those fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CheckPicturesLayout;

public class AbnormalConsumptionAuditDetailsAdapter$ViewHolder$$ViewBinder<T extends AbnormalConsumptionAuditDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_clear_operator_str, "field 'tvClearOperatorStr'");
    target.tvClearOperatorStr = (TextView) finder.castView(view, R.id.tv_clear_operator_str, "field 'tvClearOperatorStr'");
    view = finder.findRequiredView(source, R.id.tv_clear_operator, "field 'tvClearOperator'");
    target.tvClearOperator = (TextView) finder.castView(view, R.id.tv_clear_operator, "field 'tvClearOperator'");
    view = finder.findRequiredView(source, R.id.tv_clear_operator_time, "field 'tvClearOperatorTime'");
    target.tvClearOperatorTime = (TextView) finder.castView(view, R.id.tv_clear_operator_time, "field 'tvClearOperatorTime'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = (TextView) finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = (TextView) finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.iv_fj, "field 'ivFj'");
    // iv_fj must resolve to a CheckPicturesLayout, because the adapter calls setCallback and set
    // on it.
    target.ivFj = (CheckPicturesLayout) finder.castView(view, R.id.iv_fj, "field 'ivFj'");
  }

  @Override
  public void unbind(T target) {
    target.tvClearOperatorStr = null;
    target.tvClearOperator = null;
    target.tvClearOperatorTime = null;
    target.tvNote = null;
    target.tvPostion = null;
    target.ivFj = null;
  }
}
