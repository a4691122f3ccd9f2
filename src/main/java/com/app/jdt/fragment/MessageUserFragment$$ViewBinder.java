/*
 * Finds the user fragment's filter text view and its list view in the inflated layout. Filter
 * clicks go to the fragment's onClick through ButterKnife's debounced listener, and unbind clears
 * both fields.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MessageUserFragment$$ViewBinder<T extends MessageUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife throws if R.id.tv_filter is missing from the layout, quoting this description in
    // the message.
    view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_message_group, "field 'rvMessageGroup'");
    target.rvMessageGroup = finder.castView(view, R.id.rv_message_group, "field 'rvMessageGroup'");
  }

  @Override
  public void unbind(T target) {
    target.tvFilter = null;
    target.rvMessageGroup = null;
  }
}
