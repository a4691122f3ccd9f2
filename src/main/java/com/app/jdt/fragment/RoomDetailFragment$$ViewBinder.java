/*
 * Connects RoomDetailFragment to its layout: bind looks up each view by resource id inside source,
 * casts it to the field's type and stores it on the fragment, and for five "more" buttons also
 * installs a click listener that forwards to the fragment's onClick. unbind sets every bound field
 * back to null, so bind must run before the fragment touches these fields, and they must not be
 * used after unbind.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RoomDetailFragment$$ViewBinder<T extends RoomDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The first fourteen bindings are plain field assignments with no listeners.
        target.fjssText = finder.castView(finder.findRequiredView(source, R.id.fjss_text, "field 'fjssText'"), R.id.fjss_text, "field 'fjssText'");
        target.fjssGridview = finder.castView(finder.findRequiredView(source, R.id.fjss_gridview, "field 'fjssGridview'"), R.id.fjss_gridview, "field 'fjssGridview'");
        target.tsfwText = finder.castView(finder.findRequiredView(source, R.id.tsfw_text, "field 'tsfwText'"), R.id.tsfw_text, "field 'tsfwText'");
        target.tsListview = finder.castView(finder.findRequiredView(source, R.id.tsListview, "field 'tsListview'"), R.id.tsListview, "field 'tsListview'");
        target.rzxzText = finder.castView(finder.findRequiredView(source, R.id.rzxz_text, "field 'rzxzText'"), R.id.rzxz_text, "field 'rzxzText'");
        target.rzxzList = finder.castView(finder.findRequiredView(source, R.id.rzxz_list, "field 'rzxzList'"), R.id.rzxz_list, "field 'rzxzList'");
        target.mFjgsText = finder.castView(finder.findRequiredView(source, R.id.fjgs_text, "field 'mFjgsText'"), R.id.fjgs_text, "field 'mFjgsText'");
        target.mVpFjgs = finder.castView(finder.findRequiredView(source, R.id.vp_fjgs, "field 'mVpFjgs'"), R.id.vp_fjgs, "field 'mVpFjgs'");
        target.mTvFjgs = finder.castView(finder.findRequiredView(source, R.id.tv_fjgs, "field 'mTvFjgs'"), R.id.tv_fjgs, "field 'mTvFjgs'");
        target.mYhzcText = finder.castView(finder.findRequiredView(source, R.id.yhzc_text, "field 'mYhzcText'"), R.id.yhzc_text, "field 'mYhzcText'");
        target.mYhListview = finder.castView(finder.findRequiredView(source, R.id.yhListview, "field 'mYhListview'"), R.id.yhListview, "field 'mYhListview'");
        target.mTvJdfw = finder.castView(finder.findRequiredView(source, R.id.tv_jdfw, "field 'mTvJdfw'"), R.id.tv_jdfw, "field 'mTvJdfw'");
        target.mJdfwGridview = finder.castView(finder.findRequiredView(source, R.id.jdfw_gridview, "field 'mJdfwGridview'"), R.id.jdfw_gridview, "field 'mJdfwGridview'");
        target.mJdssListview = finder.castView(finder.findRequiredView(source, R.id.jdssListview, "field 'mJdssListview'"), R.id.jdssListview, "field 'mJdssListview'");
        // One local is reused for each button because the same view is needed twice: once for the
        // field and once to attach its listener.
        View view;
        // The description names both the field and onClick, so a missing view reports every
        // binding that depends on it.
        view = finder.findRequiredView(source, R.id.ssMore_button, "field 'mSsMoreButton' and method 'onClick'");
        target.mSsMoreButton = finder.castView(view, R.id.ssMore_button, "field 'mSsMoreButton'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
        // click, so a quick double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The clicked view is passed through, so the single onClick must tell the
                        // five buttons apart, for example by the view's id.
                        target.onClick(p0);
                    }
                });
        // Same wiring as the first button; each button gets its own listener instance.
        view = finder.findRequiredView(source, R.id.tsMoreButton, "field 'mTsMoreButton' and method 'onClick'");
        target.mTsMoreButton = finder.castView(view, R.id.tsMoreButton, "field 'mTsMoreButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.yhMoreButton, "field 'mYhMoreButton' and method 'onClick'");
        target.mYhMoreButton = finder.castView(view, R.id.yhMoreButton, "field 'mYhMoreButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.fwMore_button, "field 'mFwMoreButton' and method 'onClick'");
        target.mFwMoreButton = finder.castView(view, R.id.fwMore_button, "field 'mFwMoreButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Fifth and last clickable view; everything bound after it is a field only.
        view = finder.findRequiredView(source, R.id.jdssMoreButton, "field 'mJdssMoreButton' and method 'onClick'");
        target.mJdssMoreButton = finder.castView(view, R.id.jdssMoreButton, "field 'mJdssMoreButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // mScrv is the scroll view that MoreSectionToggleAnimatorListener scrolls after a section
        // expands or collapses.
        target.mLvFjss = finder.castView(finder.findRequiredView(source, R.id.lv_fjss, "field 'mLvFjss'"), R.id.lv_fjss, "field 'mLvFjss'");
        // Each lookup searches source on its own, so the order of these bindings does not change
        // the result.
        target.mScrv = finder.castView(finder.findRequiredView(source, R.id.scrv, "field 'mScrv'"), R.id.scrv, "field 'mScrv'");
        target.mTvFxmc = finder.castView(finder.findRequiredView(source, R.id.tv_fxmc, "field 'mTvFxmc'"), R.id.tv_fxmc, "field 'mTvFxmc'");
        target.mRemarkText = finder.castView(finder.findRequiredView(source, R.id.remark_text, "field 'mRemarkText'"), R.id.remark_text, "field 'mRemarkText'");
        target.mRoomDetailPagerGallery = finder.castView(finder.findRequiredView(source, R.id.room_detail_pager_gallery, "field 'mRoomDetailPagerGallery'"), R.id.room_detail_pager_gallery, "field 'mRoomDetailPagerGallery'");
        target.mTvTslx = finder.castView(finder.findRequiredView(source, R.id.tv_tslx, "field 'mTvTslx'"), R.id.tv_tslx, "field 'mTvTslx'");
        target.mRlTese = finder.castView(finder.findRequiredView(source, R.id.rl_tese, "field 'mRlTese'"), R.id.rl_tese, "field 'mRlTese'");
        target.mTvPosition = finder.castView(finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition'"), R.id.tv_position, "field 'mTvPosition'");
        target.mPicType3 = finder.castView(finder.findRequiredView(source, R.id.pic_type3, "field 'mPicType3'"), R.id.pic_type3, "field 'mPicType3'");
        target.mRoomDetailPhoto = finder.castView(finder.findRequiredView(source, R.id.room_detail_photo, "field 'mRoomDetailPhoto'"), R.id.room_detail_photo, "field 'mRoomDetailPhoto'");
        target.mRoomDetailFPhoto = finder.castView(finder.findRequiredView(source, R.id.room_detail_f_photo, "field 'mRoomDetailFPhoto'"), R.id.room_detail_f_photo, "field 'mRoomDetailFPhoto'");
        target.mRgPics = finder.castView(finder.findRequiredView(source, R.id.rg_pics, "field 'mRgPics'"), R.id.rg_pics, "field 'mRgPics'");
        target.mLlFjss = finder.castView(finder.findRequiredView(source, R.id.ll_fjss, "field 'mLlFjss'"), R.id.ll_fjss, "field 'mLlFjss'");
        // Last lookup; if any earlier one failed, target is left with only the fields assigned
        // before it.
        target.mIvCalander = finder.castView(finder.findRequiredView(source, R.id.iv_calander, "field 'mIvCalander'"), R.id.iv_calander, "field 'mIvCalander'");
    }

    @Override
    public void unbind(T target) {
        target.fjssText = null;
        target.fjssGridview = null;
        target.tsfwText = null;
        target.tsListview = null;
        target.rzxzText = null;
        target.rzxzList = null;
        target.mFjgsText = null;
        target.mVpFjgs = null;
        target.mTvFjgs = null;
        target.mYhzcText = null;
        target.mYhListview = null;
        target.mTvJdfw = null;
        target.mJdfwGridview = null;
        target.mJdssListview = null;
        // The button fields are cleared like the rest, but their listeners still reference target.
        target.mSsMoreButton = null;
        target.mTsMoreButton = null;
        target.mYhMoreButton = null;
        target.mFwMoreButton = null;
        target.mJdssMoreButton = null;
        target.mLvFjss = null;
        target.mScrv = null;
        target.mTvFxmc = null;
        target.mRemarkText = null;
        target.mRoomDetailPagerGallery = null;
        target.mTvTslx = null;
        target.mRlTese = null;
        target.mTvPosition = null;
        target.mPicType3 = null;
        target.mRoomDetailPhoto = null;
        target.mRoomDetailFPhoto = null;
        target.mRgPics = null;
        target.mLlFjss = null;
        target.mIvCalander = null;
    }
}
