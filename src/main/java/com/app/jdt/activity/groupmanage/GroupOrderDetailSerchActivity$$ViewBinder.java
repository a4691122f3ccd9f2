/*
 * Binds the title text view and the order list view of GroupOrderDetailSerchActivity to views
 * found by id in the source. The left title button and the right image are bound only as click
 * targets. Each of them forwards to the target's onClick through a debouncing listener. unbind
 * clears just the two fields.
 */
package com.app.jdt.activity.groupmanage;

import com.app.jdt.R;

public class GroupOrderDetailSerchActivity$$ViewBinder<T extends GroupOrderDetailSerchActivity> implements butterknife.ButterKnife.ViewBinder<T>{
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    target.titleTvTitle = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.lvOrders = (android.widget.ListView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.lv_orders, "field 'lvOrders'"), R.id.lv_orders, "field 'lvOrders'");
    view = (android.view.View) finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the member screen's binder, img_right has no field here.
    view = (android.view.View) finder.findRequiredView(source, R.id.img_right, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTvTitle = null;
    target.lvOrders = null;
  }
}
