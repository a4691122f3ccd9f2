/*
 * Turns a receipt record into a problem record. onCreate reads either a NonCashBean or a
 * NonCashConfirmDetail from the intent to get the ids, order number and payment source. The user
 * picks one of six fixed reasons from a bottom list and can add a remark and attachments through
 * OrderRemarkActivity, whose result comes back via SingleStartHelp into gobackResult. A two-button
 * confirm dialog then sends a DeleteApplyDetailModel. The ResponseListener callbacks either
 * re-enable confirm on error or store a message and go back on success.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeleteApplyDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款单转问题单
 */
public class VerificationChangeProblemActivity extends BaseActivity implements ResponseListener,SingleStartHelp.GoBackInterface {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_note_log)
    TextView tvNoteLog;
    @Bind(R.id.ll_problem_type)
    LinearLayout llProblemType;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Labels for the problem-type list. The chosen label is copied into tvNoteLog and later sent
     * as the cancel reason text.
     */
    String[] problemTypeNames = { "房间关联错误", "收款单号错误", "收款单额差误大", "收款类型错误", "收款人错误", "备注错误" };
    /**
     * Filled from problemTypeNames in initView, one Screen per name, with a null second argument
     * and 0.
     */
    List<Screen> problemTypes = new ArrayList<>();

    /**
     * Copied from whichever intent extra is present. sqmxGuid is only set on the confirmDetail
     * path and stays null when nonCashBean is used.
     */
    private String ddskGuid;
    private String orderNo;
    private String sqmxGuid;
    private String paymentSource;
    private NonCashBean nonCashBean;
    private NonCashConfirmDetail confirmDetail;
    /**
     * Comma-joined attachment list set by gobackResult. Every non-empty entry is followed by a
     * comma, so ["a","b"] becomes "a,b,".
     */
    private String fjImages = "";
    private String remark = "";

    /**
     * Reads the intent extras and fills the title. If both extras are present, nonCashBean wins
     * and confirmDetail is ignored.
     */
    private void initView() {
        nonCashBean = (NonCashBean) getIntent().getSerializableExtra("nonCashBean");
        confirmDetail =(NonCashConfirmDetail) getIntent().getSerializableExtra("confirmDetail");

        for (String problemTypeName : problemTypeNames) {
            Screen filterEntity = new Screen(problemTypeName, null, 0);
            problemTypes.add(filterEntity);
        }

        if (nonCashBean != null) {
            // An empty order number becomes "", so the title and dialog text concatenate a blank
            // rather than the raw value.
            orderNo = TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no();
            ddskGuid = nonCashBean.getDdsk_guid();
            paymentSource = nonCashBean.getPayment_source();

        } else if (confirmDetail != null) {
            orderNo = TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo();
            ddskGuid = confirmDetail.getDdskGuid();
            sqmxGuid = confirmDetail.getGuid();
            paymentSource = confirmDetail.getPaymentSource();
        }

        // Codes "1" to "5" each choose a different title prefix before the order number. Any other
        // value leaves only the order number.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) paymentSource)) {
            titleTvTitle.setText("订单 " + orderNo);
        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) paymentSource)) {
            titleTvTitle.setText("记账簿 " + orderNo);
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) paymentSource)) {
            titleTvTitle.setText("备用金 " + orderNo);
        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) paymentSource)) {
            titleTvTitle.setText("会员充值 " + orderNo);
        } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) paymentSource)) {
            titleTvTitle.setText("消费 "+ orderNo);
        } else {
            titleTvTitle.setText("" + orderNo);
        }


        // Confirm starts disabled and gray. Only choosing a reason in showProblemTypeDialog, or an
        // error from onError, enables it.
        btnConfirm.setEnabled(false);
        btnConfirm.setBackgroundResource(R.drawable.btn_gray_solid);
    }

    /**
     * Choosing an entry writes its name to tvNoteLog and enables confirm with the yellow
     * background.
     */
    private void showProblemTypeDialog() {
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(VerificationChangeProblemActivity.this,
                problemTypes, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen entity) {
                tvNoteLog.setText(entity.name);
                btnConfirm.setEnabled(true);
                btnConfirm.setBackgroundResource(R.drawable.btn_drak_yellow_solid);
            }
        });
        dialog.show();

    }


    /**
     * Entry point for all four clickable views, wired by the ViewBinder.
     */
    @OnClick({R.id.title_btn_left, R.id.ll_problem_type, R.id.ll_remark, R.id.btn_confirm })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.ll_problem_type:
                showProblemTypeDialog();
                break;
            case R.id.ll_remark:
                // Rebuilds the list from fjImages. split drops trailing empty strings, so "a,b,"
                // gives ["a","b"], and a single name without a comma becomes a one-item list.
                ArrayList<String> mImageList = new ArrayList<>();
                if (!TextUtil.isEmpty(fjImages)) {
                    if (fjImages.contains(",")) {
                        String[] split = fjImages.split(",");
                        for (String s : split) {
                            mImageList.add(s);
                        }
                    } else {
                        mImageList.add(fjImages);
                    }
                }
                // Passes this activity to SingleStartHelp as its GoBackInterface, the receiver of
                // the later gobackResult call carrying the remark.
                SingleStartHelp.startForActivity(VerificationChangeProblemActivity.this, OrderRemarkActivity.class, null,this);
                // Hands over the current attachments and remark so the remark screen opens with
                // them. maxSelectCount is 1.
                Intent intent = new Intent(this, OrderRemarkActivity.class);
                intent.putExtra("fjImageList", mImageList);
                intent.putExtra("remark", remark);
                intent.putExtra("mSubPath", "t2717");
                intent.putExtra("maxSelectCount", 1);
                startActivity(intent);
                break;
            case R.id.btn_confirm:

                // The left button only dismisses. The right button dismisses and submits.
                DialogHelp.ClickTwoConfirmLister clickTwoConfirmLister = new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog bDialog) {
                        bDialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog bDialog) {
                        bDialog.dismiss();
                        submitProblemChange();
                    }
                };
                // Nothing is sent until the user confirms here. Only the right button calls
                // submitProblemChange.
                DialogHelp.confirmDialog(VerificationChangeProblemActivity.this, null, null, "收款单 " + orderNo + "\n确定转问题单？",
                         clickTwoConfirmLister).show();

                break;
        }
    }

    /**
     * Builds the request from the stored ids, the reason shown in tvNoteLog, and the current
     * attachments and remark. Both status and isFromPad are sent as "1". Results arrive at
     * onSuccess or onError on this activity.
     */
    private void submitProblemChange() {
        showLoading();
        DeleteApplyDetailModel deleteApplyDetailModel = new DeleteApplyDetailModel();
        deleteApplyDetailModel.setDdskGuid(ddskGuid);
        deleteApplyDetailModel.setSqmxGuid(sqmxGuid);
        deleteApplyDetailModel.setStatus("1");
        deleteApplyDetailModel.setIsFromPad("1");
        deleteApplyDetailModel.setCancelReason(tvNoteLog.getText().toString());
        deleteApplyDetailModel.setFj(fjImages);
        deleteApplyDetailModel.setBz(remark);

        // The cast requires this activity to be an RxFragmentActivity at runtime, otherwise it
        // throws ClassCastException.
        CommonRequest.forActivity((RxFragmentActivity) VerificationChangeProblemActivity.this).sendDeleteApplyDetail(deleteApplyDetailModel, VerificationChangeProblemActivity.this);
    }

    /**
     * Hides the loading state and re-enables confirm so the user can retry.
     */
    @Override
    public void onError(BaseModel what, JdtException e) {
        cancelLoading();
        btnConfirm.setEnabled(true);
        btnConfirm.setBackgroundResource(R.drawable.btn_drak_yellow_solid);
    }

    /**
     * Only a DeleteApplyDetailModel response counts as success. It stores the message under
     * "dialog_msg" for SingleStartHelp and returns to the earlier screen. Any other bean type only
     * hides the loading state.
     */
    @Override
    public void onSuccess(BaseModel what, BaseModel bean) {
        cancelLoading();
        if (bean instanceof DeleteApplyDetailModel) {
            SingleStartHelp.putMap("dialog_msg","收款单 "+orderNo+"\n已转问题单！");
            SingleStartHelp.goBackActivity(VerificationChangeProblemActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_change_problem);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView writes to the bound views.
        initView();
    }

    /**
     * Passes the new-intent event to SingleStartHelp.executeBackImp for this activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(VerificationChangeProblemActivity.this);
    }

    /**
     * Acts only when the helper's map is non-null, non-empty and holds a "remark" key, and ignores
     * a null RemarkBean. The remark is always replaced, even by an empty one, and the icon shows
     * whether text exists.
     */
    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        if (singleStartHelp!=null&&singleStartHelp.getObjectMap()!=null&&!singleStartHelp.getObjectMap().isEmpty()&&singleStartHelp.getObjectMap().containsKey("remark")){
            RemarkBean remarkBean = (RemarkBean) singleStartHelp.getObjectMap().get("remark");
            if (remarkBean==null){
                return;
            }
            remark=remarkBean.getRemark();
            if (!TextUtil.isEmpty(remark)) {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
            } else {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            }
            // A null or empty image list keeps the previous fjImages instead of clearing it.
            if (remarkBean.getFjImageList()!=null&&!remarkBean.getFjImageList().isEmpty()){
                // attachment images are kept as a comma-separated list
                StringBuffer fjImagesbuff = new StringBuffer();
                // Empty entries are skipped, so they add no extra commas.
                for (String fjImageStr : remarkBean.getFjImageList()) {
                    if (!TextUtils.isEmpty(fjImageStr)) {
                        fjImagesbuff.append(fjImageStr).append(",");
                    }
                }
                fjImages = fjImagesbuff.toString();
            }

        }

    }
}
