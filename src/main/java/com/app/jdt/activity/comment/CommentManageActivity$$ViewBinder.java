/*
 * Connects the comment management screen's layout to the activity's fields. bind looks up each of
 * the fourteen views by id, casts it to the field's type and stores it. Seven of them also get a
 * click listener that forwards to the activity's single onViewClicked, which tells them apart by
 * view id. unbind nulls the same fourteen fields.
 */
package com.app.jdt.activity.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CommentManageActivity$$ViewBinder<T extends com.app.jdt.activity.comment.CommentManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The found view is kept in this variable so the click listener can be attached after the cast
    // has stored it in the field.
    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method in
    // this description string, so every bound id must exist in the inflated
    // activity_comment_manage layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    // castView checks the view against the field's declared type and reports a mismatch using the
    // same id and field description.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession before forwarding to
    // the target; target is declared final so these anonymous listeners can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two tab radio buttons and their group are bound as fields only, with no listener here,
    // because the activity installs its own checked-change listener on the group.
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
    view = finder.findRequiredView(source, R.id.right_button2, "field 'rightButton2' and method 'onViewClicked'");
    target.rightButton2 = finder.castView(view, R.id.right_button2, "field 'rightButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // calenderText only displays the selected day, so it gets no click handler, unlike the arrows
    // on either side of it.
    target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onViewClicked'");
    target.calenderBtnDate = finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDoneDateSelector and rlDoneDate are containers whose visibility the activity toggles per
    // tab; only tvDoneDate inside the done-date area is clickable.
    target.llDoneDateSelector = finder.castView(finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'"), R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
    view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
    target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDoneDate = finder.castView(finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'"), R.id.rl_done_date, "field 'rlDoneDate'");
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
  }

  @Override
  public void unbind(T target) {
    // unbind only drops the field references; the listeners set in bind stay attached to the views
    // themselves.
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
    target.rightButton2 = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderBtnDate = null;
    target.llDoneDateSelector = null;
    target.tvDoneDate = null;
    target.rlDoneDate = null;
    target.flParent = null;
  }
}
