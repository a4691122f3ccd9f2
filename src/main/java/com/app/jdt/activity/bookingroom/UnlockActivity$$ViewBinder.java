/*
 * Connects UnlockActivity's nine view fields to the views of its layout and forwards only
 * btn_zd_unlock's clicks to the activity's onClick. bind finds each id through the finder and
 * casts it to the field's type; if a required view is missing or has another type, it fails with
 * the quoted field name. unbind sets every one of those fields back to null.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class UnlockActivity$$ViewBinder<T extends UnlockActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBtnLeft = (Button)finder.castView((View)finder.findRequiredView(source, R.id.title_btn_left, "field \'titleBtnLeft\'"), R.id.title_btn_left, "field \'titleBtnLeft\'");
        target.titleTvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv_title, "field \'titleTvTitle\'"), R.id.title_tv_title, "field \'titleTvTitle\'");
        target.imgPerson = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_person, "field \'imgPerson\'"), R.id.img_person, "field \'imgPerson\'");
        target.txtSfDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_sf_date, "field \'txtSfDate\'"), R.id.txt_sf_date, "field \'txtSfDate\'");
        target.txtDays = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_days, "field \'txtDays\'"), R.id.txt_days, "field \'txtDays\'");
        target.txtAutoSjTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_auto_sjTime, "field \'txtAutoSjTime\'"), R.id.txt_auto_sjTime, "field \'txtAutoSjTime\'");
        target.txtCzr = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_czr, "field \'txtCzr\'"), R.id.txt_czr, "field \'txtCzr\'");
        target.btnSearch = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_search, "field \'btnSearch\'"), R.id.btn_search, "field \'btnSearch\'");
        // btn_zd_unlock is found once and reused for both the field and a
        // DebouncingOnClickListener. That listener drops repeated taps until it re-enables itself,
        // then calls target.onClick.
        Object view = finder.findRequiredView(source, R.id.btn_zd_unlock, "field \'btnZdUnlock\' and method \'onClick\'");
        target.btnZdUnlock = (Button)finder.castView((View)view, R.id.btn_zd_unlock, "field \'btnZdUnlock\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every reference bind set, so the activity holds no views after unbinding; the unlock
     * button keeps its click listener.
     */
    @Override
    public void unbind(T activity) {
        activity.titleBtnLeft = null;
        activity.titleTvTitle = null;
        activity.imgPerson = null;
        activity.txtSfDate = null;
        activity.txtDays = null;
        activity.txtAutoSjTime = null;
        activity.txtCzr = null;
        activity.btnSearch = null;
        activity.btnZdUnlock = null;
    }
}
