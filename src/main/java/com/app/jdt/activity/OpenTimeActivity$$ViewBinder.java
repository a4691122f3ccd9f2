/*
 * Binds OpenTimeActivity's list and bottom button to their layout views after the base binder, and
 * sends bottom-button clicks through a debouncing listener to onViewClick; unbind clears both
 * fields after the base unbind.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OpenTimeActivity$$ViewBinder<T extends OpenTimeActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // The list field is bound to the view whose id is xrv.
        target.mLv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.xrv, "field 'mLv'"), R.id.xrv, "field 'mLv'");
        View view = (View) finder.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'onViewClick'");
        target.mBtnBottom = (Button) finder.castView(view, R.id.btn_bottom, "field 'mBtnBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mLv = null;
        target.mBtnBottom = null;
    }
}
