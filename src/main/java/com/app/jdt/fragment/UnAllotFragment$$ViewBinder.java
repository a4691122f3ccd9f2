/*
 * Connects the fragment's view fields to the views of its inflated layout and wires three of those
 * views to its onClick handler. bind looks up each id in source through the Finder, casts the view
 * to the field's declared type and stores it on target. The views for layout_ks_room,
 * layout_bks_room and tv_next also get a debouncing listener that forwards to target.onClick.
 * unbind later sets every bound field back to null, so bind must run before the fragment touches
 * any of them.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class UnAllotFragment$$ViewBinder<T extends UnAllotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id and puts the quoted description
    // in the message, so the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.iv_ks_indicator, "field 'ivKsIndicator'");
    target.ivKsIndicator = finder.castView(view, R.id.iv_ks_indicator, "field 'ivKsIndicator'");
    view = finder.findRequiredView(source, R.id.tv_ks_room, "field 'tvKsRoom'");
    target.tvKsRoom = finder.castView(view, R.id.tv_ks_room, "field 'tvKsRoom'");
    view = finder.findRequiredView(source, R.id.iv_ks_arrow_bottom, "field 'ivKsArrowBottom'");
    target.ivKsArrowBottom = finder.castView(view, R.id.iv_ks_arrow_bottom, "field 'ivKsArrowBottom'");
    // The description names both the field and the click method because this view also gets a
    // listener below; layout_bks_room and tv_next follow the same pattern.
    view = finder.findRequiredView(source, R.id.layout_ks_room, "field 'layoutKsRoom' and method 'onClick'");
    target.layoutKsRoom = finder.castView(view, R.id.layout_ks_room, "field 'layoutKsRoom'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap reaches onClick once; all three listeners share one onClick that
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_ks_room, "field 'rvKsRoom'");
    target.rvKsRoom = finder.castView(view, R.id.rv_ks_room, "field 'rvKsRoom'");
    view = finder.findRequiredView(source, R.id.iv_bks_indicator, "field 'ivBksIndicator'");
    target.ivBksIndicator = finder.castView(view, R.id.iv_bks_indicator, "field 'ivBksIndicator'");
    view = finder.findRequiredView(source, R.id.tv_bks_room, "field 'tvBksRoom'");
    target.tvBksRoom = finder.castView(view, R.id.tv_bks_room, "field 'tvBksRoom'");
    view = finder.findRequiredView(source, R.id.iv_bks_arrow_bottom, "field 'ivBksArrowBottom'");
    target.ivBksArrowBottom = finder.castView(view, R.id.iv_bks_arrow_bottom, "field 'ivBksArrowBottom'");
    view = finder.findRequiredView(source, R.id.layout_bks_room, "field 'layoutBksRoom' and method 'onClick'");
    target.layoutBksRoom = finder.castView(view, R.id.layout_bks_room, "field 'layoutBksRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_bks_room, "field 'rvBksRoom'");
    target.rvBksRoom = finder.castView(view, R.id.rv_bks_room, "field 'rvBksRoom'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    view = finder.findRequiredView(source, R.id.txt_bottom_center, "field 'txtBottomCenter'");
    target.txtBottomCenter = finder.castView(view, R.id.txt_bottom_center, "field 'txtBottomCenter'");
    view = finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    target.tvBottomInfo = finder.castView(view, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // A tv_next click sends the person-list request in the fragment, so debouncing also keeps a
    // double tap from sending it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    // bind does nothing after this last field, and the fragment calls initViews only after bind
    // returns, so initViews can use every field.
    view = finder.findRequiredView(source, R.id.pull_to_scroll, "field 'pullToScroll'");
    target.pullToScroll = finder.castView(view, R.id.pull_to_scroll, "field 'pullToScroll'");
  }

  /**
   * Runs from ButterKnife.unbind in onDestroyView; it only clears the fields and leaves the click
   * listeners set in bind on the views.
   */
  @Override public void unbind(T target) {
    target.ivKsIndicator = null;
    target.tvKsRoom = null;
    target.ivKsArrowBottom = null;
    target.layoutKsRoom = null;
    target.rvKsRoom = null;
    target.ivBksIndicator = null;
    target.tvBksRoom = null;
    target.ivBksArrowBottom = null;
    target.layoutBksRoom = null;
    target.rvBksRoom = null;
    target.layoutAll = null;
    target.txtBottomCenter = null;
    target.tvBottomInfo = null;
    target.tvNext = null;
    target.llBottom = null;
    target.layoutBottom = null;
    target.pullToScroll = null;
  }
}
