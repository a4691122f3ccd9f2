/*
 * Binds the views of AddSuperMarketActivity through ButterKnife. bind looks up each required view
 * by resource id in the given source, casts it into the matching target field, and for six of them
 * installs a debounced click listener that forwards to target.onClick. unbind nulls the same
 * sixteen fields. bind must run after the activity's layout is set, because every lookup here is
 * required and fails when the id is absent.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AddSuperMarketActivity$$ViewBinder<T extends AddSuperMarketActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each view is cast and stored before the next
        // findRequiredView overwrites it.
        View view;
        // ButterKnife reports the description string if this id is missing from the source, and
        // the string names both the field and the click method bound to it.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener ignores a click that arrives before the previous click has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share one handler, and target.onClick tells them apart
                // by view id.
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onClick'");
        target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click method get only the field assignment and no listener.
        view = (View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        view = (View) finder.findRequiredView(source, R.id.lv_add_supermaket, "field 'lvAddSupermaket'");
        target.lvAddSupermaket = finder.castView(view, R.id.lv_add_supermaket, "field 'lvAddSupermaket'");
        view = (View) finder.findRequiredView(source, R.id.txt_type_content, "field 'txtTypeContent'");
        target.txtTypeContent = finder.castView(view, R.id.txt_type_content, "field 'txtTypeContent'");
        view = (View) finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_con, "field 'layoutCon'");
        target.layoutCon = finder.castView(view, R.id.layout_con, "field 'layoutCon'");
        view = (View) finder.findRequiredView(source, R.id.layout_typeContent, "field 'layoutTypeContent'");
        target.layoutTypeContent = finder.castView(view, R.id.layout_typeContent, "field 'layoutTypeContent'");
        view = (View) finder.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
        target.txtSure = finder.castView(view, R.id.txt_sure, "field 'txtSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view = (View) finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
        target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
        view = (View) finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
        target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.includ_search, "field 'includSearch'");
        target.includSearch = finder.castView(view, R.id.includ_search, "field 'includSearch'");
        view = (View) finder.findRequiredView(source, R.id.includ_top, "field 'includTop'");
        target.includTop = finder.castView(view, R.id.includ_top, "field 'includTop'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears each field that bind set, in the same order, so the activity stops
        // referencing its views. The listeners stay attached to the views themselves.
        target.titleBtnLeft = null;
        target.titleTvOption = null;
        target.imgRight = null;
        target.layoutContent = null;
        target.lvAddSupermaket = null;
        target.txtTypeContent = null;
        target.imgClose = null;
        target.layoutCon = null;
        target.layoutTypeContent = null;
        target.txtSure = null;
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.etTitleSearch = null;
        target.btnTitleRight = null;
        target.includSearch = null;
        target.includTop = null;
    }
}
