/*
 * Binds the three views of one calendar grid cell to the fields of an
 * OrderCountAdapter.ViewHolder, and clears them on unbind. Each lookup is required, so an item
 * layout lacking calender_date, calender_price or item_Layout fails during bind, with the quoted
 * field name in the message.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FaPiaoCalenderActivity$OrderCountAdapter$ViewHolder$$ViewBinder<T extends FaPiaoCalenderActivity.OrderCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
    target.calenderDate = finder.<TextView>castView(view, R.id.calender_date, "field 'calenderDate'");
    view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
    target.calenderPrice = finder.<TextView>castView(view, R.id.calender_price, "field 'calenderPrice'");
    view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
    target.itemLayout = finder.<RelativeLayout>castView(view, R.id.item_Layout, "field 'itemLayout'");
  }

  /**
   * Sets all three holder fields to null.
   */
  @Override public void unbind(T target) {
    target.calenderDate = null;
    target.calenderPrice = null;
    target.itemLayout = null;
  }
}
