/*
 * Binds the title bar's left and right text views and the list view of a SelectAcceserActivity,
 * after the parent binder has filled its own fields. unbind nulls the same three fields after the
 * parent's unbind. A missing or mistyped view makes findRequiredView fail, with the quoted field
 * name in its message.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SelectAcceserActivity$$ViewBinder<T extends SelectAcceserActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'mTitleTvLeft'");
    target.mTitleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'mTitleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'mTitleTvRight'");
    target.mTitleTvRight = finder.castView(view, R.id.title_tv_right, "field 'mTitleTvRight'");
    view = finder.findRequiredView(source, R.id.xrv, "field 'mXrv'");
    target.mXrv = finder.castView(view, R.id.xrv, "field 'mXrv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTitleTvLeft = null;
    target.mTitleTvRight = null;
    target.mXrv = null;
  }
}
