/*
 * Shows one withdrawal application (KitingEntry) and lets the user reject or confirm it.
 * handleIntent takes the entry from JdtConstant.transferData, and initViews then fills the screen
 * from it. Which buttons appear depends on cashinState, or on cashinConfirmState when isMakeSure
 * is set. The remark and its attachments are edited in CommonRemarkActivity and come back through
 * gobackResult, which stores them and runs initViews again. The reject and confirm dialogs end in
 * submitApproval with "0" or "1"; it posts a ConfirmCashinModel and, on success, returns the
 * server model through SingleStartHelp.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.checkinmachine.BusinessReportDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ConfirmCashinModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OwnerKitingDetailActivity extends CustomBaseActivity implements View.OnClickListener, SingleStartHelp.GoBackInterface {

    private Button titleBtnLeft;
    private boolean isMakeSure;//是否是确认单据

    private TextView refuseText;
    private TextView confirmText;

    private TextView remarkText;

    private TextView processLog;

    /**
     * Attachments returned by the remark editor; sent as a JSON string with the approval and
     * filtered to fileType 1 paths when reopening the editor.
     */
    ArrayList<HotelFileEntry> fileEntries;

    /**
     * Opinion text from the remark editor. It decides the reject dialog's wording, the remark icon
     * and whether the cashier confirm button is enabled, and it is sent as the approval opinion.
     */
    private String remark;

    private TextView titleText;

    private TextView abnormalStateText;

    private TextView applyPersonInfo;

    private TextView totalAmount;

    private TextView applyTime;

    private TextView totalReceive;

    private TextView kitingMoney;

    private TextView kitingMoneyPre;

    private TextView totalMoney;

    private LinearLayout cardInfoLayout;

    private TextView cardAddress;

    private TextView cardNo;

    private TextView cardPerson;

    private TextView ownerEarnings;

    private TextView styleValue;

    private TextView levelValue;

    /**
     * Set only by handleIntent; initViews and onClick dereference it without a null check, so it
     * must be set before either runs.
     */
    KitingEntry kitingEntry;

    private void showRefuseDialog() {//驳回
        String cancleTxt;//按钮文字
        String rejectTxt;//弹框文字
        String cashinState = kitingEntry.getCashinState();
        // When the remark is empty, the left button reads "填写备注" instead of "取消" and opens the
        // remark editor after the dialog closes.
        final boolean isEmptyRemark = TextUtil.isEmpty(remark);
        // State "1" labels the action a refusal ("拒绝"); every other state, including null, labels
        // it a rejection ("驳回"). Only the wording differs.
        if ("1".equals(cashinState)) {
            cancleTxt = "拒绝";
            rejectTxt = isEmptyRemark ? "备注未填写！" : "是否拒绝该提现申请？";
        } else {
            cancleTxt = "驳回";
            rejectTxt = isEmptyRemark ? "备注未填写！" : "是否驳回该提现申请？";
        }
        WarningDialog warningDialog = DialogHelp.confirmDialog(OwnerKitingDetailActivity.this, isEmptyRemark ? "填写备注" : "取消", cancleTxt, rejectTxt, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
                if (isEmptyRemark) {
                    openRemark();
                }

            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                // The right button closes the dialog and submits approvalType "0" whether or not a
                // remark was written.
                submitApproval("0");

            }
        });
        warningDialog.rightButton.setTextColor(getResources().getColor(R.color.dark_green));
        warningDialog.show();
    }

    /**
     * Copies the guid, application number and both state fields from kitingEntry so the request
     * identifies the application, and adds the current remark as the opinion.
     */
    private void submitApproval(String approvalType) {//提交审批结果
        //执行接口请求
        showLoading();
        ConfirmCashinModel confirmCashinModel = new ConfirmCashinModel();
        confirmCashinModel.setApprovalType(approvalType);
        confirmCashinModel.setCashinConfirmState(kitingEntry.getCashinConfirmState());
        confirmCashinModel.setCashinGuid(kitingEntry.getGuid());
        confirmCashinModel.setCashinState(kitingEntry.getCashinState());
        confirmCashinModel.setOpinion(remark);
        confirmCashinModel.setApplicationNo(kitingEntry.getApplicationNo());
        // fileStr stays unset when there are no attachments, rather than being sent as an empty
        // JSON array.
        if (fileEntries != null && fileEntries.size() > 0) {
            confirmCashinModel.setFileStr(JSON.toJSONString(fileEntries));
        }

        HotelUser userInfo = JdtConstant.hotelUser;
        // Falls back to an empty operator name when no user is stored in JdtConstant.
        confirmCashinModel.setOperator(userInfo != null ? userInfo.getUserName() : "");
        CommonRequest.forActivity(this).sendConfirmCashin(confirmCashinModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel response) {
                // cancelLoading is called on both outcomes, so the loading shown above is ended
                // whether the request succeeds or fails.
                cancelLoading();
                // Only a ConfirmCashinModel response is handed back to the previous screen under
                // the key "ConfirmCashinModel". Any other success model leaves this screen open
                // with the loading indicator cancelled.
                if (model instanceof ConfirmCashinModel) {
                    SingleStartHelp.putMap("ConfirmCashinModel", model);
                    SingleStartHelp.goBackActivity(OwnerKitingDetailActivity.this);
                }
            }

            @Override
            public void onError(BaseModel model, JdtException error) {
                cancelLoading();
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        titleBtnLeft = (Button) findViewById(R.id.title_btn_left);

        titleText = (TextView) findViewById(R.id.title_tv_title);

        abnormalStateText = (TextView) findViewById(R.id._tv_abnormal_state);

        applyPersonInfo = (TextView) findViewById(R.id.tv_apply_person_infor);

        totalAmount = (TextView) findViewById(R.id._tv_total_amount);

        applyTime = (TextView) findViewById(R.id.tv_apply_time);

        totalReceive = (TextView) findViewById(R.id._tv_total_receive);

        totalMoney = (TextView) findViewById(R.id.tv_total_money);

        kitingMoneyPre = (TextView) findViewById(R.id._tv_kiting_money_pre);

        kitingMoney = (TextView) findViewById(R.id._tv_kiting_money);

        cardInfoLayout = (LinearLayout) findViewById(R.id.ll_card_infor);

        cardAddress = (TextView) findViewById(R.id.tv_card_addres);

        cardNo = (TextView) findViewById(R.id.tv_card_no);

        cardPerson = (TextView) findViewById(R.id.tv_card_person);

        processLog = (TextView) findViewById(R.id.tv_note);

        ownerEarnings = (TextView) findViewById(R.id.tv_yzsy);

        refuseText = (TextView) findViewById(R.id.tv_refuse);
        confirmText = (TextView) findViewById(R.id.tv_txqr);

        remarkText = (TextView) findViewById(R.id.tv_remark);

        styleValue = (TextView) findViewById(R.id.tv_style_value);

        levelValue = (TextView) findViewById(R.id.tv_jibie_value);

        // cashinType 1 is an owner withdrawal and 2 a merchant one. Any other value leaves the
        // label text from the layout.
        if (kitingEntry.getCashinType() == 1) {
            ownerEarnings.setText("业主收益");
        } else if (kitingEntry.getCashinType() == 2) {
            ownerEarnings.setText("商家收益");
        }
        titleText.setText("单号：" + kitingEntry.getApplicationNo());
        List<KitingEntry.HotelOwnerEntity> hotelOwnerTemp = kitingEntry.getHotelOwner();
        // hotelOwner may be missing, like the bank and opinion lists below.
        if (hotelOwnerTemp != null && hotelOwnerTemp.size() > 0) {
            // Only the first owner in the list is shown.
            KitingEntry.HotelOwnerEntity owner = hotelOwnerTemp.get(0);
            if (kitingEntry.getCashinType() == 1) {
                styleValue.setText("业主/" + owner.getName());
            } else if (kitingEntry.getCashinType() == 2) {
                styleValue.setText("商家/" + owner.getName());
            }
            // A rank such as "3" is shown as "3级"; an empty rank clears the field.
            levelValue.setText(TextUtil.isEmpty(owner.getRank()) ? "" : owner.getRank() + "级");
            if (owner.getMobilePhone() == null || owner.getMobilePhone().equals("")) {
                applyPersonInfo.setText(kitingEntry.getApplicant());
            } else {
                // For example, applicant "A" with phone "138" is shown as "A/138"; a null or empty
                // phone shows the applicant alone.
                applyPersonInfo.setText(kitingEntry.getApplicant() + "/" + owner.getMobilePhone());
            }

        }


        applyTime.setText(kitingEntry.getApplicationTime());
        totalMoney.setText("¥" + kitingEntry.getAccountTotal());
        kitingMoney.setText("¥" + kitingEntry.getExpectAmount());

        KitingEntry.HotelBankEntity hotelBankEntity = null;

        List<KitingEntry.HotelBankEntity> hotelBankTemp = kitingEntry.getHotelBank();

        // Only the first bank entry is shown, and the whole card block is hidden when there is
        // none.
        if (hotelBankTemp != null && hotelBankTemp.size() != 0) {
            hotelBankEntity = hotelBankTemp.get(0);
        }
        if (hotelBankEntity != null) {
            cardInfoLayout.setVisibility(View.VISIBLE);
            cardAddress.setText(hotelBankEntity.getBankName() + " " + hotelBankEntity.getOpeningBank());
            // Prefixing an empty string makes a null account number or name display as the text
            // "null" instead of failing.
            cardNo.setText("" + hotelBankEntity.getAccountNo());
            cardPerson.setText("" + hotelBankEntity.getAccountName());
        } else {
            cardInfoLayout.setVisibility(View.GONE);
        }

        String cashinState = kitingEntry.getCashinState();
        boolean isReviewState = "1".equals(cashinState);
        // The remark row is shown only while the application is in state "1" or when the screen
        // confirms a document.
        remarkText.setVisibility((isReviewState || isMakeSure) ? View.VISIBLE : View.GONE);
        remarkText.setOnClickListener(this);
        // The gold arrow invites the user to write a remark; once one exists, the message icon
        // replaces it.
        remarkText.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtil.isEmpty(remark) ? R.mipmap.arrow_right_gold : R.mipmap.msg_01, 0);

        List<KitingEntry.ProcessOpinionEntry> processOpinionTemp = kitingEntry.getProcessOpinion();

        // A null or empty opinion list counts as 0, so the label reads "处理日志（0）" instead of
        // failing on null.
        int size = processOpinionTemp == null || processOpinionTemp.size() == 0 ? 0 : processOpinionTemp.size();

        if (size == 0) {
            processLog.setText("处理日志（" + size + "）");
        } else {
            processLog.setText("处理日志（" + kitingEntry.getProcessOpinion().size() + "）");
        }


        processLog.setOnClickListener(this);

        ownerEarnings.setOnClickListener(this);

        refuseText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // Outside confirm mode, states "2", "3" and "4" hide both action buttons. State "1" or any
        // other value keeps them. For example, cashinState "3" gives index 2, so both are hidden.
        if (!isMakeSure) {
            int index = -1;
            switch (cashinState) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
                case "4":
                    index = 3;
                    break;
            }
            if (index == 1 || index == 2 || index == 3) {
                refuseText.setVisibility(View.GONE);
                confirmText.setVisibility(View.GONE);
            }

        } else {
            String confrimState = kitingEntry.getCashinConfirmState();
            // Confirm state "1" is the accountant step, with reject and confirm buttons. State "2"
            // is the cashier step: reject is hidden, and confirm stays disabled until a remark
            // exists. initViews runs again after the remark is saved, and that updates this
            // enabled state.
            if ("1".equals(confrimState)) {
                refuseText.setText("驳回");
                confirmText.setText("会计确认");
            } else if ("2".equals(confrimState)) {
                refuseText.setVisibility(View.GONE);
                confirmText.setText("出纳确认");
                confirmText.setEnabled(!TextUtil.isEmpty(remark));
            }
        }
    }

    protected void openRemark() {
        // Hands this activity to SingleStartHelp as its GoBackInterface, so the editor's result
        // can return through gobackResult. The explicit intent below carries the editor's input.
        SingleStartHelp.startForActivity(this, CommonRemarkActivity.class, null, this);
        Intent intent = new Intent(this, CommonRemarkActivity.class);
        intent.putExtra("remark", remark);
        intent.putExtra("remarkType", 0);
        intent.putExtra("mSubPath", "t2388/cashin");
        intent.putExtra("isEdit", true);
        // The pics extra is added only when attachments exist. Paths of fileType 1 entries are
        // joined with a trailing comma, so paths a and b give "a,b,".
        if (fileEntries != null) {
            String pics = "";
            for (HotelFileEntry entry : fileEntries) {
                if (entry.getFileType() == 1) {
                    pics += entry.getFilePath() + ",";

                }
            }
            intent.putExtra("pics", pics);

        }
        startActivity(intent);
    }

    /**
     * 确认
     */
    public void showConfirmDialog() {
        WarningDialog warningDialog = DialogHelp.confirmDialog(this, "取消", "确认",
                "是否确认该提现申请？", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // The right button closes the dialog and submits approvalType "1".
                        submitApproval("1");

                    }
                });
        warningDialog.rightButton.setTextColor(getResources().getColor(R.color.dark_green));
        warningDialog.show();
    }

    /**
     * Returns the content layout for the screen.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_owner_kiting;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Defaults to false, which is the application-review mode, when the extra is absent.
        isMakeSure = intent.getBooleanExtra("isMakeSure", false);

        // The entry is passed through shared JdtConstant.transferData rather than the intent. It
        // is removed after being read so that a later screen cannot pick up the same object;
        // anything that is not a KitingEntry is left in place and kitingEntry stays unset.
        Object object = JdtConstant.transferData.get();
        if (object != null && object instanceof KitingEntry) {
            kitingEntry = (KitingEntry) object;
            JdtConstant.transferData.remove();
        }
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // The editor's result map carries "remark" and "fileEntryList". A null map changes
        // nothing, otherwise both values replace the current ones, even when null.
        Map<String, Object> map = singleStartHelp.getObjectMap();
        if (map != null) {
            remark = (String) map.get("remark");
            fileEntries = (ArrayList<HotelFileEntry>) map.get("fileEntryList");
            // Rebuilds the screen so the remark icon, the reject dialog text and the cashier
            // button's enabled state reflect the new remark.
            initViews();
        }
    }


    @Override
    public void onClick(View view) {
        switch ((view.getId())) {

            case R.id.tv_note:
                Intent processIntent = new Intent(OwnerKitingDetailActivity.this, OwnerKitingLogActivity.class);
                // The opinion list is handed to OwnerKitingLogActivity through transferData, which
                // that screen reads and then removes.
                JdtConstant.transferData.set(kitingEntry.getProcessOpinion());
                startActivity(processIntent);
                break;
            case R.id.tv_refuse:
                showRefuseDialog();
                break;
            case R.id.tv_remark:
                openRemark();
                break;
            case R.id.tv_txqr:
                // At the accountant step, confirming needs either a remark or at least one
                // attachment. With neither, a toast is shown and no dialog opens. Other confirm
                // states go straight to the dialog.
                if ("1".equals(kitingEntry.getCashinConfirmState()) && TextUtil.isEmpty(remark)) {
                    if (fileEntries == null || fileEntries.isEmpty()) {
                        JiudiantongUtil.showShortToast(this, "请填写备注信息");
                        return;
                    }
                }
                showConfirmDialog();
                break;
            case R.id.tv_yzsy:
                List<KitingEntry.HotelOwnerEntity> hotelOwnerTemp = kitingEntry.getHotelOwner();
                // Earnings can be opened only when the application lists an owner.
                if (hotelOwnerTemp == null || hotelOwnerTemp.size() == 0) {
                    JiudiantongUtil.showShortToast(this, "没有业主");
                } else {
                    KitingEntry.HotelOwnerEntity owner = hotelOwnerTemp.get(0);
                    if (kitingEntry.getCashinType() == 1) {//业主收益
                        Intent intent = new Intent();
                        intent.setClass(this, OwnerEarningsActivity.class);
                        intent.putExtra("ownerGuid", owner.getGuid());
                        intent.putExtra("ownerName", owner.getName());
                        startActivity(intent);
                    } else if (kitingEntry.getCashinType() == 2) {//商家收益
                        Intent intentBusiness = new Intent(OwnerKitingDetailActivity.this, BusinessReportDetailActivity.class);
                        // The merchant report is keyed by the applicant's guid, not the listed
                        // owner's guid used in the owner branch.
                        intentBusiness.putExtra("merchantGuid", kitingEntry.getApplicantGuid());
                        startActivity(intentBusiness);
                    }
                }
                break;
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets SingleStartHelp run its pending go-back handling when this activity is brought to
        // the front again with a new intent.
        SingleStartHelp.executeBackImp(this);
    }
}
