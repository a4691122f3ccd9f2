/*
 * Butter Knife binder for OtaSearchActivity. bind looks up the required search field and the right
 * title button, throwing if either id is missing, and casts each to its field type. Clicks on the
 * button pass through a debouncing listener to target.onClick; unbind nulls both fields.
 */
package com.app.jdt.activity.order.ota;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class OtaSearchActivity$$ViewBinder<T extends OtaSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.searchET = finder.castView(finder.<View>findRequiredView(source, R.id.et_title_search, "field 'searchET'"), R.id.et_title_search, "field 'searchET'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'titleRightBT' and method 'onClick'");
    target.titleRightBT = finder.castView(view, R.id.btn_title_right, "field 'titleRightBT'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchET = null;
    target.titleRightBT = null;
  }
}
