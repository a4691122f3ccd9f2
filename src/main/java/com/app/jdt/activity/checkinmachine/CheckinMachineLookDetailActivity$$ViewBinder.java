/*
 * Binds the title button and title text, a total label and the detail RecyclerView of
 * CheckinMachineLookDetailActivity, then nulls the four fields in unbind. Every lookup is required
 * and type-checked by castView, so a layout missing one id or holding the wrong view type fails at
 * bind.
 */
package com.app.jdt.activity.checkinmachine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.app.jdt.R;

/**
 * Binds the views of CheckinMachineLookDetailActivity by id (what ButterKnife generates for its @Bind fields).
 */
public class CheckinMachineLookDetailActivity$$ViewBinder<T extends CheckinMachineLookDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBtnLeft = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        // The list view is only bound here; this binder sets neither its layout manager nor its
        // adapter.
        target.rvLookDetailList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_look_detail_list, "field 'rvLookDetailList'"), R.id.rv_look_detail_list, "field 'rvLookDetailList'");
    }

    @Override
    public void unbind(T target) {
        // Clearing rvLookDetailList drops the activity's reference to the list view and to the
        // adapter it holds.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.tvTotal = null;
        target.rvLookDetailList = null;
    }
}
