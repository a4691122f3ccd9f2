/*
 * Extends the parent screen's view binding. super.bind binds the inherited views first, then the
 * back button and the confirm text are both routed to onClick.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.AgreementUnitActivity$$ViewBinder;

public class GroupAgreementUnitActivity$$ViewBinder<T extends com.app.jdt.activity.groupmanage.GroupAgreementUnitActivity> extends AgreementUnitActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dau_txt_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the parent's fields need clearing, because the listeners are not kept in fields.
    super.unbind(target);

  }
}
