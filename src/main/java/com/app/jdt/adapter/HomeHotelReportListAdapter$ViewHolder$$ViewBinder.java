/*
 * Fills each view field of a HomeHotelReportListAdapter row holder: every view is looked up by its
 * resource id, cast to the field's declared type and stored on the holder, and unbind clears the
 * same fields. ButterKnife.bind in the holder's constructor leads here, so it runs once per
 * created holder, not on every row bind. Each lookup is required, so a row layout that lacks any
 * of these ids makes binding fail instead of leaving a field null. The quoted description passed
 * with each id names the field, so the error points at the missing view.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HomeHotelReportListAdapter$ViewHolder$$ViewBinder<T extends HomeHotelReportListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local carries each lookup result into castView, which checks it against the target
    // field's declared type under the same id and description.
    View view;
    // tv_chain_state is looked up first, so if it is missing the error is raised before any field
    // has been assigned.
    view = finder.findRequiredView(source, R.id.tv_chain_state, "field 'tvChainState'");
    target.tvChainState = finder.castView(view, R.id.tv_chain_state, "field 'tvChainState'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.txt_hotel_name, "field 'txtHotelName'");
    target.txtHotelName = finder.castView(view, R.id.txt_hotel_name, "field 'txtHotelName'");
    view = finder.findRequiredView(source, R.id.txt_hotel_address, "field 'txtHotelAddress'");
    target.txtHotelAddress = finder.castView(view, R.id.txt_hotel_address, "field 'txtHotelAddress'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    // numberbar is cast to the holder's NumberProgressBar field, so that id must belong to that
    // custom view in the row layout or the cast fails.
    view = finder.findRequiredView(source, R.id.numberbar, "field 'numberbar'");
    target.numberbar = finder.castView(view, R.id.numberbar, "field 'numberbar'");
    view = finder.findRequiredView(source, R.id.tv_zdf_text, "field 'tvZdfText'");
    target.tvZdfText = finder.castView(view, R.id.tv_zdf_text, "field 'tvZdfText'");
    view = finder.findRequiredView(source, R.id.rl_zdf_progress, "field 'rlZdfProgress'");
    target.rlZdfProgress = finder.castView(view, R.id.rl_zdf_progress, "field 'rlZdfProgress'");
    view = finder.findRequiredView(source, R.id.ll_current_hotel, "field 'llCurrentHotel'");
    target.llCurrentHotel = finder.castView(view, R.id.ll_current_hotel, "field 'llCurrentHotel'");
    view = finder.findRequiredView(source, R.id.tv_unpaid, "field 'tvUnpaid'");
    target.tvUnpaid = finder.castView(view, R.id.tv_unpaid, "field 'tvUnpaid'");
    view = finder.findRequiredView(source, R.id.tv_unpaid_money, "field 'tvUnpaidMoney'");
    target.tvUnpaidMoney = finder.castView(view, R.id.tv_unpaid_money, "field 'tvUnpaidMoney'");
    view = finder.findRequiredView(source, R.id.tv_missed, "field 'tvMissed'");
    target.tvMissed = finder.castView(view, R.id.tv_missed, "field 'tvMissed'");
    view = finder.findRequiredView(source, R.id.tv_missed_money, "field 'tvMissedMoney'");
    target.tvMissedMoney = finder.castView(view, R.id.tv_missed_money, "field 'tvMissedMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_financial, "field 'tvPayFinancial'");
    target.tvPayFinancial = finder.castView(view, R.id.tv_pay_financial, "field 'tvPayFinancial'");
    view = finder.findRequiredView(source, R.id.tv_pay_financial_money, "field 'tvPayFinancialMoney'");
    target.tvPayFinancialMoney = finder.castView(view, R.id.tv_pay_financial_money, "field 'tvPayFinancialMoney'");
    // rlCurrentCash, rlCurrentPayment and llCurrentHotel are the three panels the adapter switches
    // between; all of them must exist in the layout even though a row shows only one.
    view = finder.findRequiredView(source, R.id.rl_current_cash, "field 'rlCurrentCash'");
    target.rlCurrentCash = finder.castView(view, R.id.rl_current_cash, "field 'rlCurrentCash'");
    view = finder.findRequiredView(source, R.id.tv_receivable, "field 'tvReceivable'");
    target.tvReceivable = finder.castView(view, R.id.tv_receivable, "field 'tvReceivable'");
    view = finder.findRequiredView(source, R.id.tv_receivable_money, "field 'tvReceivableMoney'");
    target.tvReceivableMoney = finder.castView(view, R.id.tv_receivable_money, "field 'tvReceivableMoney'");
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
    view = finder.findRequiredView(source, R.id.tv_refund_money, "field 'tvRefundMoney'");
    target.tvRefundMoney = finder.castView(view, R.id.tv_refund_money, "field 'tvRefundMoney'");
    view = finder.findRequiredView(source, R.id.rl_current_payment, "field 'rlCurrentPayment'");
    target.rlCurrentPayment = finder.castView(view, R.id.rl_current_payment, "field 'rlCurrentPayment'");
    // llContent is the view whose click listener opens the detail screen.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order bind sets them, so any field added to bind also needs a
    // line here, or the holder keeps a reference to its old view.
    target.tvChainState = null;
    target.tvRoomInfo = null;
    target.txtHotelName = null;
    target.txtHotelAddress = null;
    target.tvTotalNum = null;
    target.numberbar = null;
    target.tvZdfText = null;
    target.rlZdfProgress = null;
    target.llCurrentHotel = null;
    target.tvUnpaid = null;
    target.tvUnpaidMoney = null;
    target.tvMissed = null;
    target.tvMissedMoney = null;
    target.tvPayFinancial = null;
    target.tvPayFinancialMoney = null;
    target.rlCurrentCash = null;
    target.tvReceivable = null;
    target.tvReceivableMoney = null;
    target.tvRefund = null;
    target.tvRefundMoney = null;
    target.rlCurrentPayment = null;
    target.llContent = null;
  }
}
