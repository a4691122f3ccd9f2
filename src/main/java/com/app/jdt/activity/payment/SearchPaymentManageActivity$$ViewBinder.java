/*
 * Binds SearchPaymentManageActivity's fl_content frame after the base search views are bound. It
 * clears that field again on unbind, once the base fields are cleared.
 */
package com.app.jdt.activity.payment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class SearchPaymentManageActivity$$ViewBinder<T extends SearchPaymentManageActivity> extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // This is a required lookup, so a content layout without fl_content fails here instead of
        // leaving the field null.
        target.flContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.flContent = null;
    }
}
