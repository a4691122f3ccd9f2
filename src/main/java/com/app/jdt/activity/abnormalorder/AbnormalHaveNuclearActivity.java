/*
 * Shows an already-audited order read-only by reusing the detail screen with both action buttons,
 * the opinion label and the note field hidden.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;

import com.app.jdt.entity.AbnormalOrder;

public class AbnormalHaveNuclearActivity extends AbnormalUndisposedDetailsActivity {

    @Override
    protected void updateActionButtons(AbnormalOrder order) {
        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);
        tvOpinion.setVisibility(View.GONE);
        etNote.setVisibility(View.GONE);
    }

}
