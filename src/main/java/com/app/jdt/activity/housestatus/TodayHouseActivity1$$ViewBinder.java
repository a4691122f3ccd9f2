/*
 * Binds the five title-bar views of TodayHouseActivity1 into its fields and clears them again.
 * bind looks up each id through the ButterKnife Finder, which fails with the quoted field text if
 * the view is missing, then casts it to the field's type. unbind nulls the same five fields.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TodayHouseActivity1$$ViewBinder<T extends TodayHouseActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One View local serves all five lookups. Each find and cast pair names the same id and field
    // text, so a failure message points at the right field.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabLeft = finder.castView(view, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rbTitleTabRight = finder.castView(view, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    view = finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'");
    target.rgTitleTab = finder.castView(view, R.id.rg_title_tab, "field 'rgTitleTab'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
  }
}
