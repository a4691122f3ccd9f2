/*
 * Connects the agreement-unit detail dialog to its layout. bind finds each required view by id in
 * the source, casts it, and stores it in the matching field of the target. It then routes clicks
 * on the close, remark and edit views to the target's single onClick method. unbind clears the
 * same sixteen view fields so the dialog drops its view references, while the click listeners stay
 * set on the views. bind must run once the layout is in place, since every lookup is required.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AgreementUnitDetialDialog$$ViewBinder<T extends AgreementUnitDetialDialog> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the quoted field or method when the id
   * is absent from the source. A layout missing any of these ids therefore stops binding at that
   * view. castView then converts the found view to the field's declared type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idt_txt_title, "field 'idtTxtTitle'");
    target.idtTxtTitle = finder.castView(view, R.id.idt_txt_title, "field 'idtTxtTitle'");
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
    view = finder.findRequiredView(source, R.id.rl_nine, "field 'rlNine'");
    target.rlNine = finder.castView(view, R.id.rl_nine, "field 'rlNine'");
    view = finder.findRequiredView(source, R.id.rl_ten, "field 'rlTen'");
    target.rlTen = finder.castView(view, R.id.rl_ten, "field 'rlTen'");
    view = finder.findRequiredView(source, R.id.rl_eleven, "field 'rlEleven'");
    target.rlEleven = finder.castView(view, R.id.rl_eleven, "field 'rlEleven'");
    view = finder.findRequiredView(source, R.id.rl_twelve, "field 'rlTwelve'");
    target.rlTwelve = finder.castView(view, R.id.rl_twelve, "field 'rlTwelve'");
    view = finder.findRequiredView(source, R.id.tv_no_beizhu, "field 'tvNoBeizhu'");
    target.tvNoBeizhu = finder.castView(view, R.id.tv_no_beizhu, "field 'tvNoBeizhu'");
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'");
    target.ivRemark = finder.castView(view, R.id.iv_remark, "field 'ivRemark'");
    view = finder.findRequiredView(source, R.id.diaAgreement_Edit_LL, "field 'editLL'");
    target.editLL = finder.castView(view, R.id.diaAgreement_Edit_LL, "field 'editLL'");
    // All three click listeners call the same onClick, which tells the views apart by their id.
    // DebouncingOnClickListener drops a further click that arrives before the earlier one has been
    // handled, so a double tap on close or edit runs only once.
    view = finder.findRequiredView(source, R.id.idt_txt_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field bound above back to null, in the same order. The three clicked views have no
   * fields, so nothing here touches them or their listeners.
   */
  @Override public void unbind(T target) {
    target.idtTxtTitle = null;
    target.rlOne = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.rlFour = null;
    target.rlFive = null;
    target.rlSex = null;
    target.rlSeven = null;
    target.rlEight = null;
    target.rlNine = null;
    target.rlTen = null;
    target.rlEleven = null;
    target.rlTwelve = null;
    target.tvNoBeizhu = null;
    target.ivRemark = null;
    target.editLL = null;
  }
}
