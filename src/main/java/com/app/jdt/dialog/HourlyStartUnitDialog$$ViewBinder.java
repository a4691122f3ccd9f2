/*
 * Connects HourlyStartUnitDialog to its layout. bind looks up the hour text view and stores it in
 * hourTV. It then attaches a click listener to each of the close, delete, add, cancel and sure
 * views, and every listener forwards to the dialog's single onClick, which tells them apart by
 * view id. unbind clears only hourTV; the five listeners stay attached to their views.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HourlyStartUnitDialog$$ViewBinder<T extends HourlyStartUnitDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted description when the id is absent
        // from source. A layout missing any of these ids therefore breaks binding outright instead
        // of leaving a null field.
        view = finder.findRequiredView(source, R.id.diaHourlyStartUnit_Hour_TV, "field 'hourTV'");
        target.hourTV = finder.castView(view, R.id.diaHourlyStartUnit_Hour_TV, "field 'hourTV'");
        view = finder.findRequiredView(source, R.id.diaHourlyStartUnit_close_IV, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has
        // passed on; the four listeners below behave the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.diaHourlyStartUnit_delete_IV, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.diaHourlyStartUnit_add_IV, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.diaHourlyStartUnit_cancel_TV, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.diaHourlyStartUnit_sure_TV, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.hourTV = null;
    }
}
