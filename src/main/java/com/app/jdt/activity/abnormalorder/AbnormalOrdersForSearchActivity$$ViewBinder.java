/*
 * Binds the lv_date view to the activity's lvDate field once the base binder has run, and clears
 * the field on unbind so the view is not held.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class AbnormalOrdersForSearchActivity$$ViewBinder<T extends AbnormalOrdersForSearchActivity> extends BaseSearchActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so that the inherited search views are set before this class's
    // own field.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'");
    target.lvDate = finder.castView(view, R.id.lv_date, "field 'lvDate'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lvDate = null;
  }
}
