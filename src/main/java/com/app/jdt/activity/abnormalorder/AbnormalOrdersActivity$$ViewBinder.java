/*
 * Connects the activity's layout to its fields and its click handling. bind looks up each view by
 * id through the ButterKnife Finder and casts it into the matching field of the target. On six of
 * the views it also installs a DebouncingOnClickListener that forwards to the target's single
 * onClick(View). unbind clears the twelve view fields so the activity stops holding its views.
 * Every lookup is required, so bind must run after the activity's layout has been set.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AbnormalOrdersActivity$$ViewBinder<T extends com.app.jdt.activity.abnormalorder.AbnormalOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id rather than returning null, and the quoted text names
    // the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    // The debouncing listener lets a rapid double tap reach onClick only once, so one tap does not
    // launch a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three radio buttons and their group get fields but no listener here; tab changes are
    // handled by the checked-change listener the activity sets itself.
    view = finder.findRequiredView(source, R.id.rb_tab_undisposed, "field 'rbTabUndisposed'");
    target.rbTabUndisposed = finder.castView(view, R.id.rb_tab_undisposed, "field 'rbTabUndisposed'");
    view = finder.findRequiredView(source, R.id.rb_tab_for_nuclear, "field 'rbTabForNuclear'");
    target.rbTabForNuclear = finder.castView(view, R.id.rb_tab_for_nuclear, "field 'rbTabForNuclear'");
    view = finder.findRequiredView(source, R.id.rb_tab_have_nuclear, "field 'rbTabHaveNuclear'");
    target.rbTabHaveNuclear = finder.castView(view, R.id.rb_tab_have_nuclear, "field 'rbTabHaveNuclear'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRinght'");
    target.llRinght = finder.castView(view, R.id.ll_right, "field 'llRinght'");
    // The back button gets only a listener and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.rbTabUndisposed = null;
    target.rbTabForNuclear = null;
    target.rbTabHaveNuclear = null;
    target.rgTab = null;
    target.ivSearch = null;
    target.ivSort = null;
    target.ivScreen = null;
    target.tvCount = null;
    target.ivMore = null;
    target.llRinght = null;
  }
}
