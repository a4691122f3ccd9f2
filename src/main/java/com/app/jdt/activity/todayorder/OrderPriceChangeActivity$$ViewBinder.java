/*
 * Connects each view field of an OrderPriceChangeActivity to its view in the layout by resource
 * id, and sends clicks on five of those views to the activity's single onClick method. bind must
 * run after the activity's content view is set, because every lookup is required. unbind clears
 * the same eleven fields.
 */
package com.app.jdt.activity.todayorder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound lets one binder serve OrderPriceChangeActivity or any subclass, while writing to
 * the package-visible fields declared on it.
 */
public class OrderPriceChangeActivity$$ViewBinder<T extends OrderPriceChangeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the listener can
        // be attached to the exact view that was just assigned.
        View view;
        // The description string names the field and method, so a failed lookup of a required view
        // points to what was being bound.
        view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
        target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
        // ButterKnife's debouncing listener drops further clicks that arrive before the current
        // one has finished, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views with no click handler are found and cast in a single expression, with no
        // temporary.
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");

        view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
        target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.actRoomCharge_ptmc_LL, "field 'mPtmcCL' and method 'onClick'");
        target.mPtmcCL = finder.castView(view, R.id.actRoomCharge_ptmc_LL, "field 'mPtmcCL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mPtmcTV = finder.castView(finder.findRequiredView(source, R.id.actRoomCharge_ptmc_TV, "field 'mPtmcTV'"), R.id.actRoomCharge_ptmc_TV, "field 'mPtmcTV'");

        target.tvAllPrice = finder.castView(finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'"), R.id.tv_all_price, "field 'tvAllPrice'");

        view = finder.findRequiredView(source, R.id.tv_changeprice, "field 'tvChangeprice' and method 'onClick'");
        target.tvChangeprice = finder.castView(view, R.id.tv_changeprice, "field 'tvChangeprice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // vDivider is declared as a plain View, so it is assigned directly with no cast.
        target.vDivider = finder.findRequiredView(source, R.id.v_divider, "field 'vDivider'");

        view = finder.findRequiredView(source, R.id.tv_xieyichangeprice, "field 'tvXieyichangeprice' and method 'onClick'");
        target.tvXieyichangeprice = finder.castView(view, R.id.tv_xieyichangeprice, "field 'tvXieyichangeprice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.llXieyijia = finder.castView(finder.findRequiredView(source, R.id.ll_xieyijia, "field 'llXieyijia'"), R.id.ll_xieyijia, "field 'llXieyijia'");

        target.rvDaysPrice = finder.castView(finder.findRequiredView(source, R.id.rv_days_price, "field 'rvDaysPrice'"), R.id.rv_days_price, "field 'rvDaysPrice'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each bound field so the activity stops holding view references; the click
        // listeners set in bind stay on the views.
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.mPtmcCL = null;
        target.mPtmcTV = null;
        target.tvAllPrice = null;
        target.tvChangeprice = null;
        target.vDivider = null;
        target.tvXieyichangeprice = null;
        target.llXieyijia = null;
        target.rvDaysPrice = null;
    }
}
