/*
 * Adds SearchUnbookedOrderActivity's list, bottom bar and the bar's two text views to the base
 * search binding. Debounced clicks on tv_bottom_right go to the activity's onClick, which opens
 * the statement screen. Unbind clears these four fields after the base fields are cleared.
 */
package com.app.jdt.activity.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class SearchUnbookedOrderActivity$$ViewBinder<T extends SearchUnbookedOrderActivity> extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        target.rvList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
        target.tvBottomLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
        // One lookup serves both the field and the click listener, so the view is fetched once and
        // then cast.
        View view3 = (View) finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
        target.tvBottomRight = (TextView) finder.castView(view3, R.id.tv_bottom_right, "field 'tvBottomRight'");
        // DebouncingOnClickListener swallows any click that arrives before the previous one has
        // finished dispatching, so a quick double tap does not start StatementActivity twice.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rvList = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;
        target.llBottom = null;
    }
}
