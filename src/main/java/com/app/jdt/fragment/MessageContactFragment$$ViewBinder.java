/*
 * Generated ButterKnife binder for MessageContactFragment. It binds the department and client text
 * views and the contact RecyclerView. Both text views also get a click listener that forwards to
 * the fragment's onClick.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MessageContactFragment$$ViewBinder<T extends MessageContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onClick'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    // ButterKnife's DebouncingOnClickListener drops further taps until the current one has been
    // dispatched, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_client is wired to onClick too, but that method has no case for its id, so the click
    // falls to default.
    view = finder.findRequiredView(source, R.id.tv_client, "field 'tvClient' and method 'onClick'");
    target.tvClient = finder.castView(view, R.id.tv_client, "field 'tvClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_message_contact, "field 'rvMessageContact'");
    target.rvMessageContact = finder.castView(view, R.id.rv_message_contact, "field 'rvMessageContact'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the detached views.
    target.tvDepartment = null;
    target.tvClient = null;
    target.rvMessageContact = null;
  }
}
