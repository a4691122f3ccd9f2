/*
 * Wires UntransferDetailActivity's eleven view fields to the views in its content layout and sends
 * taps on two of them to the activity's onClick. bind looks up each view by resource id and casts
 * it to the field's declared type. For the back button and the order-number row, it also attaches
 * a debouncing listener that forwards the tapped view to target.onClick. unbind nulls the same
 * eleven fields, so bind has to run after the layout is set and before any field is read.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The bound on T lets this binder assign the activity's package-private fields directly, because
 * both classes sit in the same package.
 */
public class UntransferDetailActivity$$ViewBinder<T extends UntransferDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is held in a local because it serves both as the field value and as the listener
    // host. The description string only shows up in the error raised when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The listener captures target rather than the local view, so reassigning view further down
    // does not change which activity receives the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in a single expression, since nothing else
    // needs the intermediate view.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.txtOrderNo = finder.castView(finder.findRequiredView(source, R.id.txt_orderNo, "field 'txtOrderNo'"), R.id.txt_orderNo, "field 'txtOrderNo'");
    target.txtOrderNoValue = finder.castView(finder.findRequiredView(source, R.id.txt_orderNo_value, "field 'txtOrderNoValue'"), R.id.txt_orderNo_value, "field 'txtOrderNoValue'");
    // The order-number row is the second clickable view, and it shares onClick with the back
    // button; onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.layout_order_no, "field 'layoutOrderNo' and method 'onClick'");
    target.layoutOrderNo = finder.castView(view, R.id.layout_order_no, "field 'layoutOrderNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSkMoney = finder.castView(finder.findRequiredView(source, R.id.txt_sk_money, "field 'txtSkMoney'"), R.id.txt_sk_money, "field 'txtSkMoney'");
    target.txtSkPerson = finder.castView(finder.findRequiredView(source, R.id.txt_sk_person, "field 'txtSkPerson'"), R.id.txt_sk_person, "field 'txtSkPerson'");
    target.txtSkTime = finder.castView(finder.findRequiredView(source, R.id.txt_sk_time, "field 'txtSkTime'"), R.id.txt_sk_time, "field 'txtSkTime'");
    target.lvJkPerson = finder.castView(finder.findRequiredView(source, R.id.lv_jk_person, "field 'lvJkPerson'"), R.id.lv_jk_person, "field 'lvJkPerson'");
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.txtOrderNo = null;
    target.txtOrderNoValue = null;
    target.layoutOrderNo = null;
    target.txtSkMoney = null;
    target.txtSkPerson = null;
    target.txtSkTime = null;
    target.lvJkPerson = null;
  }
}
