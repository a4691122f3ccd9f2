/*
 * Wires the customer detail screen's views to its activity. bind looks up each view by id in the
 * source through the finder and casts it into the matching field of the target, 21 fields in all.
 * For seven of those views it also attaches a click listener that forwards to target.onClick(v).
 * unbind sets the same 21 fields back to null. The target's fields are usable only after bind has
 * run and hold nothing after unbind.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.SecondGenerationIdCard;

/**
 * 顾客-客户详情
 */
public class HistoryCustomerDetailActivity$$ViewBinder<T extends HistoryCustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The shared local `view` keeps a found view when it needs both a field and a click listener, so
   * each such view is looked up once and the listener goes on the same instance that was stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because both bindings depend on this id,
    // so a lookup failure message points at both.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_btn_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener ignores clicks that come in before it re-enables, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so target.onClick must tell them apart
        // by the id of v.
        target.onClick(v);
      }
    });
    // castView converts the found view to the field's declared type; if the layout holds a view of
    // another type at this id, binding fails with this description.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvRightTwo = finder.castView(finder.findRequiredView(source, R.id.title_tv_right_two, "field 'titleTvRightTwo'"), R.id.title_tv_right_two, "field 'titleTvRightTwo'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only need a field and no listener are found and cast in one expression, without
    // the shared local.
    target.tvNoCard = finder.castView(finder.findRequiredView(source, R.id.tv_no_card, "field 'tvNoCard'"), R.id.tv_no_card, "field 'tvNoCard'");
    target.tvDocType = finder.castView(finder.findRequiredView(source, R.id.tv_doc_type, "field 'tvDocType'"), R.id.tv_doc_type, "field 'tvDocType'");
    target.focmLvPassport = finder.castView(finder.findRequiredView(source, R.id.focm_lv_passport, "field 'focmLvPassport'"), R.id.focm_lv_passport, "field 'focmLvPassport'");
    view = finder.findRequiredView(source, R.id.iv_eye_ck, "field 'ivEyeCk' and method 'onClick'");
    target.ivEyeCk = finder.castView(view, R.id.iv_eye_ck, "field 'ivEyeCk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlIdcard = finder.castView(finder.findRequiredView(source, R.id.rl_id_card, "field 'rlIdcard'"), R.id.rl_id_card, "field 'rlIdcard'");
    target.focmLlPassport = finder.castView(finder.findRequiredView(source, R.id.focm_ll_passport, "field 'focmLlPassport'"), R.id.focm_ll_passport, "field 'focmLlPassport'");
    target.focmFlOtherDoc = finder.castView(finder.findRequiredView(source, R.id.focm_fl_other_doc, "field 'focmFlOtherDoc'"), R.id.focm_fl_other_doc, "field 'focmFlOtherDoc'");
    target.focmSlPassportChild = finder.castView(finder.findRequiredView(source, R.id.focm_sl_passport_child, "field 'focmSlPassportChild'"), R.id.focm_sl_passport_child, "field 'focmSlPassportChild'");
    target.tvPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'");
    // The call and change-phone buttons both report to the same onClick as the title buttons.
    view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallPhone' and method 'onClick'");
    target.btnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'btnCallPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change_phone, "field 'btnChangePhone' and method 'onClick'");
    target.btnChangePhone = finder.castView(view, R.id.btn_change_phone, "field 'btnChangePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The photo view gets both a field and a click handler, while the add-photo button below only
    // gets a field.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ibAddPhoto = finder.castView(finder.findRequiredView(source, R.id.ib_add_photo, "field 'ibAddPhoto'"), R.id.ib_add_photo, "field 'ibAddPhoto'");
    target.tvOperate = finder.castView(finder.findRequiredView(source, R.id.tv_operate, "field 'tvOperate'"), R.id.tv_operate, "field 'tvOperate'");
    target.tvVip = finder.castView(finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'"), R.id.tv_vip, "field 'tvVip'");
    target.tvVipDetail = finder.castView(finder.findRequiredView(source, R.id.tv_vip_detail, "field 'tvVipDetail'"), R.id.tv_vip_detail, "field 'tvVipDetail'");
    // The VIP footer row is clickable as a whole, so its listener sits on the row layout rather
    // than on the VIP text views inside it.
    view = finder.findRequiredView(source, R.id.rl_vip_bottom, "field 'rlVipBottom' and method 'onClick'");
    target.rlVipBottom = finder.castView(view, R.id.rl_vip_bottom, "field 'rlVipBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the same fields that bind set, and only those. Any listeners attached in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRightTwo = null;
    target.titleTvRight = null;
    target.tvNoCard = null;
    target.tvDocType = null;
    target.focmLvPassport = null;
    target.ivEyeCk = null;
    target.rlIdcard = null;
    target.focmLlPassport = null;
    target.focmFlOtherDoc = null;
    target.focmSlPassportChild = null;
    target.tvPhoneNumber = null;
    target.btnCallPhone = null;
    target.btnChangePhone = null;
    target.ivPhoto = null;
    target.ibAddPhoto = null;
    target.tvOperate = null;
    target.tvVip = null;
    target.tvVipDetail = null;
    target.rlVipBottom = null;
  }
}
