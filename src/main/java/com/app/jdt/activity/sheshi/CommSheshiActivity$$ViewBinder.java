/*
 * Connects CommSheshiActivity's twelve annotated view fields to the views of its layout and
 * detaches them again. bind looks up each view by its resource id in the given source, casts it to
 * the field's declared type and stores it on the target. unbind sets the same twelve fields back
 * to null. bind must run before the activity touches any of these fields, because initSheshiViews
 * uses them right after ButterKnife.bind in onCreate.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CommSheshiActivity$$ViewBinder<T extends CommSheshiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails for an id absent from the source, so every one of these twelve
        // ids must exist in the inflated layout; the quoted string names the field in that
        // failure's message.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        // castView converts the found View to the field type, for example a Button here and a
        // PullToRefreshListView for commPullList.
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.calender_sheshi, "field 'calenderSheshi'");
        target.calenderSheshi = finder.castView(view, R.id.calender_sheshi, "field 'calenderSheshi'");
        view = finder.findRequiredView(source, R.id.saomiao_menu, "field 'saomiaoMenu'");
        target.saomiaoMenu = finder.castView(view, R.id.saomiao_menu, "field 'saomiaoMenu'");
        view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
        target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
        view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
        target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
        view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
        target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
        view = finder.findRequiredView(source, R.id.comm_pull_list, "field 'commPullList'");
        target.commPullList = finder.castView(view, R.id.comm_pull_list, "field 'commPullList'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
        target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all twelve references lets the target drop its views; any use of these fields
        // after unbind sees null.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.calenderSheshi = null;
        target.saomiaoMenu = null;
        target.calenderLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.commPullList = null;
        target.tvCount = null;
        target.ivMore = null;
        target.layoutBottomScreenSort = null;
    }
}
