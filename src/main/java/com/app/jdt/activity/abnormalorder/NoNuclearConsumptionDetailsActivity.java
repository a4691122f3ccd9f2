/*
 * Adds review actions to the details screen for a record that has not been checked. The pay and
 * submit-audit hooks each open a two-button confirm dialog whose wording depends on whether the
 * note is empty. Confirming sends an ExamineOrderOtherpayModel for the record's guid, and on
 * success the screen finishes with RESULT_OK and a "hintDialogMessage" extra. The edit views stay
 * visible, and the pay button is toggled, only when JiudiantongUtil.isInGroup("186") is true.
 */
package com.app.jdt.activity.abnormalorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ExamineOrderOtherpayModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

/**
 * 未核消费详情页面
 */
public class NoNuclearConsumptionDetailsActivity extends HaveNuclearConsumptionDetailsActivity{


    private void confirmTransferToProblem(){
        final String note = etNote.getText().toString();
        // With an empty note, the left button only closes the dialog and refocuses the note field.
        // The right button still sends the request with the empty note.
        final boolean noteEmpty = TextUtils.isEmpty(note);
        // Uses consumBean, so this does nothing until the details are loaded.
        if(consumBean == null) return;
        DialogHelp.confirmDialog(this, noteEmpty ? "填写" : "取消", noteEmpty ? "不填写" : "确定", noteEmpty ? "未填写处理意见" : "订单号:" + consumBean.getSqdh() + "\n" + consumBean.getOopName() + "-转问题消费?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseDialog) {
                baseDialog.cancel();
                if(noteEmpty) etNote.requestFocus();
            }

            @Override
            public void clickRight(BaseDialog baseDialog) {
                baseDialog.cancel();
                showLoading();
                // Here the note goes in through setYj after construction, whereas
                // confirmCompleteAudit passes it to the two-argument constructor.
                ExamineOrderOtherpayModel examineOrderOtherpayModel = new ExamineOrderOtherpayModel(consumBean.getGuid());
                examineOrderOtherpayModel.setYj(note);
                CommonRequest.forActivity(getBaseActivity()).sendExamineOrderOtherpay(examineOrderOtherpayModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        // The message reads consumBean when the response arrives, not when the
                        // dialog was opened.
                        setResult(RESULT_OK, new Intent().putExtra("hintDialogMessage", "订单号：" + consumBean.getSqdh() + "\n" + consumBean.getOopName() + "-已转问题消费"));
                        // setResult comes before finish so the result and hint message reach the
                        // caller.
                        finish();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        // The dialog is already closed, so on failure the screen stays open and
                        // the user can try again.
                        cancelLoading();
                    }
                });
            }
        }).show();
    }

    private void confirmCompleteAudit(){
        // Returns before any dialog is built if the details have not loaded yet.
        if(consumBean == null) return;
        final String note = etNote.getText().toString();
        final boolean noteEmpty = TextUtils.isEmpty(note);

        DialogHelp.confirmDialog(this, noteEmpty?"填写":"取消", noteEmpty?"不填写":"确定", noteEmpty?"未填写处理意见":"订单号:" + consumBean.getSqdh() + "\n确定完成审核?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseDialog) {
                baseDialog.cancel();
                if(noteEmpty) etNote.requestFocus();
            }

            @Override
            public void clickRight(BaseDialog baseDialog) {
                baseDialog.cancel();
                showLoading();
                ExamineOrderOtherpayModel examineOrderOtherpayModel = new ExamineOrderOtherpayModel(consumBean.getGuid(), note);
                CommonRequest.forActivity(getBaseActivity()).sendExamineOrderOtherpay(examineOrderOtherpayModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        setResult(RESULT_OK, new Intent().putExtra("hintDialogMessage", "订单号：" + consumBean.getSqdh() + "\n" + consumBean.getOopName() + "-完成审核!"));
                        finish();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                    }
                });
            }
        }).show();
    }
    /**
     * Routes the parent's pay hook to the transfer-to-problem confirmation.
     */
    @Override protected void onPayClick() {
        confirmTransferToProblem();
    }

    /**
     * Routes the parent's submit hook to the complete-audit confirmation.
     */
    @Override protected void onSubmitAuditClick() {
        confirmCompleteAudit();
    }

    @Override protected void hideEditViews() {
        // Outside the group the parent hides the note views and bottom bar; inside it, super is
        // skipped so they stay visible.
        if(!JiudiantongUtil.isInGroup("186"))
        super.hideEditViews();
    }

    @Override protected void showDetails() {
        super.showDetails();
        // The pay button (transfer to problem) is hidden for records already marked as problem
        // consumption. This runs after super, which returns early when consumBean is null, so
        // this line checks as well.
        if(JiudiantongUtil.isInGroup("186") && consumBean != null)
        tvPay.setVisibility(consumBean.isWentiXf()?View.GONE:View.VISIBLE);
    }
}
