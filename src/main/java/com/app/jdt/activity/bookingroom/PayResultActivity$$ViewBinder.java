/*
 * Wires PayResultActivity to its layout: each required view is found by id, cast to its field's
 * type and stored on the activity. The three buttons for today's orders, going home and going back
 * all send clicks to the activity's one onClick. bind must run after the content view is set,
 * because the lookups search the source; unbind clears all nineteen fields afterwards.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.R;

public class PayResultActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.PayResultActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * For an activity, source is the activity itself and the finder searches its content view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids stops binding with an
    // exception naming the field from the quoted description.
    view = finder.findRequiredView(source, R.id.txt_yfk, "field 'txtYfk'");
    target.txtYfk = finder.castView(view, R.id.txt_yfk, "field 'txtYfk'");
    // The title back button is bound only as a field and gets no click listener here; the activity
    // hides it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
    // The divider views line, line2 and line3 are kept as plain View fields, so they need no cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.layout_ysk, "field 'layoutYsk'");
    target.layoutYsk = finder.castView(view, R.id.layout_ysk, "field 'layoutYsk'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.txt_ssk, "field 'txtSsk'");
    target.txtSsk = finder.castView(view, R.id.txt_ssk, "field 'txtSsk'");
    view = finder.findRequiredView(source, R.id.layout_ssk, "field 'layoutSsk'");
    target.layoutSsk = finder.castView(view, R.id.layout_ssk, "field 'layoutSsk'");
    view = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line3 = view;
    // Clicks are wrapped in a debouncing listener, so a burst of taps reaches onClick once until
    // the main thread re-enables clicks.
    view = finder.findRequiredView(source, R.id.btn_today_order, "field 'btnTodayOrder' and method 'onClick'");
    target.btnTodayOrder = finder.castView(view, R.id.btn_today_order, "field 'btnTodayOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onClick'");
    target.btnBackHome = finder.castView(view, R.id.btn_back_home, "field 'btnBackHome'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_ssk_payType, "field 'txtSskPayType'");
    target.txtSskPayType = finder.castView(view, R.id.txt_ssk_payType, "field 'txtSskPayType'");
    // btnBackFinish shares the one onClick with btnTodayOrder, and the activity handles both ids
    // in the same switch branch.
    view = finder.findRequiredView(source, R.id.btn_back_finish, "field 'btnBackFinish' and method 'onClick'");
    target.btnBackFinish = finder.castView(view, R.id.btn_back_finish, "field 'btnBackFinish'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_yfkName, "field 'txtYfkName'");
    target.txtYfkName = finder.castView(view, R.id.txt_yfkName, "field 'txtYfkName'");
    // txtYjPayType, txtYjPayMoney and their row below hold the extra payment line that initData
    // shows only in some cases.
    view = finder.findRequiredView(source, R.id.txt_yj_payType, "field 'txtYjPayType'");
    target.txtYjPayType = finder.castView(view, R.id.txt_yj_payType, "field 'txtYjPayType'");
    view = finder.findRequiredView(source, R.id.txt_yj_payMoney, "field 'txtYjPayMoney'");
    target.txtYjPayMoney = finder.castView(view, R.id.txt_yj_payMoney, "field 'txtYjPayMoney'");
    view = finder.findRequiredView(source, R.id.layout_yj_payType, "field 'layoutYjPayType'");
    target.layoutYjPayType = finder.castView(view, R.id.layout_yj_payType, "field 'layoutYjPayType'");
  }

  /**
   * Sets each of the nineteen fields back to null, leaving the listeners on the views untouched.
   */
  @Override public void unbind(T target) {
    target.txtYfk = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.layoutTop = null;
    target.line = null;
    target.layoutYsk = null;
    target.line2 = null;
    target.txtSsk = null;
    target.layoutSsk = null;
    target.line3 = null;
    target.btnTodayOrder = null;
    target.btnBackHome = null;
    target.txtSskPayType = null;
    target.btnBackFinish = null;
    target.txtYfkName = null;
    target.txtYjPayType = null;
    target.txtYjPayMoney = null;
    target.layoutYjPayType = null;
  }
}
