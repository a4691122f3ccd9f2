/*
 * Fills the five view fields of a TiaoJiaFullAdapter.GroupHolder from a group row view and clears
 * them again. Each field is found by id with findRequiredView and then cast with castView to
 * ImageView, TextView or LinearLayout as declared. The quoted field name is passed along for error
 * messages, and unbind nulls the same fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TiaoJiaFullAdapter$GroupHolder$$ViewBinder<T extends TiaoJiaFullAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The arrow must be an ImageView in the group layout, since castView checks the found view
    // against the field's type.
    view = finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    target.arrowDownUpButton = (ImageView) finder.castView(view, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    view = finder.findRequiredView(source, R.id.fangxing_name_text, "field 'fangxingNameText'");
    target.fangxingNameText = (TextView) finder.castView(view, R.id.fangxing_name_text, "field 'fangxingNameText'");
    view = finder.findRequiredView(source, R.id.fangxing_peizhi, "field 'fangxingPeizhi'");
    target.fangxingPeizhi = (TextView) finder.castView(view, R.id.fangxing_peizhi, "field 'fangxingPeizhi'");
    view = finder.findRequiredView(source, R.id.fangxing_price_text, "field 'fangxingPriceText'");
    target.fangxingPriceText = (TextView) finder.castView(view, R.id.fangxing_price_text, "field 'fangxingPriceText'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = (LinearLayout) finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  /**
   * Drops the view references in the same set of fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.arrowDownUpButton = null;
    target.fangxingNameText = null;
    target.fangxingPeizhi = null;
    target.fangxingPriceText = null;
    target.contentLayout = null;
  }
}
