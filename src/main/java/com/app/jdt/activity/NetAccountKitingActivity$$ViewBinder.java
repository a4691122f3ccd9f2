/*
 * Wires NetAccountKitingActivity's view fields to the views in its layout and routes clicks on the
 * bottom button to the activity's onClick, after the base binder has bound the inherited fields.
 * bind looks up each id as a required view, so a layout missing one of them fails at bind time,
 * and casts it to the field's type. unbind clears the same eight fields after the base unbind, so
 * the activity must not use these fields once unbind has run.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.WheelPicker;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class NetAccountKitingActivity$$ViewBinder<T extends NetAccountKitingActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.mTvAccountTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_total, "field 'mTvAccountTotal'"), R.id.tv_account_total, "field 'mTvAccountTotal'");
        target.mLlAccountBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_account_balance, "field 'mLlAccountBalance'"), R.id.ll_account_balance, "field 'mLlAccountBalance'");
        target.mTvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'"), R.id.tv_level, "field 'mTvLevel'");
        target.mTvMentionAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mention_amount, "field 'mTvMentionAmount'"), R.id.tv_mention_amount, "field 'mTvMentionAmount'");
        target.mLlLevel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_level, "field 'mLlLevel'"), R.id.ll_level, "field 'mLlLevel'");
        target.mDtsHour = (WheelPicker) finder.castView((View) finder.findRequiredView(source, R.id.dts_hour, "field 'mDtsHour'"), R.id.dts_hour, "field 'mDtsHour'");
        target.mXcv = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.xcv, "field 'mXcv'"), R.id.xcv, "field 'mXcv'");
        // The bottom button is looked up once and used for both the field and the click listener,
        // so the lookup description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'onClick'");
        target.mBtnBottom = (Button) finder.castView(view, R.id.btn_bottom, "field 'mBtnBottom'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released, so a fast double tap on the bottom button calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field references are dropped; the click listener set in bind stays on the
        // button view itself.
        target.mTvAccountTotal = null;
        target.mLlAccountBalance = null;
        target.mTvLevel = null;
        target.mTvMentionAmount = null;
        target.mLlLevel = null;
        target.mDtsHour = null;
        target.mXcv = null;
        target.mBtnBottom = null;
    }
}
