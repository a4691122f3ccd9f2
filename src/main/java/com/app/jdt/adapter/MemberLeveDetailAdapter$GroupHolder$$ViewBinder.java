/*
 * Ties a MemberLeveDetailAdapter.GroupHolder to its row: bind looks up leve_detail_text and stores
 * it in textGroupMsg, and unbind nulls the field so the holder lets go of the view.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MemberLeveDetailAdapter$GroupHolder$$ViewBinder<T extends MemberLeveDetailAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.textGroupMsg = finder.castView((View) finder.findRequiredView(source, R.id.leve_detail_text, "field 'textGroupMsg'"), R.id.leve_detail_text, "field 'textGroupMsg'");
    }

    @Override
    public void unbind(T target) {
        target.textGroupMsg = null;
    }
}
