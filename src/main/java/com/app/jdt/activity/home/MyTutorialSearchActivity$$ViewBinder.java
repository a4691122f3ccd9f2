/*
 * Binds the flContent frame and the rvTutorialList list of a MyTutorialSearchActivity on top of
 * what the base search binder binds, and clears both fields again on unbind.
 */
package com.app.jdt.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class MyTutorialSearchActivity$$ViewBinder<T extends MyTutorialSearchActivity> extends BaseSearchActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The base binder runs first, so its fields are set before this class adds its own two.
    super.bind(finder, target, source);

    target.flContent = finder.castView((View) finder.findRequiredView(
        source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    target.rvTutorialList = finder.castView((View) finder.findRequiredView(
        source, R.id.rv_tutorial_list, "field 'rvTutorialList'"), R.id.rv_tutorial_list, "field 'rvTutorialList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.flContent = null;
    target.rvTutorialList = null;
  }
}
