/*
 * Fills the four view fields of a CashSummaryAdapter.GroupViewHolder from a group header view by
 * id, and sets them back to null on unbind. Each lookup is required, so a missing id makes
 * ButterKnife throw an error naming the field; castView casts the view it found to the field's
 * type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CashSummaryAdapter$GroupViewHolder$$ViewBinder<T extends CashSummaryAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvItemNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'"), R.id.tv_item_num, "field 'tvItemNum'");
        target.ivGroupItem = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_group_item, "field 'ivGroupItem'"), R.id.iv_group_item, "field 'ivGroupItem'");
        target.ivArrowBottom = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'"), R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
        target.rlContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field so the holder keeps no reference to the header's views.
        target.tvItemNum = null;
        target.ivGroupItem = null;
        target.ivArrowBottom = null;
        target.rlContent = null;
    }
}
