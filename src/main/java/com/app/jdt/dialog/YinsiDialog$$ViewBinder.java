/*
 * Connects YinsiDialog's four @Bind fields to their views by id, finding each view and then
 * casting it to its field type, and clears the fields in unbind. A missing id or a widget of
 * another type throws during bind and leaves the fields after it unset.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class YinsiDialog$$ViewBinder<T extends YinsiDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.du_txt_cancel, "field 'duTxtCancel'");
        target.duTxtCancel = finder.castView(view, R.id.du_txt_cancel, "field 'duTxtCancel'");
        view = finder.findRequiredView(source, R.id.du_txt_sure, "field 'duTxtSure'");
        target.duTxtSure = finder.castView(view, R.id.du_txt_sure, "field 'duTxtSure'");
    }

    /**
     * Nulls the four fields so the dialog stops referencing its views.
     */
    @Override public void unbind(T target) {
        target.titleTv = null;
        target.contentTv = null;
        target.duTxtCancel = null;
        target.duTxtSure = null;
    }
}
