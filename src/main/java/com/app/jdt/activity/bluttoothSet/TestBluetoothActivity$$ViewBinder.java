/*
 * Puts the nine views that TestBluetoothActivity uses into their fields. For each view, bind finds
 * it by id in the source, casts it to the field's type and assigns it to the target. unbind sets
 * the same nine fields back to null. The activity calls bind right after setContentView, so every
 * field is filled before setupViews uses it.
 */
package com.app.jdt.activity.bluttoothSet;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TestBluetoothActivity$$ViewBinder<T extends com.app.jdt.activity.bluttoothSet.TestBluetoothActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    // passwordEdt is cast to DeleteEditText. The view with this id must be of that type, or
    // binding fails with an error that names the field.
    view = finder.findRequiredView(source, R.id.password_edt, "field 'passwordEdt'");
    target.passwordEdt = finder.castView(view, R.id.password_edt, "field 'passwordEdt'");
    view = finder.findRequiredView(source, R.id.search_device_button, "field 'searchDeviceButton'");
    target.searchDeviceButton = finder.castView(view, R.id.search_device_button, "field 'searchDeviceButton'");
    view = finder.findRequiredView(source, R.id.password_yanzheng, "field 'passwordYanzheng'");
    target.passwordYanzheng = finder.castView(view, R.id.password_yanzheng, "field 'passwordYanzheng'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.device_address, "field 'deviceAddress'");
    target.deviceAddress = finder.castView(view, R.id.device_address, "field 'deviceAddress'");
    view = finder.findRequiredView(source, R.id.device_rss_value, "field 'deviceRssValue'");
    target.deviceRssValue = finder.castView(view, R.id.device_rss_value, "field 'deviceRssValue'");
    view = finder.findRequiredView(source, R.id.device_rss_remark, "field 'deviceRssRemark'");
    target.deviceRssRemark = finder.castView(view, R.id.device_rss_remark, "field 'deviceRssRemark'");
  }

  /**
   * Clears all nine fields so the target drops its references to the old views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.passwordEdt = null;
    target.searchDeviceButton = null;
    target.passwordYanzheng = null;
    target.deviceName = null;
    target.deviceAddress = null;
    target.deviceRssValue = null;
    target.deviceRssRemark = null;
  }
}
