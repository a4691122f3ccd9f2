/*
 * Binds the detail activity's eight view fields after the base binder has run. Each field is
 * looked up by resource id, cast to its declared type and stored on the target. The left and right
 * title buttons also forward clicks to target.onClick. unbind clears the base fields first, then
 * nulls the same eight fields.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

public class FangxingDetailActivity$$ViewBinder<T extends FangxingDetailActivity> extends CustomBaseActivity$$ViewBinder<T> {

	@Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so base-class views are bound before this subclass's
        // fields. findRequiredView fails with the given description if an id is absent from the
        // layout.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        view = finder.findRequiredView(source, R.id.text_Value, "field 'textValue'");
        target.textValue = finder.castView(view, R.id.text_Value, "field 'textValue'");
        view = finder.findRequiredView(source, R.id.text_pic_num, "field 'textPicNum'");
        target.textPicNum = finder.castView(view, R.id.text_pic_num, "field 'textPicNum'");
        view = finder.findRequiredView(source, R.id.rcv_imgList, "field 'rcvImgList'");
        target.rcvImgList = finder.castView(view, R.id.rcv_imgList, "field 'rcvImgList'");
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        // titleBtnSave is bound as a field only. Unlike the left and right buttons, it gets no
        // click listener here.
        view = finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave'");
        target.titleBtnSave = finder.castView(view, R.id.title_btn_save, "field 'titleBtnSave'");
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.textName = null;
        target.textValue = null;
        target.textPicNum = null;
        target.rcvImgList = null;
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleBtnSave = null;
        target.titleBtnRight = null;
    }

}
