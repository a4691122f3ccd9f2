/*
 * Wires the shopping-cart screen's widgets into ShopCartActivity. bind looks up each view by id in
 * the source, casts it to the field's type and stores it in the activity's field, and unbind
 * clears the same nine fields. Three of the views (the back button, the order-confirm text and the
 * select-all button) also get click listeners that forward to the activity's onClick. bind must
 * therefore run after the layout is set and before any of those fields are read.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShopCartActivity$$ViewBinder<T extends ShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is missing from the
    // layout, so a layout without this view fails at bind time rather than later with a null
    // field.
    view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap on back or confirm does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.lvInfo = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_info, "field 'lvInfo'"), R.id.lv_info, "field 'lvInfo'");
    view = (View) finder.findRequiredView(source, R.id.txt_order_sure, "field 'txtOrderSure' and method 'onClick'");
    target.txtOrderSure = (TextView) finder.castView(view, R.id.txt_order_sure, "field 'txtOrderSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtBottomRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_bottom_right, "field 'txtBottomRight'"), R.id.txt_bottom_right, "field 'txtBottomRight'");
    target.layoutBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    view = (View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen' and method 'onClick'");
    target.btnScreen = (Button) finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtNoResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_noResult, "field 'txtNoResult'"), R.id.txt_noResult, "field 'txtNoResult'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no view references after unbinding;
   * the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.lvInfo = null;
    target.txtOrderSure = null;
    target.txtBottomRight = null;
    target.layoutBottom = null;
    target.btnScreen = null;
    target.txtNoResult = null;
  }
}
