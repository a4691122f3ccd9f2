/*
 * Connects the dialog's three text views from its inflated layout to the target's public fields.
 * Clicks on the cancel view go through a debouncing listener to the target's onClick, and unbind
 * releases the fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PersonPullFromBottonDialog$$ViewBinder<T extends PersonPullFromBottonDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted field name
        // appears in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_caiwu, "field 'tvCaiwu'");
        target.tvCaiwu = (TextView) finder.castView(view, R.id.tv_caiwu, "field 'tvCaiwu'");
        view = (View) finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
        target.tvOther = (TextView) finder.castView(view, R.id.tv_other, "field 'tvOther'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // Only the cancel view gets a click listener here; tvCaiwu and tvOther are bound without
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind(T target) {
        target.tvCaiwu = null;
        target.tvOther = null;
        target.tvCancel = null;
    }
}
