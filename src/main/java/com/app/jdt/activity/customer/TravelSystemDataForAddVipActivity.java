/*
 * Overrides replaceRzr so that a chosen Ddrzr record opens BecomeMemberActivity, passed as the
 * "ddrzr" extra.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;

import com.app.jdt.activity.rzr.TravelSystemActivity;
import com.app.jdt.entity.Ddrzr;

public class TravelSystemDataForAddVipActivity extends TravelSystemActivity {

    @Override
    public void replaceRzr(Ddrzr ddrzr) {
        Intent intent = new Intent(this, BecomeMemberActivity.class);
        intent.putExtra("ddrzr", ddrzr);
        startActivity(intent);
    }
}
