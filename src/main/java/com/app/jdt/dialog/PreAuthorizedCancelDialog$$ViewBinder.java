/*
 * Binds the remark text view of the pre-authorization cancel dialog to the target's field. It also
 * attaches debouncing click listeners to the close icon, the close button and the cancel button,
 * each forwarding to the target's onClick. Those three views are not kept in fields, which is why
 * unbind only clears remarkTV.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PreAuthorizedCancelDialog$$ViewBinder<T extends PreAuthorizedCancelDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.diaAuthorizedCancel_remark_TV, "field 'remarkTV'");
        target.remarkTV = (TextView) finder.castView(view, R.id.diaAuthorizedCancel_remark_TV, "field 'remarkTV'");
        // The description names only the method, since this view is looked up just to attach the
        // listener.
        view = (View) finder.findRequiredView(source, R.id.diaAuthorizedCancel_close_IV, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.diaAuthorizedCancel_close_BT, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.diaAuthorizedCancel_cancel_BT, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.remarkTV = null;

    }
}
