/*
 * Binds the views of OwnerManageActivity by id from the source and wires its clicks. bind looks up
 * each required view, casts it to the target field's type and stores it in the field. Four of
 * those views (title_btn_left, right_button, iv_sort and iv_screen) also get a debouncing click
 * listener that forwards to target.onViewClicked. unbind sets the same thirteen fields back to
 * null.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerManageActivity$$ViewBinder<T extends com.app.jdt.activity.owner.OwnerManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error. The view is kept in the shared local so the same
    // instance both fills the field and receives the click listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap on the back button
    // or a dialog opener runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbTitleTabLeft = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'"), R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabRight = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'"), R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rgTitleTab = finder.castView(finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'"), R.id.rg_title_tab, "field 'rgTitleTab'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    // ivSortLine and ivScreenLine are declared as plain View, so no cast is needed and the found
    // view is assigned directly.
    target.ivSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScreenLine = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.layoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views, which still
    // hold the target through their anonymous classes.
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
    target.flParent = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
    target.ivScreenLine = null;
    target.ivScreen = null;
    target.llRight = null;
    target.layoutBottomScreenSort = null;
  }
}
