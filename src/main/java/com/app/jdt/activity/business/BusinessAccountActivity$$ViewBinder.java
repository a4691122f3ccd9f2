/*
 * Binds the views and click handlers of the merchant account flow screen onto its activity after
 * the base binder has bound the shared views. bind looks up each required view by resource id in
 * the source and casts it into the matching activity field. For the clickable views it also
 * installs a debouncing listener that forwards to the activity's single onViewClicked dispatcher.
 * unbind runs the base unbind, then nulls each field bind assigned, so bind must run before unbind
 * and the activity drops its view references afterwards.
 */
package com.app.jdt.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity$$ViewBinder;

public class BusinessAccountActivity$$ViewBinder<T extends BusinessAccountActivity> extends BaseLogActivity$$ViewBinder<T> {
    public BusinessAccountActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings run first, so views inherited from BaseLogActivity are in place before
        // this screen's own views.
        super.bind(finder, target, source);
        // The description string names both the field and the handler; ButterKnife puts it in the
        // exception it throws when the layout lacks this id, so a missing view fails here at bind
        // time.
        View view = (View)finder.findRequiredView(source, R.id.calender_left_button, "field \'mCalenderLeftButton\' and method \'onViewClicked\'");
        // castView checks the found view against ImageView, so a layout change to another view
        // type fails here with the field named in the message.
        target.mCalenderLeftButton = (ImageView)finder.castView(view, R.id.calender_left_button, "field \'mCalenderLeftButton\'");
        // Debouncing keeps a rapid double tap from calling the handler twice, which matters
        // because handlers here start requests and open screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener routes to the same method, which switches on clicked.getId() to
                // pick the action.
                target.onViewClicked(clicked);
            }
        });
        // Display-only text view: it gets a field but no listener.
        target.mCalenderText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.calender_text, "field \'mCalenderText\'"), R.id.calender_text, "field \'mCalenderText\'");
        // The local view variable is reused for each clickable view, so each listener must be
        // attached before the next lookup overwrites it.
        view = (View)finder.findRequiredView(source, R.id.calender_right_button, "field \'mCalenderRightButton\' and method \'onViewClicked\'");
        target.mCalenderRightButton = (ImageView)finder.castView(view, R.id.calender_right_button, "field \'mCalenderRightButton\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.fj_calender_button, "field \'mFjCalenderButton\' and method \'onViewClicked\'");
        target.mFjCalenderButton = (ImageView)finder.castView(view, R.id.fj_calender_button, "field \'mFjCalenderButton\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mNetaccountTvKtye = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.netaccount_tv_ktye, "field \'mNetaccountTvKtye\'"), R.id.netaccount_tv_ktye, "field \'mNetaccountTvKtye\'");
        target.mNetaccountTvBysr = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.netaccount_tv_bysr, "field \'mNetaccountTvBysr\'"), R.id.netaccount_tv_bysr, "field \'mNetaccountTvBysr\'");
        target.mNetaccountTvByzc = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.netaccount_tv_byzc, "field \'mNetaccountTvByzc\'"), R.id.netaccount_tv_byzc, "field \'mNetaccountTvByzc\'");
        target.mTvDuration = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_duration, "field \'mTvDuration\'"), R.id.tv_duration, "field \'mTvDuration\'");
        view = (View)finder.findRequiredView(source, R.id.iv_delete, "field \'mIvDelete\' and method \'onViewClicked\'");
        target.mIvDelete = (ImageView)finder.castView(view, R.id.iv_delete, "field \'mIvDelete\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRlTop = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_top, "field \'mRlTop\'"), R.id.rl_top, "field \'mRlTop\'");
        target.mNetaccountTvZhye = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.netaccount_tv_zhye, "field \'mNetaccountTvZhye\'"), R.id.netaccount_tv_zhye, "field \'mNetaccountTvZhye\'");
        target.mTvCount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count, "field \'mTvCount\'"), R.id.tv_count, "field \'mTvCount\'");
        // The divider is stored as a plain View, so no cast check is needed.
        target.mIvScreenLine = (View)finder.findRequiredView(source, R.id.iv_screen_line, "field \'mIvScreenLine\'");
        view = (View)finder.findRequiredView(source, R.id.iv_search, "field \'mIvSearch\' and method \'onViewClicked\'");
        target.mIvSearch = (ImageView)finder.castView(view, R.id.iv_search, "field \'mIvSearch\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvSortLine = (View)finder.findRequiredView(source, R.id.iv_sort_line, "field \'mIvSortLine\'");
        view = (View)finder.findRequiredView(source, R.id.iv_sort, "field \'mIvSort\' and method \'onViewClicked\'");
        target.mIvSort = (ImageView)finder.castView(view, R.id.iv_sort, "field \'mIvSort\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlRight = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_right, "field \'mLlRight\'"), R.id.ll_right, "field \'mLlRight\'");
        target.mLayoutBottomScreenSort = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field \'mLayoutBottomScreenSort\'"), R.id.layout_bottom_screen_sort, "field \'mLayoutBottomScreenSort\'");
        view = (View)finder.findRequiredView(source, R.id.tv_tixian, "field \'mTvTixian\' and method \'onViewClicked\'");
        target.mTvTixian = (TextView)finder.castView(view, R.id.tv_tixian, "field \'mTvTixian\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View)finder.findRequiredView(source, R.id.title_btn_right, "method \'onViewClicked\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The title-bar button only gets a handler here; no field of this class holds it,
                // so unbind has nothing to clear for it.
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The base unbind runs first, then this screen's fields are cleared; listeners stay on the
        // views but the activity no longer holds them.
        super.unbind(target);
        // The nulling list mirrors the fields assigned in bind, so a field added there needs a
        // matching line here.
        target.mCalenderLeftButton = null;
        target.mCalenderText = null;
        target.mCalenderRightButton = null;
        target.mFjCalenderButton = null;
        target.mNetaccountTvKtye = null;
        target.mNetaccountTvBysr = null;
        target.mNetaccountTvByzc = null;
        target.mTvDuration = null;
        target.mIvDelete = null;
        target.mRlTop = null;
        target.mNetaccountTvZhye = null;
        target.mTvCount = null;
        target.mIvScreenLine = null;
        target.mIvSearch = null;
        target.mIvSortLine = null;
        target.mIvSort = null;
        target.mLlRight = null;
        target.mLayoutBottomScreenSort = null;
        target.mTvTixian = null;
    }
}
