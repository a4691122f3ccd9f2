/*
 * Looks up the five bound views of ZaocanButtomDialog by id, casting each one to its field type,
 * and nulls them in unbind. Binding stops with an exception at the first id the layout lacks or
 * whose widget type differs. dtsHour must therefore be a WheelView, and the other four must be
 * TextViews.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanButtomDialog$$ViewBinder<T extends ZaocanButtomDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_remark, "field 'tvTitleRemark'");
        target.tvTitleRemark = finder.castView(view, R.id.tv_title_remark, "field 'tvTitleRemark'");
        view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
        target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    }

    /**
     * After unbind, any code that reads these fields throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvTitleRemark = null;
        target.dtsHour = null;
        target.tvConfirm = null;
        target.tvCancel = null;
    }
}
