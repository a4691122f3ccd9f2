/*
 * Extends the base search binder: after the parent binds its views, it binds the pull-to-refresh
 * list into lvDate, and unbind clears that field after the parent's.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class AbnormalConsumptionForSearchActivity$$ViewBinder<T extends AbnormalConsumptionForSearchActivity> extends BaseSearchActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
