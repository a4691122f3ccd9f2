/*
 * Wires the views of the ClearFollowActivity layout into the activity's fields and sends clicks on
 * the left title button and on the person image to the activity's onClick. unbind clears the same
 * fields. bind must run before any of these fields is read. findRequiredView fails during bind
 * when an id is missing from the layout, so a field is never left silently null.
 */
package com.app.jdt.activity.clearfollow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ClearFollowActivity$$ViewBinder<T extends ClearFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local because it is used twice: it is cast into the field and then
    // given the click listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener ignores a click that follows too closely on a previous one, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.radioWfp = finder.castView(finder.findRequiredView(source, R.id.radio_wfp, "field 'radioWfp'"), R.id.radio_wfp, "field 'radioWfp'");
    target.radioYfp = finder.castView(finder.findRequiredView(source, R.id.radio_yfp, "field 'radioYfp'"), R.id.radio_yfp, "field 'radioYfp'");
    target.radioYqj = finder.castView(finder.findRequiredView(source, R.id.radio_yqj, "field 'radioYqj'"), R.id.radio_yqj, "field 'radioYqj'");
    target.radioRoom = finder.castView(finder.findRequiredView(source, R.id.radio_room, "field 'radioRoom'"), R.id.radio_room, "field 'radioRoom'");
    target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
    view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson' and method 'onClick'");
    target.imgPerson = finder.castView(view, R.id.img_person, "field 'imgPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity no longer holds the views. The click listeners
   * set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.radioWfp = null;
    target.radioYfp = null;
    target.radioYqj = null;
    target.radioRoom = null;
    target.flParent = null;
    target.imgPerson = null;
  }
}
