/*
 * Looks up each view of a matched-lock row by its resource id and stores it in the matching
 * ChildHolder field, then clears those fields again on unbind. bind must run against the inflated
 * bluetooth_matched_child row before BluetoothMacthedAdapter.bindChildViewHolder reads any field.
 * unbind nulls the same sixteen fields that bind assigned, so the holder no longer references the
 * row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Generic over T, so one binder serves ChildHolder and any subclass of it. ButterKnife.bind(this,
 * view) in ChildHolder's constructor is the call that leads here.
 */
public class BluetoothMacthedAdapter$ChildHolder$$ViewBinder<T extends BluetoothMacthedAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.restor_button, "field 'restorButton'");
        target.restorButton = (TextView) finder.castView(view, R.id.restor_button, "field 'restorButton'");
        view = finder.findRequiredView(source, R.id.modifi_button, "field 'modifiButton'");
        target.modifiButton = (TextView) finder.castView(view, R.id.modifi_button, "field 'modifiButton'");
        view = finder.findRequiredView(source, R.id.relive_button, "field 'reliveButton'");
        target.reliveButton = (TextView) finder.castView(view, R.id.relive_button, "field 'reliveButton'");
        view = finder.findRequiredView(source, R.id.bluetooth_checked, "field 'bluetoothChecked'");
        target.bluetoothChecked = (CheckBox) finder.castView(view, R.id.bluetooth_checked, "field 'bluetoothChecked'");
        view = finder.findRequiredView(source, R.id.house_num_text, "field 'houseNumText'");
        target.houseNumText = (TextView) finder.castView(view, R.id.house_num_text, "field 'houseNumText'");
        view = finder.findRequiredView(source, R.id.louceng_text, "field 'loucengText'");
        target.loucengText = (TextView) finder.castView(view, R.id.louceng_text, "field 'loucengText'");
        view = finder.findRequiredView(source, R.id.serial_num_text, "field 'serialNumText'");
        target.serialNumText = (TextView) finder.castView(view, R.id.serial_num_text, "field 'serialNumText'");
        view = finder.findRequiredView(source, R.id.toggle_rightBtn, "field 'toggleRightBtn'");
        target.toggleRightBtn = (ToggleButton) finder.castView(view, R.id.toggle_rightBtn, "field 'toggleRightBtn'");
        // bluetoothMactchedImage receives a lock icon chosen from the bean's lock status each time
        // the adapter binds the row.
        view = finder.findRequiredView(source, R.id.bluetooth_mactched_image, "field 'bluetoothMactchedImage'");
        target.bluetoothMactchedImage = (ImageView) finder.castView(view, R.id.bluetooth_mactched_image, "field 'bluetoothMactchedImage'");
        // macthedLayout is the SwipeLayout whose id getSwipeLayoutResourceId returns for every
        // position, so the swipe manager and this field refer to the same view.
        view = finder.findRequiredView(source, R.id.macthed_layout, "field 'macthedLayout'");
        target.macthedLayout = (SwipeLayout) finder.castView(view, R.id.macthed_layout, "field 'macthedLayout'");
        view = finder.findRequiredView(source, R.id.match_item_layout, "field 'matchItemLayout'");
        target.matchItemLayout = (LinearLayout) finder.castView(view, R.id.match_item_layout, "field 'matchItemLayout'");
        view = finder.findRequiredView(source, R.id.is_opened, "field 'isOpened'");
        target.isOpened = (TextView) finder.castView(view, R.id.is_opened, "field 'isOpened'");
        view = finder.findRequiredView(source, R.id.threshold_button, "field 'thresholdButton'");
        target.thresholdButton = (TextView) finder.castView(view, R.id.threshold_button, "field 'thresholdButton'");
        view = finder.findRequiredView(source, R.id.mac_text, "field 'macText'");
        target.macText = (TextView) finder.castView(view, R.id.mac_text, "field 'macText'");
        // qudianButton and houseInfoLayout are recoloured together by the adapter according to the
        // bean's electric status.
        view = finder.findRequiredView(source, R.id.qudian_button, "field 'qudianButton'");
        target.qudianButton = (TextView) finder.castView(view, R.id.qudian_button, "field 'qudianButton'");
        view = finder.findRequiredView(source, R.id.houseinfo_layout, "field 'houseInfoLayout'");
        target.houseInfoLayout = (LinearLayout) finder.castView(view, R.id.houseinfo_layout, "field 'houseInfoLayout'");
    }

    @Override
    public void unbind(T target) {
        target.restorButton = null;
        target.modifiButton = null;
        target.reliveButton = null;
        target.bluetoothChecked = null;
        target.houseNumText = null;
        target.loucengText = null;
        target.serialNumText = null;
        target.toggleRightBtn = null;
        target.bluetoothMactchedImage = null;
        target.macthedLayout = null;
        target.matchItemLayout = null;
        target.isOpened = null;
        target.thresholdButton = null;
        target.macText = null;
        target.qudianButton = null;
        target.houseInfoLayout = null;
    }
}
