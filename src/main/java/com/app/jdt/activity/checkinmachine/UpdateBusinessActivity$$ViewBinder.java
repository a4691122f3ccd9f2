/*
 * Binds each view of UpdateBusinessActivity to its field by id and sends clicks on six of them to
 * the activity's onClick. Those six are the back button, the right title button, and the contact,
 * equipment, order count and balance rows. bind must run after the activity's layout is set,
 * because each lookup is required and must find its id in the source. unbind nulls all twenty-one
 * fields again.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class UpdateBusinessActivity$$ViewBinder<T extends UpdateBusinessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused, so where an id has both a field and a click handler the same
    // lookup serves both.
    View view;
    // The description string names the field and method that need the id, so a missing view
    // reports which member was being bound.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener forwards the click to the activity and ignores a further click that
    // arrives before it has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound in a single expression get no listener here, so any taps on them never reach the
    // activity's onClick.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    // titleBtnSave is only stored; nothing in this binder makes it react to clicks.
    target.titleBtnSave = finder.castView(finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave'"), R.id.title_btn_save, "field 'titleBtnSave'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtBusinessName = finder.castView(finder.findRequiredView(source, R.id.txt_businessName, "field 'txtBusinessName'"), R.id.txt_businessName, "field 'txtBusinessName'");
    // The name and address rows are bound as fields only, so tapping them does nothing through
    // this binder.
    target.layoutItemName = finder.castView(finder.findRequiredView(source, R.id.layout_item_name, "field 'layoutItemName'"), R.id.layout_item_name, "field 'layoutItemName'");
    target.txtAddress = finder.castView(finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'"), R.id.txt_address, "field 'txtAddress'");
    target.layoutItemAddress = finder.castView(finder.findRequiredView(source, R.id.layout_item_address, "field 'layoutItemAddress'"), R.id.layout_item_address, "field 'layoutItemAddress'");
    target.txtPerson = finder.castView(finder.findRequiredView(source, R.id.txt_person, "field 'txtPerson'"), R.id.txt_person, "field 'txtPerson'");
    target.imgArrow = finder.castView(finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'");
    // The contact row is both kept as a field and made a click source; the activity opens the
    // contact list from it.
    view = finder.findRequiredView(source, R.id.layout_item_person, "field 'layoutItemPerson' and method 'onClick'");
    target.layoutItemPerson = finder.castView(view, R.id.layout_item_person, "field 'layoutItemPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtEquipmentNum = finder.castView(finder.findRequiredView(source, R.id.txt_equipment_num, "field 'txtEquipmentNum'"), R.id.txt_equipment_num, "field 'txtEquipmentNum'");
    // Tapping the equipment row reaches onClick, which opens the equipment list for the current
    // merchant.
    view = finder.findRequiredView(source, R.id.layout_item_equipment, "field 'layoutItemEquipment' and method 'onClick'");
    target.layoutItemEquipment = finder.castView(view, R.id.layout_item_equipment, "field 'layoutItemEquipment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtOrderNum = finder.castView(finder.findRequiredView(source, R.id.txt_order_num, "field 'txtOrderNum'"), R.id.txt_order_num, "field 'txtOrderNum'");
    // Tapping the order count row reaches onClick, which opens the order detail screen.
    view = finder.findRequiredView(source, R.id.layout_item_order_num, "field 'layoutItemOrderNum' and method 'onClick'");
    target.layoutItemOrderNum = finder.castView(view, R.id.layout_item_order_num, "field 'layoutItemOrderNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtOrderTotalMoney = finder.castView(finder.findRequiredView(source, R.id.txt_order_totalMoney, "field 'txtOrderTotalMoney'"), R.id.txt_order_totalMoney, "field 'txtOrderTotalMoney'");
    // The order amount and commission amount rows, here and below, are bound without listeners.
    target.layoutItemOrderMoney = finder.castView(finder.findRequiredView(source, R.id.layout_item_order_money, "field 'layoutItemOrderMoney'"), R.id.layout_item_order_money, "field 'layoutItemOrderMoney'");
    target.txtOrderYjMoney = finder.castView(finder.findRequiredView(source, R.id.txt_order_yj_money, "field 'txtOrderYjMoney'"), R.id.txt_order_yj_money, "field 'txtOrderYjMoney'");
    target.layoutItemYjMoney = finder.castView(finder.findRequiredView(source, R.id.layout_item_yj_money, "field 'layoutItemYjMoney'"), R.id.layout_item_yj_money, "field 'layoutItemYjMoney'");
    target.txtYjYe = finder.castView(finder.findRequiredView(source, R.id.txt_yj_ye, "field 'txtYjYe'"), R.id.txt_yj_ye, "field 'txtYjYe'");
    // The balance row is the last click source bound; onClick opens the report detail from it.
    view = finder.findRequiredView(source, R.id.layout_item_yj_ye, "field 'layoutItemYjYe' and method 'onClick'");
    target.layoutItemYjYe = finder.castView(view, R.id.layout_item_yj_ye, "field 'layoutItemYjYe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls every field set in bind, in the same order, so the activity no longer refers to
    // the views afterwards.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnSave = null;
    target.titleBtnRight = null;
    target.txtBusinessName = null;
    target.layoutItemName = null;
    target.txtAddress = null;
    target.layoutItemAddress = null;
    target.txtPerson = null;
    target.imgArrow = null;
    target.layoutItemPerson = null;
    target.txtEquipmentNum = null;
    target.layoutItemEquipment = null;
    target.txtOrderNum = null;
    target.layoutItemOrderNum = null;
    target.txtOrderTotalMoney = null;
    target.layoutItemOrderMoney = null;
    target.txtOrderYjMoney = null;
    target.layoutItemYjMoney = null;
    target.txtYjYe = null;
    target.layoutItemYjYe = null;
  }
}
