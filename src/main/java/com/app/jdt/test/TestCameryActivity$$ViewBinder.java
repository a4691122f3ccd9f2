/*
 * Binds the test_button view of TestCameryActivity to its testButton field, failing if the view is
 * absent, and clears the field on unbind.
 */
package com.app.jdt.test;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TestCameryActivity$$ViewBinder<T extends TestCameryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.test_button, "field 'testButton'");
    target.testButton = finder.castView(view, R.id.test_button, "field 'testButton'");
  }

  @Override public void unbind(T target) {
    target.testButton = null;
  }
}
