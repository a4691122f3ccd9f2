/*
 * Extends the history detail binder: super.bind fills the inherited fields first, then this binder
 * adds tvCurrentRight and routes clicks on rl_content to target.onClick through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears only tvCurrentRight
 * beyond what super.unbind clears, since the click listener is not kept in a field.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CurrentCustomerDetailActivity$$ViewBinder<T extends CurrentCustomerDetailActivity> extends HistoryCustomerDetailActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.tvCurrentRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_current_right, "field 'tvCurrentRight'"), R.id.tv_current_right, "field 'tvCurrentRight'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvCurrentRight = null;
  }
}
