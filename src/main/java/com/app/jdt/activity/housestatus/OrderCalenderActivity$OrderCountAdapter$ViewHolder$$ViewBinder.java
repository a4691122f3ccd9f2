/*
 * Fills the three view fields of an order-count calendar cell holder from a row view, and clears
 * them again on unbind; findRequiredView expects every listed id to be present in the row.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderCalenderActivity$OrderCountAdapter$ViewHolder$$ViewBinder<T extends OrderCalenderActivity.OrderCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by castView, which converts the found View to the field's declared
    // type, TextView or RelativeLayout.
    view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
    target.calenderDate = finder.castView(view, R.id.calender_date, "field 'calenderDate'");
    view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
    target.calenderPrice = finder.castView(view, R.id.calender_price, "field 'calenderPrice'");
    view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_Layout, "field 'itemLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once it is unbound.
    target.calenderDate = null;
    target.calenderPrice = null;
    target.itemLayout = null;
  }
}
