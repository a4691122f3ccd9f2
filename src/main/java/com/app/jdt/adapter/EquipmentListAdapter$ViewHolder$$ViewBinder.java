/*
 * Connects each field of EquipmentListAdapter.ViewHolder to its view in the item_equipment row,
 * and clears those fields later. bind is reached from the ViewHolder constructor through
 * ButterKnife.bind, and unbind nulls the same twelve fields. Every lookup is required. Removing
 * any of these ids from the layout, or changing a view to a type other than its field's, makes
 * binding fail with a message naming the field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class EquipmentListAdapter$ViewHolder$$ViewBinder<T extends EquipmentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up all twelve views inside source, the row being bound. Three of the LinearLayouts found
   * here, layoutLocation, layoutOrderNum and layoutYje, are the ones the adapter's getView turns
   * into click targets tagged with a MachineBean.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'");
    target.layoutLocation = (LinearLayout) finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view = finder.findRequiredView(source, R.id.txt_equipment_num, "field 'txtEquipmentNum'");
    target.txtEquipmentNum = (TextView) finder.castView(view, R.id.txt_equipment_num, "field 'txtEquipmentNum'");
    view = finder.findRequiredView(source, R.id.txt_equipment_no, "field 'txtEquipmentNo'");
    target.txtEquipmentNo = (TextView) finder.castView(view, R.id.txt_equipment_no, "field 'txtEquipmentNo'");
    view = finder.findRequiredView(source, R.id.layout_mainItem, "field 'layoutMainItem'");
    target.layoutMainItem = (LinearLayout) finder.castView(view, R.id.layout_mainItem, "field 'layoutMainItem'");
    view = finder.findRequiredView(source, R.id.txt_equipment_location, "field 'txtEquipmentLocation'");
    target.txtEquipmentLocation = (TextView) finder.castView(view, R.id.txt_equipment_location, "field 'txtEquipmentLocation'");
    view = finder.findRequiredView(source, R.id.layout_orderNum, "field 'layoutOrderNum'");
    target.layoutOrderNum = (LinearLayout) finder.castView(view, R.id.layout_orderNum, "field 'layoutOrderNum'");
    view = finder.findRequiredView(source, R.id.txt_orderNo, "field 'txtOrderNo'");
    target.txtOrderNo = (TextView) finder.castView(view, R.id.txt_orderNo, "field 'txtOrderNo'");
    view = finder.findRequiredView(source, R.id.txt_orderMoney, "field 'txtOrderMoney'");
    target.txtOrderMoney = (TextView) finder.castView(view, R.id.txt_orderMoney, "field 'txtOrderMoney'");
    view = finder.findRequiredView(source, R.id.layout_orderMoney, "field 'layoutOrderMoney'");
    target.layoutOrderMoney = (LinearLayout) finder.castView(view, R.id.layout_orderMoney, "field 'layoutOrderMoney'");
    view = finder.findRequiredView(source, R.id.txt_yjl, "field 'txtYjl'");
    target.txtYjl = (TextView) finder.castView(view, R.id.txt_yjl, "field 'txtYjl'");
    view = finder.findRequiredView(source, R.id.txt_yje, "field 'txtYje'");
    target.txtYje = (TextView) finder.castView(view, R.id.txt_yje, "field 'txtYje'");
    view = finder.findRequiredView(source, R.id.layout_yje, "field 'layoutYje'");
    target.layoutYje = (LinearLayout) finder.castView(view, R.id.layout_yje, "field 'layoutYje'");
  }

  /**
   * Releases all twelve view references so the holder no longer keeps the row's views alive. The
   * holder has no other state to clear.
   */
  @Override public void unbind(T target) {
    target.layoutLocation = null;
    target.txtEquipmentNum = null;
    target.txtEquipmentNo = null;
    target.layoutMainItem = null;
    target.txtEquipmentLocation = null;
    target.layoutOrderNum = null;
    target.txtOrderNo = null;
    target.txtOrderMoney = null;
    target.layoutOrderMoney = null;
    target.txtYjl = null;
    target.txtYje = null;
    target.layoutYje = null;
  }
}
