/*
 * Binds the guest-photo check alert's layout views onto the activity's fields, and clears those
 * fields again on unbind. bind looks up each view by resource id in source, casts it to the
 * field's declared type and stores it on target. Five of the views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked: the title's right button, the
 * guest message row, the order detail button, the card info button and the second head image.
 * unbind sets the same fourteen fields to null.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class GuestPhotoCheckNotifyActivity$$ViewBinder<T extends GuestPhotoCheckNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each setOnClickListener call below
    // applies to the view found just before it.
    View view;
    // A required view must exist under source; if the id is missing, ButterKnife raises an error
    // that quotes this description string.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same target method, which tells the views apart by their id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'");
    target.overTimeRemark = finder.castView(view, R.id.over_time_remark, "field 'overTimeRemark'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
    target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout' and method 'onViewClicked'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_button, "field 'orderDetailButton' and method 'onViewClicked'");
    target.orderDetailButton = finder.castView(view, R.id.order_detail_button, "field 'orderDetailButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.card_info_button, "field 'cardInfoButton' and method 'onViewClicked'");
    target.cardInfoButton = finder.castView(view, R.id.card_info_button, "field 'cardInfoButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.card_image_text, "field 'cardImageText'");
    target.cardImageText = finder.castView(view, R.id.card_image_text, "field 'cardImageText'");
    // The description names both the field and the click method, because this view gets a field
    // and a listener.
    view = finder.findRequiredView(source, R.id.iv_head2, "field 'ivHead2' and method 'onViewClicked'");
    target.ivHead2 = finder.castView(view, R.id.iv_head2, "field 'ivHead2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head2, "field 'tvHead2'");
    target.tvHead2 = finder.castView(view, R.id.tv_head2, "field 'tvHead2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views. The click listeners set in
    // bind stay on the views themselves.
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.houseInfoLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.orderDetailButton = null;
    target.cardInfoButton = null;
    target.ivHead = null;
    target.cardImageText = null;
    target.ivHead2 = null;
    target.tvHead2 = null;
  }
}
