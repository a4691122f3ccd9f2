/*
 * Connects RoomselectBottomDialog to its layout. bind looks up the list and cancel views by id,
 * stores them in the dialog's fields, and routes cancel clicks to the dialog's onClick. unbind
 * clears both fields.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RoomselectBottomDialog$$ViewBinder<T extends RoomselectBottomDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.lvType = finder.castView((View) finder.findRequiredView(source, R.id.lv_type, "field 'lvType'"), R.id.lv_type, "field 'lvType'");
        View view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lvType = null;
        target.tvCancel = null;
    }
}
