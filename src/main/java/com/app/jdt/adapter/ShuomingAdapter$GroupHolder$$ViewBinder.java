/*
 * Binds the one title TextView of a ShuomingAdapter group holder by the text_msg id and clears it
 * on unbind. A missing view, or a view that is not a TextView at that id, fails when the holder is
 * built.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ShuomingAdapter$GroupHolder$$ViewBinder<T extends ShuomingAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_msg, "field 'textMsg'");
    target.textMsg = (TextView) finder.castView(view, R.id.text_msg, "field 'textMsg'");
  }

  @Override public void unbind(T target) {
    target.textMsg = null;
  }
}
