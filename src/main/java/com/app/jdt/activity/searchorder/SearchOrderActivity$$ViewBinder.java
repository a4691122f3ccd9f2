/*
 * Binds SearchOrderActivity's search box and right title button to their fields with one required
 * find and one cast each; unbind sets both back to null.
 */
package com.app.jdt.activity.searchorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchOrderActivity$$ViewBinder<T extends com.app.jdt.activity.searchorder.SearchOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // An absent id or a view that is not a DeleteEditText fails here, and the quoted text
        // names the field.
        view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
        target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
        view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight'");
        target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    }

    @Override
    public void unbind(T target) {
        target.etTitleSearch = null;
        target.btnTitleRight = null;
    }
}
