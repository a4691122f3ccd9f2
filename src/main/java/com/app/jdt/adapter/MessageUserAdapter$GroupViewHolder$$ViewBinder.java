/*
 * Ties a MessageUserAdapter.GroupViewHolder to its row: bind looks up the arrow image, name,
 * checkbox image and content container by id and stores them, and unbind nulls all four fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MessageUserAdapter$GroupViewHolder$$ViewBinder<T extends MessageUserAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // All four lookups are required, so the group layout must contain each id.
        target.rightImage = finder.castView((View) finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.ivChecked = finder.castView((View) finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'"), R.id.iv_checked, "field 'ivChecked'");
        target.rlContent = finder.castView((View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    }

    @Override
    public void unbind(T target) {
        target.rightImage = null;
        target.tvName = null;
        target.ivChecked = null;
        target.rlContent = null;
    }
}
