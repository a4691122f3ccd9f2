/*
 * Binds a JdssAdapter row holder's icon, title and content views by id within source, failing if
 * any is missing or of the wrong type, and unbind clears the three fields.
 */
package com.app.jdt.fragment;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomDetailFragment$JdssAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.fragment.RoomDetailFragment.JdssAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    }

    /**
     * Leaves the holder with null view fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvContent = null;
    }
}
