/*
 * Connects a pay-type row's layout to its ViewHolder: bind looks up seven views by resource id and
 * stores each in the matching holder field, and unbind sets the same seven fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class OrderPayTypeAdapter$ViewHolder$$ViewBinder<T extends OrderPayTypeAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: findRequiredView fails with an exception naming the field when the
    // id is absent from the row, and castView does the same when the view is not of the field's
    // type, so the row layout must keep all seven ids with these view types.
    View view;
    view = finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'");
    target.itemDelete = finder.castView(view, R.id.item_delete, "field 'itemDelete'");
    view = finder.findRequiredView(source, R.id.txt_zhifu_type, "field 'txtZhifuType'");
    target.txtZhifuType = finder.castView(view, R.id.txt_zhifu_type, "field 'txtZhifuType'");
    view = finder.findRequiredView(source, R.id.edt_pay_money, "field 'edtPayMoney'");
    target.edtPayMoney = finder.castView(view, R.id.edt_pay_money, "field 'edtPayMoney'");
    view = finder.findRequiredView(source, R.id.edt_orderNo, "field 'edtOrderNo'");
    target.edtOrderNo = finder.castView(view, R.id.edt_orderNo, "field 'edtOrderNo'");
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    view = finder.findRequiredView(source, R.id.item_layout_paytype, "field 'itemLayoutPaytype'");
    target.itemLayoutPaytype = finder.castView(view, R.id.item_layout_paytype, "field 'itemLayoutPaytype'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views.
    target.itemDelete = null;
    target.txtZhifuType = null;
    target.edtPayMoney = null;
    target.edtOrderNo = null;
    target.slLayout = null;
    target.itemRoot = null;
    target.itemLayoutPaytype = null;
  }
}
