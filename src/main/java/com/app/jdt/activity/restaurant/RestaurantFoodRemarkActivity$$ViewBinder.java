/*
 * Binds the title buttons, title text, food name and two input fields of
 * RestaurantFoodRemarkActivity by id, and clears them in unbind. Both title buttons are stored in
 * fields and also get a debouncing listener that calls onClick, which tells them apart by view id.
 * Every lookup is required, so each of the six ids must exist in the activity's layout or bind
 * throws.
 */
package com.app.jdt.activity.restaurant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Binds the views of RestaurantFoodRemarkActivity; the two title buttons go to onClick.
 */
public class RestaurantFoodRemarkActivity$$ViewBinder<T extends RestaurantFoodRemarkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One findRequiredView result serves both the field assignment and the listener.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // Debouncing ignores further clicks until the main thread re-enables them, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
        target.titleBtnRight = (Button) finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text and the three content views get no listener.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.tvFoodName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_food_name, "field 'tvFoodName'"), R.id.tv_food_name, "field 'tvFoodName'");
        target.etOtherItem = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_other_item, "field 'etOtherItem'"), R.id.et_other_item, "field 'etOtherItem'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    }

    @Override
    public void unbind(T target) {
        // Listeners stay on the views after unbind; only the six fields go back to null.
        target.titleBtnLeft = null;
        target.titleBtnRight = null;
        target.titleTvTitle = null;
        target.tvFoodName = null;
        target.etOtherItem = null;
        target.etRemark = null;
    }
}
