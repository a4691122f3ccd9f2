/*
 * Binds six fields of SmsNotifyActivity by view id and routes taps on the title's right button and
 * on actSmsNotify_BT to the activity's onClick. Both routes use debouncing listeners, so taps in
 * quick succession reach onClick only once. actSmsNotify_BT is looked up only to attach its
 * listener and has no field. unbind clears the six fields to null.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SmsNotifyActivity$$ViewBinder<T extends SmsNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.title_tv_title, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleRightIV' and method 'onClick'");
    target.titleRightIV = finder.castView(view, R.id.title_btn_right, "field 'titleRightIV'");
    // The same view is both stored in titleRightIV and given a listener, which is why its lookup
    // description names both the field and the method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.actSmsNotify_notify_IV, "field 'notifyIV'");
    target.notifyIV = finder.castView(view, R.id.actSmsNotify_notify_IV, "field 'notifyIV'");
    view = finder.findRequiredView(source, R.id.actSmsNotify_hint_TV, "field 'hintTitleTV'");
    target.hintTitleTV = finder.castView(view, R.id.actSmsNotify_hint_TV, "field 'hintTitleTV'");
    view = finder.findRequiredView(source, R.id.actSmsNotify_message_TV, "field 'messageTV'");
    target.messageTV = finder.castView(view, R.id.actSmsNotify_message_TV, "field 'messageTV'");
    view = finder.findRequiredView(source, R.id.actSmsNotify_buy_TV, "field 'buyTV'");
    target.buyTV = finder.castView(view, R.id.actSmsNotify_buy_TV, "field 'buyTV'");
    // This lookup fails at bind time if the button is missing, even though no field keeps the
    // view.
    view = finder.findRequiredView(source, R.id.actSmsNotify_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the six fields are cleared. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleTV = null;
    target.titleRightIV = null;
    target.notifyIV = null;
    target.hintTitleTV = null;
    target.messageTV = null;
    target.buyTV = null;
  }
}
