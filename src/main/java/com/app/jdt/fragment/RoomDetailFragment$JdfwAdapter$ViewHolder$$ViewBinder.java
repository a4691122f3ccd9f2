/*
 * Binds a JdfwAdapter row holder's name, value and layout views plus the ll_left container, all by
 * id within source; unbind nulls the same four fields.
 */
package com.app.jdt.fragment;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomDetailFragment$JdfwAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.fragment.RoomDetailFragment.JdfwAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSsName = finder.castView(finder.findRequiredView(source, R.id.ss_name, "field 'mSsName'"), R.id.ss_name, "field 'mSsName'");
        target.mSsValue = finder.castView(finder.findRequiredView(source, R.id.ss_value, "field 'mSsValue'"), R.id.ss_value, "field 'mSsValue'");
        target.mFjssLayout = finder.castView(finder.findRequiredView(source, R.id.fjss_layout, "field 'mFjssLayout'"), R.id.fjss_layout, "field 'mFjssLayout'");
        // Unlike the FjssHideAdapter holder, only ll_left is bound; no _right ids are looked up.
        target.mLlLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft'"), R.id.ll_left, "field 'mLlLeft'");
    }

    @Override
    public void unbind(T target) {
        target.mSsName = null;
        target.mSsValue = null;
        target.mFjssLayout = null;
        target.mLlLeft = null;
    }
}
