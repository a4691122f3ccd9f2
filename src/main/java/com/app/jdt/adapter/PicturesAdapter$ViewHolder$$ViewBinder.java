/*
 * Looks up the photo and selection-marker views of a PicturesAdapter.ViewHolder by id, throwing
 * with the quoted field name if either is missing, and stores them in the holder. unbind clears
 * both fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PicturesAdapter$ViewHolder$$ViewBinder<T extends PicturesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ip_iv_photo, "field 'ipIvPhoto'");
        target.ipIvPhoto = finder.castView(view, R.id.ip_iv_photo, "field 'ipIvPhoto'");
        view = finder.findRequiredView(source, R.id.ip_iv_select, "field 'ipIvSelect'");
        target.ipIvSelect = finder.castView(view, R.id.ip_iv_select, "field 'ipIvSelect'");
    }

    @Override
    public void unbind(T target) {
        target.ipIvPhoto = null;
        target.ipIvSelect = null;
    }
}
