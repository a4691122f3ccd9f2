/*
 * Reuses the ID card confirmation screen for adding an owner. onCreate hides the bottom-left
 * block, the phone row and the hint, and relabels the next button as save. When a photo path,
 * guest info and ID number are all present, the next button uploads the head photo named after the
 * ID number. If any is missing, it goes straight to checkPhotoThenSave, which opens BankActivity
 * with an OwnerDetail built from guestInfo and "1".
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.jdt.activity.rzr.ConfirmIdCardActivity;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.util.TextUtil;

public class OwnerManageConfirmIdCardActivity extends ConfirmIdCardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flBottomLeft.setVisibility(View.GONE);
        btnNext.setText("保存");
        titleBar.setCardType(this, 2);
        llPhoneNumber.setVisibility(View.INVISIBLE);
        llHint.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNextClick() {
        // Example: an ID number "123" with a photo uploads as "123.jpg"; an empty photo path skips
        // the upload.
        if (TextUtil.isEmpty(photoPath) || this.guestInfo == null || TextUtil.isEmpty(guestInfo.getSfz())) {
            checkPhotoThenSave();
        } else {
            showLoading();
            uploadHeadPhoto(photoPath, guestInfo.getSfz() + ".jpg");
        }
    }

    @Override
    public void checkPhotoThenSave() {
        Intent i = new Intent(this, BankActivity.class);
        i.putExtra("ownerDetail", new OwnerDetail(guestInfo, "1"));
        startActivity(i);
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
