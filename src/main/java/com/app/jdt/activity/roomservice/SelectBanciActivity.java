/*
 * Lets the user pick a shift type from a list loaded from the server, using the screens list and
 * adapter of BaseSelectActivity. When started with isBatchScheduling, the picked shift's guid and
 * the incoming start and end dates are passed to SelectCleanManActivity to choose staff.
 * Otherwise, after a confirm dialog, the shift id is submitted together with
 * CleanSchedulingActivity.selectedPaibanList serialized as JSON. On success the activity returns
 * RESULT_OK and closes.
 */
package com.app.jdt.activity.roomservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseSelectActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.ShiftType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PaiBanModel;
import com.app.jdt.model.PbToListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.List;

/**
 * 首先选择班次
 */
public class SelectBanciActivity extends BaseSelectActivity {
    /**
     * Read once in onCreate. It decides the text of the title buttons and what selecting a shift
     * does.
     */
    boolean batchMode;
    /**
     * The dates are read from the intent only in batch mode and otherwise stay null.
     */
    private String startDate;
    private String endDate;

    private void loadShiftTypes() {
        showLoading();
        PbToListModel requestModel = new PbToListModel();
        CommonRequest.forActivity(this).sendPbToList(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                PbToListModel paiBanModel = (PbToListModel) response;
                List<ShiftType> daoShifts = paiBanModel.getResult();
                // The first shift in the response gets status 1 and every later one 0, so the
                // first is preselected. For example, three shifts get 1, 0, 0. The count text is
                // left empty.
                int i = 0;
                for (ShiftType o : daoShifts) {
                    screens.add(new Screen(o.getBanci(), "", i++ == 0 ? 1 : 0, o.getGuid()));
                }
                // The adapter is notified after the whole response has been appended, since the
                // list is filled from this callback after onCreate has returned.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * 提交班次
     *
     * @param shiftId
     */
    private void submitShift(String shiftId) {
        showLoading();
        PaiBanModel requestModel = new PaiBanModel();
        requestModel.setBanciId(shiftId);
        // Relies on CleanSchedulingActivity having filled its static selectedPaibanList before
        // this screen opened. The whole list is sent as one JSON string with the chosen shift id.
        requestModel.setBanciInfo(JSON.toJSONString(CleanSchedulingActivity.selectedPaibanList));
        CommonRequest.forActivity(this).sendPaiBan(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                Intent i = new Intent();
                i.putExtra("paban", "sucess");
                // setResult comes before finish so the starting activity receives RESULT_OK along
                // with the extra.
                setResult(Activity.RESULT_OK, i);
                finish();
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
        batchMode = getIntent().getBooleanExtra("isBatchScheduling", false);
        if (batchMode) {
            startDate = getIntent().getStringExtra("startDate");
            endDate = getIntent().getStringExtra("endDate");
        }
        // The title views come from the base class, so they are set only after super.onCreate.
        titleTvTitle.setText("选择排班");
        if (batchMode) {
            titleTvLeft.setText("上一步");
            titleTvRight.setText("下一步");
            titleTvRight.setBackgroundResource(R.color.dark_green);
        } else {
            titleTvLeft.setText("取消");
            titleTvRight.setText("确定");
        }
        loadShiftTypes();
    }

    @Override
    protected void onScreenSelected(final Screen screen) {
        super.onScreenSelected(screen);
        // Batch mode moves straight on to staff selection without confirming. Single mode asks for
        // confirmation before anything is submitted.
        if (batchMode) {
            Intent intent = new Intent(SelectBanciActivity.this, SelectCleanManActivity.class);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            intent.putExtra("banciGuid", screen.srcKey);
            startActivity(intent);
        } else {
            DialogHelp.confirmDialogBylandscape(this, "取消", "确定", "确定排班?", null, new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog baseDialog) {
                    baseDialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog baseDialog) {
                    // The left button only dismisses the dialog. The right one dismisses it and
                    // then submits the shift key of the tapped screen.
                    baseDialog.cancel();
                    submitShift(screen.srcKey);
                }
            }).show();
        }
    }
}
