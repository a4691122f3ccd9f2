/*
 * Looks up the view with id activity_webview when binding, stores it in the target's
 * activityWebview field, and sets that field back to null when unbinding.
 */
package com.app.jdt.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup reports the field description when the id is absent, so a missing view
    // fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.activity_webview, "field 'activityWebview'");
    target.activityWebview = finder.castView(view, R.id.activity_webview, "field 'activityWebview'");
  }

  @Override public void unbind(T target) {
    target.activityWebview = null;
  }
}
