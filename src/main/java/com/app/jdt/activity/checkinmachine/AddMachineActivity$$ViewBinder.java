/*
 * Binds the three title-bar text views of AddMachineActivity and its four inputs for equipment
 * code, password, address and commission, then nulls all seven in unbind. Each lookup is required,
 * so the layout must contain every id or bind throws. No click listeners are set here.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.app.jdt.R;

/**
 * Binds the views of AddMachineActivity by id (what ButterKnife generates for its @Bind fields).
 */
public class AddMachineActivity$$ViewBinder<T extends AddMachineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The left and right title items are checked as TextView, so a Button under these ids
        // would also pass because Button extends TextView.
        target.titleTvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'"), R.id.title_tv_left, "field 'titleTvLeft'");
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right, "field 'titleTvRight'");
        // The EditText cast makes bind throw if the layout puts another view type under this id.
        target.edtEquipmentCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_equipment_code, "field 'edtEquipmentCode'"), R.id.edt_equipment_code, "field 'edtEquipmentCode'");
        target.edtEquipmentPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_equipment_password, "field 'edtEquipmentPassword'"), R.id.edt_equipment_password, "field 'edtEquipmentPassword'");
        target.edtEquipmentAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_equipment_address, "field 'edtEquipmentAddress'"), R.id.edt_equipment_address, "field 'edtEquipmentAddress'");
        target.edtCommission = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_commission, "field 'edtCommission'"), R.id.edt_commission, "field 'edtCommission'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these seven fields are null, so any later use of them in the activity would
        // throw.
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.edtEquipmentCode = null;
        target.edtEquipmentPassword = null;
        target.edtEquipmentAddress = null;
        target.edtCommission = null;
    }
}
