/*
 * Connects the group manager screen's layout to its activity. bind looks up each required view by
 * id, stores it in the matching field of the target and attaches click handlers; unbind clears
 * those fields afterward. Every lookup goes through findRequiredView, so a layout missing any of
 * these ids fails with an exception that quotes the description string, rather than leaving a
 * field null. All seven click handlers call the same target.onClick(View), so the activity tells
 * the buttons apart by the view passed in.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

/**
 * Fields are reached through T, so a subclass of the activity can reuse this binder for the same
 * views.
 */
public class GroupManagerActivity$$ViewBinder<T extends com.app.jdt.activity.groupmanage.GroupManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type, which is inferred from the assignment; a view
    // of another class raises an exception quoting the same description text.
    view = finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabLeft = finder.castView(view, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rbTitleTabRight = finder.castView(view, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    view = finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'");
    target.rgTitleTab = finder.castView(view, R.id.rg_title_tab, "field 'rgTitleTab'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    // DebouncingOnClickListener drops further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.self_check_order_list, "field 'currentSelfCheckOrderList'");
    target.currentSelfCheckOrderList = finder.castView(view, R.id.self_check_order_list, "field 'currentSelfCheckOrderList'");
    view = finder.findRequiredView(source, R.id.current_layout, "field 'currentLayout'");
    target.currentLayout = finder.castView(view, R.id.current_layout, "field 'currentLayout'");
    view = finder.findRequiredView(source, R.id.self_check_expandlist, "field 'historySelfCheckExpandlist'");
    target.historySelfCheckExpandlist = finder.castView(view, R.id.self_check_expandlist, "field 'historySelfCheckExpandlist'");
    view = finder.findRequiredView(source, R.id.hist_layout, "field 'histLayout'");
    target.histLayout = finder.castView(view, R.id.hist_layout, "field 'histLayout'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    // iv_sort_line is stored as a plain View with no cast, so any view class works under that id;
    // iv_date_line below is handled the same way.
    target.ivSortLine = view;
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight' and method 'onClick'");
    target.ivArrowRight = finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.iv_date_line, "field 'ivDateLine'");
    target.ivDateLine = view;
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
    target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view is bound only for clicks and has no field, so unbind has nothing to clear for it
    // or for iv_arrow_left.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_arrow_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each of the seventeen fields set in bind so the activity stops holding its views; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
    target.currentSelfCheckOrderList = null;
    target.currentLayout = null;
    target.historySelfCheckExpandlist = null;
    target.histLayout = null;
    target.tvCount = null;
    target.ivSort = null;
    target.ivSortLine = null;
    target.ivScreen = null;
    target.ivArrowRight = null;
    target.tvDays = null;
    target.rlTop = null;
    target.ivDateLine = null;
    target.ivDate = null;
  }
}
