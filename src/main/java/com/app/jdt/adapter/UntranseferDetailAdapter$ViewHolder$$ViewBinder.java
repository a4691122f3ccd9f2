/*
 * Binds the two text fields of an UntranseferDetailAdapter row holder by id through Butter Knife's
 * finder, failing when either id is missing, and sets both fields to null on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class UntranseferDetailAdapter$ViewHolder$$ViewBinder<T extends UntranseferDetailAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_sk_person, "field 'txtSkPerson'");
    target.txtSkPerson = finder.castView(view, R.id.txt_sk_person, "field 'txtSkPerson'");
    view = finder.findRequiredView(source, R.id.txt_sk_time, "field 'txtSkTime'");
    target.txtSkTime = finder.castView(view, R.id.txt_sk_time, "field 'txtSkTime'");
  }

  @Override public void unbind(T target) {
    target.txtSkPerson = null;
    target.txtSkTime = null;
  }
}
