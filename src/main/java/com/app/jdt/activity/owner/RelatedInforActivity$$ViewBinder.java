/*
 * Binds RelatedInforActivity's title bar views and its right-side frame by id. Each view is looked
 * up in the source with findRequiredView and cast into the matching field of the target, and
 * unbind clears those same five fields. Only the left title button gets a click listener here, and
 * it forwards to the activity's onClick.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

@SuppressWarnings("all")
public class RelatedInforActivity$$ViewBinder<T extends RelatedInforActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");

    // view still refers to the left button at this point, so the listener goes on it;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");

    view = finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave'");
    target.titleBtnSave = finder.castView(view, R.id.title_btn_save, "field 'titleBtnSave'");

    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");

    view = finder.findRequiredView(source, R.id.arc_fm_right, "field 'arcFmRight'");
    target.arcFmRight = finder.castView(view, R.id.arc_fm_right, "field 'arcFmRight'");

  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the listener set in bind stays attached to the view.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnSave = null;
    target.titleBtnRight = null;
    target.arcFmRight = null;
  }
}
