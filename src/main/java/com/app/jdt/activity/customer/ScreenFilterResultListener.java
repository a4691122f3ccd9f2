/*
 * Filter callback for the bottom list dialog. It stores the chosen screen name on the activity and
 * reloads the sort.
 */
package com.app.jdt.activity.customer;

import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.TextUtil;

/**
 * Writes the chosen name into screenCode, turning "不限" into "全部", then refreshes; a null screen
 * throws here.
 */
class ScreenFilterResultListener implements ListPullFromBottonDialog.OnResultListener {

    /**
     * No constructor sets this, so it must be assigned before the dialog can return a result.
     */
    AccountInfoActivity activity;

    @Override
    public void onResult(Screen screen) {

        activity.screenCode = screen.name;
        // "不限" is mapped to "全部" before refreshSort reads screenCode.
        if (TextUtil.contentEquals((CharSequence) activity.screenCode, (CharSequence) "不限")) {
            activity.screenCode = "全部";
        }
        activity.refreshSort();
    }
}
