/*
 * Connects FinancialConfirmationActivity's view fields to the views in its layout and sends clicks
 * on three views to the activity's onClick. bind looks up each id in source through the finder,
 * casts the view to the field's type and stores it on target. It then attaches a
 * DebouncingOnClickListener to ll_remark, title_btn_left and tv_sure. unbind clears the ten view
 * fields, so the activity must not read them after that call.
 */
package com.app.jdt.activity.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class FinancialConfirmationActivity$$ViewBinder<T extends FinancialConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so the layout must hold every id
    // listed here; the description string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'");
    target.ivRemark = finder.castView(view, R.id.iv_remark, "field 'ivRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    // ll_remark is both stored and made clickable, so the same view serves as the remark row and
    // its tap target; the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // title_btn_left and tv_sure get only a listener and no field, so the activity can tell them
    // apart only through the id of onClick's view argument.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls only the fields bind assigned; the click listeners stay attached to their
    // views.
    target.titleTvTitle = null;
    target.ivRemark = null;
    target.llRemark = null;
    target.rlZero = null;
    target.rlOne = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.rlFour = null;
    target.rlFive = null;
    target.rlSex = null;
  }
}
