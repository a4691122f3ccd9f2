/*
 * Generated ButterKnife binder that looks up the image view and the root layout of
 * AnnexImageActivity by id and assigns them to its fields.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AnnexImageActivity$$ViewBinder<T extends AnnexImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the given field name, if the layout has no such id.
    view = finder.findRequiredView(source, R.id.iv_fujian, "field 'ivFujian'");
    target.ivFujian = finder.castView(view, R.id.iv_fujian, "field 'ivFujian'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops both view references.
    target.ivFujian = null;
    target.rlLayout = null;
  }
}
