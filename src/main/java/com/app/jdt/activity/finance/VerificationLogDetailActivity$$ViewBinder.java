/*
 * Binds the back button, title text and list view of VerificationLogDetailActivity, and routes
 * back-button clicks to its onViewClicked through a debouncing listener; unbind clears the three
 * fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class VerificationLogDetailActivity$$ViewBinder<T extends VerificationLogDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an exception if the layout lacks this id. The same view is both stored and given
    // the click listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.lvList = null;
  }
}
