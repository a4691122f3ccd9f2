/*
 * Binds the views of VerifyStateActivity's layout to its annotated fields and clears them again.
 * bind runs one find-then-cast pair for each field against the given source, and unbind sets the
 * same seven fields back to null.
 */
package com.app.jdt.activity.rzr;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class VerifyStateActivity$$ViewBinder<T extends com.app.jdt.activity.rzr.VerifyStateActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and its error names the quoted
        // field description. castView then converts the view to the field's declared type, so a
        // layout widget of another class also fails here.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_check_number, "field 'tvCheckNumber'");
        target.tvCheckNumber = finder.castView(view, R.id.tv_check_number, "field 'tvCheckNumber'");
        view = finder.findRequiredView(source, R.id.btn_user_add, "field 'btnUserAdd'");
        target.btnUserAdd = finder.castView(view, R.id.btn_user_add, "field 'btnUserAdd'");
        view = finder.findRequiredView(source, R.id.btn_user_add_no_one, "field 'btnUserAddNoOne'");
        target.btnUserAddNoOne = finder.castView(view, R.id.btn_user_add_no_one, "field 'btnUserAddNoOne'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to its views once unbinding
        // happens.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.ivHead = null;
        target.tvUserName = null;
        target.tvCheckNumber = null;
        target.btnUserAdd = null;
        target.btnUserAddNoOne = null;
    }
}
