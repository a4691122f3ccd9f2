/*
 * Binds a FjssHideAdapter row holder: a name, value and layout set, a second set under the _right
 * ids, and three container views ll_gen, ll_left and ll_right. unbind nulls all nine fields, so
 * the holder must be bound again before any of them is used.
 */
package com.app.jdt.fragment;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomDetailFragment$FjssHideAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.fragment.RoomDetailFragment.FjssHideAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The ids ss_name, ss_value and fjss_layout also appear in the FjssAdapter and JdfwAdapter
        // holders; lookups search only within source, so holders for different rows do not clash.
        target.mSsName = finder.castView(finder.findRequiredView(source, R.id.ss_name, "field 'mSsName'"), R.id.ss_name, "field 'mSsName'");
        target.mSsValue = finder.castView(finder.findRequiredView(source, R.id.ss_value, "field 'mSsValue'"), R.id.ss_value, "field 'mSsValue'");
        target.mFjssLayout = finder.castView(finder.findRequiredView(source, R.id.fjss_layout, "field 'mFjssLayout'"), R.id.fjss_layout, "field 'mFjssLayout'");
        target.mSsNameRight = finder.castView(finder.findRequiredView(source, R.id.ss_name_right, "field 'mSsNameRight'"), R.id.ss_name_right, "field 'mSsNameRight'");
        target.mSsValueRight = finder.castView(finder.findRequiredView(source, R.id.ss_value_right, "field 'mSsValueRight'"), R.id.ss_value_right, "field 'mSsValueRight'");
        target.mFjssLayoutRight = finder.castView(finder.findRequiredView(source, R.id.fjss_layout_right, "field 'mFjssLayoutRight'"), R.id.fjss_layout_right, "field 'mFjssLayoutRight'");
        target.mLlGen = finder.castView(finder.findRequiredView(source, R.id.ll_gen, "field 'mLlGen'"), R.id.ll_gen, "field 'mLlGen'");
        target.mLlLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft'"), R.id.ll_left, "field 'mLlLeft'");
        target.mLlRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'"), R.id.ll_right, "field 'mLlRight'");
    }

    /**
     * Every field set in bind is reset here, so a holder kept after unbind holds no views.
     */
    @Override
    public void unbind(T target) {
        target.mSsName = null;
        target.mSsValue = null;
        target.mFjssLayout = null;
        target.mSsNameRight = null;
        target.mSsValueRight = null;
        target.mFjssLayoutRight = null;
        target.mLlGen = null;
        target.mLlLeft = null;
        target.mLlRight = null;
    }
}
