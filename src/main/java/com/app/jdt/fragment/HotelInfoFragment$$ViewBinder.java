/*
 * Binds HotelInfoFragment's five fields (the expandable list, the no-result text, the date text,
 * the remark card and its text) to views found by id in source. There are no click bindings.
 * unbind sets all five back to null.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HotelInfoFragment$$ViewBinder<T extends HotelInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.hotelInforExpandList = finder.castView((View) finder.findRequiredView(source, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'"), R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
        // findRequiredView needs each id to exist in the inflated layout, so removing any of these
        // views from it breaks binding.
        target.txtNoResult = finder.castView((View) finder.findRequiredView(source, R.id.layoutHotelInfoList_noResult_TV, "field 'txtNoResult'"), R.id.layoutHotelInfoList_noResult_TV, "field 'txtNoResult'");
        target.tvSelectDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'"), R.id.tv_select_date, "field 'tvSelectDate'");
        // The field name reamrkCV must match the fragment's field exactly as spelled.
        target.reamrkCV = finder.castView((View) finder.findRequiredView(source, R.id.layoutHotelInfoList_remark_CV, "field 'reamrkCV'"), R.id.layoutHotelInfoList_remark_CV, "field 'reamrkCV'");
        target.remarkTV = finder.castView((View) finder.findRequiredView(source, R.id.layoutHotelInfoList_remark_TV, "field 'remarkTV'"), R.id.layoutHotelInfoList_remark_TV, "field 'remarkTV'");
    }

    @Override
    public void unbind(T target) {
        // All five fields are cleared so no views are held by the fragment after unbind.
        target.hotelInforExpandList = null;
        target.txtNoResult = null;
        target.tvSelectDate = null;
        target.reamrkCV = null;
        target.remarkTV = null;
    }
}
