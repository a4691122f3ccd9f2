/*
 * Looks up the activity's views in the given source through ButterKnife's Finder, stores them in
 * the target's fields, and sends clicks on the title text, the submit button, the arrow and the
 * left title button to target.onViewClicked. unbind clears those fields again. bind has to run
 * after the layout that holds these ids is in place, because findRequiredView fails when an id is
 * missing.
 */
package com.app.jdt.activity.restaurant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.customview.BottomDisplayMenuLayout;

public class PlaceOrderActivity$$ViewBinder<T extends PlaceOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // One lookup serves both the field and the click listener, so the same View object is cast
        // and wired. The description string is what the Finder reports if the view is missing.
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle' and method 'onViewClicked'");

        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");

        // ButterKnife's debouncing listener filters out rapid repeat clicks before passing the
        // clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.rvMenu = finder.castView(finder.findRequiredView(source, R.id.rv_menu, "field 'rvMenu'"),
                R.id.rv_menu, "field 'rvMenu'");
        target.rvMenuChild = finder.castView(finder.findRequiredView(source, R.id.rv_menu_child, "field 'rvMenuChild'"),
                R.id.rv_menu_child, "field 'rvMenuChild'");
        target.lvDate = finder.castView(finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'"),
                R.id.lv_date, "field 'lvDate'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvTotalInfo = finder.castView(finder.findRequiredView(source, R.id.tv_total_info, "field 'tvTotalInfo'"),
                R.id.tv_total_info, "field 'tvTotalInfo'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");

        target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.bdmLayout = finder.castView(finder.findRequiredView(source, R.id.bdm_layout, "field 'bdmLayout'"),
                R.id.bdm_layout, "field 'bdmLayout'");

        // The left title button is looked up only to attach the listener. It has no field, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onViewClicked'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; the click listeners set
        // in bind stay on the views.
        target.titleTvTitle = null;
        target.rvMenu = null;
        target.rvMenuChild = null;
        target.lvDate = null;
        target.tvSubmit = null;
        target.tvTotalInfo = null;
        target.ivArrow = null;
        target.bdmLayout = null;

    }
}
