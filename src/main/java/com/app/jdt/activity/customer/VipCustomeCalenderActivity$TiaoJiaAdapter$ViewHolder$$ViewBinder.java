/*
 * Connects a calendar cell holder to its inflated item view. bind finds the remark text, date
 * text, count text and cell layout by id, casts each to its field's type and stores it on the
 * holder. unbind sets all four to null. The holder constructor runs this once for each newly
 * inflated cell, and recycled cells reuse the fields set here.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class VipCustomeCalenderActivity$TiaoJiaAdapter$ViewHolder$$ViewBinder<T extends VipCustomeCalenderActivity.TiaoJiaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
