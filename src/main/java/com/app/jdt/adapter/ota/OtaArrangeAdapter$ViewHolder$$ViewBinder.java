/*
 * Looks up the ten views of an arrangement row by id, assigns each to the matching ViewHolder
 * field, and nulls them all on unbind. Every lookup is required, so a row layout lacking any of
 * these ids fails at bind time with the quoted field name in the message. castView converts each
 * found view to the field's declared type, such as CardView for the background or ImageView for
 * the overdue and type markers.
 */
package com.app.jdt.adapter.ota;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OtaArrangeAdapter$ViewHolder$$ViewBinder<T extends OtaArrangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, so the first missing id stops binding and leaves the later
    // fields unset.
    view = finder.findRequiredView(source, R.id.itemOtaArrange_CV, "field 'backgroundCV'");
    target.backgroundCV = finder.castView(view, R.id.itemOtaArrange_CV, "field 'backgroundCV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_position_TV, "field 'positionTV'");
    target.positionTV = finder.castView(view, R.id.itemOtaArrange_position_TV, "field 'positionTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_title_TV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.itemOtaArrange_title_TV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_roomType_TV, "field 'roomTypeTV'");
    target.roomTypeTV = finder.castView(view, R.id.itemOtaArrange_roomType_TV, "field 'roomTypeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_new_roomType_TV, "field 'roomNewTypeTV'");
    target.roomNewTypeTV = finder.castView(view, R.id.itemOtaArrange_new_roomType_TV, "field 'roomNewTypeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_date_TV, "field 'dateTV'");
    target.dateTV = finder.castView(view, R.id.itemOtaArrange_date_TV, "field 'dateTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_overdue_IV, "field 'overdueIV'");
    target.overdueIV = finder.castView(view, R.id.itemOtaArrange_overdue_IV, "field 'overdueIV'");
    // typeTV is filled from an image-view id and cast to the ImageView it is declared as in the
    // holder.
    view = finder.findRequiredView(source, R.id.itemOtaArrange_type_IV, "field 'typeTV'");
    target.typeTV = finder.castView(view, R.id.itemOtaArrange_type_IV, "field 'typeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_totalAmount_TV, "field 'totalAmountTV'");
    target.totalAmountTV = finder.castView(view, R.id.itemOtaArrange_totalAmount_TV, "field 'totalAmountTV'");
    view = finder.findRequiredView(source, R.id.itemOtaArrange_payAmount_TV, "field 'payAmountTV'");
    target.payAmountTV = finder.castView(view, R.id.itemOtaArrange_payAmount_TV, "field 'payAmountTV'");
  }

  /**
   * Must null the same set that bind assigns; adding a view to the row means adding it to both
   * methods.
   */
  @Override public void unbind(T target) {
    target.backgroundCV = null;
    target.positionTV = null;
    target.titleTV = null;
    target.roomTypeTV = null;
    target.roomNewTypeTV = null;
    target.dateTV = null;
    target.overdueIV = null;
    target.typeTV = null;
    target.totalAmountTV = null;
    target.payAmountTV = null;
  }
}
