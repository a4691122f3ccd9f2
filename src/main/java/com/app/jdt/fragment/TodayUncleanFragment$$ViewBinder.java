/*
 * Binds each view field of TodayUncleanFragment to its view in the inflated layout through
 * ButterKnife's Finder. It also wires the two section header text views so their taps reach the
 * fragment's onViewClicked. The bind method finds each required id in source and casts it to the
 * field's type. The unbind method nulls the same eleven fields. The fragment runs bind through
 * ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in onDestroyView, so the
 * fields are valid only between those two calls.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class TodayUncleanFragment$$ViewBinder<T extends TodayUncleanFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up with findRequiredView, which fails with the given description
        // when the id is absent from source. castView then converts the view to the field's
        // declared type, so a layout missing any of these ids stops binding at that field.
        target.rvTopList = finder.castView((View) finder.findRequiredView(source, R.id.rv_top_list, "field 'rvTopList'"), R.id.rv_top_list, "field 'rvTopList'");
        target.ivCleanupItem = finder.castView((View) finder.findRequiredView(source, R.id.iv_cleanup_item, "field 'ivCleanupItem'"), R.id.iv_cleanup_item, "field 'ivCleanupItem'");
        // The tap target is fetched once into view so that the same instance becomes both the
        // tvCleanupItem field and the click source. The variable is reused the same way for
        // tvNotcleanItem further down.
        View view = (View) finder.findRequiredView(source, R.id.tv_cleanup_item, "field 'tvCleanupItem' and method 'onViewClicked'");
        target.tvCleanupItem = finder.castView(view, R.id.tv_cleanup_item, "field 'tvCleanupItem'");
        // DebouncingOnClickListener drops taps that arrive right after an earlier one and forwards
        // the rest to onViewClicked. That method tells the two headers apart by view id, so both
        // listeners can share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCleanupGray = finder.castView((View) finder.findRequiredView(source, R.id.iv_cleanup_gray, "field 'ivCleanupGray'"), R.id.iv_cleanup_gray, "field 'ivCleanupGray'");
        target.rvCleanupList = finder.castView((View) finder.findRequiredView(source, R.id.rv_cleanup_list, "field 'rvCleanupList'"), R.id.rv_cleanup_list, "field 'rvCleanupList'");
        target.ivNotcleanItem = finder.castView((View) finder.findRequiredView(source, R.id.iv_notclean_item, "field 'ivNotcleanItem'"), R.id.iv_notclean_item, "field 'ivNotcleanItem'");
        view = (View) finder.findRequiredView(source, R.id.tv_notclean_item, "field 'tvNotcleanItem' and method 'onViewClicked'");
        target.tvNotcleanItem = finder.castView(view, R.id.tv_notclean_item, "field 'tvNotcleanItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivNotcleanGray = finder.castView((View) finder.findRequiredView(source, R.id.iv_notclean_gray, "field 'ivNotcleanGray'"), R.id.iv_notclean_gray, "field 'ivNotcleanGray'");
        target.rvNotcleanList = finder.castView((View) finder.findRequiredView(source, R.id.rv_notclean_list, "field 'rvNotcleanList'"), R.id.rv_notclean_list, "field 'rvNotcleanList'");
        target.pullToScroll = finder.castView((View) finder.findRequiredView(source, R.id.pull_to_scroll, "field 'pullToScroll'"), R.id.pull_to_scroll, "field 'pullToScroll'");

        // layoutContent is the block that setContentVisible shows or hides as a whole.
        target.layoutContent = finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'"), R.id.layout_content, "field 'layoutContent'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so the fragment holds no view references once
        // its view is gone.
        target.rvTopList = null;
        target.ivCleanupItem = null;
        target.tvCleanupItem = null;
        target.ivCleanupGray = null;
        target.rvCleanupList = null;
        target.ivNotcleanItem = null;
        target.tvNotcleanItem = null;
        target.ivNotcleanGray = null;
        target.rvNotcleanList = null;
        target.pullToScroll = null;
        target.layoutContent = null;
    }
}
