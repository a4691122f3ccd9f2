/*
 * Binds EssentialInfoFragment's annotated fields to their views in a layout, and clears them
 * again. bind looks up each id with findRequiredView, which fails if the view is missing, and then
 * casts it to the field's type. unbind sets the same seven fields back to null, so the fragment
 * holds no view references after its view is destroyed.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class EssentialInfoFragment$$ViewBinder<T extends EssentialInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_hotel_csid, "field 'tvHotelCsid'");
        target.tvHotelCsid = finder.castView(view, R.id.tv_hotel_csid, "field 'tvHotelCsid'");
        view = finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'");
        target.tvHotelName = finder.castView(view, R.id.tv_hotel_name, "field 'tvHotelName'");
        view = finder.findRequiredView(source, R.id.tv_hotel_english_name, "field 'tvHotelEnglishName'");
        target.tvHotelEnglishName = finder.castView(view, R.id.tv_hotel_english_name, "field 'tvHotelEnglishName'");
        view = finder.findRequiredView(source, R.id.tv_hotel_type, "field 'tvHotelType'");
        target.tvHotelType = finder.castView(view, R.id.tv_hotel_type, "field 'tvHotelType'");
        view = finder.findRequiredView(source, R.id.tv_hotel_classify, "field 'tvHotelClassify'");
        target.tvHotelClassify = finder.castView(view, R.id.tv_hotel_classify, "field 'tvHotelClassify'");
        view = finder.findRequiredView(source, R.id.tv_hotel_telephone, "field 'tvHotelTelephone'");
        target.tvHotelTelephone = finder.castView(view, R.id.tv_hotel_telephone, "field 'tvHotelTelephone'");
        view = finder.findRequiredView(source, R.id.rv_item_list, "field 'rvItemList'");
        target.rvItemList = finder.castView(view, R.id.rv_item_list, "field 'rvItemList'");
    }

    @Override
    public void unbind(T target) {
        target.tvHotelCsid = null;
        target.tvHotelName = null;
        target.tvHotelEnglishName = null;
        target.tvHotelType = null;
        target.tvHotelClassify = null;
        target.tvHotelTelephone = null;
        target.rvItemList = null;
    }
}
