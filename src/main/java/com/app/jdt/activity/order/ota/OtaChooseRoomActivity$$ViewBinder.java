/*
 * Connects the activity's view fields to the inflated layout and later detaches them. bind looks
 * up each view id in source through the finder, casts it to the field's declared type and stores
 * it on target. For the confirm text and the left title button, it also installs click listeners
 * that forward to target.onClick. unbind sets the same fields back to null, so reads of those
 * fields after unbind see null.
 */
package com.app.jdt.activity.order.ota;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OtaChooseRoomActivity$$ViewBinder<T extends OtaChooseRoomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from
   * source, so every id here must exist in the layout the activity inflates. The quoted text
   * serves only to make that error readable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_title_tab, "field 'titleRG'");
    target.titleRG = finder.castView(view, R.id.rg_title_tab, "field 'titleRG'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'titleLeftRB'");
    target.titleLeftRB = finder.castView(view, R.id.rb_title_tab_left, "field 'titleLeftRB'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'titleRightRB'");
    target.titleRightRB = finder.castView(view, R.id.rb_title_tab_right, "field 'titleRightRB'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_position_TV, "field 'positionTV'");
    target.positionTV = finder.castView(view, R.id.itemOtaArrange_position_TV, "field 'positionTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_title_TV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.itemOtaArrange_title_TV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_roomType_TV, "field 'roomTypeTV'");
    target.roomTypeTV = finder.castView(view, R.id.itemOtaArrange_roomType_TV, "field 'roomTypeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_date_TV, "field 'dateTV'");
    target.dateTV = finder.castView(view, R.id.itemOtaArrange_date_TV, "field 'dateTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_overdue_IV, "field 'overdueIV'");
    target.overdueIV = finder.castView(view, R.id.itemOtaArrange_overdue_IV, "field 'overdueIV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_totalAmount_TV, "field 'totalAmountTV'");
    target.totalAmountTV = finder.castView(view, R.id.itemOtaArrange_totalAmount_TV, "field 'totalAmountTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_payAmount_TV, "field 'payAmountTV'");
    target.payAmountTV = finder.castView(view, R.id.itemOtaArrange_payAmount_TV, "field 'payAmountTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_type_IV, "field 'detailOverdueIV'");
    target.detailOverdueIV = finder.castView(view, R.id.itemOtaArrange_type_IV, "field 'detailOverdueIV'");
    view = finder.findRequiredView(source, R.id.actOtaChooseRoom_type_RG, "field 'roomTypeRG'");
    target.roomTypeRG = finder.castView(view, R.id.actOtaChooseRoom_type_RG, "field 'roomTypeRG'");
    view = finder.findRequiredView(source, R.id.actOtaChooseRoom_sameType_RB, "field 'sameTypeRB'");
    target.sameTypeRB = finder.castView(view, R.id.actOtaChooseRoom_sameType_RB, "field 'sameTypeRB'");
    view = finder.findRequiredView(source, R.id.actOtaChooseRoom_differentType_RB, "field 'differTypeRB'");
    target.differTypeRB = finder.castView(view, R.id.actOtaChooseRoom_differentType_RB, "field 'differTypeRB'");
    // sureTV is both stored and made clickable, so one lookup serves the field and the listener,
    // and its description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.actOtaChooseRoom_sure_TV, "field 'sureTV' and method 'onClick'");
    target.sureTV = finder.castView(view, R.id.actOtaChooseRoom_sure_TV, "field 'sureTV'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so quick repeated taps on confirm do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The left title button is looked up only to attach the listener. No field holds it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls all fifteen view fields that bind assigned, releasing the activity's references to those
   * views.
   */
  @Override public void unbind(T target) {
    target.titleRG = null;
    target.titleLeftRB = null;
    target.titleRightRB = null;
    target.positionTV = null;
    target.titleTV = null;
    target.roomTypeTV = null;
    target.dateTV = null;
    target.overdueIV = null;
    target.totalAmountTV = null;
    target.payAmountTV = null;
    target.detailOverdueIV = null;
    target.roomTypeRG = null;
    target.sameTypeRB = null;
    target.differTypeRB = null;
    target.sureTV = null;
  }
}
