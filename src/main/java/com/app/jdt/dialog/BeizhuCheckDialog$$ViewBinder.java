/*
 * Binds BeizhuCheckDialog's title and remark text views, and routes clicks on the txtclose view to
 * the dialog's onClick.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BeizhuCheckDialog$$ViewBinder<T extends BeizhuCheckDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.du_txt_title, "field 'duTxtTitle'");
    target.duTxtTitle = finder.castView(view, R.id.du_txt_title, "field 'duTxtTitle'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.tvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'");
    // The close view is looked up only to attach a listener, so it has no field, and unbind leaves
    // the listener in place. DebouncingOnClickListener ignores rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.txtclose, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.duTxtTitle = null;
    target.tvBeizhu = null;
  }
}
