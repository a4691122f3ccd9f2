/*
 * Binds the four child views of one legend grid cell into a HeaderAdapter.ViewHolder. The holder's
 * constructor runs this binding against each newly inflated cell layout, and unbind nulls the same
 * four fields.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.TodayHouseLayout;

public class StatusHouseShuoMingActivity$HeaderAdapter$ViewHolder$$ViewBinder<T extends StatusHouseShuoMingActivity.HeaderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup searches the source view, which here is the inflated cell, and casts the result to
   * the field's declared class. A missing id or a wrong view type stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sm_image, "field 'smImage'");
    target.smImage = (ImageView) finder.castView(view, R.id.sm_image, "field 'smImage'");
    view = finder.findRequiredView(source, R.id.sm_top_layout, "field 'smTopLayout'");
    target.smTopLayout = (TodayHouseLayout) finder.castView(view, R.id.sm_top_layout, "field 'smTopLayout'");
    view = finder.findRequiredView(source, R.id.sm_text, "field 'smText'");
    target.smText = (TextView) finder.castView(view, R.id.sm_text, "field 'smText'");
    view = finder.findRequiredView(source, R.id.ns_text, "field 'nsText'");
    target.nsText = (TextView) finder.castView(view, R.id.ns_text, "field 'nsText'");
  }

  @Override public void unbind(T target) {
    target.smImage = null;
    target.smTopLayout = null;
    target.smText = null;
    target.nsText = null;
  }
}
