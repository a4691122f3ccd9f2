/*
 * Looks up the seven views of MemberTopupDialog by id and stores them in its fields; unbind sets
 * the same seven fields back to null. Every lookup is required, so a layout that lacks any of
 * these ids fails in bind. No listeners are attached here; MemberTopupDialog wires its own in
 * onCreate.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MemberTopupDialog$$ViewBinder<T extends MemberTopupDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.idt_txt_close, "field 'mIdtTxtClose'");
    target.mIdtTxtClose = finder.castView(view, R.id.idt_txt_close, "field 'mIdtTxtClose'");
    view = finder.findRequiredView(source, R.id.idt_txt_title, "field 'mIdtTxtTitle'");
    target.mIdtTxtTitle = finder.castView(view, R.id.idt_txt_title, "field 'mIdtTxtTitle'");
    view = finder.findRequiredView(source, R.id.et_czje, "field 'mEtCzje'");
    target.mEtCzje = finder.castView(view, R.id.et_czje, "field 'mEtCzje'");
    view = finder.findRequiredView(source, R.id.et_czdh, "field 'mEtCzdh'");
    target.mEtCzdh = finder.castView(view, R.id.et_czdh, "field 'mEtCzdh'");
    view = finder.findRequiredView(source, R.id.dau_txt_back, "field 'mDauTxtBack'");
    target.mDauTxtBack = finder.castView(view, R.id.dau_txt_back, "field 'mDauTxtBack'");
    view = finder.findRequiredView(source, R.id.dau_txt_sure, "field 'mDauTxtSure'");
    target.mDauTxtSure = finder.castView(view, R.id.dau_txt_sure, "field 'mDauTxtSure'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mViewLine is declared as a plain View, so it is assigned without castView.
    target.mViewLine = view;
  }

  @Override
  public void unbind(T target) {
    target.mIdtTxtClose = null;
    target.mIdtTxtTitle = null;
    target.mEtCzje = null;
    target.mEtCzdh = null;
    target.mDauTxtBack = null;
    target.mDauTxtSure = null;
    target.mViewLine = null;
  }
}
