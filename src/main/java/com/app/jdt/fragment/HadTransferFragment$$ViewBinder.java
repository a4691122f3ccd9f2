/*
 * Connects HadTransferFragment's view fields to the views of its inflated layout and routes their
 * clicks back to the fragment. bind looks up each view by resource id in the given source, casts
 * it to the field's type and assigns it straight into the target's field, so those fields cannot
 * be private. Six of the views also get a click listener that forwards to target.onClick. unbind
 * clears the same sixteen fields, so the two methods must be kept in step whenever a bound field
 * is added or removed.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HadTransferFragment$$ViewBinder<T extends com.app.jdt.fragment.HadTransferFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener captures target rather than this
    // variable, so reassigning it does not affect listeners that were already attached.
    View view;
    view = finder.findRequiredView(source, R.id.img_selectAll, "field 'imgSelectAll'");
    target.imgSelectAll = finder.castView(view, R.id.img_selectAll, "field 'imgSelectAll'");
    view = finder.findRequiredView(source, R.id.txt_total_money_hn, "field 'txtTotalMoneyHn'");
    target.txtTotalMoneyHn = finder.castView(view, R.id.txt_total_money_hn, "field 'txtTotalMoneyHn'");
    view = finder.findRequiredView(source, R.id.img_sx_hn, "field 'imgSxHn' and method 'onClick'");
    target.imgSxHn = finder.castView(view, R.id.img_sx_hn, "field 'imgSxHn'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap reaches onClick once. The tapped view is passed on
    // so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_zje_hn, "field 'layoutZjeHn'");
    target.layoutZjeHn = finder.castView(view, R.id.layout_zje_hn, "field 'layoutZjeHn'");
    view = finder.findRequiredView(source, R.id.widgetCalendar_imgForeMonth, "field 'widgetCalendarImgForeMonth' and method 'onClick'");
    target.widgetCalendarImgForeMonth = finder.castView(view, R.id.widgetCalendar_imgForeMonth, "field 'widgetCalendarImgForeMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.widgetCalendar_txtTitle, "field 'widgetCalendarTxtTitle'");
    target.widgetCalendarTxtTitle = finder.castView(view, R.id.widgetCalendar_txtTitle, "field 'widgetCalendarTxtTitle'");
    view = finder.findRequiredView(source, R.id.widgetCalendar_imgNextMonth, "field 'widgetCalendarImgNextMonth' and method 'onClick'");
    target.widgetCalendarImgNextMonth = finder.castView(view, R.id.widgetCalendar_imgNextMonth, "field 'widgetCalendarImgNextMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right_date, "field 'imgRightDate' and method 'onClick'");
    target.imgRightDate = finder.castView(view, R.id.img_right_date, "field 'imgRightDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_rq, "field 'layoutRq'");
    target.layoutRq = finder.castView(view, R.id.layout_rq, "field 'layoutRq'");
    // The pull-to-refresh wrapper, not its inner ListView, is bound here; the fragment sets the
    // adapter and the refresh listener on this wrapper.
    view = finder.findRequiredView(source, R.id.lv_had_disposed, "field 'lvHadDisposed'");
    target.lvHadDisposed = finder.castView(view, R.id.lv_had_disposed, "field 'lvHadDisposed'");
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_center, "field 'titleTvCenter'");
    target.titleTvCenter = finder.castView(view, R.id.title_tv_center, "field 'titleTvCenter'");
    view = finder.findRequiredView(source, R.id.title_tv_two_right, "field 'titleTvTwoRight' and method 'onClick'");
    target.titleTvTwoRight = finder.castView(view, R.id.title_tv_two_right, "field 'titleTvTwoRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
  }

  @Override
  public void unbind(T target) {
    target.imgSelectAll = null;
    target.txtTotalMoneyHn = null;
    target.imgSxHn = null;
    target.layoutZjeHn = null;
    target.widgetCalendarImgForeMonth = null;
    target.widgetCalendarTxtTitle = null;
    target.widgetCalendarImgNextMonth = null;
    target.imgRightDate = null;
    target.layoutRq = null;
    target.lvHadDisposed = null;
    target.titleTvLeft = null;
    target.titleTvCenter = null;
    target.titleTvTwoRight = null;
    target.imgRight = null;
    target.llTitleRight = null;
    target.layoutBottom = null;
  }
}
