/*
 * Connects a RoomCardAnimaActivity to its layout. bind looks up each view by id in the source
 * through the Finder, casts it to the type of the matching target field and stores it there.
 * unbind sets those same nineteen fields back to null. Five of the views also get a click listener
 * that forwards to the single target.onViewClicked handler, which tells the views apart by id.
 * bind must run before the activity touches any of these fields, and after unbind they are all
 * null again.
 */
package com.app.jdt.activity.roomcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type parameter lets the same binder serve RoomCardAnimaActivity or a subclass, since it only
 * touches fields and the handler declared there.
 */
public class RoomCardAnimaActivity$$ViewBinder<T extends RoomCardAnimaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it matters for the clickable views, because each
    // listener is set on whatever view it holds at that moment.
    View view;
    // findRequiredView fails with the given description text when the id is absent from the
    // layout, so a missing view is reported by field name instead of showing up later as a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    // The description names both the field and the handler because this view is used for both; the
    // same pattern repeats for the other four clickable views.
    view = finder.findRequiredView(source, R.id.ll_set_time, "field 'llSetTime' and method 'onViewClicked'");
    target.llSetTime = finder.castView(view, R.id.ll_set_time, "field 'llSetTime'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap on this row opens the time-set screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tv_rzr, "field 'tvRzr'");
    target.tvRzr = finder.castView(view, R.id.tv_rzr, "field 'tvRzr'");
    view = finder.findRequiredView(source, R.id.ll_rzr, "field 'llRzr'");
    target.llRzr = finder.castView(view, R.id.ll_rzr, "field 'llRzr'");
    view = finder.findRequiredView(source, R.id.frca_num, "field 'frcaNum'");
    target.frcaNum = finder.castView(view, R.id.frca_num, "field 'frcaNum'");
    view = finder.findRequiredView(source, R.id.iv_id_card_machine, "field 'ivIdCardMachine'");
    target.ivIdCardMachine = finder.castView(view, R.id.iv_id_card_machine, "field 'ivIdCardMachine'");
    view = finder.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard'");
    target.ivIdCard = finder.castView(view, R.id.iv_id_card, "field 'ivIdCard'");
    view = finder.findRequiredView(source, R.id.iv_id_card_arrow, "field 'ivIdCardArrow'");
    target.ivIdCardArrow = finder.castView(view, R.id.iv_id_card_arrow, "field 'ivIdCardArrow'");
    view = finder.findRequiredView(source, R.id.fl_idcard, "field 'flIdcard'");
    target.flIdcard = finder.castView(view, R.id.fl_idcard, "field 'flIdcard'");
    view = finder.findRequiredView(source, R.id.rel_id_card_layout, "field 'relIdCardLayout'");
    target.relIdCardLayout = finder.castView(view, R.id.rel_id_card_layout, "field 'relIdCardLayout'");
    // The back button shares the same handler, which finishes the activity for this id.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_order_detail, "field 'llOrderDetail' and method 'onViewClicked'");
    target.llOrderDetail = finder.castView(view, R.id.ll_order_detail, "field 'llOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.actRoomCardAnima_hint_TV, "field 'mHintTV'");
    target.mHintTV = finder.castView(view, R.id.actRoomCardAnima_hint_TV, "field 'mHintTV'");
    view = finder.findRequiredView(source, R.id.actRoomCardAnima_hintMesg_TV, "field 'mHintMesgTV'");
    target.mHintMesgTV = finder.castView(view, R.id.actRoomCardAnima_hintMesg_TV, "field 'mHintMesgTV'");
    // This button and the make-card button below start server or device requests from the handler,
    // and debouncing keeps a double tap from sending two.
    view = finder.findRequiredView(source, R.id.actRoomCardAnima_idCard_BT, "field 'mIdCardBT' and method 'onViewClicked'");
    target.mIdCardBT = finder.castView(view, R.id.actRoomCardAnima_idCard_BT, "field 'mIdCardBT'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_make_card, "field 'btnMakeCard' and method 'onViewClicked'");
    target.btnMakeCard = finder.castView(view, R.id.btn_make_card, "field 'btnMakeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners attached in bind remain on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llSetTime = null;
    target.ivArrow = null;
    target.tvRzr = null;
    target.llRzr = null;
    target.frcaNum = null;
    target.ivIdCardMachine = null;
    target.ivIdCard = null;
    target.ivIdCardArrow = null;
    target.flIdcard = null;
    target.relIdCardLayout = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.llOrderDetail = null;
    target.mHintTV = null;
    target.mHintMesgTV = null;
    target.mIdCardBT = null;
    target.btnMakeCard = null;
  }
}
