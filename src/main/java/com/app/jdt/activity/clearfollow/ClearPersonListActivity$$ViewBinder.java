/*
 * Binds the ClearPersonListActivity layout's title button, title text, top total text and room
 * list into the activity's fields, and routes title-button clicks to its onClick. unbind nulls
 * those four fields.
 */
package com.app.jdt.activity.clearfollow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ClearPersonListActivity$$ViewBinder<T extends ClearPersonListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Only the title button gets a listener here; the other ids that the activity's onClick checks
    // are not wired by this binder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    // txtTopTotal and rvKsRoom are plain lookups with no listener; findRequiredView fails if
    // either id is absent from the layout.
    target.txtTopTotal = finder.castView(finder.findRequiredView(source, R.id.txt_topTotal, "field 'txtTopTotal'"), R.id.txt_topTotal, "field 'txtTopTotal'");
    target.rvKsRoom = finder.castView(finder.findRequiredView(source, R.id.rv_ks_room, "field 'rvKsRoom'"), R.id.rv_ks_room, "field 'rvKsRoom'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.txtTopTotal = null;
    target.rvKsRoom = null;
  }
}
