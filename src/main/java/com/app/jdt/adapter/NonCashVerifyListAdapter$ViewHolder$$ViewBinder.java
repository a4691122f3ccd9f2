/*
 * Connects each view field of a NonCashVerifyListAdapter.ViewHolder to the matching child of a row
 * view through ButterKnife, and clears those fields again. bind does one lookup by resource id for
 * each of the sixteen fields, and unbind sets the same sixteen fields back to null. The holder
 * therefore holds usable views only between a bind call and the next unbind call.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class NonCashVerifyListAdapter$ViewHolder$$ViewBinder<T extends NonCashVerifyListAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * source is the row view to search, the finder performs the lookups, and target receives the
	 * results, so the holder's fields must be reachable from this class in the same package.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the quoted field description when the row has no view with
		// this id, rather than leaving the field null; castView then casts the found view to the
		// field's declared type and fails the same way if the types differ. Every lookup below
		// follows this pattern, so a row layout missing any one of these ids breaks binding of the
		// whole holder.
		target.tvDelete = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete,
				"field 'tvDelete'");
		target.tvProblem = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_problem, "field 'tvProblem'"), R.id.tv_problem,
				"field 'tvProblem'");
		target.tvOrderDetails = finder.castView((View) finder
				.findRequiredView(source, R.id.tv_order_details,
						"field 'tvOrderDetails'"), R.id.tv_order_details,
				"field 'tvOrderDetails'");
		target.cbSelectAll = finder.castView((View) finder.findRequiredView(
				source, R.id.cb_select_all, "field 'cbSelectAll'"),
				R.id.cb_select_all, "field 'cbSelectAll'");
		target.tvItemNum = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_item_num, "field 'tvItemNum'"),
				R.id.tv_item_num, "field 'tvItemNum'");
		target.tvItemName = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_item_name, "field 'tvItemName'"),
				R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemModel = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_item_model, "field 'tvItemModel'"),
				R.id.tv_item_model, "field 'tvItemModel'");
		target.tvItemMoney = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_item_money, "field 'tvItemMoney'"),
				R.id.tv_item_money, "field 'tvItemMoney'");
		target.tvCeMoney = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_ce_money, "field 'tvCeMoney'"),
				R.id.tv_ce_money, "field 'tvCeMoney'");
		target.tvItemPrice = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_item_price, "field 'tvItemPrice'"),
				R.id.tv_item_price, "field 'tvItemPrice'");
		target.ivLabel = finder.castView((View) finder.findRequiredView(source,
				R.id.iv_label, "field 'ivLabel'"), R.id.iv_label,
				"field 'ivLabel'");
		target.tvOperatorName = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_operator_name, "field 'tvOperatorName'"),
				R.id.tv_operator_name, "field 'tvOperatorName'");
		target.tvOperatorDate = finder.castView((View) finder.findRequiredView(
				source, R.id.tv_operator_date, "field 'tvOperatorDate'"),
				R.id.tv_operator_date, "field 'tvOperatorDate'");
		target.llOperator = finder.castView((View) finder.findRequiredView(
				source, R.id.ll_operator, "field 'llOperator'"),
				R.id.ll_operator, "field 'llOperator'");
		target.tvRemark = finder.castView((View) finder.findRequiredView(source,
				R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark,
				"field 'tvRemark'");
		target.llContent = finder.castView((View) finder.findRequiredView(
				source, R.id.ll_content, "field 'llContent'"),
				R.id.ll_content, "field 'llContent'");
	}

	/**
	 * Drops every view reference set in bind, so the holder stops keeping the row's views; a field
	 * read after this call and before the next bind is null.
	 */
	@Override
	public void unbind(T target) {
		target.tvDelete = null;
		target.tvProblem = null;
		target.tvOrderDetails = null;
		target.cbSelectAll = null;
		target.tvItemNum = null;
		target.tvItemName = null;
		target.tvItemModel = null;
		target.tvItemMoney = null;
		target.tvCeMoney = null;
		target.tvItemPrice = null;
		target.ivLabel = null;
		target.tvOperatorName = null;
		target.tvOperatorDate = null;
		target.llOperator = null;
		target.tvRemark = null;
		target.llContent = null;
	}
}
