/*
 * Connects InputPhoneDialog's eight view fields to the views with matching ids in source. Each
 * view is looked up with findRequiredView, which reports the quoted field name when an id is
 * missing, then cast to the field's declared type with castView. No listeners are attached here;
 * the dialog wires its own clicks and radio changes after binding. unbind sets all eight fields
 * back to null.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class InputPhoneDialog$$ViewBinder<T extends InputPhoneDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_dialog_close, "field 'btnDialogClose'");
        target.btnDialogClose = finder.castView(view, R.id.btn_dialog_close, "field 'btnDialogClose'");
        view = finder.findRequiredView(source, R.id.radio_home, "field 'radioHome'");
        target.radioHome = finder.castView(view, R.id.radio_home, "field 'radioHome'");
        view = finder.findRequiredView(source, R.id.radio_abroad, "field 'radioAbroad'");
        target.radioAbroad = finder.castView(view, R.id.radio_abroad, "field 'radioAbroad'");
        view = finder.findRequiredView(source, R.id.radiogroup_home_or_abroad, "field 'radiogroupHomeOrAbroad'");
        target.radiogroupHomeOrAbroad = finder.castView(view, R.id.radiogroup_home_or_abroad, "field 'radiogroupHomeOrAbroad'");
        view = finder.findRequiredView(source, R.id.et_quhao, "field 'etQuhao'");
        // etQuhao is the field the dialog shows or hides with the radio group, and on the abroad
        // path it is read as the prefix before the hyphen.
        target.etQuhao = finder.castView(view, R.id.et_quhao, "field 'etQuhao'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        // The field type is DeleteEditText, so the view with id et_phone must be that class or a
        // subclass, or castView fails.
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'");
        target.btnDialogCancel = finder.castView(view, R.id.btn_dialog_cancel, "field 'btnDialogCancel'");
        view = finder.findRequiredView(source, R.id.btn_dialog_confirm, "field 'btnDialogConfirm'");
        target.btnDialogConfirm = finder.castView(view, R.id.btn_dialog_confirm, "field 'btnDialogConfirm'");
    }

    @Override
    public void unbind(T target) {
        target.btnDialogClose = null;
        target.radioHome = null;
        target.radioAbroad = null;
        target.radiogroupHomeOrAbroad = null;
        target.etQuhao = null;
        target.etPhone = null;
        target.btnDialogCancel = null;
        target.btnDialogConfirm = null;
    }
}
