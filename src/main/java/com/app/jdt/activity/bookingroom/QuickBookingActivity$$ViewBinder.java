/*
 * Copies the activity's views into its bound fields and clears them again. bind looks up each view
 * by resource id in the given source and casts it to the field's declared type. It then stores the
 * view on the target. unbind sets the same nine fields back to null, so the target no longer holds
 * those views.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class QuickBookingActivity$$ViewBinder<T extends QuickBookingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. Each lookup is followed at once by its
        // cast, so keep each pair together when adding a field.
        View view;
        // findRequiredView throws an exception carrying the given description if the id is missing
        // from the layout. castView does the same if the view does not match the field type. A
        // layout change that drops or retypes one of these ids therefore breaks bind at runtime.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.ll_count_down, "field 'llCountDown'");
        target.llCountDown = finder.castView(view, R.id.ll_count_down, "field 'llCountDown'");
        view = finder.findRequiredView(source, R.id.fl_top, "field 'flTop'");
        target.flTop = finder.castView(view, R.id.fl_top, "field 'flTop'");
        view = finder.findRequiredView(source, R.id.fl_bottom, "field 'flBottom'");
        target.flBottom = finder.castView(view, R.id.fl_bottom, "field 'flBottom'");
        view = finder.findRequiredView(source, R.id.btn_checkin, "field 'btnCheckin'");
        target.btnCheckin = finder.castView(view, R.id.btn_checkin, "field 'btnCheckin'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
        target.tvCountDown = finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
        view = finder.findRequiredView(source, R.id.tv_shishoukuan, "field 'tvShishoukuan'");
        target.tvShishoukuan = finder.castView(view, R.id.tv_shishoukuan, "field 'tvShishoukuan'");
    }

    /**
     * This must null exactly the fields that bind sets. A field added to bind but not here would
     * keep its view referenced after unbind.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.llCountDown = null;
        target.flTop = null;
        target.flBottom = null;
        target.btnCheckin = null;
        target.btnConfirm = null;
        target.tvCountDown = null;
        target.tvShishoukuan = null;
    }
}
