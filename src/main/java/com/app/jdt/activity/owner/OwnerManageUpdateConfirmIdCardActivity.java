/*
 * Saves an edited owner instead of going on to BankActivity. checkPhotoThenSave sends the guest
 * info as OwnerDetail JSON in an upsert request. On success it opens
 * JdtConstant.returnActivityClass, or OwnerManageActivity when that is null, with
 * FLAG_ACTIVITY_CLEAR_TOP and the owner's zbGuid as "updateBankGuid". It then clears that static
 * and finishes.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;

public class OwnerManageUpdateConfirmIdCardActivity extends OwnerManageConfirmIdCardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnNext.setText("保存");
    }

    @Override
    public void checkPhotoThenSave() {
        showLoading();
        UpsertOwner upsertOwner = new UpsertOwner();
        OwnerDetail ownerDetail = new OwnerDetail(guestInfo, "1");
        upsertOwner.setOwnerMessage(JSON.toJSONString(ownerDetail));
        CommonRequest.forActivity(this).sendUpsertOwner(upsertOwner, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel reqBean, BaseModel resultBean) {
                cancelLoading();
                // Falls back to the owner list when no caller registered a return screen.
                if (JdtConstant.returnActivityClass == null) {
                    JdtConstant.returnActivityClass = OwnerManageActivity.class;
                }
                Intent intent = new Intent(OwnerManageUpdateConfirmIdCardActivity.this, JdtConstant.returnActivityClass);
                // If the target is already in the task's back stack, the activities above it are
                // closed, so the user lands back on that screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("updateBankGuid", guestInfo.getZbGuid());
                startActivity(intent);
                // Cleared after use so a later flow does not return to the screen chosen by this
                // one.
                JdtConstant.returnActivityClass = null;
                finish();
            }

            // Errors end the loading indicator from showLoading; the request shows the error itself.
            @Override
            public void onError(BaseModel reqBean, JdtException jdte) {
                cancelLoading();
            }
        });
    }
}
