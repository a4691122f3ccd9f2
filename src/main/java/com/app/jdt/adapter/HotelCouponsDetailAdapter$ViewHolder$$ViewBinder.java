/*
 * Binds the three TextViews of a coupon row's ViewHolder to the views in its inflated layout, and
 * clears them again. For each field, findRequiredView looks the id up in the source and castView
 * casts the result to TextView; the description string names the field in the error raised when
 * the view is missing or has another type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HotelCouponsDetailAdapter$ViewHolder$$ViewBinder<T extends HotelCouponsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupons_name, "field 'tvCouponsName'");
        target.tvCouponsName = (TextView) finder.castView(view, R.id.tv_coupons_name, "field 'tvCouponsName'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupons_je, "field 'tvCouponsJe'");
        target.tvCouponsJe = (TextView) finder.castView(view, R.id.tv_coupons_je, "field 'tvCouponsJe'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the holder stops referencing the row's views.
        target.tvPosition = null;
        target.tvCouponsName = null;
        target.tvCouponsJe = null;
    }

}
