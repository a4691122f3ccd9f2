/*
 * Binds the check-room dialog's title view and four buttons by id into its fields.
 * findRequiredView fails with the quoted field name if the layout lacks an id, and castView checks
 * that the view fits the field's type. No click is wired here, because the dialog sets its own
 * listeners. unbind clears all five fields.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RushCheckRoomDialog$$ViewBinder<T extends RushCheckRoomDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnDialogCloseRevisePhone = finder.castView((View) finder.findRequiredView(source, R.id.btn_dialog_close_revise_phone, "field 'btnDialogCloseRevisePhone'"), R.id.btn_dialog_close_revise_phone, "field 'btnDialogCloseRevisePhone'");
        target.btnBillDetails = finder.castView((View) finder.findRequiredView(source, R.id.btn_bill_details, "field 'btnBillDetails'"), R.id.btn_bill_details, "field 'btnBillDetails'");
        target.btnDepositBillDetails = finder.castView((View) finder.findRequiredView(source, R.id.btn_deposit_bill_details, "field 'btnDepositBillDetails'"), R.id.btn_deposit_bill_details, "field 'btnDepositBillDetails'");
        target.btnCancel = finder.castView((View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'");
    }

    /**
     * After unbind the dialog's view fields are null, so its identity checks in onClick can no
     * longer match a button.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.btnDialogCloseRevisePhone = null;
        target.btnBillDetails = null;
        target.btnDepositBillDetails = null;
        target.btnCancel = null;
    }
}
