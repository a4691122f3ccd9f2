/*
 * Binds the add-room form's views into a fragment's fields and routes its clickable areas to the
 * fragment's click handler. bind fills each field from the given source by resource id, then
 * attaches debounced listeners that all call target.onClick. unbind clears the same fields. bind
 * must run before the fragment reads any of these fields, and unbind leaves them null again.
 */
package com.app.jdt.fragment.ota;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OtaAddRoomFragment$$ViewBinder<T extends com.app.jdt.fragment.ota.OtaAddRoomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each field is filled in two steps: find the view
    // by id, then cast it to the field's type. The quoted text names the field in the error that
    // is thrown when the layout lacks that id.
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleNameTV'");
    target.titleNameTV = finder.castView(view, R.id.title_tv_title, "field 'titleNameTV'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_type_RG, "field 'typeRG'");
    target.typeRG = finder.castView(view, R.id.fraOtaAddRoom_type_RG, "field 'typeRG'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_roomType_TV, "field 'roomTypeTV'");
    target.roomTypeTV = finder.castView(view, R.id.fraOtaAddRoom_roomType_TV, "field 'roomTypeTV'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_checkInTime_TV, "field 'checkInTimeTV'");
    target.checkInTimeTV = finder.castView(view, R.id.fraOtaAddRoom_checkInTime_TV, "field 'checkInTimeTV'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_cost_ET, "field 'totalAmountET'");
    target.totalAmountET = finder.castView(view, R.id.fraOtaAddRoom_cost_ET, "field 'totalAmountET'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_baseAgreement_LL, "field 'agreementAmountLL'");
    target.agreementAmountLL = finder.castView(view, R.id.fraOtaAddRoom_baseAgreement_LL, "field 'agreementAmountLL'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_costAgreement_ET, "field 'agreementAmountET'");
    target.agreementAmountET = finder.castView(view, R.id.fraOtaAddRoom_costAgreement_ET, "field 'agreementAmountET'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_payAmount_ET, "field 'payAmountET'");
    target.payAmountET = finder.castView(view, R.id.fraOtaAddRoom_payAmount_ET, "field 'payAmountET'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_num_TV, "field 'roomNumTV'");
    target.roomNumTV = finder.castView(view, R.id.fraOtaAddRoom_num_TV, "field 'roomNumTV'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_payType_RG, "field 'payTypeRG'");
    target.payTypeRG = finder.castView(view, R.id.fraOtaAddRoom_payType_RG, "field 'payTypeRG'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_roomMax_TV, "field 'roomMaxTV'");
    target.roomMaxTV = finder.castView(view, R.id.fraOtaAddRoom_roomMax_TV, "field 'roomMaxTV'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_average_RB, "field 'averageReButton'");
    target.averageReButton = finder.castView(view, R.id.fraOtaAddRoom_average_RB, "field 'averageReButton'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_day_RB, "field 'fraOtaAddRoomDayRB'");
    target.fraOtaAddRoomDayRB = finder.castView(view, R.id.fraOtaAddRoom_day_RB, "field 'fraOtaAddRoomDayRB'");
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_hour_RB, "field 'fraOtaAddRoomHourRB'");
    target.fraOtaAddRoomHourRB = finder.castView(view, R.id.fraOtaAddRoom_hour_RB, "field 'fraOtaAddRoomHourRB'");
    // The back button, the two LL rows and the add button all call the same target.onClick, so
    // that method must tell them apart by view id.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    // DebouncingOnClickListener drops any click that arrives before the main thread has run its
    // next queued task after the previous click. A rapid double tap therefore reaches onClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_baseTop_LL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_baseTiem_LL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    // The add button gets no field of its own; its view is used only to attach the click handler.
    view = finder.findRequiredView(source, R.id.fraOtaAddRoom_add_BT, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fourteen view fields are nulled, so the fragment stops holding the views. The
    // listeners set in bind stay attached to the views themselves.
    target.titleNameTV = null;
    target.typeRG = null;
    target.roomTypeTV = null;
    target.checkInTimeTV = null;
    target.totalAmountET = null;
    target.agreementAmountLL = null;
    target.agreementAmountET = null;
    target.payAmountET = null;
    target.roomNumTV = null;
    target.payTypeRG = null;
    target.roomMaxTV = null;
    target.averageReButton = null;
    target.fraOtaAddRoomDayRB = null;
    target.fraOtaAddRoomHourRB = null;
  }
}
