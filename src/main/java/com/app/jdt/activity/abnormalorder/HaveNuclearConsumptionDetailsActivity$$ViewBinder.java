/*
 * Binds the consumption details screen's views and click handlers to an activity through
 * ButterKnife's finder. bind looks up each required view in source, casts it into the matching
 * field of target, and attaches debounced click listeners that all forward to target.onClick.
 * unbind clears the eight stored view fields. findRequiredView fails on a missing id, and its
 * quoted description names the field or method that needed the view.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HaveNuclearConsumptionDetailsActivity$$ViewBinder<T extends HaveNuclearConsumptionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_abnormal_state, "field 'tvAbnormalState'");
    target.tvAbnormalState = finder.castView(view, R.id.tv_abnormal_state, "field 'tvAbnormalState'");
    view = finder.findRequiredView(source, R.id.tv_consumption_money, "field 'tvConsumptionMoney'");
    target.tvConsumptionMoney = finder.castView(view, R.id.tv_consumption_money, "field 'tvConsumptionMoney'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    // tv_pay is the only view that gets both a field and a listener, so its lookup description
    // names both uses.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The next three views are looked up only to attach listeners and are kept in no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_audit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_details, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.titleTvTitle = null;
    target.tvAbnormalState = null;
    target.tvConsumptionMoney = null;
    target.tvNote = null;
    target.etNote = null;
    target.lvList = null;
    target.tvPay = null;
    target.llBottom = null;
  }
}
