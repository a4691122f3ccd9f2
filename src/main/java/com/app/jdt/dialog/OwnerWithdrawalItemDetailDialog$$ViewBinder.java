/*
 * Wires OwnerWithdrawalItemDetailDialog's view fields to the views of its layout and sends clicks
 * on the close icon and the remark text to the dialog's onClick. bind looks up each id in source
 * through the finder, casts the found view to the field's type and stores it on the dialog, while
 * unbind sets the same twenty fields back to null. Only two of the looked-up views get a listener;
 * the rest are plain references that the dialog fills in or shows and hides itself. The dialog's
 * fields are package-private, which is what lets this class in the same package assign them
 * directly.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerWithdrawalItemDetailDialog$$ViewBinder<T extends OwnerWithdrawalItemDetailDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: if source lacks an id, findRequiredView throws with the
     * description naming the field, and castView throws the same way when the view has another
     * type, so the layout must hold all twenty ids with matching view types.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T dialog, Object source) {
        dialog.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        // One lookup serves both the ivClose field and its click listener, and the description
        // names both uses so a missing id points at each.
        View view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        dialog.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // DebouncingOnClickListener drops further clicks until a runnable it posts re-enables it,
        // so a quick double tap reaches onClick once; the listener captures dialog and stays on
        // the view after unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onClick tells the two click sources apart by view id, so both listeners can
                // share it.
                dialog.onClick(view);
            }
        });
        dialog.tvApplicant = finder.castView(finder.findRequiredView(source, R.id.tv_applicant, "field 'tvApplicant'"), R.id.tv_applicant, "field 'tvApplicant'");
        dialog.tvExpectAmount = finder.castView(finder.findRequiredView(source, R.id.tv_expect_amount, "field 'tvExpectAmount'"), R.id.tv_expect_amount, "field 'tvExpectAmount'");
        dialog.tvBankCard = finder.castView(finder.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard'"), R.id.tv_bank_card, "field 'tvBankCard'");
        dialog.tvCardNo = finder.castView(finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'"), R.id.tv_card_no, "field 'tvCardNo'");
        dialog.tvCardName = finder.castView(finder.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName'"), R.id.tv_card_name, "field 'tvCardName'");
        dialog.tvApplicationTime = finder.castView(finder.findRequiredView(source, R.id.tv_application_time, "field 'tvApplicationTime'"), R.id.tv_application_time, "field 'tvApplicationTime'");
        dialog.tvRejectPeople = finder.castView(finder.findRequiredView(source, R.id.tv_reject_people, "field 'tvRejectPeople'"), R.id.tv_reject_people, "field 'tvRejectPeople'");
        // Each detail row is bound twice, as a text view and as a LinearLayout with a matching id;
        // the dialog sets text on the first and shows or hides the row through the second.
        dialog.llRejectPeople = finder.castView(finder.findRequiredView(source, R.id.ll_reject_people, "field 'llRejectPeople'"), R.id.ll_reject_people, "field 'llRejectPeople'");
        dialog.tvRejectDate = finder.castView(finder.findRequiredView(source, R.id.tv_reject_date, "field 'tvRejectDate'"), R.id.tv_reject_date, "field 'tvRejectDate'");
        dialog.llRejectDate = finder.castView(finder.findRequiredView(source, R.id.ll_reject_date, "field 'llRejectDate'"), R.id.ll_reject_date, "field 'llRejectDate'");
        dialog.tvOpinion = finder.castView(finder.findRequiredView(source, R.id.tv_opinion, "field 'tvOpinion'"), R.id.tv_opinion, "field 'tvOpinion'");
        dialog.llOpinion = finder.castView(finder.findRequiredView(source, R.id.ll_opinion, "field 'llOpinion'"), R.id.ll_opinion, "field 'llOpinion'");
        dialog.tvCashinPerson = finder.castView(finder.findRequiredView(source, R.id.tv_cashin_person, "field 'tvCashinPerson'"), R.id.tv_cashin_person, "field 'tvCashinPerson'");
        dialog.llCashinPerson = finder.castView(finder.findRequiredView(source, R.id.ll_cashin_person, "field 'llCashinPerson'"), R.id.ll_cashin_person, "field 'llCashinPerson'");
        dialog.tvCashinTime = finder.castView(finder.findRequiredView(source, R.id.tv_cashin_time, "field 'tvCashinTime'"), R.id.tv_cashin_time, "field 'tvCashinTime'");
        dialog.llCashinTime = finder.castView(finder.findRequiredView(source, R.id.ll_cashin_time, "field 'llCashinTime'"), R.id.ll_cashin_time, "field 'llCashinTime'");
        // Like ivClose, tvRemark is both a field and a click source; the dialog only makes it
        // visible when there is a remark or a picture to open.
        View view2 = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        dialog.tvRemark = finder.castView(view2, R.id.tv_remark, "field 'tvRemark'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        // The view with this id must be a ScrollView, the field's declared type, or castView
        // throws.
        dialog.llDialogMain = finder.castView(finder.findRequiredView(source, R.id.ll_dialog_main, "field 'llDialogMain'"), R.id.ll_dialog_main, "field 'llDialogMain'");
    }

    /**
     * Clearing the fields drops the dialog's references to its views but does not remove the two
     * click listeners set in bind.
     */
    @Override
    public void unbind(T dialog) {
        dialog.txtTitle = null;
        dialog.ivClose = null;
        dialog.tvApplicant = null;
        dialog.tvExpectAmount = null;
        dialog.tvBankCard = null;
        dialog.tvCardNo = null;
        dialog.tvCardName = null;
        dialog.tvApplicationTime = null;
        dialog.tvRejectPeople = null;
        dialog.llRejectPeople = null;
        dialog.tvRejectDate = null;
        dialog.llRejectDate = null;
        dialog.tvOpinion = null;
        dialog.llOpinion = null;
        dialog.tvCashinPerson = null;
        dialog.llCashinPerson = null;
        dialog.tvCashinTime = null;
        dialog.llCashinTime = null;
        dialog.tvRemark = null;
        dialog.llDialogMain = null;
    }
}
