/*
 * Fills the four row views of ListPullNocheckAdapter.ViewHolder from a row and clears them again.
 * bind looks up each id in source through the finder, which fails with the quoted field name if
 * the id is absent, and casts the view to the field's type. unbind sets the same four fields back
 * to null so the holder stops referencing the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ListPullNocheckAdapter$ViewHolder$$ViewBinder<T extends ListPullNocheckAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.commodity_name, "field 'commodityName'");
        target.commodityName = finder.castView(view, R.id.commodity_name, "field 'commodityName'");
        view = finder.findRequiredView(source, R.id.commodity_remark, "field 'commodityRemark'");
        target.commodityRemark = finder.castView(view, R.id.commodity_remark, "field 'commodityRemark'");
        view = finder.findRequiredView(source, R.id.commodity_num, "field 'commodityNum'");
        target.commodityNum = finder.castView(view, R.id.commodity_num, "field 'commodityNum'");
    }

    @Override public void unbind(T target) {
        target.ivIcon = null;
        target.commodityName = null;
        target.commodityRemark = null;
        target.commodityNum = null;
    }
}
