/*
 * Looks up views in the FacilitySettingActivity layout, stores each one in a field on the
 * activity, and sends clicks from the info value rows, the upload tip, the money detail link, the
 * head-picture image and the edit button to the activity's single onViewClicked method. bind has
 * to run after the activity's content view is in place, because every lookup searches the given
 * source. unbind then clears the same fields so the activity no longer points at the old view
 * tree. Both methods call the parent binder first, so fields declared in CustomBaseActivity are
 * bound and cleared together with these.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type parameter is bounded by FacilitySettingActivity, so this binder also accepts a subclass
 * of that activity and writes the same fields on it.
 */
public class FacilitySettingActivity$$ViewBinder<T extends FacilitySettingActivity> extends CustomBaseActivity$$ViewBinder<T> {
  /**
   * Each field is filled by finding the view by id in source and then casting it to the field's
   * declared type. The quoted strings name the field and method, and they only show up in the
   * error raised when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder fills the base activity's fields first. The views below can then be bound
    // on top of an activity whose shared views are already set.
    super.bind(finder, target, source);

    // This holds the view between the lookup, the field assignment and the listener setup, for
    // each view that needs both a field and a click handler. It is reused for each such view in
    // turn.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source. A layout
    // that drops this view makes bind throw before any later field is set.
    view = finder.findRequiredView(source, R.id.tv_upload_tip, "field 'mTvUploadTip' and method 'onViewClicked'");
    target.mTvUploadTip = finder.castView(view, R.id.tv_upload_tip, "field 'mTvUploadTip'");
    // DebouncingOnClickListener ignores a second click that arrives while an earlier one is still
    // being handled. Every clickable view here forwards to the same onViewClicked, so that method
    // has to tell callers apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These label and image views are bound as fields only and get no listener. Tapping them does
    // nothing unless the activity adds its own handler.
    target.mFacilityIvTop = finder.castView(finder.findRequiredView(source, R.id.facility_iv_top, "field 'mFacilityIvTop'"), R.id.facility_iv_top, "field 'mFacilityIvTop'");
    target.mTvLeftName = finder.castView(finder.findRequiredView(source, R.id.tv_left_name, "field 'mTvLeftName'"), R.id.tv_left_name, "field 'mTvLeftName'");
    view = finder.findRequiredView(source, R.id.tv_left_name_value, "field 'mTvLeftNameValue' and method 'onViewClicked'");
    target.mTvLeftNameValue = finder.castView(view, R.id.tv_left_name_value, "field 'mTvLeftNameValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftAcceser = finder.castView(finder.findRequiredView(source, R.id.tv_left_acceser, "field 'mTvLeftAcceser'"), R.id.tv_left_acceser, "field 'mTvLeftAcceser'");
    view = finder.findRequiredView(source, R.id.tv_left_acceser_value, "field 'mTvLeftAcceserValue' and method 'onViewClicked'");
    target.mTvLeftAcceserValue = finder.castView(view, R.id.tv_left_acceser_value, "field 'mTvLeftAcceserValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftDoc = finder.castView(finder.findRequiredView(source, R.id.tv_left_doc, "field 'mTvLeftDoc'"), R.id.tv_left_doc, "field 'mTvLeftDoc'");
    view = finder.findRequiredView(source, R.id.tv_left_doc_value, "field 'mTvLeftDocValue' and method 'onViewClicked'");
    target.mTvLeftDocValue = finder.castView(view, R.id.tv_left_doc_value, "field 'mTvLeftDocValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftUpload = finder.castView(finder.findRequiredView(source, R.id.tv_left_upload, "field 'mTvLeftUpload'"), R.id.tv_left_upload, "field 'mTvLeftUpload'");
    view = finder.findRequiredView(source, R.id.tv_left_upload_value, "field 'mTvLeftUploadValue' and method 'onViewClicked'");
    target.mTvLeftUploadValue = finder.castView(view, R.id.tv_left_upload_value, "field 'mTvLeftUploadValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftPlace = finder.castView(finder.findRequiredView(source, R.id.tv_left_place, "field 'mTvLeftPlace'"), R.id.tv_left_place, "field 'mTvLeftPlace'");
    view = finder.findRequiredView(source, R.id.tv_left_place_value, "field 'mTvLeftPlaceValue' and method 'onViewClicked'");
    target.mTvLeftPlaceValue = finder.castView(view, R.id.tv_left_place_value, "field 'mTvLeftPlaceValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftPhone = finder.castView(finder.findRequiredView(source, R.id.tv_left_phone, "field 'mTvLeftPhone'"), R.id.tv_left_phone, "field 'mTvLeftPhone'");
    view = finder.findRequiredView(source, R.id.tv_left_phone_value, "field 'mTvLeftPhoneValue' and method 'onViewClicked'");
    target.mTvLeftPhoneValue = finder.castView(view, R.id.tv_left_phone_value, "field 'mTvLeftPhoneValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftTime = finder.castView(finder.findRequiredView(source, R.id.tv_left_time, "field 'mTvLeftTime'"), R.id.tv_left_time, "field 'mTvLeftTime'");
    view = finder.findRequiredView(source, R.id.tv_left_time_value, "field 'mTvLeftTimeValue' and method 'onViewClicked'");
    target.mTvLeftTimeValue = finder.castView(view, R.id.tv_left_time_value, "field 'mTvLeftTimeValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftMoney = finder.castView(finder.findRequiredView(source, R.id.tv_left_money, "field 'mTvLeftMoney'"), R.id.tv_left_money, "field 'mTvLeftMoney'");
    // The money value view gets no listener. The clickable view in the money row is the detail
    // view bound next.
    target.mTvLeftMoneyValue = finder.castView(finder.findRequiredView(source, R.id.tv_left_money_value, "field 'mTvLeftMoneyValue'"), R.id.tv_left_money_value, "field 'mTvLeftMoneyValue'");
    view = finder.findRequiredView(source, R.id.tv_left_money_detail, "field 'mTvLeftMoneyDetail' and method 'onViewClicked'");
    target.mTvLeftMoneyDetail = finder.castView(view, R.id.tv_left_money_detail, "field 'mTvLeftMoneyDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four toggles and their setting-item containers are bound as fields only. Any reaction to
    // switching them has to be wired up by the activity itself.
    target.mToggleOpenForout = finder.castView(finder.findRequiredView(source, R.id.toggle_open_forout, "field 'mToggleOpenForout'"), R.id.toggle_open_forout, "field 'mToggleOpenForout'");
    target.mSetingItemOpenForout = finder.castView(finder.findRequiredView(source, R.id.seting_item_open_forout, "field 'mSetingItemOpenForout'"), R.id.seting_item_open_forout, "field 'mSetingItemOpenForout'");
    target.mToggleYuyue = finder.castView(finder.findRequiredView(source, R.id.toggle_yuyue, "field 'mToggleYuyue'"), R.id.toggle_yuyue, "field 'mToggleYuyue'");
    target.mSetingItemYuyue = finder.castView(finder.findRequiredView(source, R.id.seting_item_yuyue, "field 'mSetingItemYuyue'"), R.id.seting_item_yuyue, "field 'mSetingItemYuyue'");
    target.mToggleWaisong = finder.castView(finder.findRequiredView(source, R.id.toggle_waisong, "field 'mToggleWaisong'"), R.id.toggle_waisong, "field 'mToggleWaisong'");
    target.mSetingItemWaisong = finder.castView(finder.findRequiredView(source, R.id.seting_item_waisong, "field 'mSetingItemWaisong'"), R.id.seting_item_waisong, "field 'mSetingItemWaisong'");
    target.mToggleUpload = finder.castView(finder.findRequiredView(source, R.id.toggle_upload, "field 'mToggleUpload'"), R.id.toggle_upload, "field 'mToggleUpload'");
    target.mSetingItemUpload = finder.castView(finder.findRequiredView(source, R.id.seting_item_upload, "field 'mSetingItemUpload'"), R.id.seting_item_upload, "field 'mSetingItemUpload'");
    view = finder.findRequiredView(source, R.id.facility_iv_upload_headpic, "field 'mFacilityIvUploadHeadpic' and method 'onViewClicked'");
    target.mFacilityIvUploadHeadpic = finder.castView(view, R.id.facility_iv_upload_headpic, "field 'mFacilityIvUploadHeadpic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_edit is bound to the click handler only and is never stored in a field. That is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind sets to null every field that bind assigned, so the activity stops holding views after
   * its layout is torn down. Code that reads these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    // The parent clears its own fields first, mirroring the order used in bind.
    super.unbind(target);

    target.mTvUploadTip = null;
    target.mFacilityIvTop = null;
    target.mTvLeftName = null;
    target.mTvLeftNameValue = null;
    target.mTvLeftAcceser = null;
    target.mTvLeftAcceserValue = null;
    target.mTvLeftDoc = null;
    target.mTvLeftDocValue = null;
    target.mTvLeftUpload = null;
    target.mTvLeftUploadValue = null;
    target.mTvLeftPlace = null;
    target.mTvLeftPlaceValue = null;
    target.mTvLeftPhone = null;
    target.mTvLeftPhoneValue = null;
    target.mTvLeftTime = null;
    target.mTvLeftTimeValue = null;
    target.mTvLeftMoney = null;
    target.mTvLeftMoneyValue = null;
    target.mTvLeftMoneyDetail = null;
    target.mToggleOpenForout = null;
    target.mSetingItemOpenForout = null;
    target.mToggleYuyue = null;
    target.mSetingItemYuyue = null;
    target.mToggleWaisong = null;
    target.mSetingItemWaisong = null;
    target.mToggleUpload = null;
    target.mSetingItemUpload = null;
    target.mFacilityIvUploadHeadpic = null;
  }
}
