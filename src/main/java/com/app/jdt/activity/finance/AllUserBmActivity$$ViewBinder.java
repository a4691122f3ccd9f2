/*
 * Binds six views of an AllUserBmActivity screen to its fields. Only the left title button also
 * gets a DebouncingOnClickListener that forwards to target.onClick. The other five views are
 * looked up and cast without listeners, and unbind nulls all six fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AllUserBmActivity$$ViewBinder<T extends AllUserBmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws with the quoted description if title_btn_left is missing from source or cannot be
        // cast to the field's type.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining five ids get fields only, so their clicks do not reach onClick through
        // this binder.
        target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.imgRight = finder.castView((View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
        target.btnScreen = finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
        target.lvCw = finder.castView((View) finder.findRequiredView(source, R.id.lv_cw, "field 'lvCw'"), R.id.lv_cw, "field 'lvCw'");
        target.txtSure = finder.castView((View) finder.findRequiredView(source, R.id.txt_sure, "field 'txtSure'"), R.id.txt_sure, "field 'txtSure'");
	}

    /**
     * Clears each field set in bind; the listener on title_btn_left stays attached.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.btnScreen = null;
        target.lvCw = null;
        target.txtSure = null;
	}
}
