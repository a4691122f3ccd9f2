/*
 * Adapts the other-document confirmation screen to the membership flow. submit checks the phone
 * number, collects the input, then uploads the head and card photos. onUploadSuccess copies the
 * returned picture paths onto checkInRecord and calls saveRzr, which opens BecomeMemberActivity
 * with that record. If checkInRecord is null when the upload returns, nothing further happens.
 * onCreate hides the bottom-left area and the phone controls after the parent builds the screen.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.jdt.activity.rzr.ConfirmOtherDocActivity;
import com.app.jdt.entity.FileUploadBean;

public class VipConfirmOtherDocActivity extends ConfirmOtherDocActivity {

    @Override
    protected void submit() {
        boolean flag = checkPhoneNumber();
        if (flag) {
            collectInput();
            uploadPhotos(headJpgPath, idCardPath);
        }
    }

    @Override
    public void saveRzr() {
        Intent intent = new Intent(this, BecomeMemberActivity.class);
        intent.putExtra("ddrzr", checkInRecord);
        startActivity(intent);
    }

    @Override
    public void onUploadSuccess(FileUploadBean data) {
        String headPic = data.getHeadPic();
        String cardPic = data.getCardPic();
        if (checkInRecord != null) {
            checkInRecord.setSfzxp(headPic);
            checkInRecord.setGrzlfj(cardPic);
            saveRzr();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flBottonLeft.setVisibility(View.GONE);
        radiogroupPhone.setVisibility(View.INVISIBLE);
        flPhone.setVisibility(View.INVISIBLE);
    }
}
