/*
 * Connects FinancialConfirmationDetailsActivity's twelve view fields to views in source and sends
 * clicks on title_btn_left and ll_remark to the activity's onClick. bind finds each required id
 * through the finder, casts the view to the field's type and stores it on target. The two click
 * targets get a DebouncingOnClickListener and no field. unbind clears all twelve fields, so the
 * activity must not read them after that call.
 */
package com.app.jdt.activity.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class FinancialConfirmationDetailsActivity$$ViewBinder<T extends FinancialConfirmationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail during bind, naming the field from the description
    // string, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_zero, "field 'rlZero'");
    target.rlZero = finder.castView(view, R.id.rl_zero, "field 'rlZero'");
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'");
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo'");
    target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'");
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree'");
    target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'");
    view = finder.findRequiredView(source, R.id.rl_four, "field 'rlFour'");
    target.rlFour = finder.castView(view, R.id.rl_four, "field 'rlFour'");
    view = finder.findRequiredView(source, R.id.rl_five, "field 'rlFive'");
    target.rlFive = finder.castView(view, R.id.rl_five, "field 'rlFive'");
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'");
    view = finder.findRequiredView(source, R.id.rl_seven, "field 'rlSeven'");
    target.rlSeven = finder.castView(view, R.id.rl_seven, "field 'rlSeven'");
    view = finder.findRequiredView(source, R.id.rl_eight, "field 'rlEight'");
    target.rlEight = finder.castView(view, R.id.rl_eight, "field 'rlEight'");
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'");
    target.ivRemark = finder.castView(view, R.id.iv_remark, "field 'ivRemark'");
    // tv_no_beizhu is bound as a field because the activity sets its visibility opposite to
    // iv_remark's.
    view = finder.findRequiredView(source, R.id.tv_no_beizhu, "field 'tvNoBeizhu'");
    target.tvNoBeizhu = finder.castView(view, R.id.tv_no_beizhu, "field 'tvNoBeizhu'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_remark is clickable here but not stored, unlike on the confirmation screen, because this
    // activity never touches the row view itself.
    view = finder.findRequiredView(source, R.id.ll_remark, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners remain set on their views.
    target.titleTvTitle = null;
    target.rlZero = null;
    target.rlOne = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.rlFour = null;
    target.rlFive = null;
    target.rlSex = null;
    target.rlSeven = null;
    target.rlEight = null;
    target.ivRemark = null;
    target.tvNoBeizhu = null;
  }
}
