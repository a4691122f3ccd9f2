/*
 * Reuses the agreement unit list with status "0" and a different adapter, and leaves the date
 * click doing nothing.
 */
package com.app.jdt.fragment;

import com.app.jdt.adapter.AgreementFailUnitAdapter;

public class PaymentFialUnitFragment extends PaymentAgreementUnitFragment {
    @Override
    protected void createAdapter() {
        adapter = new AgreementFailUnitAdapter(getContext(), status, this);
    }

    @Override
    protected void initViews() {
        status = "0";
        super.initViews();
    }

    @Override
    public void onDateClick() {

    }
}
