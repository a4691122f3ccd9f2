/*
 * Binds the eleven view fields of BookkeepingDetailDialog to their layout ids and sends clicks on
 * the close icon, the remark text and the detail link to the dialog's onClick. Each lookup is
 * required, so a layout missing any id fails during bind rather than later with a null field.
 * unbind nulls every field that bind set.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BookkeepingDetailDialog$$ViewBinder<T extends BookkeepingDetailDialog> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// For the three clickable views the found view is kept in a local, because it is used both
		// for the cast and for the listener.
		view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
		target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so a quick double tap cannot open two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Display-only views are cast straight from the lookup, with no listener attached.
		target.tvItemName = finder.castView(finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'"), R.id.tv_item_name, "field 'tvItemName'");
		target.tvItemAmount = finder.castView(finder.findRequiredView(source, R.id.tv_item_amount, "field 'tvItemAmount'"), R.id.tv_item_amount, "field 'tvItemAmount'");
		target.txtBfPersonNum = finder.castView(finder.findRequiredView(source, R.id.txt_bf_person_num, "field 'txtBfPersonNum'"), R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
		target.tvItemTotal = finder.castView(finder.findRequiredView(source, R.id.tv_item_total, "field 'tvItemTotal'"), R.id.tv_item_total, "field 'tvItemTotal'");
		target.tvItemPayment = finder.castView(finder.findRequiredView(source, R.id.tv_item_payment, "field 'tvItemPayment'"), R.id.tv_item_payment, "field 'tvItemPayment'");
		target.tvItemNumber = finder.castView(finder.findRequiredView(source, R.id.tv_item_number, "field 'tvItemNumber'"), R.id.tv_item_number, "field 'tvItemNumber'");
		view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
		target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvPerson = finder.castView(finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
		// The field is declared as a ScrollView, so castView fails if the layout gives this id
		// another view type.
		target.llDialogMain = finder.castView(finder.findRequiredView(source, R.id.ll_dialog_main, "field 'llDialogMain'"), R.id.ll_dialog_main, "field 'llDialogMain'");
		// The id is used exactly as it is written in the layout.
		view = finder.findRequiredView(source, R.id.diaBookKeepinDetail_detail_TV, "field 'detailTV' and method 'onClick'");
		target.detailTV = finder.castView(view, R.id.diaBookKeepinDetail_detail_TV, "field 'detailTV'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clears the same fields in the same set as bind, so the dialog object no longer holds the
		// view tree after unbinding.
		target.ivClose = null;
		target.tvItemName = null;
		target.tvItemAmount = null;
		target.txtBfPersonNum = null;
		target.tvItemTotal = null;
		target.tvItemPayment = null;
		target.tvItemNumber = null;
		target.tvRemark = null;
		target.tvPerson = null;
		target.llDialogMain = null;
		target.detailTV = null;
	}
}
