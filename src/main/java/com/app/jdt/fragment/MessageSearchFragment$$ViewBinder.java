/*
 * Finds the search fragment's two text views and its list view in the inflated layout and stores
 * them in the fragment's fields. Clicks on either text view go to the fragment's onClick through
 * ButterKnife's debounced listener, and unbind clears all three fields.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MessageSearchFragment$$ViewBinder<T extends MessageSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes this description if the id is absent, so
    // the layout must contain all three views.
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onClick'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_client, "field 'tvClient' and method 'onClick'");
    target.tvClient = finder.castView(view, R.id.tv_client, "field 'tvClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_message_contact, "field 'rvMessageContact'");
    target.rvMessageContact = finder.castView(view, R.id.rv_message_contact, "field 'rvMessageContact'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.tvDepartment = null;
    target.tvClient = null;
    target.rvMessageContact = null;
  }
}
