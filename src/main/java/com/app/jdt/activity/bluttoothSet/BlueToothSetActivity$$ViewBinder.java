/*
 * Puts each of the six views that BlueToothSetActivity uses into its field. bind looks a view up
 * by id in the given source, casts it to the field's declared type and assigns it to the target.
 * unbind sets the same six fields back to null. bind must run before the target reads any of these
 * fields, and the activity calls it right after setContentView.
 */
package com.app.jdt.activity.bluttoothSet;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BlueToothSetActivity$$ViewBinder<T extends com.app.jdt.activity.bluttoothSet.BlueToothSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the layout has no view
    // with this id. A missing view therefore shows up at bind time rather than as a null later.
    // The title_btn_right view is stored in titleBtnSave.
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnSave'");
    target.titleBtnSave = finder.castView(view, R.id.title_btn_right, "field 'titleBtnSave'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.bluetooth_radio_left_button, "field 'bluetoothRadioLeftButton'");
    target.bluetoothRadioLeftButton = finder.castView(view, R.id.bluetooth_radio_left_button, "field 'bluetoothRadioLeftButton'");
    view = finder.findRequiredView(source, R.id.bluetooth_radio_right_button, "field 'bluetoothRadioRightButton'");
    target.bluetoothRadioRightButton = finder.castView(view, R.id.bluetooth_radio_right_button, "field 'bluetoothRadioRightButton'");
    view = finder.findRequiredView(source, R.id.bluetooth_radio_group, "field 'bluetoothRadioGroup'");
    target.bluetoothRadioGroup = finder.castView(view, R.id.bluetooth_radio_group, "field 'bluetoothRadioGroup'");
  }

  /**
   * Clears every field that bind assigned, so the target no longer references views from its old
   * layout.
   */
  @Override public void unbind(T target) {
    target.titleBtnSave = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.bluetoothRadioLeftButton = null;
    target.bluetoothRadioRightButton = null;
    target.bluetoothRadioGroup = null;
  }
}
