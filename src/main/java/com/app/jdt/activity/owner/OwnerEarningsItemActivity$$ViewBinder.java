/*
 * Binds the item screen's back button, title and list to the activity's fields, sending
 * back-button clicks through a debouncing listener to onClick; unbind nulls all three fields
 * again.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerEarningsItemActivity$$ViewBinder<T extends OwnerEarningsItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, because this view fills the field
    // and also triggers onClick.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    // The list gets no listener here; the activity sets its item-click listener itself.
    target.listviewScreen = finder.castView(finder.findRequiredView(source, R.id.listview_screen, "field 'listviewScreen'"), R.id.listview_screen, "field 'listviewScreen'");
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.listviewScreen = null;
  }
}
