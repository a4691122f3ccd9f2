/*
 * Binds the seven view fields of VerificationChangeProblemActivity by looking up each required
 * view in the source, casting it, and storing it on the target. Four of them (the back button, the
 * problem-type row, the remark row and the confirm button) also get a click listener that forwards
 * to the single target.onViewClicked, which then switches on the view id. unbind clears the same
 * seven fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class VerificationChangeProblemActivity$$ViewBinder<T extends VerificationChangeProblemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. findRequiredView fails with the quoted field description if the
    // layout lacks the id.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_note_log, "field 'tvNoteLog'");
    target.tvNoteLog = finder.castView(view, R.id.tv_note_log, "field 'tvNoteLog'");
    view = finder.findRequiredView(source, R.id.ll_problem_type, "field 'llProblemType' and method 'onViewClicked'");
    target.llProblemType = finder.castView(view, R.id.ll_problem_type, "field 'llProblemType'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * Nulls every field bind set, so the target no longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvNoteLog = null;
    target.llProblemType = null;
    target.llRemark = null;
    target.btnConfirm = null;
    target.tvRemark = null;
  }
}
