/*
 * Binds the group-name text, arrow image and count text of a header row into
 * BluetoothUnMacthAdapter.GroupHolder, and nulls them again on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BluetoothUnMacthAdapter$GroupHolder$$ViewBinder<T extends BluetoothUnMacthAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.blue_group_name, "field 'blueGroupName'");
        target.blueGroupName = (TextView) finder.castView(view, R.id.blue_group_name, "field 'blueGroupName'");
        view = finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
        target.arrowDownUpButton = (ImageView) finder.castView(view, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
        view = finder.findRequiredView(source, R.id.group_fangjian_num, "field 'groupFangjianNum'");
        target.groupFangjianNum = (TextView) finder.castView(view, R.id.group_fangjian_num, "field 'groupFangjianNum'");
    }

    @Override
    public void unbind(T target) {
        target.blueGroupName = null;
        target.arrowDownUpButton = null;
        target.groupFangjianNum = null;
    }
}
