/*
 * Wires the thirteen views of the refund confirmation alert into the activity's fields and clears
 * them again. bind finds each ID in source through the Finder, casts it to the field's declared
 * type and stores it on target. unbind resets the same fields to null, after which the activity
 * must not use them.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Generic over T, so subclasses of the activity can reuse it. It assigns the package-private
 * fields directly, which requires it to live in the same package.
 */
public class TuikuanSureNotifyActivity$$ViewBinder<T extends TuikuanSureNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: a missing ID makes findRequiredView fail, naming the quoted field, and
   * binding stops there. The order of lookups has no effect on the result, because each pair of
   * lines touches only its own field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view = finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'");
    target.overTimeRemark = finder.castView(view, R.id.over_time_remark, "field 'overTimeRemark'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'");
    target.orderDetailRemark = finder.castView(view, R.id.order_detail_remark, "field 'orderDetailRemark'");
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
    target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view = finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'");
    target.overTimeHour = finder.castView(view, R.id.over_time_hour, "field 'overTimeHour'");
    view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
    view = finder.findRequiredView(source, R.id.tuikuan_sure_button, "field 'tuikuanSureButton'");
    target.tuikuanSureButton = finder.castView(view, R.id.tuikuan_sure_button, "field 'tuikuanSureButton'");
  }

  /**
   * Nulls every field that bind assigned, including orderDetailRemark and rzsjTfsjTv, so no view
   * references outlive the layout.
   */
  @Override
  public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.orderDetailRemark = null;
    target.houseInfoLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.overTimeHour = null;
    target.rzsjTfsjTv = null;
    target.hasKonwButton = null;
    target.tuikuanSureButton = null;
  }
}
