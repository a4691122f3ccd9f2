/*
 * Binds and clears the two views of a photo-folder row holder. bind finds iv_photo and tv_name as
 * required views and casts them to the holder's field types, and unbind sets both fields back to
 * null.
 */
package com.app.jdt.adapter;

import android.view.View;

import com.app.jdt.R;

public class AllPhotosFolderAdapter$ViewHolder$$ViewBinder<T extends AllPhotosFolderAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.ivPhoto = null;
        target.tvName = null;
    }
}
