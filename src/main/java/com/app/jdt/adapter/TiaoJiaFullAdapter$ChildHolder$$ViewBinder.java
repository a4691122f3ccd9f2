/*
 * Fills the five view fields of a TiaoJiaFullAdapter.ChildHolder from a child row view and clears
 * them again. bind looks up each id in the source view through the ButterKnife Finder and casts
 * the view to the field's declared type. The quoted field name goes along for the finder's error
 * messages. unbind sets the same five fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TiaoJiaFullAdapter$ChildHolder$$ViewBinder<T extends TiaoJiaFullAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required lookup, so the row layout must contain every id used here;
    // castView then checks the view's class.
    view = finder.findRequiredView(source, R.id.child_fjh_text, "field 'childFjhText'");
    target.childFjhText = (TextView) finder.castView(view, R.id.child_fjh_text, "field 'childFjhText'");
    view = finder.findRequiredView(source, R.id.child_louceng, "field 'childLouceng'");
    target.childLouceng = (TextView) finder.castView(view, R.id.child_louceng, "field 'childLouceng'");
    view = finder.findRequiredView(source, R.id.child_dong_text, "field 'childDongText'");
    target.childDongText = (TextView) finder.castView(view, R.id.child_dong_text, "field 'childDongText'");
    view = finder.findRequiredView(source, R.id.child_fangxing_price_text, "field 'childFangxingPriceText'");
    target.childFangxingPriceText = (TextView) finder.castView(view, R.id.child_fangxing_price_text, "field 'childFangxingPriceText'");
    view = finder.findRequiredView(source, R.id.main_tiaojia_layout, "field 'mainTiaojiaLayout'");
    target.mainTiaojiaLayout = (LinearLayout) finder.castView(view, R.id.main_tiaojia_layout, "field 'mainTiaojiaLayout'");
  }

  /**
   * Clears exactly the fields bind filled, so the holder keeps no reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.childFjhText = null;
    target.childLouceng = null;
    target.childDongText = null;
    target.childFangxingPriceText = null;
    target.mainTiaojiaLayout = null;
  }
}
