/*
 * Fills the sixteen view fields of RestaurantBookedAdapter.ViewHolder from an inflated row, and
 * later clears them, as ButterKnife's ViewBinder for that holder. bind looks up each id in source
 * through the Finder and casts the view to the field's type. unbind sets every field back to null.
 * The two methods must stay in step with the holder's @Bind fields: a field added there needs both
 * a lookup here and a null here.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantBookedAdapter$ViewHolder$$ViewBinder<T extends RestaurantBookedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the id is absent from
   * the row, so a layout lacking any of these ids cannot be bound. castView then narrows the found
   * view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_xh, "field 'txtXh'");
    target.txtXh = finder.castView(view, R.id.txt_xh, "field 'txtXh'");
    view = finder.findRequiredView(source, R.id.txt_waimai_time, "field 'txtWaimaiTime'");
    target.txtWaimaiTime = finder.castView(view, R.id.txt_waimai_time, "field 'txtWaimaiTime'");
    // viewItemLine is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_item_line, "field 'viewItemLine'");
    target.viewItemLine = view;
    view = finder.findRequiredView(source, R.id.txt_mainName, "field 'txtMainName'");
    target.txtMainName = finder.castView(view, R.id.txt_mainName, "field 'txtMainName'");
    view = finder.findRequiredView(source, R.id.layout_wm_time, "field 'layoutWmTime'");
    target.layoutWmTime = finder.castView(view, R.id.layout_wm_time, "field 'layoutWmTime'");
    view = finder.findRequiredView(source, R.id.txt_detailContent, "field 'txtDetailContent'");
    target.txtDetailContent = finder.castView(view, R.id.txt_detailContent, "field 'txtDetailContent'");
    view = finder.findRequiredView(source, R.id.txt_wm_finish_time, "field 'txtWmFinishTime'");
    target.txtWmFinishTime = finder.castView(view, R.id.txt_wm_finish_time, "field 'txtWmFinishTime'");
    view = finder.findRequiredView(source, R.id.txt_orderNum, "field 'txtOrderNum'");
    target.txtOrderNum = finder.castView(view, R.id.txt_orderNum, "field 'txtOrderNum'");
    view = finder.findRequiredView(source, R.id.txt_personNum, "field 'txtPersonNum'");
    target.txtPersonNum = finder.castView(view, R.id.txt_personNum, "field 'txtPersonNum'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_ydMoney, "field 'txtYdMoney'");
    target.txtYdMoney = finder.castView(view, R.id.txt_ydMoney, "field 'txtYdMoney'");
    view = finder.findRequiredView(source, R.id.txt_old_price, "field 'txtOldPrice'");
    target.txtOldPrice = finder.castView(view, R.id.txt_old_price, "field 'txtOldPrice'");
    view = finder.findRequiredView(source, R.id.layout_yiding, "field 'layoutYiding'");
    target.layoutYiding = finder.castView(view, R.id.layout_yiding, "field 'layoutYiding'");
    view = finder.findRequiredView(source, R.id.txt_wMMoney, "field 'txtWMMoney'");
    target.txtWMMoney = finder.castView(view, R.id.txt_wMMoney, "field 'txtWMMoney'");
    view = finder.findRequiredView(source, R.id.txt_new_price, "field 'txtNewPrice'");
    target.txtNewPrice = finder.castView(view, R.id.txt_new_price, "field 'txtNewPrice'");
    view = finder.findRequiredView(source, R.id.item_main_layout, "field 'itemMainLayout'");
    target.itemMainLayout = finder.castView(view, R.id.item_main_layout, "field 'itemMainLayout'");
  }

  /**
   * Dropping every reference means the holder no longer keeps its row's views. After this the
   * fields are null, and any use of them by the adapter would fail.
   */
  @Override public void unbind(T target) {
    target.txtXh = null;
    target.txtWaimaiTime = null;
    target.viewItemLine = null;
    target.txtMainName = null;
    target.layoutWmTime = null;
    target.txtDetailContent = null;
    target.txtWmFinishTime = null;
    target.txtOrderNum = null;
    target.txtPersonNum = null;
    target.txtTime = null;
    target.txtYdMoney = null;
    target.txtOldPrice = null;
    target.layoutYiding = null;
    target.txtWMMoney = null;
    target.txtNewPrice = null;
    target.itemMainLayout = null;
  }
}
