/*
 * Fills the five view fields that CameraActivity declares with @Bind, and clears them again. bind
 * looks up each view by resource id in the given source and casts it to the field's declared type.
 * The field description is what ButterKnife reports when a required view is missing.
 */
package com.app.jdt.activity.rzr;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CameraSurfaceView;
import com.app.jdt.customview.MaskView;

public class CameraActivity$$ViewBinder<T extends CameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.camera_surfaceview, "field 'cameraSurfaceview'");
    target.cameraSurfaceview = finder.castView(view, R.id.camera_surfaceview, "field 'cameraSurfaceview'");
    view = finder.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.viewMask = finder.castView(view, R.id.view_mask, "field 'viewMask'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_shutter, "field 'btnShutter'");
    target.btnShutter = finder.castView(view, R.id.btn_shutter, "field 'btnShutter'");
  }

  /**
   * This must clear exactly the fields that bind sets, or a field left out here keeps its view
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.cameraSurfaceview = null;
    target.viewMask = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.btnShutter = null;
  }
}
