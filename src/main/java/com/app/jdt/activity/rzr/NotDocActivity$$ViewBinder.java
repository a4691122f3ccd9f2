/*
 * Binds the et_name and et_phone views of a NotDocActivity to its etName and etPhone fields, and
 * clears both fields again on unbind so the activity stops holding the views.
 */
package com.app.jdt.activity.rzr;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class NotDocActivity$$ViewBinder<T extends com.app.jdt.activity.rzr.NotDocActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field if the id is missing, and
    // castView does the same if the view is not a DeleteEditText.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (com.app.jdt.customview.DeleteEditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (com.app.jdt.customview.DeleteEditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
  }

  @Override public void unbind(T target) {
    target.etName = null;
    target.etPhone = null;
  }
}
