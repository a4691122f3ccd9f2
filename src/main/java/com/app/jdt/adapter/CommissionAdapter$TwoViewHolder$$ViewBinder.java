/*
 * Wires the five widgets of the two-line commission row holder to their views by id, and clears
 * them on unbind. bind looks up each view through the finder, which fails if an id is missing, and
 * casts every view except vColor to its field type. unbind nulls the same five fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CommissionAdapter$TwoViewHolder$$ViewBinder<T extends com.app.jdt.adapter.CommissionAdapter.TwoViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.v_color, "field 'vColor'");
        // vColor is declared as a plain View, so it is assigned without a cast.
        target.vColor = view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    }

    @Override
    public void unbind(T target) {
        target.vColor = null;
        target.tvName = null;
        target.tvOrderNum = null;
        target.tvAmount = null;
        target.llContent = null;
    }
}
