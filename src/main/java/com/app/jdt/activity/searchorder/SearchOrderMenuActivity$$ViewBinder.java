/*
 * Binds the order-search menu screen's views into its activity's fields and clears them again.
 * bind looks up each view by resource id in source with findRequiredView, then castView converts
 * it to the field's declared type; unbind sets the same eight fields back to null. bind has to run
 * before the activity reads these fields, which it does through ButterKnife.bind in onCreate, and
 * any access after unbind meets null.
 */
package com.app.jdt.activity.searchorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchOrderMenuActivity$$ViewBinder<T extends SearchOrderMenuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two calls: the lookup by id, then the cast. The quoted text names the
        // field for the error raised when a view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view = finder.findRequiredView(source, R.id.ll_search_order, "field 'llSearchOrder'");
        target.llSearchOrder = finder.castView(view, R.id.ll_search_order, "field 'llSearchOrder'");
        view = finder.findRequiredView(source, R.id.ll_search_idcard, "field 'llSearchIdcard'");
        target.llSearchIdcard = finder.castView(view, R.id.ll_search_idcard, "field 'llSearchIdcard'");
        view = finder.findRequiredView(source, R.id.ll_search_roomcard, "field 'llSearchRoomcard'");
        target.llSearchRoomcard = finder.castView(view, R.id.ll_search_roomcard, "field 'llSearchRoomcard'");
        view = finder.findRequiredView(source, R.id.ll_search_vcode, "field 'llSearchVcode'");
        target.llSearchVcode = finder.castView(view, R.id.ll_search_vcode, "field 'llSearchVcode'");
        view = finder.findRequiredView(source, R.id.tv_searcing, "field 'tvSearcing'");
        target.tvSearcing = finder.castView(view, R.id.tv_searcing, "field 'tvSearcing'");
    }

    /**
     * Nulls exactly the fields that bind filled, so the activity no longer holds references to
     * those views.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.llSearchOrder = null;
        target.llSearchIdcard = null;
        target.llSearchRoomcard = null;
        target.llSearchVcode = null;
        target.tvSearcing = null;
    }
}
