/*
 * Binds the views of a HadAllotFragment's inflated layout to its fields by resource id, sends
 * clicks on three of them to the fragment's onClick, and clears the fields again on unbind. Every
 * lookup in bind is a required one, so a missing id makes ButterKnife throw rather than leave a
 * field null. Each found view is then cast to the type of its field. unbind nulls the same fields,
 * so the views can be released after the fragment's view is gone.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HadAllotFragment$$ViewBinder<T extends HadAllotFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each description string names the field, and also the
    // method where a listener is attached, and it only appears in the error that ButterKnife
    // raises when the id is absent.
    View view;
    view = finder.findRequiredView(source, R.id.rv_ks_room, "field 'rvKsRoom'");
    target.rvKsRoom = finder.castView(view, R.id.rv_ks_room, "field 'rvKsRoom'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    view = finder.findRequiredView(source, R.id.pull_to_scroll, "field 'pullToScroll'");
    target.pullToScroll = finder.castView(view, R.id.pull_to_scroll, "field 'pullToScroll'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    // ivSortLine is declared as a plain View, so it is assigned without a cast; ivScreenLine below
    // works the same way.
    target.ivSortLine = view;
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
    target.ivScreenLine = view;
    // This description mentions the method as well, because this view gets both a field and a
    // click listener.
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on a later frame, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    view = finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    target.tvBottomInfo = finder.castView(view, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    // tvNext and tvCancelFp below are wired the same way as ivScreen, and all three share the
    // fragment's single onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_fp, "field 'tvCancelFp' and method 'onClick'");
    target.tvCancelFp = finder.castView(view, R.id.tv_cancel_fp, "field 'tvCancelFp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here in the same order; the click listeners stay on the
    // views themselves.
    target.rvKsRoom = null;
    target.layoutAll = null;
    target.pullToScroll = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
    target.ivScreenLine = null;
    target.ivScreen = null;
    target.ivAdd = null;
    target.layoutBottomScreenSort = null;
    target.tvBottomInfo = null;
    target.tvNext = null;
    target.tvCancelFp = null;
    target.llBottom = null;
    target.layoutBottom = null;
  }
}
