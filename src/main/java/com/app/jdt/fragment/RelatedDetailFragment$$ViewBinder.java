/*
 * Binds the fragment's mRcv field to the RecyclerView with id rcv, failing with a message naming
 * the field if that view is missing, and sets the field back to null on unbind.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RelatedDetailFragment$$ViewBinder<T extends com.app.jdt.fragment.RelatedDetailFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final  T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv, "field 'mRcv'");
        target.mRcv = (RecyclerView) finder.castView(view, R.id.rcv, "field 'mRcv'");
    }

    @Override
    public void unbind(T target) {
        target.mRcv = null;
    }
}
