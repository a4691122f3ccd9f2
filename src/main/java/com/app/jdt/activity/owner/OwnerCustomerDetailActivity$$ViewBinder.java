/*
 * Wires a customer detail screen's layout to its activity through ButterKnife's ViewBinder
 * contract: bind looks up each view by id in the source, casts it into a field on the target, and
 * attaches click handlers. Every clickable view sends its click to the one target.onViewClicked
 * method. unbind clears the same fields, so after unbinding the target holds none of the looked-up
 * views. bind must run after the layout exists in source; unbind is meant to follow bind once the
 * views should be released.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Binds a target of type T, which may be OwnerCustomerDetailActivity or any subclass of it, so
 * that the field assignments below compile against the activity's own fields.
 */
public class OwnerCustomerDetailActivity$$ViewBinder<T extends OwnerCustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups strictly in sequence. If a required view is missing, ButterKnife throws at
   * that step and the rest are skipped. For example, a layout without tv_rank fails at tvRank
   * after every earlier field has been set, and tvAddress and the three field-less click targets
   * stay unbound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each step finishes with it, including setting any listener, before
    // the next findRequiredView overwrites it.
    View view;
    // The quoted text is only used in the exception message when the id is absent or the cast
    // fails, naming what could not be bound.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    // The description names both the field and the click method because this view fills a field
    // and also receives the listener set just below.
    view = finder.findRequiredView(source, R.id.iv_id_card_photo, "field 'ivIdCardPhoto' and method 'onViewClicked'");
    target.ivIdCardPhoto = finder.castView(view, R.id.iv_id_card_photo, "field 'ivIdCardPhoto'");
    // The listener must be attached here, while view still refers to the photo view; moving it
    // after the next lookup would attach it to tv_id_card_name instead. DebouncingOnClickListener
    // drops a click that arrives before the re-enable it posted after an earlier click has run, so
    // fast double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click sources call this same method, so the View passed in is the only thing
        // that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_id_card_name, "field 'tvIdCardName'");
    target.tvIdCardName = finder.castView(view, R.id.tv_id_card_name, "field 'tvIdCardName'");
    view = finder.findRequiredView(source, R.id.tv_id_card_sex, "field 'tvIdCardSex'");
    target.tvIdCardSex = finder.castView(view, R.id.tv_id_card_sex, "field 'tvIdCardSex'");
    view = finder.findRequiredView(source, R.id.tv_id_card_nation, "field 'tvIdCardNation'");
    target.tvIdCardNation = finder.castView(view, R.id.tv_id_card_nation, "field 'tvIdCardNation'");
    view = finder.findRequiredView(source, R.id.tv_id_card_year, "field 'tvIdCardYear'");
    target.tvIdCardYear = finder.castView(view, R.id.tv_id_card_year, "field 'tvIdCardYear'");
    view = finder.findRequiredView(source, R.id.tv_id_card_month, "field 'tvIdCardMonth'");
    target.tvIdCardMonth = finder.castView(view, R.id.tv_id_card_month, "field 'tvIdCardMonth'");
    view = finder.findRequiredView(source, R.id.tv_id_card_day, "field 'tvIdCardDay'");
    target.tvIdCardDay = finder.castView(view, R.id.tv_id_card_day, "field 'tvIdCardDay'");
    view = finder.findRequiredView(source, R.id.tv_id_card_addres, "field 'tvIdCardAddres'");
    target.tvIdCardAddres = finder.castView(view, R.id.tv_id_card_addres, "field 'tvIdCardAddres'");
    view = finder.findRequiredView(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'");
    target.tvIdCardNumber = finder.castView(view, R.id.tv_id_card_number, "field 'tvIdCardNumber'");
    // castView returns whatever type the target field declares, so a layout element of a different
    // class fails here with a cast error rather than later.
    view = finder.findRequiredView(source, R.id.fl_id_card, "field 'flIdCard'");
    target.flIdCard = finder.castView(view, R.id.fl_id_card, "field 'flIdCard'");
    view = finder.findRequiredView(source, R.id.tv_no_card, "field 'tvNoCard'");
    target.tvNoCard = finder.castView(view, R.id.tv_no_card, "field 'tvNoCard'");
    view = finder.findRequiredView(source, R.id.tv_doc_type, "field 'tvDocType'");
    target.tvDocType = finder.castView(view, R.id.tv_doc_type, "field 'tvDocType'");
    // Second of four views that are both stored in a field and clickable; the pattern from the
    // photo view repeats: cast, then attach the listener before view is reused.
    view = finder.findRequiredView(source, R.id.focm_lv_passport, "field 'focmLvPassport' and method 'onViewClicked'");
    target.focmLvPassport = finder.castView(view, R.id.focm_lv_passport, "field 'focmLvPassport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye_ck, "field 'ivEyeCk' and method 'onViewClicked'");
    target.ivEyeCk = finder.castView(view, R.id.iv_eye_ck, "field 'ivEyeCk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the passport section; its ten row fields are bound further down.
    view = finder.findRequiredView(source, R.id.focm_ll_passport, "field 'focmLlPassport'");
    target.focmLlPassport = finder.castView(view, R.id.focm_ll_passport, "field 'focmLlPassport'");
    view = finder.findRequiredView(source, R.id.focm_sl_passport_child, "field 'focmSlPassportChild'");
    target.focmSlPassportChild = finder.castView(view, R.id.focm_sl_passport_child, "field 'focmSlPassportChild'");
    view = finder.findRequiredView(source, R.id.focm_fl_other_doc, "field 'flOtherDoc'");
    target.flOtherDoc = finder.castView(view, R.id.focm_fl_other_doc, "field 'flOtherDoc'");
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'llBank'");
    target.llBank = finder.castView(view, R.id.ll_bank, "field 'llBank'");
    view = finder.findRequiredView(source, R.id.tv_operate, "field 'tvOperate'");
    target.tvOperate = finder.castView(view, R.id.tv_operate, "field 'tvOperate'");
    view = finder.findRequiredView(source, R.id.iv_other_doc_edit, "field 'ivOtherDocEdit' and method 'onViewClicked'");
    target.ivOtherDocEdit = finder.castView(view, R.id.iv_other_doc_edit, "field 'ivOtherDocEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone_message, "field 'rlPhoneMessage'");
    target.rlPhoneMessage = finder.castView(view, R.id.rl_phone_message, "field 'rlPhoneMessage'");
    // Ten row views, one through ten, each bound to its own field in order. The name "There" is
    // kept as spelled because it must match the field on the target.
    view = finder.findRequiredView(source, R.id.focm_ll_passport_one, "field 'focmLlPassportOne'");
    target.focmLlPassportOne = finder.castView(view, R.id.focm_ll_passport_one, "field 'focmLlPassportOne'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_two, "field 'focmLlPassportTwo'");
    target.focmLlPassportTwo = finder.castView(view, R.id.focm_ll_passport_two, "field 'focmLlPassportTwo'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_there, "field 'focmLlPassportThere'");
    target.focmLlPassportThere = finder.castView(view, R.id.focm_ll_passport_there, "field 'focmLlPassportThere'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_four, "field 'focmLlPassportFour'");
    target.focmLlPassportFour = finder.castView(view, R.id.focm_ll_passport_four, "field 'focmLlPassportFour'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_five, "field 'focmLlPassportFive'");
    target.focmLlPassportFive = finder.castView(view, R.id.focm_ll_passport_five, "field 'focmLlPassportFive'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_six, "field 'focmLlPassportSix'");
    target.focmLlPassportSix = finder.castView(view, R.id.focm_ll_passport_six, "field 'focmLlPassportSix'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_seven, "field 'focmLlPassportSeven'");
    target.focmLlPassportSeven = finder.castView(view, R.id.focm_ll_passport_seven, "field 'focmLlPassportSeven'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_eight, "field 'focmLlPassportEight'");
    target.focmLlPassportEight = finder.castView(view, R.id.focm_ll_passport_eight, "field 'focmLlPassportEight'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_nine, "field 'focmLlPassportNine'");
    target.focmLlPassportNine = finder.castView(view, R.id.focm_ll_passport_nine, "field 'focmLlPassportNine'");
    view = finder.findRequiredView(source, R.id.focm_ll_passport_ten, "field 'focmLlPassportTen'");
    target.focmLlPassportTen = finder.castView(view, R.id.focm_ll_passport_ten, "field 'focmLlPassportTen'");
    // Last three plain field bindings. A failure in any of them leaves the three click-only views
    // that follow without listeners.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The remaining three lookups are click-only: no field receives these views, so the
    // description mentions just the method, and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above, for the id card edit view: look it up, then attach the shared click
    // handler at once.
    view = finder.findRequiredView(source, R.id.iv_id_card_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup in bind; the person info edit view also calls onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_person_info_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields. It does not remove listeners or touch the views, so any listener set
   * in bind stays on its view.
   */
  @Override
  public void unbind(T target) {
    // Covers all 35 fields that bind assigns and none of the three field-less click views; a field
    // added to bind needs a matching line here, or the target will keep a reference to that view
    // after unbinding.
    target.titleTvTitle = null;
    target.ivIdCardPhoto = null;
    target.tvIdCardName = null;
    target.tvIdCardSex = null;
    target.tvIdCardNation = null;
    target.tvIdCardYear = null;
    target.tvIdCardMonth = null;
    target.tvIdCardDay = null;
    target.tvIdCardAddres = null;
    target.tvIdCardNumber = null;
    target.flIdCard = null;
    target.tvNoCard = null;
    target.tvDocType = null;
    target.focmLvPassport = null;
    target.ivEyeCk = null;
    target.focmLlPassport = null;
    target.focmSlPassportChild = null;
    target.flOtherDoc = null;
    target.llBank = null;
    target.tvOperate = null;
    target.ivOtherDocEdit = null;
    target.rlPhoneMessage = null;
    target.focmLlPassportOne = null;
    target.focmLlPassportTwo = null;
    target.focmLlPassportThere = null;
    target.focmLlPassportFour = null;
    target.focmLlPassportFive = null;
    target.focmLlPassportSix = null;
    target.focmLlPassportSeven = null;
    target.focmLlPassportEight = null;
    target.focmLlPassportNine = null;
    target.focmLlPassportTen = null;
    target.tvPhone = null;
    target.tvRank = null;
    target.tvAddress = null;
  }
}
