/*
 * Second step of batch scheduling. It lets the user tick several staff members from
 * CleanSchedulingActivity.staffScreens and submits them with the shift guid and date range passed
 * on by SelectBanciActivity. After confirmation, the keys of every screen with status 1 are joined
 * with commas and sent. On success it starts CleanSchedulingActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and an addBatch extra.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSelectActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.AddPaibanBatchModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class SelectCleanManActivity extends BaseSelectActivity {

    /**
     * All three values come from the starting intent in onCreate and are null if an extra is
     * absent.
     */
    private String startDate;
    private String endDate;
    private String banciId;

    private void submitBatchSchedule(String staffIds) {
        showLoading();
        AddPaibanBatchModel requestModel = new AddPaibanBatchModel();
        requestModel.setEaGuids(staffIds);
        requestModel.setBanciId(banciId);
        requestModel.setEnddate(endDate);
        requestModel.setBegindate(startDate);
        CommonRequest.forActivity(this).sendAddPaibanBatch(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                getBaseActivity();
                //返回排班页面并刷新数据
                Intent intent = new Intent(SelectCleanManActivity.this, CleanSchedulingActivity.class);
                // If CleanSchedulingActivity is already in the task, CLEAR_TOP finishes the
                // activities above it, including this one and the shift selection.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("addBatch", "success");
                startActivity(intent);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void goBack() {
        super.goBack();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Multi-select is switched on before the list is filled, so several staff screens can hold
        // status 1 at the same time.
        setMultiSelect(true);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        banciId = getIntent().getStringExtra("banciGuid");

        titleTvTitle.setText("选择人员");
        titleTvLeft.setText("上一步");
        titleTvRight.setText("确定");
        titleTvRight.setBackgroundResource(R.color.dark_green);
        // The staff list comes from the static field on CleanSchedulingActivity, so that activity
        // must have filled it before this one starts.
        screens.addAll(CleanSchedulingActivity.staffScreens);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onScreenSelected(final Screen screen) {
        super.onScreenSelected(screen);
        DialogHelp.confirmDialogBylandscape(this, "取消", "确定", "确定批量排班?", null, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseDialog) {
                baseDialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog baseDialog) {
                baseDialog.cancel();
                // For example, selected keys a and b build "a,b,", and the trailing comma is then
                // removed to give "a,b". With nothing selected, an empty string is sent.
                StringBuilder sb = new StringBuilder();
                // Every screen in the list is scanned, not only the one just tapped, so all ticked
                // staff are included.
                for (Screen screen : screens)
                    if (screen.status == 1) {
                        sb.append(screen.srcKey);
                        sb.append(",");
                    }
                int size = sb.length();
                if (size > 0) sb.deleteCharAt(size - 1);
                submitBatchSchedule(sb.toString());
            }
        }).show();
    }
}
