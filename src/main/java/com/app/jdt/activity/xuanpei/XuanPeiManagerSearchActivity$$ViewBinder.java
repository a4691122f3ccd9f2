/*
 * Binds XuanPeiManagerSearchActivity's views for ButterKnife: bind finds the search field, the
 * right button and the content frame, casts each one and stores it in the target, and unbind nulls
 * them. Unlike the manager's binder it attaches no click listeners, so the activity wires them
 * itself in bindListeners.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class XuanPeiManagerSearchActivity$$ViewBinder<T extends com.app.jdt.activity.xuanpei.XuanPeiManagerSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.etTitleSearch = finder.castView(finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'"), R.id.et_title_search, "field 'etTitleSearch'");
    target.btnTitleRight = finder.castView(finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight'"), R.id.btn_title_right, "field 'btnTitleRight'");
    target.flContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
  }

  @Override
  public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.flContent = null;
  }
}
