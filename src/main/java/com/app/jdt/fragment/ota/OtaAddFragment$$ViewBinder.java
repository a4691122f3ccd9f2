/*
 * Wires an OtaAddFragment's view fields to widgets that are found by resource id in a given
 * source, and sends clicks on six of those widgets to the fragment's single onClick method. bind
 * looks up each required view through the Finder, casts it to the field's type and stores it on
 * the target. unbind clears the same 22 fields. bind must run before the fragment reads any of
 * these fields, and after unbind they are null again.
 */
package com.app.jdt.fragment.ota;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * T is bounded by OtaAddFragment, so bind can assign that fragment's view fields and call its
 * onClick directly.
 */
public class OtaAddFragment$$ViewBinder<T extends OtaAddFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches for ids. Every lookup here is required, so a layout
   * missing any listed id makes bind fail with the quoted description instead of leaving a null
   * field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each widget that needs both a field and a listener, holding it just long
    // enough for the listener to be attached after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'backLeftTV' and method 'onClick'");
    target.backLeftTV = finder.castView(view, R.id.title_tv_left, "field 'backLeftTV'");
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap on this view
    // reaches onClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // The clicked view is passed through unchanged, which is what lets one onClick method
          // serve every listener bound here.
          target.onClick(clicked);
        }
      });
    target.titleNameTV = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleNameTV'"), R.id.title_tv_title, "field 'titleNameTV'");
    // Unlike titleNameTV just above, which is only stored, this title view gets both a field and
    // the shared click handler.
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'saveRightTV' and method 'onClick'");
    target.saveRightTV = finder.castView(view, R.id.title_tv_right, "field 'saveRightTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.sourceTV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_source_TV, "field 'sourceTV'"), R.id.fraOtaAdd_source_TV, "field 'sourceTV'");
    target.sourceIV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_source_IV, "field 'sourceIV'"), R.id.fraOtaAdd_source_IV, "field 'sourceIV'");
    target.sourceStatusIV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_source_status, "field 'sourceStatusIV'"), R.id.fraOtaAdd_source_status, "field 'sourceStatusIV'");
    // sourceBaseLL is both stored and clickable, while the views inside it (sourceTV, sourceIV,
    // sourceStatusIV) are only stored and get no listener of their own.
    view = finder.findRequiredView(source, R.id.fraOtaAdd_baseSource_LL, "field 'sourceBaseLL' and method 'onClick'");
    target.sourceBaseLL = finder.castView(view, R.id.fraOtaAdd_baseSource_LL, "field 'sourceBaseLL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.companyLL = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_baseCompany_LL, "field 'companyLL'"), R.id.fraOtaAdd_baseCompany_LL, "field 'companyLL'");
    target.companyNameTV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_company_TV, "field 'companyNameTV'"), R.id.fraOtaAdd_company_TV, "field 'companyNameTV'");
    target.numET = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_num_ET, "field 'numET'"), R.id.fraOtaAdd_num_ET, "field 'numET'");
    target.customersNameET = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_customersName_ET, "field 'customersNameET'"), R.id.fraOtaAdd_customersName_ET, "field 'customersNameET'");
    target.phoneET = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_phone_ET, "field 'phoneET'"), R.id.fraOtaAdd_phone_ET, "field 'phoneET'");
    view = finder.findRequiredView(source, R.id.fraOtaAdd_basePaly_LL, "field 'palyBaseLL' and method 'onClick'");
    target.palyBaseLL = finder.castView(view, R.id.fraOtaAdd_basePaly_LL, "field 'palyBaseLL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.palyTypeTV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_palyType_TV, "field 'palyTypeTV'"), R.id.fraOtaAdd_palyType_TV, "field 'palyTypeTV'");
    target.palyTypeIV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_palyType_IV, "field 'palyTypeIV'"), R.id.fraOtaAdd_palyType_IV, "field 'palyTypeIV'");
    target.roomRV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_room_RV, "field 'roomRV'"), R.id.fraOtaAdd_room_RV, "field 'roomRV'");
    target.countTV = finder.castView(finder.findRequiredView(source, R.id.fraOtaAdd_bottomCount_TV, "field 'countTV'"), R.id.fraOtaAdd_bottomCount_TV, "field 'countTV'");
    target.bzImage = finder.castView(finder.findRequiredView(source, R.id.bz_imgae, "field 'bzImage'"), R.id.bz_imgae, "field 'bzImage'");
    target.yajinRadioGroup = finder.castView(finder.findRequiredView(source, R.id.yajin_radio_group, "field 'yajinRadioGroup'"), R.id.yajin_radio_group, "field 'yajinRadioGroup'");
    target.yajinShouRadio = finder.castView(finder.findRequiredView(source, R.id.yajin_shou_radio, "field 'yajinShouRadio'"), R.id.yajin_shou_radio, "field 'yajinShouRadio'");
    target.yajinNoRadio = finder.castView(finder.findRequiredView(source, R.id.yajin_no_radio, "field 'yajinNoRadio'"), R.id.yajin_no_radio, "field 'yajinNoRadio'");
    // The add-room view is the last one that gets both a field and a listener. The radio group and
    // its two buttons above are stored without listeners.
    view = finder.findRequiredView(source, R.id.fraOtaAdd_addRoom_BT, "field 'fraOtaAddAddRoomBT' and method 'onClick'");
    target.fraOtaAddAddRoomBT = finder.castView(view, R.id.fraOtaAdd_addRoom_BT, "field 'fraOtaAddAddRoomBT'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // This layout gets a listener but no field, so it is looked up only here, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.fraOtaAdd_baseRemark_LL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, in the same order, which drops the fragment's references
   * to the views. The listeners set in bind stay on the views and still capture the target.
   */
  @Override public void unbind(T target) {
    target.backLeftTV = null;
    target.titleNameTV = null;
    target.saveRightTV = null;
    target.sourceTV = null;
    target.sourceIV = null;
    target.sourceStatusIV = null;
    target.sourceBaseLL = null;
    target.companyLL = null;
    target.companyNameTV = null;
    target.numET = null;
    target.customersNameET = null;
    target.phoneET = null;
    target.palyBaseLL = null;
    target.palyTypeTV = null;
    target.palyTypeIV = null;
    target.roomRV = null;
    target.countTV = null;
    target.bzImage = null;
    target.yajinRadioGroup = null;
    target.yajinShouRadio = null;
    target.yajinNoRadio = null;
    target.fraOtaAddAddRoomBT = null;
  }
}
