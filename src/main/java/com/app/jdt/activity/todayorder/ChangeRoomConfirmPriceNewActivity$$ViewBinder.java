/*
 * Wires the price-difference activity's layout views into its fields and click handling when
 * bind() runs. For each ID, bind() looks the view up through the ButterKnife Finder, which reports
 * a missing required view using the quoted field or method description, then casts it into the
 * matching target field. It also attaches debouncing click listeners that all forward to the
 * target's single onClick. unbind() clears the same eight fields so the target no longer holds the
 * views.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChangeRoomConfirmPriceNewActivity$$ViewBinder<T extends com.app.jdt.activity.todayorder.ChangeRoomConfirmPriceNewActivity>
implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.txt_countDownTimer, "field 'txtCountDownTimer'");
    target.txtCountDownTimer = finder.castView(view, R.id.txt_countDownTimer, "field 'txtCountDownTimer'");
    view = finder.findRequiredView(source, R.id.txt_price_new, "field 'txtPriceNew'");
    target.txtPriceNew = finder.castView(view, R.id.txt_price_new, "field 'txtPriceNew'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
    target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The list field lv_price is bound to the arc_rooms ID, matching the @Bind on the activity
    // field.
    view = finder.findRequiredView(source, R.id.arc_rooms, "field 'lv_price'");
    target.lv_price = finder.castView(view, R.id.arc_rooms, "field 'lv_price'");
    // The title back button only gets a click listener and no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.txtCountDownTimer = null;
    target.txtPriceNew = null;
    target.tvBottomLeft = null;
    target.tvBottomCenter = null;
    target.tvBottomRight = null;
    target.llBottom = null;
    target.lv_price = null;
  }
}
