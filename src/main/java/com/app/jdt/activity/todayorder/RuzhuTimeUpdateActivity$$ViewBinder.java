/*
 * Copies each widget from a layout into the matching fields of the date-editing screen, and clears
 * those fields again. bind() runs once the layout is set: for each of eleven view IDs it looks up
 * the view, casts it to the field's type and stores it. unbind() sets the same eleven fields back
 * to null so the screen no longer holds its views.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Type parameter T lets the same binder fill any subclass of the screen, since it writes only the
 * fields declared there.
 */
public class RuzhuTimeUpdateActivity$$ViewBinder<T extends com.app.jdt.activity.todayorder.RuzhuTimeUpdateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches for views, such as the activity itself; every
     * lookup here is required, so a layout missing one of these IDs fails during bind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text in quotes names the field, so a failed lookup or cast can report which field it
        // was.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'");
        target.imgPerson = finder.castView(view, R.id.img_person, "field 'imgPerson'");
        view = finder.findRequiredView(source, R.id.layout_topTitle, "field 'layoutTopTitle'");
        target.layoutTopTitle = finder.castView(view, R.id.layout_topTitle, "field 'layoutTopTitle'");
        view = finder.findRequiredView(source, R.id.start_dts_year, "field 'startDtsYear'");
        target.startDtsYear = finder.castView(view, R.id.start_dts_year, "field 'startDtsYear'");
        view = finder.findRequiredView(source, R.id.start_dts_month, "field 'startDtsMonth'");
        target.startDtsMonth = finder.castView(view, R.id.start_dts_month, "field 'startDtsMonth'");
        view = finder.findRequiredView(source, R.id.start_dts_day, "field 'startDtsDay'");
        target.startDtsDay = finder.castView(view, R.id.start_dts_day, "field 'startDtsDay'");
        view = finder.findRequiredView(source, R.id.end_dts_year, "field 'endDtsYear'");
        target.endDtsYear = finder.castView(view, R.id.end_dts_year, "field 'endDtsYear'");
        view = finder.findRequiredView(source, R.id.end_dts_month, "field 'endDtsMonth'");
        target.endDtsMonth = finder.castView(view, R.id.end_dts_month, "field 'endDtsMonth'");
        view = finder.findRequiredView(source, R.id.end_dts_day, "field 'endDtsDay'");
        target.endDtsDay = finder.castView(view, R.id.end_dts_day, "field 'endDtsDay'");
        view = finder.findRequiredView(source, R.id.btn_sure_button, "field 'btnSureButton'");
        target.btnSureButton = finder.castView(view, R.id.btn_sure_button, "field 'btnSureButton'");
    }

    /**
     * Must clear the same fields that bind() fills; add or remove a line here whenever a binding
     * changes above.
     */
    @Override public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgPerson = null;
        target.layoutTopTitle = null;
        target.startDtsYear = null;
        target.startDtsMonth = null;
        target.startDtsDay = null;
        target.endDtsYear = null;
        target.endDtsMonth = null;
        target.endDtsDay = null;
        target.btnSureButton = null;
    }
}
