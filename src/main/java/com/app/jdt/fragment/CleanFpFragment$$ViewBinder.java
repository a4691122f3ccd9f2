/*
 * Connects a CleanFpFragment to its inflated layout. bind looks up each required view by id, casts
 * it to the field's type and stores it on the fragment. For the sort and filter icons, bind also
 * attaches a click listener that forwards to the fragment's onClick. unbind clears the same nine
 * fields. CleanFpFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class CleanFpFragment$$ViewBinder<T extends CleanFpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the layout lacks the id, so every
        // one of these views must exist in the fragment's layout.
        View view = (View) finder.findRequiredView(source, R.id.pecv, "field 'mPecv'");
        target.mPecv = (PullToRefreshExpandRecyclerView) finder.castView(view, R.id.pecv, "field 'mPecv'");
        view = (View) finder.findRequiredView(source, R.id.tv_bottom_info, "field 'mTvBottomInfo'");
        target.mTvBottomInfo = (TextView) finder.castView(view, R.id.tv_bottom_info, "field 'mTvBottomInfo'");
        // tv_next gets no listener here; CleanFpFragment.initRecyclerView sets the fragment as its
        // click listener directly.
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'");
        target.mTvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'mTvNext'");
        view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
        target.mLlBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
        target.mTvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'mTvCount'");
        view = (View) finder.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
        target.mIvSort = (ImageView) finder.castView(view, R.id.iv_sort, "field 'mIvSort'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_screen, "field 'mIvScreen' and method 'onClick'");
        target.mIvScreen = (ImageView) finder.castView(view, R.id.iv_screen, "field 'mIvScreen'");
        // Same forwarding as for the sort icon; the fragment's onClick tells the two apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field" +
                " 'mLayoutBottomScreenSort'");
        target.mLayoutBottomScreenSort = (LinearLayout) finder.castView(view, R.id.layout_bottom_screen_sort, "field" +
                " 'mLayoutBottomScreenSort'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'");
        target.mLlRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'mLlRight'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field lets the fragment outlive its destroyed view without keeping
        // references to those views.
        target.mPecv = null;
        target.mTvBottomInfo = null;
        target.mTvNext = null;
        target.mLlBottom = null;
        target.mTvCount = null;
        target.mIvSort = null;
        target.mIvScreen = null;
        target.mLayoutBottomScreenSort = null;
        target.mLlRight = null;
    }
}
