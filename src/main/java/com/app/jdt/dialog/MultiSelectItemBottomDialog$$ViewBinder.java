/*
 * Wires the multi-select sheet's views into its target. It looks up the list, the add button and
 * the cancel text in the source, casts them and stores them on the target. Both buttons forward
 * their clicks to onViewClicked through a debouncing listener. unbind sets the three fields back
 * to null.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;

public class MultiSelectItemBottomDialog$$ViewBinder<T extends MultiSelectItemBottomDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, so the layout must contain
        // all three views. The description string names the field in that failure.
        target.mLv = (AdaptiveHeightListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_screen, "field \'mLv\'"), R.id.lv_screen, "field \'mLv\'");
        view = (View) finder.findRequiredView(source, 2131296495, "field \'mBtnAdd\' and method \'onViewClicked\'");
        target.mBtnAdd = (Button) finder.castView(view, 2131296495, "field \'mBtnAdd\'");
        // DebouncingOnClickListener passes a click on to doClick while filtering rapid repeats, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, 2131298972, "field \'mTvCancel\' and method \'onViewClicked\'");
        target.mTvCancel = (TextView) finder.castView(view, 2131298972, "field \'mTvCancel\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.mLv = null;
        target.mBtnAdd = null;
        target.mTvCancel = null;
    }
}
