/*
 * Connects NotOwnerDocActivity's four view fields to the inflated layout and sends clicks on the
 * card-type field and the next button to the activity's onClick; unbind clears the same fields
 * afterwards.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class NotOwnerDocActivity$$ViewBinder<T extends NotOwnerDocActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, so a layout lacking one of these ids fails binding
    // instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_card_type, "field 'etCardType' and method 'onClick'");
    target.etCardType = finder.castView(view, R.id.et_card_type, "field 'etCardType'");
    // The debouncing listener drops a click that follows another too quickly, so a quick double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'");
    target.etCardNo = finder.castView(view, R.id.et_card_no, "field 'etCardNo'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etCardType = null;
    target.etCardNo = null;
    target.tvNext = null;
  }
}
