/*
 * Binds the three views of one calendar cell into the holder's fields, looking up each id in the
 * inflated cell and failing at once if it is absent; unbind nulls the same three fields. The
 * holder's constructor triggers this through ButterKnife.bind.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupOrderCalenderActivity$OrderCountAdapter$ViewHolder$$ViewBinder<T extends GroupOrderCalenderActivity.OrderCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
    target.calenderDate = finder.castView(view, R.id.calender_date, "field 'calenderDate'");
    view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
    target.calenderPrice = finder.castView(view, R.id.calender_price, "field 'calenderPrice'");
    view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_Layout, "field 'itemLayout'");
  }

  /**
   * No base binder is involved, so only these three fields are cleared.
   */
  @Override public void unbind(T target) {
    target.calenderDate = null;
    target.calenderPrice = null;
    target.itemLayout = null;
  }
}
