/*
 * Binds fifteen views of the room-unlock reminder layout to fields of the target by resource id,
 * and nulls them all in unbind. No click listeners are attached here; the activity sets its own
 * handler on the buttons in startAlert. bind must complete before startAlert reads any of these
 * fields.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SuofangNotifiyActivity$$ViewBinder<T extends SuofangNotifiyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is absent, so every
    // one of these views must exist in activity_notify_suofang.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    // castView throws with the same description if the view is not of the field's declared type,
    // for example if title_tv_title were not a TextView.
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view = finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'");
    target.overTimeRemark = finder.castView(view, R.id.over_time_remark, "field 'overTimeRemark'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    // order_detail_remark, house_info_layout, rzr_message_layout and the other hidden views are
    // still required here, even though startAlert hides them right away.
    view = finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'");
    target.orderDetailRemark = finder.castView(view, R.id.order_detail_remark, "field 'orderDetailRemark'");
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
    target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view = finder.findRequiredView(source, R.id.rz_remark, "field 'rzRemark'");
    target.rzRemark = finder.castView(view, R.id.rz_remark, "field 'rzRemark'");
    view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    // These three buttons, together with title_btn_right, are the four views that later share the
    // activity's ButtOnclick listener.
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
    view = finder.findRequiredView(source, R.id.no_notify_button, "field 'noNotifyButton'");
    target.noNotifyButton = finder.castView(view, R.id.no_notify_button, "field 'noNotifyButton'");
    view = finder.findRequiredView(source, R.id.order_detai_button, "field 'orderDetaiButton'");
    target.orderDetaiButton = finder.castView(view, R.id.order_detai_button, "field 'orderDetaiButton'");
    // top_relativeLayout is bound as a RelativeLayout because startAlert calls setGravity on it.
    view = finder.findRequiredView(source, R.id.top_relativeLayout, "field 'topRelativeLayout'");
    target.topRelativeLayout = finder.castView(view, R.id.top_relativeLayout, "field 'topRelativeLayout'");
  }

  /**
   * Nulling the fields lets the views be released with the activity. Listeners set by the activity
   * remain on the views.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.orderDetailRemark = null;
    target.houseInfoLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.rzRemark = null;
    target.rzsjTfsjTv = null;
    target.hasKonwButton = null;
    target.noNotifyButton = null;
    target.orderDetaiButton = null;
    target.topRelativeLayout = null;
  }
}
