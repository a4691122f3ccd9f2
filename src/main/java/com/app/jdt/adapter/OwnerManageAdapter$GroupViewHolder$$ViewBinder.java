/*
 * Connects the sixteen views of an owner group row to the fields of a group holder. bind finds
 * each view by id in the source and casts it to the field's declared type, and unbind nulls the
 * same fields. ButterKnife.bind in the holder's constructor runs it, so every field is set before
 * the adapter writes row data into it. A missing id or a view of another type stops binding, and
 * the quoted field name appears in the error.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class OwnerManageAdapter$GroupViewHolder$$ViewBinder<T extends OwnerManageAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // tvOrderDetails is the validity-toggle button; its label, colour and click target are
        // rewritten on every group bind.
        target.tvOrderDetails = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'"), R.id.tv_order_details, "field 'tvOrderDetails'");
        target.tvItemNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'"), R.id.tv_item_num, "field 'tvItemNum'");
        target.ivItemAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_item_avatar, "field 'ivItemAvatar'"), R.id.iv_item_avatar, "field 'ivItemAvatar'");
        target.ioclTextGrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iocl_text_grade, "field 'ioclTextGrade'"), R.id.iocl_text_grade, "field 'ioclTextGrade'");
        target.ioclTextName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iocl_text_name, "field 'ioclTextName'"), R.id.iocl_text_name, "field 'ioclTextName'");
        target.ioclTxtFjh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iocl_txt_fjh, "field 'ioclTxtFjh'"), R.id.iocl_txt_fjh, "field 'ioclTxtFjh'");
        target.ioclTxtPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iocl_txt_phone, "field 'ioclTxtPhone'"), R.id.iocl_txt_phone, "field 'ioclTxtPhone'");
        target.ioclTxtNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iocl_txt_no, "field 'ioclTxtNo'"), R.id.iocl_txt_no, "field 'ioclTxtNo'");
        target.ioclTxtTicket = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iocl_txt_ticket, "field 'ioclTxtTicket'"), R.id.iocl_txt_ticket, "field 'ioclTxtTicket'");
        target.tvBillType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType'"), R.id.tv_bill_type, "field 'tvBillType'");
        target.tvBillMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_money, "field 'tvBillMoney'"), R.id.tv_bill_money, "field 'tvBillMoney'");
        // ivArrowCenter swaps between two arrow images with the expand state, and tapping it
        // expands or collapses the group.
        target.ivArrowCenter = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_center, "field 'ivArrowCenter'"), R.id.iv_arrow_center, "field 'ivArrowCenter'");
        // ioclRlBg carries the selected highlight and is the tap target that opens the owner
        // detail screen.
        target.ioclRlBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.iocl_rl_bg, "field 'ioclRlBg'"), R.id.iocl_rl_bg, "field 'ioclRlBg'");
        // ivArrowBottom is visible only while its group is expanded.
        target.ivArrowBottom = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'"), R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
        target.rlContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
        // slRoot has the id that getSwipeLayoutResourceId returns, so this is the view the swipe
        // manager opens and closes.
        target.slRoot = (SwipeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'"), R.id.sl_root, "field 'slRoot'");
    }

    /**
     * Each field that bind filled is nulled here in the same order, so a detached row holds no
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderDetails = null;
        target.tvItemNum = null;
        target.ivItemAvatar = null;
        target.ioclTextGrade = null;
        target.ioclTextName = null;
        target.ioclTxtFjh = null;
        target.ioclTxtPhone = null;
        target.ioclTxtNo = null;
        target.ioclTxtTicket = null;
        target.tvBillType = null;
        target.tvBillMoney = null;
        target.ivArrowCenter = null;
        target.ioclRlBg = null;
        target.ivArrowBottom = null;
        target.rlContent = null;
        target.slRoot = null;
    }
}
