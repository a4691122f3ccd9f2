/*
 * Binds the list view with id lv_date to the activity's lvDate field after the base search binder
 * has bound its own views, and clears that field again on unbind.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OwnerKitingSearchActivity$$ViewBinder<T extends OwnerKitingSearchActivity> extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the layout lacks lv_date; the quoted text names the field in
        // that failure.
        view = finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'");
        target.lvDate = (PullToRefreshListView) finder.castView(view, R.id.lv_date, "field 'lvDate'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.lvDate = null;
    }
}
