/*
 * Binds the member flow list view on top of the base search views, calling the base bind first. A
 * layout without lv_date fails at bind time, and unbind clears the field after the base unbind.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class SearchMemberTopupActivity$$ViewBinder<T extends SearchMemberTopupActivity> extends BaseSearchActivity$$ViewBinder<T> {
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
