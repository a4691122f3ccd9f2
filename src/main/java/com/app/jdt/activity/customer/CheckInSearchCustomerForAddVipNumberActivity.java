/*
 * Reuses the customer search screen for adding a member: confirming hands the chosen ddrzr to
 * BecomeMemberActivity instead of saving it here, and this screen stays open underneath.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.app.jdt.activity.rzr.CheckInSearchCustomerActivity;
import com.app.jdt.entity.Screen;

/**
 * 用于添加会员
 */

public class CheckInSearchCustomerForAddVipNumberActivity extends CheckInSearchCustomerActivity {
    @Override
    public Screen getScreen() {
        if (TextUtils.equals(sourceType, "2")) {
            return allScreen;
        }
        return null;
    }

    /**
     * 提示信息文字
     *
     * @return 提示信息文字
     */
    @NonNull
    @Override
    protected String getConfirmMessage() {
        String s;
        // sourceType "1" switches the prompt to the history-guest wording; every other value, null
        // included, gets the member wording.
        if (TextUtils.equals(sourceType, "1")) {
            s = "确定添加历史客人：\n";
        } else {
            s = "确定添加会员：\n";
        }
        return s;
    }

    @Override
    public void submitCheckIn() {
        Intent intent = new Intent(this, BecomeMemberActivity.class);
        intent.putExtra("ddrzr", ddrzr);
        startActivity(intent);
    }

    /**
     * 右下角按钮文字
     */
    @Override
    protected String getBottomRightText() {
        return "成为会员";
    }
}
