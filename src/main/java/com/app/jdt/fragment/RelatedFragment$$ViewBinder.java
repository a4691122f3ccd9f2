/*
 * Wires the fragment's two bound views to its inflated layout: bind looks up the recycler view and
 * the next button by id as required views, and unbind clears both fields so the fragment stops
 * holding them.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RelatedFragment$$ViewBinder<T extends RelatedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.mRcv = finder.castView((View) finder.findRequiredView(source, R.id.rcv, "field 'mRcv'"), R.id.rcv, "field 'mRcv'");
        target.tvNext = finder.castView((View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'"), R.id.tv_next, "field 'tvNext'");

    }

    @Override
    public void unbind(T target) {
        target.mRcv = null;
        target.tvNext = null;

    }
}
