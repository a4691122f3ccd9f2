/*
 * Adapter for protocol units that are currently invalid, built on AgreementUnitAdapter. It hides
 * the invalidate action and turns the retrieve button into a "转有效" (make valid) action.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.entity.HotelProtocolunitResult;
import com.app.jdt.fragment.PaymentFialUnitFragment;

/**
 * 协议单位
 */

public class AgreementFailUnitAdapter extends AgreementUnitAdapter {


    public AgreementFailUnitAdapter(Context context, String stringValidFlag,
                                    PaymentFialUnitFragment paymentFialUnitFragment) {
        super(context, stringValidFlag, paymentFialUnitFragment);
    }

    @Override
    protected void setupInvalidateActions(TextView tvInvalidated, TextView tvRetrieve,
                                          final HotelProtocolunitResult result) {
        tvInvalidated.setVisibility(View.GONE);
        tvRetrieve.setText("转有效");
        tvRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes confirmInvalidate a confirmation prompt, a success message, both prefixed
                // with the unit name, and the flag "1".
                confirmInvalidate(result,
                        result.getDwmc() + "\n确定转有效?",
                        result.getDwmc() + ",已转有效.", "1");
            }
        });
    }
}
