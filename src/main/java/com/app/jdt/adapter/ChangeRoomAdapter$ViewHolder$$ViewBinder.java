/*
 * Connects ChangeRoomAdapter.ViewHolder to its row layout. bind looks up twelve views by id and
 * casts each one to its field's type. unbind sets the same twelve fields back to null.
 * findRequiredView fails with the field name for any id missing from the layout. castView fails if
 * a view's class does not match the field, so layout and holder must change together.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChangeRoomAdapter$ViewHolder$$ViewBinder<T extends ChangeRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup. Only the typed field keeps the view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_fangxing, "field 'tvFangxing'");
    target.tvFangxing = finder.castView(view, R.id.tv_fangxing, "field 'tvFangxing'");
    view = finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'");
    target.orderAvatar = finder.castView(view, R.id.order_avatar, "field 'orderAvatar'");
    view = finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'");
    target.orderGrade = finder.castView(view, R.id.order_grade, "field 'orderGrade'");
    view = finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'");
    target.orderTs = finder.castView(view, R.id.order_ts, "field 'orderTs'");
    view = finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'");
    target.ivCleanStatus = finder.castView(view, R.id.iv_clean_status, "field 'ivCleanStatus'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'");
    target.tvZaocan = finder.castView(view, R.id.tv_zaocan, "field 'tvZaocan'");
    view = finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'");
    target.fjssLayout = finder.castView(view, R.id.fjss_layout, "field 'fjssLayout'");
    // Field names such as llItme must match the holder's fields exactly, because the strings
    // appear in error messages.
    view = finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'");
    target.llItme = finder.castView(view, R.id.ll_itme, "field 'llItme'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_price_dis, "field 'txtPriceDis'");
    target.txtPriceDis = finder.castView(view, R.id.txt_price_dis, "field 'txtPriceDis'");
  }

  /**
   * Clears every bound field so that the holder no longer keeps references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvFangxing = null;
    target.orderAvatar = null;
    target.orderGrade = null;
    target.orderTs = null;
    target.ivCleanStatus = null;
    target.tvRoomInfo = null;
    target.tvZaocan = null;
    target.fjssLayout = null;
    target.llItme = null;
    target.ivSelect = null;
    target.txtPrice = null;
    target.txtPriceDis = null;
  }
}
