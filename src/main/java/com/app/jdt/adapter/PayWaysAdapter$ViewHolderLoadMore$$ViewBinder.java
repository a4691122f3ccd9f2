/*
 * Finds the single load-more row by its id, throwing with the quoted field name if the layout
 * lacks it. It stores the row in ViewHolderLoadMore.llLoadmore and clears that field on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PayWaysAdapter$ViewHolderLoadMore$$ViewBinder<T extends PayWaysAdapter.ViewHolderLoadMore> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_loadmore, "field 'llLoadmore'");
        target.llLoadmore = finder.castView(view, R.id.ll_loadmore, "field 'llLoadmore'");
    }

    @Override
    public void unbind(T target) {
        target.llLoadmore = null;
    }
}
