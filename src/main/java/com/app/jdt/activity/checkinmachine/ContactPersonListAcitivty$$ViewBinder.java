/*
 * Puts the five views of the contact-list screen into the target's fields by resource id, and
 * sends back-button taps to target.onClick through a debounced listener. unbind clears the same
 * fields.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ContactPersonListAcitivty$$ViewBinder<T extends ContactPersonListAcitivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the layout has no such id, so bind
    // breaks if any of the five ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView((View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.rvContactPerson = finder.castView((View) finder.findRequiredView(source, R.id.rv_contactPerson, "field 'rvContactPerson'"), R.id.rv_contactPerson, "field 'rvContactPerson'");
  }

  /**
   * Nulling every bound field releases the views, so the activity no longer keeps them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.rvContactPerson = null;
  }
}
