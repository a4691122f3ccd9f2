/*
 * Wires SalesManActivity's six bound fields to the inflated layout. It sends clicks on the back
 * button, the right-hand image and the confirm text to the activity's onClick. Every lookup is
 * required, so bind must run after setContentView, and it throws an exception naming the field if
 * an ID is missing. unbind only nulls the fields.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SalesManActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.SalesManActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Debounced so that rapid repeat taps are dropped before they reach onClick, which tells the
    // three views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    // Row taps are wired in loadSalesManList through setOnItemClickListener, not here.
    target.dcsLvCustomerSource = finder.castView(finder.findRequiredView(source, R.id.dcs_lv_customer_source, "field 'dcsLvCustomerSource'"), R.id.dcs_lv_customer_source, "field 'dcsLvCustomerSource'");
    // The activity makes this view visible once a salesman is preset or a row is tapped; onClick
    // then returns the chosen salesman.
    view = finder.findRequiredView(source, R.id.dcs_txt_sure, "field 'dcsTxtSure' and method 'onClick'");
    target.dcsTxtSure = finder.castView(view, R.id.dcs_txt_sure, "field 'dcsTxtSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.dcsLvCustomerSource = null;
    target.dcsTxtSure = null;
  }
}
