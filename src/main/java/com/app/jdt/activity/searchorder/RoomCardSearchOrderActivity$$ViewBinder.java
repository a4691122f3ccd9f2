/*
 * Binds the title button and title text of RoomCardSearchOrderActivity's layout to its fields with
 * one required find and one cast for each view; unbind clears both fields to null.
 */
package com.app.jdt.activity.searchorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomCardSearchOrderActivity$$ViewBinder<T extends com.app.jdt.activity.searchorder.RoomCardSearchOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a widget of another class fails here, and the quoted description names
        // the field.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
    }
}
