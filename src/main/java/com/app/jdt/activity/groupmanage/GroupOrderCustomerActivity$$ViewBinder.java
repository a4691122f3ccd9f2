/*
 * Binds the title text view and the right-hand image of GroupOrderCustomerActivity to views found
 * by id in the source. Clicks on that image and on the left title button go to the target's
 * onClick through a debouncing listener. unbind clears only the two fields.
 */
package com.app.jdt.activity.groupmanage;

import com.app.jdt.R;

public class GroupOrderCustomerActivity$$ViewBinder<T extends GroupOrderCustomerActivity> implements butterknife.ButterKnife.ViewBinder<T>{
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    target.titleTvTitle = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = (android.view.View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = (android.widget.ImageView) finder.castView(view,R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The left title button has no field, so it only gets a click listener.
    view = (android.view.View) finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are released here, and the views keep their click listeners.
    target.titleTvTitle = null;
    target.imgRight = null;
  }
}
