/*
 * Connects the bottom quantity dialog's layout to its fields and click handling. bind looks up
 * each required id, casts it to the field type and stores it, and for six of the views also
 * attaches a listener that forwards the click to the dialog's onClick. unbind clears the eleven
 * fields so the dialog stops holding the views, while the listeners stay attached to the views
 * themselves. The call comes from ButterKnife.bind in the dialog's constructor.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SuperMarketBottomDialog$$ViewBinder<T extends SuperMarketBottomDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
    target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
    view = finder.findRequiredView(source, R.id.tv_total_text, "field 'tvTotalText'");
    target.tvTotalText = finder.castView(view, R.id.tv_total_text, "field 'tvTotalText'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    // A view that is both a field and a click source is looked up once; the message names both
    // uses so a missing id reports each of them.
    view = finder.findRequiredView(source, R.id.rel_total_price, "field 'relTotalPrice' and method 'onClick'");
    target.relTotalPrice = finder.castView(view, R.id.rel_total_price, "field 'relTotalPrice'");
    // ButterKnife's debouncing listener ignores clicks until its re-enable, posted to the main
    // thread, has run, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.rel_remark, "field 'relRemark' and method 'onClick'");
    target.relRemark = finder.castView(view, R.id.rel_remark, "field 'relRemark'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Previous, confirm, next and cancel all share the same onClick, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onClick'");
    target.ivPrevious = finder.castView(view, R.id.iv_previous, "field 'ivPrevious'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // A click on this view is the one that hands the edited list to the dialog's result listener.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.dtsHour = null;
    target.tvTotalText = null;
    target.tvTotalPrice = null;
    target.relTotalPrice = null;
    target.tvRemark = null;
    target.relRemark = null;
    target.ivPrevious = null;
    target.tvConfirm = null;
    target.ivNext = null;
    target.tvCancel = null;
  }
}
