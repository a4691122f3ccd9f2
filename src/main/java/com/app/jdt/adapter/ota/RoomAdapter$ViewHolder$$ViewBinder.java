/*
 * Binds the seven view fields of a RoomAdapter ViewHolder to the views with matching ids inside an
 * inflated item layout, and clears them again. ButterKnife.bind in the holder's constructor finds
 * this class by its name and calls bind. For each field, bind looks the view up with
 * findRequiredView and then converts it to the field's declared type with castView. unbind sets
 * the same seven fields back to null.
 */
package com.app.jdt.adapter.ota;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomAdapter$ViewHolder$$ViewBinder<T extends RoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string names the field so that an id missing from the layout, or a view of the wrong
        // type, gives an error that says which field failed.
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_title_TV, "field 'titleTV'");
        target.titleTV = finder.castView(view, R.id.itemAddOtaOrder_title_TV, "field 'titleTV'");
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_afterTitle_TV, "field 'afterTitleTV'");
        target.afterTitleTV = finder.castView(view, R.id.itemAddOtaOrder_afterTitle_TV, "field 'afterTitleTV'");
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_totalAmount_TV, "field 'costTV'");
        target.costTV = finder.castView(view, R.id.itemAddOtaOrder_totalAmount_TV, "field 'costTV'");
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_baseAgreementAmount_LL, "field 'agreementAmountLL'");
        target.agreementAmountLL = finder.castView(view, R.id.itemAddOtaOrder_baseAgreementAmount_LL, "field 'agreementAmountLL'");
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_agreementAmount_TV, "field 'agreementAmountTV'");
        target.agreementAmountTV = finder.castView(view, R.id.itemAddOtaOrder_agreementAmount_TV, "field 'agreementAmountTV'");
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_payAmount_TV, "field 'payAmountTV'");
        target.payAmountTV = finder.castView(view, R.id.itemAddOtaOrder_payAmount_TV, "field 'payAmountTV'");
        view = (View) finder.findRequiredView(source, R.id.itemAddOtaOrder_delete_IV, "field 'deleteIV'");
        target.deleteIV = finder.castView(view, R.id.itemAddOtaOrder_delete_IV, "field 'deleteIV'");
    }

    @Override
    public void unbind(T target) {
        // These are exactly the fields that bind set, so after this the holder keeps no reference
        // to the item's views.
        target.titleTV = null;
        target.afterTitleTV = null;
        target.costTV = null;
        target.agreementAmountLL = null;
        target.agreementAmountTV = null;
        target.payAmountTV = null;
        target.deleteIV = null;
    }
}
