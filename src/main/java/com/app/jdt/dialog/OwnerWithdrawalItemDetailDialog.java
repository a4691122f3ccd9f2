/*
 * Shows the details of one withdrawal record in a dialog and lets the user close it or open its
 * remark screen. The constructor stores the activity and the KitingEntry, then
 * fillWithdrawalDetail writes a state-dependent title, the applicant, amount, first bank account
 * and application time into the bound views. From the last process opinion it lets
 * showProcessOpinion pick which rows to show, and copies the remark, operator, time and picture
 * paths into fields. onClick later reads those fields to build the Intent for
 * CommonRemarkActivity, so they keep what was gathered at construction for the life of the dialog.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

/**
 * Description：业主提现记录item详情的弹出框 <br>
 */
public class OwnerWithdrawalItemDetailDialog extends BaseDialog {

    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_applicant)
    TextView tvApplicant;
    @Bind(R.id.tv_expect_amount)
    TextView tvExpectAmount;
    @Bind(R.id.tv_bank_card)
    TextView tvBankCard;
    @Bind(R.id.tv_card_no)
    TextView tvCardNo;
    @Bind(R.id.tv_card_name)
    TextView tvCardName;
    @Bind(R.id.tv_application_time)
    TextView tvApplicationTime;
    @Bind(R.id.tv_reject_people)
    TextView tvRejectPeople;
    @Bind(R.id.ll_reject_people)
    LinearLayout llRejectPeople;
    @Bind(R.id.tv_reject_date)
    TextView tvRejectDate;
    @Bind(R.id.ll_reject_date)
    LinearLayout llRejectDate;
    @Bind(R.id.tv_opinion)
    TextView tvOpinion;
    @Bind(R.id.ll_opinion)
    LinearLayout llOpinion;
    @Bind(R.id.tv_cashin_person)
    TextView tvCashinPerson;
    @Bind(R.id.ll_cashin_person)
    LinearLayout llCashinPerson;
    @Bind(R.id.tv_cashin_time)
    TextView tvCashinTime;
    @Bind(R.id.ll_cashin_time)
    LinearLayout llCashinTime;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_dialog_main)
    ScrollView llDialogMain;

    private BaseActivity activity;
    private KitingEntry kitingEntry;
    /**
     * The four strings start empty rather than null, so onClick always puts non-null extras;
     * fillWithdrawalDetail replaces them only with non-blank values from the last process opinion.
     */
    private String remarkText = "";
    /**
     * Comma-separated picture paths with a trailing comma: paths a.jpg and b.jpg give
     * "a.jpg,b.jpg,"; blank paths are skipped.
     */
    private String picPaths = "";
    private String operatorName = "";
    private String operateTime = "";

    /**
     * @param kitingEntry 提现记录申请item
     */
    public OwnerWithdrawalItemDetailDialog(BaseActivity activity, KitingEntry kitingEntry) {
        super(activity, R.style.Dialog, 0.86f, 0.6f);
        this.activity = activity;
        this.kitingEntry = kitingEntry;
        // fillWithdrawalDetail reads the bound views, so they must already be bound when the constructor
        // reaches this call. In this class, binding happens only in setContentLayout.
        fillWithdrawalDetail();
    }

    /**
     * 根据当前提现状态展示驳回人以及驳回日期或者是提现人和提现时间
     *
     * @param opinion 意见实体类
     */
    private void showProcessOpinion(KitingEntry.ProcessOpinionEntry opinion) {
        // Cashin state strings select the rows: 1 and 2 hide all five rows, 3 shows the reject
        // rows, 4 shows the cashin rows, and any other value leaves visibility as the layout has
        // it. The same opinion values getYjr and getYjsj feed the reject rows in state 3 and the
        // cashin rows in state 4.
        if (TextUtil.contentEquals("1", kitingEntry.getCashinState()) ||
                TextUtil.contentEquals("2", kitingEntry.getCashinState())) {
            llCashinPerson.setVisibility(View.GONE);
            llCashinTime.setVisibility(View.GONE);
            llRejectPeople.setVisibility(View.GONE);
            llRejectDate.setVisibility(View.GONE);
            llOpinion.setVisibility(View.GONE);
        } else if (TextUtil.contentEquals("3", kitingEntry.getCashinState())) {
            llCashinPerson.setVisibility(View.GONE);
            llCashinTime.setVisibility(View.GONE);
            llRejectPeople.setVisibility(View.VISIBLE);
            llRejectDate.setVisibility(View.VISIBLE);
            llOpinion.setVisibility(View.GONE);
            tvRejectPeople.setText(opinion.getYjr());
            tvRejectDate.setText(opinion.getYjsj());
            tvOpinion.setText(opinion.getYj());
        } else if (TextUtil.contentEquals("4", kitingEntry.getCashinState())) {
            llCashinPerson.setVisibility(View.VISIBLE);
            llCashinTime.setVisibility(View.VISIBLE);
            llRejectPeople.setVisibility(View.GONE);
            llRejectDate.setVisibility(View.GONE);
            llOpinion.setVisibility(View.GONE);
            tvCashinPerson.setText(opinion.getYjr());
            tvCashinTime.setText(opinion.getYjsj());
        }
    }

    /**
     * Also lets a tap outside the dialog cancel it. Runs once, from the constructor, so the
     * appends to picPaths below never repeat.
     */
    private void fillWithdrawalDetail() {
        setCanceledOnTouchOutside(true);
        // The title follows the same state codes as showProcessOpinion; states 1 and 2 get styled
        // text from FontFormat, 3 and 4 plain text, and any other state keeps the layout's title.
        if (TextUtil.contentEquals("1", kitingEntry.getCashinState()) ||
                TextUtil.contentEquals("2", kitingEntry.getCashinState())) {
            txtTitle.setText(FontFormat.buildStyledText(activity, R.style.font_big_dark_yellow, "提现中"));
        } else if (TextUtil.contentEquals("3", kitingEntry.getCashinState())) {
            txtTitle.setText("提现驳回");
        } else if (TextUtil.contentEquals("4", kitingEntry.getCashinState())) {
            txtTitle.setText("已提现");
        }
        tvApplicant.setText(kitingEntry.getApplicant());
        // A blank expectAmount shows as 0.0; otherwise the string is parsed as a float, so "12.5"
        // is passed as 12.5f into the txt_rmb_money format, and a non-numeric value throws
        // NumberFormatException.
        tvExpectAmount.setText(activity.getString(R.string.txt_rmb_money, TextUtil.isBlankString(kitingEntry.getExpectAmount()) ? 0.0f : Float.parseFloat(kitingEntry.getExpectAmount())));
        // Only the first bank entry is shown; with a null or empty list the three bank views keep
        // their layout text.
        if (kitingEntry.getHotelBank() != null && !kitingEntry.getHotelBank().isEmpty()) {
            String bankName = "";
            // Bank name and opening bank are joined with no separator, each skipped when blank:
            // "X" and "Y" give "XY", and a blank name with "Y" gives "Y".
            bankName = TextUtil.isBlankString(kitingEntry.getHotelBank().get(0).getBankName()) ? "" : bankName + kitingEntry.getHotelBank().get(0).getBankName();
            bankName = TextUtil.isBlankString(kitingEntry.getHotelBank().get(0).getOpeningBank()) ? bankName : bankName + kitingEntry.getHotelBank().get(0).getOpeningBank();
            tvBankCard.setText(bankName);

            String cardNo = "";
            cardNo = TextUtil.isBlankString(kitingEntry.getHotelBank().get(0).getAccountNo()) ? "" : kitingEntry.getHotelBank().get(0).getAccountNo();
            tvCardNo.setText(cardNo);

            String accountName = "";
            accountName = TextUtil.isBlankString(kitingEntry.getHotelBank().get(0).getAccountName()) ? "" : kitingEntry.getHotelBank().get(0).getAccountName();
            tvCardName.setText(accountName);
        }
        tvApplicationTime.setText(DateUtilFormat.reformatDate(kitingEntry.getApplicationTime(), "yyyy-MM-dd HH:mm"));
        if (kitingEntry.getProcessOpinion() != null && !kitingEntry.getProcessOpinion().isEmpty()) {
            // Only the last process opinion counts: with three entries, index 2 is used. When the
            // list is null or empty nothing here runs, so the process rows and tvRemark keep their
            // layout visibility.
            KitingEntry.ProcessOpinionEntry opinion = kitingEntry.getProcessOpinion().get(kitingEntry.getProcessOpinion().size() - 1);
            showProcessOpinion(opinion);
            if (!TextUtil.isBlankString(opinion.getYj())) {
                remarkText = opinion.getYj();
            }
            if (!TextUtil.isBlankString(opinion.getYjr())) {
                operatorName = opinion.getYjr();
            }
            if (!TextUtil.isBlankString(opinion.getYjsj())) {
                operateTime = opinion.getYjsj();
            }
            if (opinion.getFileList() != null && !opinion.getFileList().isEmpty()) {
                for (HotelFileEntry imgPath : opinion.getFileList()) {
                    if (!TextUtil.isBlankString(imgPath.getFilePath())) {
                        picPaths += imgPath.getFilePath() + ",";
                    }
                }
            }
            // tvRemark is only ever made visible here, never hidden: it appears when there is
            // remark text or at least one picture path.
            if (!TextUtil.isBlankString(remarkText) || !TextUtil.isBlankString(picPaths)) {
                tvRemark.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_remark})
    public void onClick(View v) {
        // The close icon dismisses the dialog; the remark text opens CommonRemarkActivity with
        // isEdit false, passing the gathered remark and picture list.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_remark:
                Intent remark = new Intent(activity, CommonRemarkActivity.class);
                remark.putExtra("remark", remarkText);
                remark.putExtra("pics", picPaths);
                remark.putExtra("mSubPath", "t2388/cashin");
                remark.putExtra("remarkType", 0);
                remark.putExtra("isEdit", false);
                // remarkInfor is the operator label plus operatorName, then " / " and the
                // reformatted time only when operateTime is non-blank; with both blank it is just
                // the label.
                remark.putExtra("remarkInfor", "操作人：" + (TextUtil.isBlankString(operatorName) ? "" : operatorName) + (!TextUtil.isBlankString(operateTime)?(" / " + DateUtilFormat.reformatDate(operateTime, "yyyy-MM-dd HH:mm")):""));
                activity.startActivity(remark);
                break;
        }
    }

    @Override
    public void setContentLayout() {
        // ButterKnife.bind must follow setContentView, since it finds the views in the dialog's
        // content.
        setContentView(View.inflate(context, R.layout.dialog_withdrawal_record_detail, null));
        ButterKnife.bind(this);
    }
}
