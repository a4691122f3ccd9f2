/*
 * Fills the six view fields of a ZaocanZkExpandAdapter.ChildHolder from an inflated child row and
 * clears them again. bind looks up each view by its id in source through the Finder, casts it to
 * the field's type and stores it. unbind sets the same six fields to null so the holder no longer
 * references the row's views.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanZkExpandAdapter$ChildHolder$$ViewBinder<T extends ZaocanZkExpandAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field in the given string if the id is
        // absent, so the child row layout must contain all six ids.
        target.itemNum = finder.castView(finder.findRequiredView(source, R.id.item_num, "field 'itemNum'"), R.id.item_num, "field 'itemNum'");
        target.houseInfoTv = finder.castView(finder.findRequiredView(source, R.id.house_info_tv, "field 'houseInfoTv'"), R.id.house_info_tv, "field 'houseInfoTv'");
        target.zaoCanStatus = finder.castView(finder.findRequiredView(source, R.id.zao_can_status, "field 'zaoCanStatus'"), R.id.zao_can_status, "field 'zaoCanStatus'");
        target.hasUseNum = finder.castView(finder.findRequiredView(source, R.id.has_use_num, "field 'hasUseNum'"), R.id.has_use_num, "field 'hasUseNum'");
        target.arrowRightImage = finder.castView(finder.findRequiredView(source, R.id.arrow_right_image, "field 'arrowRightImage'"), R.id.arrow_right_image, "field 'arrowRightImage'");
        target.sheshiZaocanLayout = finder.castView(finder.findRequiredView(source, R.id.sheshi_zaocan_layout, "field 'sheshiZaocanLayout'"), R.id.sheshi_zaocan_layout, "field 'sheshiZaocanLayout'");
    }

    @Override
    public void unbind(T target) {
        target.itemNum = null;
        target.houseInfoTv = null;
        target.zaoCanStatus = null;
        target.hasUseNum = null;
        target.arrowRightImage = null;
        target.sheshiZaocanLayout = null;
    }
}
