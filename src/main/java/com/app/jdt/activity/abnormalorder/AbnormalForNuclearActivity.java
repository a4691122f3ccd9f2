/*
 * Turns the undisposed-order detail screen into an audit screen. The two action buttons become
 * reject and complete audit, and they are shown only to members of group "186". Both actions
 * follow the same path: a confirm dialog whose buttons and text depend on whether the remark is
 * empty, then a request with the order guid and the remark. On success it opens the order list or
 * the search list, chosen by searchMode, with FLAG_ACTIVITY_CLEAR_TOP and a "reject" extra holding
 * the result message, and then finishes.
 */
package com.app.jdt.activity.abnormalorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SubmitAuditModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

/**
 * Detail screen for an order awaiting audit. The right button completes the audit through
 * confirmSubmitAudit; the left button rejects it through onLeftButtonClick.
 */
public class AbnormalForNuclearActivity extends AbnormalUndisposedDetailsActivity {

    @Override
    protected void confirmSubmitAudit() {
        // The remark is read once when the dialog opens, so edits made while it is open are not
        // sent.
        final String remark = etNote.getText().toString();
        final boolean isEmpty = TextUtils.isEmpty(remark);
        // With an empty remark, the dialog warns 未填写处理意见, and its right button 不填写 still submits
        // with an empty remark. Otherwise it shows the order number with 取消 and 确定.
        DialogHelp.confirmDialog(this, isEmpty ? "填写" :
                "取消", isEmpty ? "不填写" : "确定", isEmpty ? "未填写处理意见" : "订单号:" + order.getSqdh()
                + "\n" + "确定完成审核?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
                // Only in the empty-remark case does the left button move focus to the note field
                // so it can be filled.
                if (isEmpty) {
                    etNote.requestFocus();
                }
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                showLoading();
                SubmitAuditModel model = new SubmitAuditModel();
                model.setOrderGuid(order.getGuid());
                model.setRemark(remark);
                CommonRequest.forActivity(AbnormalForNuclearActivity.this).sendSubmitAuditConfirm(
                        model, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel baseModel, BaseModel result) {
                                cancelLoading();
                                // searchMode decides which list screen the result message goes
                                // back to.
                                Intent intent = new Intent(AbnormalForNuclearActivity.this, searchMode ?
                                        AbnormalOrdersForSearchActivity.class : AbnormalOrdersActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("reject", "订单号："
                                        + order.getSqdh() + "\n" + "完成审核!");
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(BaseModel baseModel, JdtException error) {
                                // On failure it only hides the loading view; the screen stays open
                                // so the action can be tried again.
                                cancelLoading();
                            }
                        });
            }
        }).show();
    }

    @Override
    protected void updateActionButtons(AbnormalOrder order) {
        // Users outside group "186" see no action buttons, opinion label or note field, so they
        // cannot audit or reject.
        if (!JiudiantongUtil.isInGroup("186")) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            tvOpinion.setVisibility(View.GONE);
            etNote.setVisibility(View.GONE);
        } else {
            btnLeft.setText("驳回");
            btnRight.setText("完成审核");
        }
    }

    @Override
    protected void onLeftButtonClick() {
        // Works the same way as confirmSubmitAudit, but sends sendSubmitAuditReview and reports
        // the order as 已驳回.
        final String remark = etNote.getText().toString();
        final boolean isEmpty = TextUtils.isEmpty(remark);
        DialogHelp.confirmDialog(this, isEmpty ? "填写" :
                "取消", isEmpty ? "不填写" : "确定", isEmpty ? "未填写处理意见" : "订单号:" + order.getSqdh()
                + "\n" + "确定驳回?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
                if (isEmpty) {
                    etNote.requestFocus();
                }
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                showLoading();
                SubmitAuditModel model = new SubmitAuditModel();
                model.setOrderGuid(order.getGuid());
                model.setRemark(remark);
                CommonRequest.forActivity(AbnormalForNuclearActivity.this).sendSubmitAuditReview(
                        model, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel baseModel, BaseModel result) {
                                cancelLoading();
                                Intent intent = new Intent(AbnormalForNuclearActivity.this, searchMode ?
                                        AbnormalOrdersForSearchActivity.class : AbnormalOrdersActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("reject", "订单号："
                                        + order.getSqdh() + "\n" + "已驳回!");
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(BaseModel baseModel, JdtException error) {
                                cancelLoading();
                            }
                        });
            }
        }).show();
    }

}
