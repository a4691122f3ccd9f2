/*
 * Finds btn_add_consume and lv_consume_detail in the inflated view and stores them in
 * WardRoundsFragment, failing if either is missing. Button clicks go to onClick through a
 * DebouncingOnClickListener, which drops clicks that follow too closely on one another. Unbind
 * clears both fields.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class WardRoundsFragment$$ViewBinder<T extends WardRoundsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_add_consume, "field 'btnAddConsume' and method 'onClick'");
    target.btnAddConsume = finder.castView(view, R.id.btn_add_consume, "field 'btnAddConsume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_consume_detail, "field 'lvConsumeDetail'");
    target.lvConsumeDetail = finder.castView(view, R.id.lv_consume_detail, "field 'lvConsumeDetail'");
  }

  @Override public void unbind(T target) {
    target.btnAddConsume = null;
    target.lvConsumeDetail = null;
  }
}
