/*
 * Copies the views of a LogSetActivity layout into the activity's fields and clears them again.
 * bind looks up each required view by id in source, casts it to the field's type and stores it on
 * target. It also routes clicks on the back button to target.onViewClicked through a debouncing
 * listener. unbind nulls the same six fields, so it pairs with bind and runs when the activity is
 * torn down.
 */
package com.app.jdt.activity.roomcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class LogSetActivity$$ViewBinder<T extends LogSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so if title_btn_left is missing
    // from the layout the failure message covers both uses.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // view still points at the back button here, so the listener goes on it before view is reused
    // for the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.aul_lv_log, "field 'aulLvLog'");
    target.aulLvLog = finder.castView(view, R.id.aul_lv_log, "field 'aulLvLog'");
    view = finder.findRequiredView(source, R.id._iv, "field 'Iv'");
    target.Iv = finder.castView(view, R.id._iv, "field 'Iv'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listener set in bind stays on the button.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.aulLvLog = null;
    target.Iv = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
  }
}
