/*
 * Binds TodayCleanActivity's views. bind first lets the CustomBaseActivity binder fill the
 * inherited fields, then looks up the two title tabs and their radio group by id, casts them and
 * stores them. unbind clears the base fields first and then these three. Each id is required, so a
 * layout without one fails at bind.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TodayCleanActivity$$ViewBinder<T extends TodayCleanActivity> extends CustomBaseActivity$$ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.mRbTitleTabLeft = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'mRbTitleTabLeft'"), R.id.rb_title_tab_left, "field 'mRbTitleTabLeft'");
    target.mRbTitleTabRight = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'mRbTitleTabRight'"), R.id.rb_title_tab_right, "field 'mRbTitleTabRight'");
    target.mRgTitleTab = finder.castView(finder.findRequiredView(source, R.id.rg_title_tab, "field 'mRgTitleTab'"), R.id.rg_title_tab, "field 'mRgTitleTab'");
  }

  public void unbind(T target) {
    super.unbind(target);
    target.mRbTitleTabLeft = null;
    target.mRbTitleTabRight = null;
    target.mRgTitleTab = null;
  }
}
