/*
 * Connects TodayCleanNewActivity's annotated fields to the views of its layout. bind looks up each
 * id in the given source, casts the view to the field's type and stores it on the target. unbind
 * later sets the same eight fields back to null. Only the left and right title buttons get click
 * listeners; both forward to the target's onClick, which tells them apart by view id.
 */
package com.app.jdt.activity.roomservice;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TodayCleanNewActivity$$ViewBinder<T extends com.app.jdt.activity.roomservice.TodayCleanNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field and method in that failure message. The same view variable is reused for
    // each lookup that follows.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave'");
    target.titleBtnSave = finder.castView(view, R.id.title_btn_save, "field 'titleBtnSave'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabLeft = finder.castView(view, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rbTitleTabRight = finder.castView(view, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    view = finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'");
    target.rgTitleTab = finder.castView(view, R.id.rg_title_tab, "field 'rgTitleTab'");
    view = finder.findRequiredView(source, R.id.arc_fm, "field 'arcFm'");
    target.arcFm = finder.castView(view, R.id.arc_fm, "field 'arcFm'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners attached in bind stay on the
    // views.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnSave = null;
    target.titleBtnRight = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.arcFm = null;
  }
}
