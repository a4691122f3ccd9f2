/*
 * Copies three buttons from an inflated title-bar layout into the RzrTitleBarFragment fields, and
 * clears them again on unbind.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RzrTitleBarFragment$$ViewBinder<T extends com.app.jdt.fragment.RzrTitleBarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so ButterKnife throws when the id is not in the layout and quotes
    // the field name from the description string. castView then converts the view to the field's
    // Button type.
    view = finder.findRequiredView(source, R.id.title_bar_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_bar_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.btn_card_type, "field 'btnCardType'");
    target.btnCardType = finder.castView(view, R.id.btn_card_type, "field 'btnCardType'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.btnCardType = null;
    target.titleBtnRight = null;
  }
}
