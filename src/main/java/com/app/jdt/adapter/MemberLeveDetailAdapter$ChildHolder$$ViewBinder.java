/*
 * Ties a MemberLeveDetailAdapter.ChildHolder to its row: bind looks up leve_detail_text and stores
 * it in textChildMsg, and unbind sets that field back to null.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MemberLeveDetailAdapter$ChildHolder$$ViewBinder<T extends MemberLeveDetailAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.textChildMsg = finder.castView((View) finder.findRequiredView(source, R.id.leve_detail_text, "field 'textChildMsg'"), R.id.leve_detail_text, "field 'textChildMsg'");
    }

    @Override
    public void unbind(T target) {
        target.textChildMsg = null;
    }
}
