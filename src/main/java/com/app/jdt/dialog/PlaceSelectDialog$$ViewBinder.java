/*
 * Binds the province, city and district wheels, the cancel and confirm text views and the close
 * image of the place picker to the target's fields. Cancel and confirm each get a debouncing
 * listener that forwards to the target's single onClick, which tells them apart by view id. The
 * close image is bound without any listener, and unbind clears all six fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class PlaceSelectDialog$$ViewBinder<T extends PlaceSelectDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_province, "field 'mIdProvince'");
        target.mIdProvince = (WheelView) finder.castView(view, R.id.id_province, "field 'mIdProvince'");
        view = (View) finder.findRequiredView(source, R.id.id_city, "field 'mIdCity'");
        target.mIdCity = (WheelView) finder.castView(view, R.id.id_city, "field 'mIdCity'");
        view = (View) finder.findRequiredView(source, R.id.id_district, "field 'mIdDistrict'");
        target.mIdDistrict = (WheelView) finder.castView(view, R.id.id_district, "field 'mIdDistrict'");
        // The description names both the field and the method, so a missing view reports both in
        // its error.
        view = (View) finder.findRequiredView(source, R.id.dts_txt_cancel, "field 'mDuTxtCancel' and method 'onClick'");
        target.mDuTxtCancel = (TextView) finder.castView(view, R.id.dts_txt_cancel, "field 'mDuTxtCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dts_txt_sure, "field 'mDuTxtSure' and method 'onClick'");
        target.mDuTxtSure = (TextView) finder.castView(view, R.id.dts_txt_sure, "field 'mDuTxtSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTxtclose gets no click listener from this binder.
        view = (View) finder.findRequiredView(source, R.id.txtclose, "field 'mTxtclose'");
        target.mTxtclose = (ImageView) finder.castView(view, R.id.txtclose, "field 'mTxtclose'");
    }


    /**
     * Clears every bound reference, including the two click targets, whose listeners stay attached
     * to their views.
     */
    @Override
    public void unbind(T target) {
        target.mIdProvince = null;
        target.mIdCity = null;
        target.mIdDistrict = null;
        target.mDuTxtCancel = null;
        target.mDuTxtSure = null;
        target.mTxtclose = null;
    }
}
