/*
 * Wires the add-cost screen's views into an AddCostActivity instance and routes their taps to its
 * onClick. bind runs once per layout: each view is looked up by id in source, cast to its field
 * type and stored on the target. Eight of the sixteen views also get a click listener that
 * forwards to target.onClick. unbind clears every field it set, so bind must run before the
 * activity touches any of these views.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Implements ButterKnife's ViewBinder contract; the activity's ButterKnife.bind(this) call in
 * onCreate is what drives bind.
 */
public class AddCostActivity$$ViewBinder<T extends AddCostActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,Object source) {
        // One local is reused for each view that needs both a field and a listener, so the same
        // lookup serves both the cast and setOnClickListener.
        View view;
        // findRequiredView fails with an exception naming the description string if the id is
        // absent from source, so every id here must exist in the activity_add_cost layout.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        // castView checks that the found view fits the field type (Button here) and reports the
        // same field name if it does not.
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener drops a second tap that arrives before its re-enable step
        // runs, so a quick double tap on "back" or "add" reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one expression, since nothing else
        // needs the raw view.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.txt_type, "field 'txtType' and method 'onClick'");
        target.txtType = (TextView) finder.castView(view, R.id.txt_type, "field 'txtType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_add_item, "field 'ivAddItem' and method 'onClick'");
        target.ivAddItem = (ImageView) finder.castView(view, R.id.iv_add_item, "field 'ivAddItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The price text is tappable because the activity opens its price dialog from it.
        view = (View) finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice' and method 'onClick'");
        target.txtPrice = (TextView) finder.castView(view, R.id.txt_price, "field 'txtPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_price, "field 'layoutPrice'"), R.id.layout_price, "field 'layoutPrice'");
        // The minus and plus icons both call the same onClick; the activity tells them apart by
        // view id.
        view = (View) finder.findRequiredView(source, R.id.img_num_reduce, "field 'imgNumReduce' and method 'onClick'");
        target.imgNumReduce = (ImageView) finder.castView(view, R.id.img_num_reduce, "field 'imgNumReduce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_num, "field 'txtNum'"), R.id.txt_num, "field 'txtNum'");
        view = (View) finder.findRequiredView(source, R.id.img_num_add, "field 'imgNumAdd' and method 'onClick'");
        target.imgNumAdd = (ImageView) finder.castView(view, R.id.img_num_add, "field 'imgNumAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgBz = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_bz, "field 'imgBz'"), R.id.img_bz, "field 'imgBz'");
        // The listener goes on the remark row layout, not on imgBz inside it, so a tap anywhere on
        // the row opens the remark screen.
        view = (View) finder.findRequiredView(source, R.id.layout_bz, "field 'layoutBz' and method 'onClick'");
        target.layoutBz = (LinearLayout) finder.castView(view, R.id.layout_bz, "field 'layoutBz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lauoutOtherxiaofei = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lauout_otherxiaofei, "field 'lauoutOtherxiaofei'"), R.id.lauout_otherxiaofei, "field 'lauoutOtherxiaofei'");
        target.tvBottomLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
        // Only the right-hand bottom text is clickable; the left one just shows the computed
        // total.
        view = (View) finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
        target.tvBottomRight = (TextView) finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvConfirmNow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow'"), R.id.tv_confirm_now, "field 'tvConfirmNow'");
        target.layoutBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    }

    /**
     * Nulls all sixteen bound fields, leaving the listeners on the views themselves untouched.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.txtType = null;
        target.ivAddItem = null;
        target.txtPrice = null;
        target.layoutPrice = null;
        target.imgNumReduce = null;
        target.txtNum = null;
        target.imgNumAdd = null;
        target.imgBz = null;
        target.layoutBz = null;
        target.lauoutOtherxiaofei = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;
        target.tvConfirmNow = null;
        target.layoutBottom = null;
    }
}
