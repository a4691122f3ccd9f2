package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChangePassWordActivity$$ViewBinder<T extends ChangePassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dup_et_update_src, "field 'dupEtUpdateSrc'");
    target.dupEtUpdateSrc = finder.castView(view, R.id.dup_et_update_src, "field 'dupEtUpdateSrc'");
    view = finder.findRequiredView(source, R.id.dup_et_update_new, "field 'dupEtUpdateNew'");
    target.dupEtUpdateNew = finder.castView(view, R.id.dup_et_update_new, "field 'dupEtUpdateNew'");
    view = finder.findRequiredView(source, R.id.dup_et_update_confirm, "field 'dupEtUpdateConfirm'");
    target.dupEtUpdateConfirm = finder.castView(view, R.id.dup_et_update_confirm, "field 'dupEtUpdateConfirm'");
    view = finder.findRequiredView(source, R.id.dup_txt_sure, "field 'dupTxtSure' and method 'onClick'");
    target.dupTxtSure = finder.castView(view, R.id.dup_txt_sure, "field 'dupTxtSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.dupEtUpdateSrc = null;
    target.dupEtUpdateNew = null;
    target.dupEtUpdateConfirm = null;
    target.dupTxtSure = null;
  }
}
