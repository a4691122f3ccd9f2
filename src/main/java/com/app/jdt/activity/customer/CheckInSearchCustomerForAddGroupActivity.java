/*
 * Reuses the customer search screen to add the picked guest to a group. submitCheckIn sends the
 * selected ddrzr through sendSaveOrUpdateRzrFull. An empty result id means the member already
 * exists; otherwise the id is stored on ddrzr and hasAddedMember is set. A dialog then offers to
 * finish, which opens DistributionMemberActivity for the group and closes this screen, or to keep
 * adding. Once a member has been added, back and the right title button also lead to that
 * distribution screen.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.activity.groupmanage.DistributionMemberActivity;
import com.app.jdt.activity.rzr.CheckInSearchCustomerActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class CheckInSearchCustomerForAddGroupActivity extends CheckInSearchCustomerActivity {
    /**
     * Stays true for the life of this screen after the first successful save, and from then on
     * back and the right button no longer use the parent's behaviour.
     */
    boolean hasAddedMember;

    private void showResultDialog(boolean hasM) {
        WarningDialog dialog = DialogHelp.confirmDialog(this, "完成添加", "继续添加",
                hasM ? "团员信息已存在，添加失败！" :
                "团员身份信息已保存!", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        openDistributionMembers(dialog);
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                    }
                });
        // The win icon replaces the default warning image only when the save succeeded; a
        // duplicate keeps the warning look.
        if (!hasM) {
            dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        }
        dialog.show();
    }


    @Override
    public Screen getScreen() {
        // Only sourceType "2" gets a screen filter; any other value, null included, yields null.
        if (TextUtils.equals(sourceType, "2")) {
            return allScreen;
        }
        return null;
    }


    @Override
    public void submitCheckIn() {
        showLoading();
        SaveOrUpdateRzrModel requestModel = new SaveOrUpdateRzrModel(ddrzr);
        CommonRequest.forActivity(this).sendSaveOrUpdateRzrFull(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                SaveOrUpdateRzrModel responseModel = (SaveOrUpdateRzrModel) response;
                String id = responseModel.getResult();
                // A null or empty result is read as an existing member, so nothing is marked as
                // added and the dialog shows the failure text.
                boolean hasM = TextUtils.isEmpty(id);
                if (!hasM) {
                    hasAddedMember = true;
                    ddrzr.setGuid(id);
                }

                showResultDialog(hasM);

            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // Errors only hide the loading indicator; no dialog appears and hasAddedMember
                // keeps its value.
                cancelLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This is routed through onRightButtonClick so that back and cancel exits behave the
        // same way.
        if (hasAddedMember) {
            onRightButtonClick();
        } else super.onBackPressed();

    }

    @Override
    public void onRightButtonClick() {

        if (hasAddedMember) {
            openDistributionMembers(null);
        } else super.onRightButtonClick();
    }

    /**
     * dialog is null when this is called from the right button, hence the check; startActivity
     * runs before finish so the distribution screen opens as this one closes.
     */
    private void openDistributionMembers(BaseDialog dialog) {
        Intent intent = new Intent(this, DistributionMemberActivity.class);
        intent.putExtra("groupGuid", ddrzr.getZbGuid());
        startActivity(intent);
        if (dialog != null) {
            dialog.cancel();
        }
        finish();
    }

    /**
     * 右下角按钮文字
     */
    @Override
    protected String getBottomRightText() {
        return "添加团员";
    }

    /**
     * 提示信息文字
     *
     * @return 提示信息文字
     */
    @NonNull
    @Override
    protected String getConfirmMessage() {
        return "确定添加团员：";
    }
}
