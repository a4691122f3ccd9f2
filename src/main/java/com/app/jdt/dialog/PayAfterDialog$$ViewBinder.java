/*
 * Connects PayAfterDialog's view fields to the views of its layout by id and clears them again in
 * unbind. Unlike PayTypeDialog$$ViewBinder it attaches no listeners, because PayAfterDialog has no
 * @OnClick method and sets its own listeners in initTimePicker.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class PayAfterDialog$$ViewBinder<T extends PayAfterDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id is required and cast to the field's declared type, so the layout must contain all
     * eleven ids and the two wheel ids must be WheelView instances; otherwise the finder throws
     * with the field name from the description.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T dialog, Object source) {
        dialog.txtclose = finder.castView(finder.findRequiredView(source, R.id.txtclose, "field 'txtclose'"), R.id.txtclose, "field 'txtclose'");
        dialog.layoutX = finder.castView(finder.findRequiredView(source, R.id.layout_x, "field 'layoutX'"), R.id.layout_x, "field 'layoutX'");
        dialog.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        dialog.txtEndTime = finder.castView(finder.findRequiredView(source, R.id.txt_endTime, "field 'txtEndTime'"), R.id.txt_endTime, "field 'txtEndTime'");
        // view04 and viewLine are typed as plain View, so they need no cast.
        dialog.view04 = finder.findRequiredView(source, R.id.view04, "field 'view04'");
        dialog.txtCancel = finder.castView(finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel'"), R.id.txt_cancel, "field 'txtCancel'");
        dialog.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        dialog.txtConfirm = finder.castView(finder.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm'"), R.id.txt_confirm, "field 'txtConfirm'");
        dialog.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
        dialog.wheelHour = finder.castView(finder.findRequiredView(source, R.id.wheel_hour, "field 'wheelHour'"), R.id.wheel_hour, "field 'wheelHour'");
        dialog.wheelMin = finder.castView(finder.findRequiredView(source, R.id.wheel_min, "field 'wheelMin'"), R.id.wheel_min, "field 'wheelMin'");
    }
    /**
     * Clearing the fields leaves the listeners set in initTimePicker on the views.
     */
    @Override
    public void unbind(T dialog) {
        dialog.txtclose = null;
        dialog.layoutX = null;
        dialog.txtTitle = null;
        dialog.txtEndTime = null;
        dialog.view04 = null;
        dialog.txtCancel = null;
        dialog.viewLine = null;
        dialog.txtConfirm = null;
        dialog.layoutBottom = null;
        dialog.wheelHour = null;
        dialog.wheelMin = null;
    }
}
