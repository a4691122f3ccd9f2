/*
 * Binds XuanPeiManagerActivity's views for ButterKnife. bind looks up each required view in
 * source, casts it into the matching target field, and hooks the back button and right button to
 * target.onClick. unbind nulls the same nine fields. The activity's ButterKnife.bind(this) call in
 * onCreate runs bind, so these fields are usable only after that call.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class XuanPeiManagerActivity$$ViewBinder<T extends com.app.jdt.activity.xuanpei.XuanPeiManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so a layout change that
    // drops the id fails at bind time.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops further clicks until the current one has been posted, so a
    // double tap calls onClick once. The activity's bindListeners later sets its own listener on
    // this view and on rightButton, which replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The radio buttons and group get no listeners here; tab changes go through the listener set
    // in the activity's bindListeners.
    target.rbTitleTabLeft = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'"), R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabCenter = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_center, "field 'rbTitleTabCenter'"), R.id.rb_title_tab_center, "field 'rbTitleTabCenter'");
    target.rbTitleTabRight = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'"), R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rgTitleTab = finder.castView(finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'"), R.id.rg_title_tab, "field 'rgTitleTab'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivTipFapiao = finder.castView(finder.findRequiredView(source, R.id.iv_tip_fapiao, "field 'ivTipFapiao'"), R.id.iv_tip_fapiao, "field 'ivTipFapiao'");
    target.ivTipJiachuang = finder.castView(finder.findRequiredView(source, R.id.iv_tip_jiachuang, "field 'ivTipJiachuang'"), R.id.iv_tip_jiachuang, "field 'ivTipJiachuang'");
    target.ivTipJieji = finder.castView(finder.findRequiredView(source, R.id.iv_tip_jieji, "field 'ivTipJieji'"), R.id.iv_tip_jieji, "field 'ivTipJieji'");
  }

  @Override
  public void unbind(T target) {
    // unbind only clears field references; the click listeners stay on the views.
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabCenter = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
    target.ivTipFapiao = null;
    target.ivTipJiachuang = null;
    target.ivTipJieji = null;
  }
}
