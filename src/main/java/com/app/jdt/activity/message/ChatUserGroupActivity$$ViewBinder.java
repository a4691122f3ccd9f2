/*
 * Wires ChatUserGroupActivity's seven view fields to the views in its layout, and routes clicks on
 * four of them to the activity's single onClick handler. bind looks up each view by id, casts it
 * to the field's type and stores it on the target. unbind only nulls those fields again, so bind
 * must run before the activity reads any of them.
 */
package com.app.jdt.activity.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChatUserGroupActivity$$ViewBinder<T extends ChatUserGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field and method when the id is absent
    // from source, so a layout missing any of these views stops binding at that point.
    view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener forwards to target.onClick, which switches on the view id; a click
    // that arrives too soon after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnScreen and rvMessageGroup are only stored and get no click listener.
    target.btnScreen = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    view = (View) finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = (TextView) finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMessageGroup = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_message_group, "field 'rvMessageGroup'"), R.id.rv_message_group, "field 'rvMessageGroup'");
    view = (View) finder.findRequiredView(source, R.id.btn_quit_group, "field 'btnQuitGroup' and method 'onClick'");
    target.btnQuitGroup = (Button) finder.castView(view, R.id.btn_quit_group, "field 'btnQuitGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the target's references are cleared.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.tvFilter = null;
    target.rvMessageGroup = null;
    target.btnQuitGroup = null;
  }
}
