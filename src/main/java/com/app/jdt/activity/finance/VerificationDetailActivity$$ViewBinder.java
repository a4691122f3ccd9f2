/*
 * Binds each view that VerificationDetailActivity uses, looking it up by resource id and storing
 * it in the matching field of the activity. Several rows and buttons also get click listeners that
 * all route to the single method target.onViewClicked, which must switch on the view id to tell
 * them apart. bind must run after the layout is set so that every id can be found. unbind clears
 * the same fields again.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class VerificationDetailActivity$$ViewBinder<T extends VerificationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each listener must be attached before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails with an exception naming this field if the id is missing from the
    // layout, so every view listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_ddsk_skje, "field 'tvDdskSkje'");
    // castView converts to the field's declared type and fails if the layout's view is of a
    // different class.
    target.tvDdskSkje = finder.castView(view, R.id.tv_ddsk_skje, "field 'tvDdskSkje'");
    view = finder.findRequiredView(source, R.id.ll_skje_layout, "field 'llSkjeLayout'");
    target.llSkjeLayout = finder.castView(view, R.id.ll_skje_layout, "field 'llSkjeLayout'");
    view = finder.findRequiredView(source, R.id.tv_actual_money, "field 'tvActualMoney'");
    target.tvActualMoney = finder.castView(view, R.id.tv_actual_money, "field 'tvActualMoney'");
    view = finder.findRequiredView(source, R.id.ll_actual_layout, "field 'llActualLayout'");
    target.llActualLayout = finder.castView(view, R.id.ll_actual_layout, "field 'llActualLayout'");
    view = finder.findRequiredView(source, R.id.tv_differenceMoney, "field 'tvDifferenceMoney'");
    target.tvDifferenceMoney = finder.castView(view, R.id.tv_differenceMoney, "field 'tvDifferenceMoney'");
    view = finder.findRequiredView(source, R.id.ll_diff_layout, "field 'llDiffLayout'");
    target.llDiffLayout = finder.castView(view, R.id.ll_diff_layout, "field 'llDiffLayout'");
    view = finder.findRequiredView(source, R.id.tv_sklx_sklx, "field 'tvSklxSklx'");
    target.tvSklxSklx = finder.castView(view, R.id.tv_sklx_sklx, "field 'tvSklxSklx'");
    view = finder.findRequiredView(source, R.id.ll_sklx_layout, "field 'llSklxLayout'");
    target.llSklxLayout = finder.castView(view, R.id.ll_sklx_layout, "field 'llSklxLayout'");
    view = finder.findRequiredView(source, R.id.tv_ddsk_lsh, "field 'tvDdskLsh'");
    target.tvDdskLsh = finder.castView(view, R.id.tv_ddsk_lsh, "field 'tvDdskLsh'");
    view = finder.findRequiredView(source, R.id.ll_lsh_layout, "field 'llLshLayout'");
    target.llLshLayout = finder.castView(view, R.id.ll_lsh_layout, "field 'llLshLayout'");
    view = finder.findRequiredView(source, R.id.tv_note_log, "field 'tvNoteLog'");
    target.tvNoteLog = finder.castView(view, R.id.tv_note_log, "field 'tvNoteLog'");
    // The description mentions both the field and the click method because this one view serves
    // both; the listener below is attached to this same view.
    view = finder.findRequiredView(source, R.id.ll_log, "field 'llLog' and method 'onViewClicked'");
    target.llLog = finder.castView(view, R.id.ll_log, "field 'llLog'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binder funnels into this one method with the tapped view as
        // argument.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order_detail, "field 'llOrderDetail' and method 'onViewClicked'");
    target.llOrderDetail = finder.castView(view, R.id.ll_order_detail, "field 'llOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title text view is bound without a listener; only the left title button is clickable.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    // The confirm button shares onViewClicked with the rows above.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_no_txt, "field 'tvOrderNoTxt'");
    target.tvOrderNoTxt = finder.castView(view, R.id.tv_order_no_txt, "field 'tvOrderNoTxt'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views after unbinding; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvDdskSkje = null;
    target.llSkjeLayout = null;
    target.tvActualMoney = null;
    target.llActualLayout = null;
    target.tvDifferenceMoney = null;
    target.llDiffLayout = null;
    target.tvSklxSklx = null;
    target.llSklxLayout = null;
    target.tvDdskLsh = null;
    target.llLshLayout = null;
    target.tvNoteLog = null;
    target.llLog = null;
    target.llOrderDetail = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.btnConfirm = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvOrderNoTxt = null;
  }
}
