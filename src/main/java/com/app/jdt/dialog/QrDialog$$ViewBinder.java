/*
 * Generated Butter Knife glue for QrDialog: bind looks up each annotated view by its resource id
 * in the source, casts it to the field's type and stores it on the target, then routes clicks on
 * the two close views to target.onClick. unbind later clears the stored view fields so the dialog
 * no longer holds its views.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class QrDialog$$ViewBinder<T extends QrDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // only names the field in that error; castView then converts the view to the declared
        // field type.
        view = finder.findRequiredView(source, R.id.dblq_room, "field 'dblqRoom'");
        target.dblqRoom = finder.castView(view, R.id.dblq_room, "field 'dblqRoom'");
        view = finder.findRequiredView(source, R.id.dblq_time_start, "field 'dblqTimeStart'");
        target.dblqTimeStart = finder.castView(view, R.id.dblq_time_start, "field 'dblqTimeStart'");
        view = finder.findRequiredView(source, R.id.dblq_time_end, "field 'dblqTimeEnd'");
        target.dblqTimeEnd = finder.castView(view, R.id.dblq_time_end, "field 'dblqTimeEnd'");
        view = finder.findRequiredView(source, R.id.dblq_iv_eqcode, "field 'dblqIvEqcode'");
        target.dblqIvEqcode = finder.castView(view, R.id.dblq_iv_eqcode, "field 'dblqIvEqcode'");
        view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
        target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.idt_txt_title, "field 'idtTxtTitle'");
        target.idtTxtTitle = finder.castView(view, R.id.idt_txt_title, "field 'idtTxtTitle'");
        // Both close views, the title-bar one and the dialog's own, share the single onClick
        // handler, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.idt_txt_close, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has
        // finished posting, so a fast double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dblq_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eight view fields are nulled; the click listeners set in bind stay on the views
        // themselves.
        target.dblqRoom = null;
        target.dblqTimeStart = null;
        target.dblqTimeEnd = null;
        target.dblqIvEqcode = null;
        target.tvRoom = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.idtTxtTitle = null;
    }
}
