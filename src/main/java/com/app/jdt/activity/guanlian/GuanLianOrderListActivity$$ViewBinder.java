/*
 * Binds the order-selection screen's title text, recycler view and confirm button into the
 * activity's fields. Clicks on the confirm button and on the title's left button both go,
 * debounced, to the activity's single onClick, which tells them apart by view id. unbind clears
 * the three fields.
 */
package com.app.jdt.activity.guanlian;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GuanLianOrderListActivity$$ViewBinder<T extends com.app.jdt.activity.guanlian.GuanLianOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTV'");
    target.mTitleTV = finder.castView(view, R.id.title_tv_title, "field 'mTitleTV'");
    view = finder.findRequiredView(source, R.id.actGuanLianList_RV, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.actGuanLianList_RV, "field 'mRecyclerView'");
    // This view is needed both as a field and as a click target, so its description names both; it
    // is then cast to the button field and given the click listener.
    view = finder.findRequiredView(source, R.id.actGuanLianList_BT, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.actGuanLianList_BT, "field 'mButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // The left title button is only wired for clicks and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleTV = null;
    target.mRecyclerView = null;
    target.mButton = null;
  }
}
