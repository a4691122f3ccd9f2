/*
 * Binds the PhotoActivity title bar's left button, title text and right button and its photo
 * ImageView to the matching fields, casting each view to the field's widget type; unbind nulls all
 * four.
 */
package com.app.jdt.activity.rzr;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PhotoActivity$$ViewBinder<T extends com.app.jdt.activity.rzr.PhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a missing id stops binding with an error naming the
    // field, and castView does the same when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = (android.widget.Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (android.widget.TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = (android.widget.Button) finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (android.widget.ImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.ivPhoto = null;
  }
}
