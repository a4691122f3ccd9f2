/*
 * Connects the Bluetooth ID card fragment's layout views to its fields and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up each of the nine views by resource id
 * in the source and casts it to the field's declared type. unbind nulls the same nine fields.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class IDCardBluetoothFragment$$ViewBinder<T extends com.app.jdt.fragment.IDCardBluetoothFragment> implements ButterKnife.ViewBinder<T> {
    @Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for every lookup. findRequiredView fails, naming the quoted
        // field, when the layout lacks an id, so each of these views must exist in the inflated
        // layout.
        View view;
        view = finder.findRequiredView(source, R.id.id_card_count_down, "field 'idCardCountDown'");
        target.idCardCountDown = finder.castView(view, R.id.id_card_count_down, "field 'idCardCountDown'");
        view = finder.findRequiredView(source, R.id.ll_count_down, "field 'llCountDown'");
        target.llCountDown = finder.castView(view, R.id.ll_count_down, "field 'llCountDown'");
        view = finder.findRequiredView(source, R.id.iv_id_card_machine, "field 'ivIdCardMachine'");
        target.ivIdCardMachine = finder.castView(view, R.id.iv_id_card_machine, "field 'ivIdCardMachine'");
        view = finder.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard'");
        target.ivIdCard = finder.castView(view, R.id.iv_id_card, "field 'ivIdCard'");
        view = finder.findRequiredView(source, R.id.iv_id_card_arrow, "field 'ivIdCardArrow'");
        target.ivIdCardArrow = finder.castView(view, R.id.iv_id_card_arrow, "field 'ivIdCardArrow'");
        view = finder.findRequiredView(source, R.id.fl_idcard, "field 'flIdcard'");
        target.flIdcard = finder.castView(view, R.id.fl_idcard, "field 'flIdcard'");
        view = finder.findRequiredView(source, R.id.tv_device_number, "field 'tvDeviceNumber'");
        target.tvDeviceNumber = finder.castView(view, R.id.tv_device_number, "field 'tvDeviceNumber'");
        view = finder.findRequiredView(source, R.id.rl_device_number, "field 'rlDeviceNumber'");
        target.rlDeviceNumber = finder.castView(view, R.id.rl_device_number, "field 'rlDeviceNumber'");
        view = finder.findRequiredView(source, R.id.ll_device_number, "field 'llDeviceNumber'");
        target.llDeviceNumber = finder.castView(view, R.id.ll_device_number, "field 'llDeviceNumber'");
    }

    @Override
	public void unbind(T target) {
        // After unbind the fragment's view fields are null. Its animation callbacks check
        // ivIdCardArrow and flIdcard for null before using them.
        target.idCardCountDown = null;
        target.llCountDown = null;
        target.ivIdCardMachine = null;
        target.ivIdCard = null;
        target.ivIdCardArrow = null;
        target.flIdcard = null;
        target.tvDeviceNumber = null;
        target.rlDeviceNumber = null;
        target.llDeviceNumber = null;
    }
}
