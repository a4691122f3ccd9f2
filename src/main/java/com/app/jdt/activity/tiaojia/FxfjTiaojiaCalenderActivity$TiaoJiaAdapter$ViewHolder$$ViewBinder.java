/*
 * Fills the four views of one calendar cell holder from an inflated item view by id, and nulls
 * them on unbind; the holder's constructor reaches this class through ButterKnife.bind.
 */
package com.app.jdt.activity.tiaojia;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FxfjTiaojiaCalenderActivity$TiaoJiaAdapter$ViewHolder$$ViewBinder<T extends FxfjTiaojiaCalenderActivity.TiaoJiaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A cell layout missing remark_text, calender_date, calender_price or item_Layout makes
   * findRequiredView fail with the quoted field name.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remark_text, "field 'remarkText'");
    target.remarkText = finder.castView(view, R.id.remark_text, "field 'remarkText'");
    view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
    target.calenderDate = finder.castView(view, R.id.calender_date, "field 'calenderDate'");
    view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
    target.calenderPrice = finder.castView(view, R.id.calender_price, "field 'calenderPrice'");
    view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_Layout, "field 'itemLayout'");
  }

  @Override public void unbind(T target) {
    target.remarkText = null;
    target.calenderDate = null;
    target.calenderPrice = null;
    target.itemLayout = null;
  }
}
