/*
 * Connects the three views of an extra-row holder to its fields: bind looks up title, arrow and
 * count by resource id in source, casts each to its field's type and stores it, and fails with the
 * quoted field name if a view is absent; unbind sets the same three fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PriceChangeAdapter$ViewHolderRemark$$ViewBinder<T extends PriceChangeAdapter.ViewHolderRemark> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ipce_title, "field 'ipceTitle'");
        target.ipceTitle = (TextView) finder.castView(view, R.id.ipce_title, "field 'ipceTitle'");
        view = (View) finder.findRequiredView(source, R.id.ipce_arrow, "field 'ipceArrow'");
        target.ipceArrow = (ImageView) finder.castView(view, R.id.ipce_arrow, "field 'ipceArrow'");
        view = (View) finder.findRequiredView(source, R.id.ipce_count, "field 'ipceCount'");
        target.ipceCount = (TextView) finder.castView(view, R.id.ipce_count, "field 'ipceCount'");
    }

    @Override
    public void unbind(T target) {
        target.ipceTitle = null;
        target.ipceArrow = null;
        target.ipceCount = null;
    }
}
