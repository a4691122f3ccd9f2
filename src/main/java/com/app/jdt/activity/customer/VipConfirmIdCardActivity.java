/*
 * Adapts the inherited ID-card confirmation screen to the membership flow. The next step ends in
 * BecomeMemberActivity carrying the ddrzr record. onCreate hides the bottom-left area and the hint
 * after the parent has built the screen.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.jdt.activity.rzr.ConfirmIdCardActivity;
import com.app.jdt.util.TextUtil;

public class VipConfirmIdCardActivity extends ConfirmIdCardActivity {

    @Override
    protected void onChangePhoneClick() {
        saveHelper.showDialogRevise("", ddrzr);
    }

    @Override
    public void onNextClick() {
        // Uploads a head photo named after the ID number only when a photo path, a record and its
        // ID number all exist; otherwise it goes straight on.
        if (!TextUtil.isEmpty(photoPath) && ddrzr!=null && !TextUtil.isEmpty(ddrzr.getSfz())) {
            showLoading();
            uploadHeadPhoto(photoPath, ddrzr.getSfz() + ".jpg");
        } else {
            checkPhotoThenSave();
        }
    }

    @Override
    public void checkPhotoThenSave() {
        Intent intent = new Intent(this, BecomeMemberActivity.class);
        intent.putExtra("ddrzr", ddrzr);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flBottomLeft.setVisibility(View.GONE);
        llHint.setVisibility(View.GONE);
    }
}
