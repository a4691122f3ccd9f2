/*
 * Reuses the other-document confirmation screen for adding an owner. submit works out the contact
 * number, collects the form and uploads the head and ID photos. onUploadSuccess stores the
 * returned picture paths and calls saveRzr, which opens BankActivity with the record wrapped in an
 * OwnerDetail marked "1".
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.jdt.activity.rzr.ConfirmOtherDocActivity;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class OwnerManageConfirmOtherDocActivity extends ConfirmOtherDocActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnNext.setText("下一步");
        flBottonLeft.setVisibility(View.GONE);
        cbAddPhoto.setChecked(false);
        radiogroupPhone.setVisibility(View.GONE);
        flPhone.setVisibility(View.GONE);
    }

    @Override
    public void submit() {
        // radiogroupPhone is hidden in onCreate, but its checked button still chooses which input
        // this branch reads.
        if (radiogroupPhone.getCheckedRadioButtonId() == radioHome.getId()) {
            String phone = etPhoneNumber.getText().toString().trim();
            // An empty or valid local number is stored as typed, and an invalid one is stored as
            // an empty string.
            if (TextUtil.isEmpty(phone) || JiudiantongUtil.isValidPhone(phone)) {
                checkInRecord.setLxdh(phone);
            } else {
                checkInRecord.setLxdh("");
            }
        } else {
            String quhao = etQuhao.getText().toString().trim();
            String guowaishouji = etGuowaishouji.getText().toString().trim();
            // A foreign number is kept only when both parts are present: "852" and "12345678"
            // become "852-12345678", and any missing part gives "".
            if (TextUtil.isEmpty(quhao) && TextUtil.isEmpty(guowaishouji)) {
                checkInRecord.setLxdh("");
            } else if (TextUtil.isEmpty(quhao) && !TextUtil.isEmpty(guowaishouji)) {
                checkInRecord.setLxdh("");
            } else if (!TextUtil.isEmpty(quhao) && TextUtil.isEmpty(guowaishouji)) {
                checkInRecord.setLxdh("");
            } else {
                checkInRecord.setLxdh(quhao + "-" + guowaishouji);
            }
        }
        collectInput();
        uploadPhotos(headJpgPath, idCardPath);
    }

    @Override
    public void saveRzr() {
        Intent i = new Intent(this, BankActivity.class);
        i.putExtra("ownerDetail", new OwnerDetail(checkInRecord, "1"));
        startActivity(i);
    }

    @Override
    public void onUploadSuccess(FileUploadBean result) {
        String sfzxp = result.getHeadPic();
        String grsfz = result.getCardPic();
        // With no record nothing is stored and BankActivity is not opened.
        if (this.checkInRecord != null) {
            checkInRecord.setSfzxp(sfzxp);
            checkInRecord.setGrzlfj(grsfz);
            saveRzr();
        }
    }
}
