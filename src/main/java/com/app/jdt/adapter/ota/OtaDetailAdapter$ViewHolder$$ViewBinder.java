/*
 * Binds the nine views of an OTA detail row into a holder's fields and later clears them. Each
 * view is found by its resource id and cast to the field's declared type. Butter Knife's
 * findRequiredView fails with an error naming the field when the id is missing from the row
 * layout.
 */
package com.app.jdt.adapter.ota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

// Generated code from Butter Knife. Do not modify!
public class OtaDetailAdapter$ViewHolder$$ViewBinder<T extends OtaDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemOtaDetail_orderStatus_IV, "field 'orderStatusIV'");
    target.orderStatusIV = finder.castView(view, R.id.itemOtaDetail_orderStatus_IV, "field 'orderStatusIV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_position_TV, "field 'positionTV'");
    target.positionTV = finder.castView(view, R.id.itemOtaDetail_position_TV, "field 'positionTV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_title_TV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.itemOtaDetail_title_TV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_userInfo_TV, "field 'userInfoTV'");
    target.userInfoTV = finder.castView(view, R.id.itemOtaDetail_userInfo_TV, "field 'userInfoTV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_roomType_TV, "field 'roomTypeTV'");
    target.roomTypeTV = finder.castView(view, R.id.itemOtaDetail_roomType_TV, "field 'roomTypeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_overdue_IV, "field 'overdueIV'");
    target.overdueIV = finder.castView(view, R.id.itemOtaDetail_overdue_IV, "field 'overdueIV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_totalAmount_TV, "field 'totalAmountTV'");
    target.totalAmountTV = finder.castView(view, R.id.itemOtaDetail_totalAmount_TV, "field 'totalAmountTV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_payAmount_TV, "field 'payAmountTV'");
    target.payAmountTV = finder.castView(view, R.id.itemOtaDetail_payAmount_TV, "field 'payAmountTV'");
    view = finder.findRequiredView(source, R.id.itemOtaDetail_more_IV, "field 'moreIV'");
    target.moreIV = finder.castView(view, R.id.itemOtaDetail_more_IV, "field 'moreIV'");
  }

  /**
   * Nulls exactly the fields that bind sets, so the holder keeps no view references afterward. A
   * field added to the holder needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.orderStatusIV = null;
    target.positionTV = null;
    target.titleTV = null;
    target.userInfoTV = null;
    target.roomTypeTV = null;
    target.overdueIV = null;
    target.totalAmountTV = null;
    target.payAmountTV = null;
    target.moreIV = null;
  }
}
