/*
 * Copies eight views from an inflated layout into the matching fields of a ZaocanWlkFragment and
 * clears them again. ButterKnife calls bind with the root view as source. The fragment's
 * ButterKnife.unbind call reaches unbind when its view is torn down.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanWlkFragment$$ViewBinder<T extends ZaocanWlkFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup follows the same two steps. findRequiredView fails with the quoted field
        // name if the id is missing from the layout. castView converts the found view to the
        // field's declared type, so a layout that uses another widget class for an id fails here
        // too.
        View view;
        view = finder.findRequiredView(source, R.id.calender_zaocan_wlk, "field 'calenderZaocanWlk'");
        target.calenderZaocanWlk = finder.castView(view, R.id.calender_zaocan_wlk, "field 'calenderZaocanWlk'");
        view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
        target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
        view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
        target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
        view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
        target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
        view = finder.findRequiredView(source, R.id.house_zaocan_torefresh, "field 'houseZaocanTorefresh'");
        target.houseZaocanTorefresh = finder.castView(view, R.id.house_zaocan_torefresh, "field 'houseZaocanTorefresh'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
        target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");

    }

    @Override
    public void unbind(T target) {
        target.calenderZaocanWlk = null;
        target.calenderLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.houseZaocanTorefresh = null;
        target.tvCount = null;
        target.ivMore = null;
        target.layoutBottomScreenSort = null;

    }
}
