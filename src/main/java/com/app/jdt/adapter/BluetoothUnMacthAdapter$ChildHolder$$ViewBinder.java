/*
 * Binds the five views of an unmatched-lock row (checkbox, two texts, toggle and main layout) into
 * BluetoothUnMacthAdapter.ChildHolder, and clears them on unbind. bind must finish before
 * bindChildViewHolder reads the holder. Each lookup throws if the id is missing from
 * bluetooth_match_child or the view has another type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BluetoothUnMacthAdapter$ChildHolder$$ViewBinder<T extends BluetoothUnMacthAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bluetooth_checked, "field 'bluetoothChecked'");
        target.bluetoothChecked = (CheckBox) finder.castView(view, R.id.bluetooth_checked, "field 'bluetoothChecked'");
        view = finder.findRequiredView(source, R.id.house_num_text, "field 'houseNumText'");
        target.houseNumText = (TextView) finder.castView(view, R.id.house_num_text, "field 'houseNumText'");
        view = finder.findRequiredView(source, R.id.louceng_text, "field 'loucengText'");
        target.loucengText = (TextView) finder.castView(view, R.id.louceng_text, "field 'loucengText'");
        view = finder.findRequiredView(source, R.id.toggle_rightBtn, "field 'toggleRightBtn'");
        target.toggleRightBtn = (ToggleButton) finder.castView(view, R.id.toggle_rightBtn, "field 'toggleRightBtn'");
        view = finder.findRequiredView(source, R.id.blue_child_main_layout, "field 'blueChildMainLayout'");
        target.blueChildMainLayout = (LinearLayout) finder.castView(view, R.id.blue_child_main_layout, "field 'blueChildMainLayout'");
    }

    @Override
    public void unbind(T target) {
        target.bluetoothChecked = null;
        target.houseNumText = null;
        target.loucengText = null;
        target.toggleRightBtn = null;
        target.blueChildMainLayout = null;
    }
}
