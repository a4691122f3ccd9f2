/*
 * Attaches the views of one SheshiOrderListAdapter row to the eleven fields of its ViewHolder, and
 * clears them on unbind. bind is reached through ButterKnife.bind in the holder's constructor. It
 * resolves each id under source with the Finder, then casts the view to the field's declared type,
 * such as ImageView for the status and VIP images or LinearLayout for llGen. unbind nulls the same
 * fields so the holder no longer keeps the row's views alive.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SheshiOrderListAdapter$ViewHolder$$ViewBinder<T extends SheshiOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes binding fail when an id is absent from the inflated layout, rather than
   * leaving a field null for bindData to trip over later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears only in the error message raised when the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.order_status_image, "field 'orderStatusImage'");
    target.orderStatusImage = finder.castView(view, R.id.order_status_image, "field 'orderStatusImage'");
    view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
    view = finder.findRequiredView(source, R.id.time_persons, "field 'timePersons'");
    target.timePersons = finder.castView(view, R.id.time_persons, "field 'timePersons'");
    view = finder.findRequiredView(source, R.id.name_phone, "field 'namePhone'");
    target.namePhone = finder.castView(view, R.id.name_phone, "field 'namePhone'");
    view = finder.findRequiredView(source, R.id.vip_imge, "field 'vipImge'");
    target.vipImge = finder.castView(view, R.id.vip_imge, "field 'vipImge'");
    view = finder.findRequiredView(source, R.id.house_info, "field 'houseInfo'");
    target.houseInfo = finder.castView(view, R.id.house_info, "field 'houseInfo'");
    view = finder.findRequiredView(source, R.id.ysk_money, "field 'yskMoney'");
    target.yskMoney = finder.castView(view, R.id.ysk_money, "field 'yskMoney'");
    view = finder.findRequiredView(source, R.id.money_status, "field 'moneyStatus'");
    target.moneyStatus = finder.castView(view, R.id.money_status, "field 'moneyStatus'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.ll_gen, "field 'llGen'");
    target.llGen = finder.castView(view, R.id.ll_gen, "field 'llGen'");
  }

  /**
   * This must null every field that bind assigns, so both lists change together when a view is
   * added or removed.
   */
  @Override public void unbind(T target) {
    target.orderStatusImage = null;
    target.itemNum = null;
    target.timePersons = null;
    target.namePhone = null;
    target.vipImge = null;
    target.houseInfo = null;
    target.yskMoney = null;
    target.moneyStatus = null;
    target.price = null;
    target.orderNum = null;
    target.llGen = null;
  }
}
