/*
 * Connects the two fields of AcceptPersonAdapter.ViewHolder, a TextView and a LinearLayout, to a
 * row's views, and sets them back to null in unbind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AcceptPersonAdapter$ViewHolder$$ViewBinder<T extends AcceptPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both views are required, so if either id is missing from the row, binding fails and the
        // error names that field.
        target.txtBm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_bm, "field 'txtBm'"), R.id.txt_bm, "field 'txtBm'");
        target.layoutItemBm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_item_bm, "field 'layoutItemBm'"), R.id.layout_item_bm, "field 'layoutItemBm'");
    }

    @Override
    public void unbind(T target) {
        target.txtBm = null;
        target.layoutItemBm = null;
    }
}
