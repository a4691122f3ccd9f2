/*
 * Binds CashJoinDetailActivity's views and click handlers. For each view id, bind asks the Finder
 * for a required view in source, casts it to the target field's type and stores it on the target.
 * The four clickable views (remark row, back button, refuse and accept texts) also get a listener
 * that forwards to target.onViewClicked. unbind nulls the same fields so the activity no longer
 * holds view references once torn down. bind must run after the layout containing every id is set,
 * because a required lookup fails when an id is absent.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CashJoinDetailActivity$$ViewBinder<T extends CashJoinDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup and before the variable is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_order_no, "field 'tvDetailOrderNo'");
    target.tvDetailOrderNo = finder.castView(view, R.id.tv_detail_order_no, "field 'tvDetailOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_detail_name, "field 'tvDetailName'");
    target.tvDetailName = finder.castView(view, R.id.tv_detail_name, "field 'tvDetailName'");
    view = finder.findRequiredView(source, R.id.tv_detail_num, "field 'tvDetailNum'");
    target.tvDetailNum = finder.castView(view, R.id.tv_detail_num, "field 'tvDetailNum'");
    view = finder.findRequiredView(source, R.id.tv_detail_money, "field 'tvDetailMoney'");
    target.tvDetailMoney = finder.castView(view, R.id.tv_detail_money, "field 'tvDetailMoney'");
    view = finder.findRequiredView(source, R.id.tv_detail_join_name, "field 'tvDetailJoinName'");
    target.tvDetailJoinName = finder.castView(view, R.id.tv_detail_join_name, "field 'tvDetailJoinName'");
    view = finder.findRequiredView(source, R.id.tv_detail_remark, "field 'tvDetailRemark'");
    target.tvDetailRemark = finder.castView(view, R.id.tv_detail_remark, "field 'tvDetailRemark'");
    // The description names both the field and the click method, so a failed lookup reports that
    // both bindings depend on this id.
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled. This keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_detail_list, "field 'lvDetailList'");
    target.lvDetailList = finder.castView(view, R.id.lv_detail_list, "field 'lvDetailList'");
    view = finder.findRequiredView(source, R.id.ll_cash_detail, "field 'llCashDetail'");
    target.llCashDetail = finder.castView(view, R.id.ll_cash_detail, "field 'llCashDetail'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    // The refuse and accept texts share one handler with the other clickable views; onViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.txt_jujue, "field 'txtJujue' and method 'onViewClicked'");
    target.txtJujue = finder.castView(view, R.id.txt_jujue, "field 'txtJujue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_accept, "field 'txtAccept' and method 'onViewClicked'");
    target.txtAccept = finder.castView(view, R.id.txt_accept, "field 'txtAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvDetailOrderNo = null;
    target.tvDetailName = null;
    target.tvDetailNum = null;
    target.tvDetailMoney = null;
    target.tvDetailJoinName = null;
    target.tvDetailRemark = null;
    target.llRemark = null;
    target.lvDetailList = null;
    target.llCashDetail = null;
    target.scrollview = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.txtJujue = null;
    target.txtAccept = null;
    target.layoutBottom = null;
  }
}
