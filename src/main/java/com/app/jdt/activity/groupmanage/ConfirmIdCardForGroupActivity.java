/*
 * Reuses the ID-card confirmation screen to add a member to a group. onCreate hides the next
 * button, the bottom-left area, the hint and the phone row, sets card type 1 on the title bar, and
 * starts the save flow right away through onNextClick. saveState records whether the guest is
 * saved: 0 for not yet, 1 for saved. A successful or duplicate save shows a dialog that leads to
 * DistributionMemberActivity for the guest's group or finishes to add another. closeActivity
 * finishes while unsaved and opens the member distribution screen once saved.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.rzr.ConfirmIdCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class ConfirmIdCardForGroupActivity extends ConfirmIdCardActivity {
    /**
     * 0 until the server returns a guid for the guest, then 1; updatePhoneButton puts it back to
     * 0.
     */
    private int saveState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnNext.setVisibility(View.GONE);
        flBottomLeft.setVisibility(View.GONE);
        llHint.setVisibility(View.INVISIBLE);
        titleBar.setCardType(this, 1);
        llPhoneNumber.setVisibility(View.INVISIBLE);
        // Runs after super.onCreate, since it relies on the guest info and photo path the parent
        // sets up.
        onNextClick();
    }

    /**
     * Only resets the saved flag, so the next onNextClick tries the upload or save again.
     */
    private void updatePhoneButton() {
        saveState = 0;
    }

    /**
     * Finishing returns to the previous screen, where the next member can be added.
     */
    private void continueAdding() {
       finish();
    }


    @Override
    public void closeActivity() {
        // Unsaved means there is nothing to distribute, so the screen just closes; saved goes on
        // to member distribution.
        if (saveState == 0) {
            finish();
        } else {
            saveRzr();
        }
    }

    private void saveRzr() {
        Intent intent = new Intent(this, DistributionMemberActivity.class);
        // The guest's zbGuid is passed as the group guid that the distribution screen opens with.
        intent.putExtra("groupGuid", guestInfo.getZbGuid());
        startActivity(intent);
        finish();
    }

    @Override
    public void onNextClick() {
        if (saveState == 0) {
            // The photo is uploaded only when a photo path exists and the guest has an ID number.
            // The method returns right after starting the upload, so it does not save in that
            // case.
            if (!TextUtils.isEmpty(photoPath)&&guestInfo!=null&&!TextUtils.isEmpty(guestInfo.getSfz())) {
                showLoading();
                // The upload file is named after the ID number; for example, sfz "X" becomes
                // "X.jpg".
                uploadHeadPhoto(photoPath, guestInfo.getSfz() + ".jpg");
                return;
            }
            checkPhotoThenSave();
        } else {
            // Once the guest is saved, pressing next again just finishes to add another member.
            continueAdding();
        }
    }


    @Override
    public void checkPhotoThenSave() {
        showLoading();
        SaveOrUpdateRzrModel model = new SaveOrUpdateRzrModel(guestInfo);
        CommonRequest.forActivity(this).sendSaveOrUpdateRzr(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // A non-empty result is the new guest's guid; an empty one is treated as a
                // duplicate member and a failed save.
                String result = ((SaveOrUpdateRzrModel) response).getResult();
                boolean empty = TextUtils.isEmpty(result);
                if (!empty) {
                    guestInfo.setGuid(result);
                    saveState = 1;
                } else {
                    updatePhoneButton();
                }
                showSaveResultDialog(empty);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                updatePhoneButton();
                // On a network or server error, retrying calls onNextClick again, which re-uploads
                // the photo if one exists.
                DialogHelp.confirmDialog(
                        ConfirmIdCardForGroupActivity.this,
                        "取消",
                        "重新保存",
                        "身份信息保存失败!",
                        new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog mdialog) {
                                mdialog.cancel();
                            }

                            @Override
                            public void clickRight(BaseDialog mdialog) {
                                mdialog.cancel();
                                onNextClick();
                            }
                        }).show();
            }
        });
    }

    /**
     * failed selects the duplicate-member message over the saved message. In both cases the left
     * button goes to member distribution and the right one finishes to add another.
     */
    private void showSaveResultDialog(boolean failed) {
        WarningDialog dialog = DialogHelp.confirmDialog(this,
                "完成添加",
                "继续添加",
                failed ? "团员信息已存在，添加失败！" : "团员身份信息已保存!",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog mdialog) {
                        mdialog.cancel();
                        Intent intent = new Intent(ConfirmIdCardForGroupActivity.this, DistributionMemberActivity.class);
                        intent.putExtra("groupGuid", guestInfo.getZbGuid());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void clickRight(BaseDialog mdialog) {
                        mdialog.cancel();
                        continueAdding();
                    }
                });
        if (!failed) {
            // The success icon replaces the default warning icon only when the save worked.
            dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        }
        dialog.show();
    }
}
