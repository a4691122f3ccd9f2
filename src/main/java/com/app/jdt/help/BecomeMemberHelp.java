/*
 * Drives the member create and edit screens by calling back into whichever activity was passed to
 * the constructor; the other activity reference stays null. Saves go through CommonRequest with a
 * ResponseListener, with loading shown before the request and cancelled in both callbacks. A
 * successful save leads either to a QR-code payment dialog or to the activity's own submit step.
 * File paths are wrapped as HotelFileEntry objects and serialized with fastjson before being
 * handed back. The add-member dialog stores a return class in the static
 * BecomeMemberActivity.classRef, which a later successful saveMemberInfo reads, navigates to and
 * clears.
 */
package com.app.jdt.help;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.customer.BecomeMemberActivity;
import com.app.jdt.activity.customer.CheckInSearchCustomerForAddVipNumberActivity;
import com.app.jdt.activity.customer.EditMemberActivity;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.activity.customer.TravelSystemDataForAddVipActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.RankList;
import com.app.jdt.entity.VipMember;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BecomeMemSaveModel;
import com.app.jdt.model.GetMemberNoModel;
import com.app.jdt.model.SeachVipModel;
import com.app.jdt.model.TsRzrCountModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods read and write public fields of the bound activity (totalAmount, payType, fileEntries,
 * rankList, memberIdTv), so the activity must have those ready before a call.
 */
public class BecomeMemberHelp {
    /**
     * Set only by the first constructor. Every method except wxOrZhifubaoPay, saveFileAndMember,
     * getLeveDetailStr and editMemberInfo uses it without a null check, so call them only on a
     * helper built for BecomeMemberActivity.
     */
    private BecomeMemberActivity activity;
    /**
     * Set only by the second constructor; editMemberInfo needs it, and it is the fallback branch
     * in wxOrZhifubaoPay and saveFileAndMember.
     */
    private EditMemberActivity editMemberActivity;

    public BecomeMemberHelp(BecomeMemberActivity activity) {
        this.activity = activity;
    }

    public BecomeMemberHelp(EditMemberActivity editMemberActivity) {
        this.editMemberActivity = editMemberActivity;
    }


    //附件转换
    private HotelFileEntry filupbeanToMemFile(String filpath) {
        // Each path becomes one entry with fixed file type 1 and an empty remark; callers cannot
        // set either.
        HotelFileEntry entry = new HotelFileEntry();
        entry.setFilePath(filpath);
        entry.setFileType(1);
        entry.setRemark("");
        return entry;
    }

    /**
     * Sends the member message as a BecomeMemSaveModel request and then moves on to payment only
     * on success. On error it just dismisses loading, so the user stays on the form.
     */
    public void saveMemberMessage(String memberMessage) {
        try {
            activity.showLoading();
            // Only the member message is sent here: no hotel file and no process opinion, unlike
            // saveMemberInfo.
            BecomeMemSaveModel bms = new BecomeMemSaveModel();
            bms.setMemberMessage(memberMessage);
            CommonRequest.forActivity(activity)
                    .sendBecomeMemSave(bms,
                            new ResponseListener() {
                                @Override
                                public void onSuccess(BaseModel request,
                                                      BaseModel response) {
                                    // cancelLoading is called on both success and error, which
                                    // pairs it with the showLoading call before the request.
                                    activity.cancelLoading();
                                    // Inside this listener the helper is bound to activity, so
                                    // wxOrZhifubaoPay takes its first branch.
                                    wxOrZhifubaoPay();
                                }

                                @Override
                                public void onError(BaseModel request,
                                                    JdtException error) {
                                    activity.cancelLoading();
                                }

                            });
        } catch (Exception e) {
            // Exceptions thrown while building or dispatching the request are printed and not
            // rethrown, so the caller gets no signal.
            e.printStackTrace();
        }

    }


    /**
     * 跳转支付界面
     */
    public void wxOrZhifubaoPay() {
        // The branch follows whichever constructor built the helper; if both references are null,
        // nothing happens.
        if (activity != null) {
            String memMoney = activity.totalAmount;
            // The QR dialog opens only when an amount exists and payType's sklxguid equals one of
            // three fixed GUIDs. Any other type goes straight to submitMember. Because of
            // short-circuiting, a null totalAmount also skips reading payType. Example:
            // totalAmount "200" with a matching GUID opens the dialog for "200".
            if (memMoney != null && (TextUtil.contentEquals(activity.payType.getSklxguid(), "{BFA80142-0000-0000-495D-02DD00000CFD}")
                    || TextUtil.contentEquals(activity.payType.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}")
                    || TextUtil.contentEquals(activity.payType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}"))) {
                // The amount string is passed through unchanged ("" + memMoney), and the second
                // argument is always empty.
                QRCodePayHelp qrCodePayHelp = new QRCodePayHelp(activity.payType, "", "" + memMoney, activity);
                qrCodePayHelp.showPayDialog();
            } else {
                activity.submitMember();
            }
        } else if (editMemberActivity != null) {
            String memMoney = editMemberActivity.memMoney.getText().toString();
            // The edit path also requires showPayFields. When it is false, saveOrSubmit runs
            // whatever the pay type is, and payType is never read.
            if (editMemberActivity.showPayFields && memMoney != null && (TextUtil.contentEquals(editMemberActivity.payType.getSklxguid(),
                    "{BFA80142-0000-0000-495D-02DD00000CFD}") || TextUtil.contentEquals(editMemberActivity.payType.getSklxguid(),
                    "{BFA80142-0000-0000-495D-58C500000CFE}") || TextUtil.contentEquals(editMemberActivity.payType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}"))) {
                QRCodePayHelp qrCodePayHelp = new QRCodePayHelp(editMemberActivity.payType, "", "" + memMoney, editMemberActivity);
                qrCodePayHelp.showPayDialog();
            } else {
                editMemberActivity.saveOrSubmit();
            }
        }
    }

    /**
     * 新增会员
     *
     * @param memberMessage 会员信息
     */
    public void saveMemberInfo(String memberMessage, String appFile, String accountType) {
        // Loading is shown before the request, and both callbacks cancel it.
        activity.showLoading();
        BecomeMemSaveModel reservationModel = new BecomeMemSaveModel();
        reservationModel.setMemberMessage(memberMessage);
        reservationModel.setProcessOpinion(accountType);
        // The hotel file is attached only when non-empty; null or "" leaves that field unset on
        // the request.
        if (appFile != null && appFile.length() > 0) {
            reservationModel.setHotelFile(appFile);
        }
        CommonRequest.forActivity(activity).sendBecomeMemProcess(reservationModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                BecomeMemSaveModel resonse = (BecomeMemSaveModel) response;
                VipMember vipMember = resonse.getResult();
                // classRef is the static return target set by the add-member dialog. When it is
                // null, the screen just closes without passing a hint anywhere.
                if (BecomeMemberActivity.classRef == null) {
                    activity.finish();
                    return;
                }
                // Builds the hint as name, colon, level name, newline, then the fixed phrase. With
                // no selected rank, or a rank with a null level name, the colon is followed
                // directly by the newline.
                StringBuffer sb = new StringBuffer();
                sb.append(activity.vipMember.getName());
                sb.append(':');
                if (activity.selectedRank != null && activity.selectedRank.getLevelName() != null) {
                    sb.append(activity.selectedRank.getLevelName());
                }
                sb.append("\n").append("已成为酒店会员");
                Intent intent = new Intent(activity, BecomeMemberActivity.classRef);
                // CLEAR_TOP brings an existing instance of the target to the front and removes the
                // activities above it in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("addVip", "addVip");
                intent.putExtra("dialogHint", sb.toString());
                // idCard and isAddVip are added only when the response carries a member; the
                // addVip and dialogHint extras are always sent.
                if (vipMember != null) {
                    intent.putExtra("idCard", vipMember.getIdcard());
                    intent.putExtra("isAddVip", true);
                }
                activity.startActivity(intent);
                // Cleared after navigating, so a later save that did not go through the dialog
                // simply finishes.
                BecomeMemberActivity.classRef = null;
                activity.finish();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
            }
        });
    }


    /**
     * 获取会员卡号
     */
    public void getMemberNo() {
        // No loading indicator is shown, and an error leaves the member-number label unchanged.
        GetMemberNoModel request = new GetMemberNoModel();
        CommonRequest.forActivity(activity).sendGetMemberNo(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                GetMemberNoModel resonse = (GetMemberNoModel) response;
                String memberNo = resonse.getResult();
                activity.memberIdTv.setText(memberNo);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
            }
        });
    }

    //保存文件和会员信息
    public void saveFileAndMember(ArrayList<String> paths) {
        if (activity != null) {
            try {
                // Replaces any earlier list on each call; an empty paths list still produces a
                // save, with the JSON "[]".
                activity.fileEntries = new ArrayList<HotelFileEntry>();
                for (String path : paths) {
                    activity.fileEntries.add(filupbeanToMemFile(path));
                }
                // The serialized list, not the entry objects, is passed to the activity's save
                // step.
                activity.saveMember(JSON.toJSONString(activity.fileEntries));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (editMemberActivity != null) {
            try {
                editMemberActivity.fileEntries = new ArrayList<HotelFileEntry>();
                for (String path : paths) {
                    editMemberActivity.fileEntries.add(filupbeanToMemFile(path));
                }
                editMemberActivity.submitMemberInfo(JSON.toJSONString(editMemberActivity.fileEntries));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a one-line summary of a rank. Example: discountType 1, discount printing as 85,
     * suitableHourly 1, suitableSpecial 1 and specialType "0,1" give
     * "房费折扣：折扣率85%,钟点房适用,午夜折上折全日房/钟点房适用".
     */
    public String getLeveDetailStr(RankList rankList) {
        StringBuffer stringBuffer = new StringBuffer();
        // A null rank yields an empty string rather than the prefix.
        if (rankList == null) {
            return "";
        }
        stringBuffer.append("房费折扣：");
        if (rankList.getDiscountType() == 1) {
            stringBuffer.append("折扣率");
            stringBuffer.append(rankList.getDiscount() + "");
            stringBuffer.append("%");
            stringBuffer.append(",");
            // suitableHourly values other than 0 or 1 append nothing; the same holds for
            // suitableSpecial below.
            if (rankList.getSuitableHourly() == 1) {
                stringBuffer.append("钟点房适用");
                stringBuffer.append(",");
            } else if (rankList.getSuitableHourly() == 0) {
                stringBuffer.append("钟点房不适用");
                stringBuffer.append(",");
            }
            if (rankList.getSuitableSpecial() == 1) {
                stringBuffer.append("午夜折上折");
                // specialType is tested by substring, so "1" alone yields "午夜折上折/钟点房适用" and "0"
                // alone yields "午夜折上折全日房适用".
                if (rankList.getSpecialType().contains("0")) {
                    stringBuffer.append("全日房");
                }
                if (rankList.getSpecialType().contains("1")) {
                    stringBuffer.append("/钟点房");
                }
                stringBuffer.append("适用");
            } else if (rankList.getSuitableSpecial() == 0) {
                stringBuffer.append("无午夜折扣");
            }
        } else if (rankList.getDiscountType() == 2) {
            stringBuffer.append("房型优惠");
        }
        return stringBuffer.toString();
    }


    /**
     * 请求会员等级数据
     */
    public void requestRankList() {
        SeachVipModel vipModel = new SeachVipModel();
        CommonRequest.forActivity(activity).sendSeachVip(vipModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                SeachVipModel rspoce = (SeachVipModel) response;
                // The activity's existing list is cleared and refilled in place rather than
                // replaced, so anything holding that list object sees the new ranks.
                List<RankList> rankLists = rspoce.getResult().getRankList();
                activity.rankList.clear();
                activity.rankList.addAll(rankLists);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
            }
        });
    }


    /**
     * 添加会员弹窗按钮单击事件
     */
    class OnClickLinstener implements View.OnClickListener {
        /**
         * Cancelled before each navigation so the dialog does not stay open behind the next
         * screen.
         */
        private CommDialog dialog;

        public OnClickLinstener(CommDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The three source buttons each set classRef to OrderCustomerActivity, which
            // saveMemberInfo later uses as the screen to return to after a successful save.
            switch (v.getId()) {
                case R.id.btn_top1: {//扫描证件
                    dialog.cancel();
                    BecomeMemberActivity.classRef = OrderCustomerActivity.class;
                    // The CheckInManager singleton is initialised with this activity before the
                    // ID-card screen opens.
                    CheckInManager.getInstance().init(null, null, activity);
                    Intent intent = new Intent(activity, IDCardActivity.class);
                    intent.setAction("action_vip_member");
                    activity.startActivity(intent);
                    break;
                }
                case R.id.btn_top2: {//历史客人
                    dialog.cancel();
                    BecomeMemberActivity.classRef = OrderCustomerActivity.class;
                    Intent intent = new Intent(activity, CheckInSearchCustomerForAddVipNumberActivity.class);
                    intent.putExtra("sourceType", "1");
                    intent.putExtra("noSearchVip", "10");//不搜索会员
                    activity.startActivity(intent);
                    break;
                }
                case R.id.btn_top3: {//旅业身份证
                    dialog.cancel();
                    BecomeMemberActivity.classRef = OrderCustomerActivity.class;
                    Intent intent = new Intent(activity, TravelSystemDataForAddVipActivity.class);
                    intent.putExtra("isSingleSelete", true);
                    activity.startActivity(intent);
                    break;
                }
                // Closing only cancels the dialog; classRef keeps whatever value it already had.
                case R.id.du_txt_close: {
                    dialog.cancel();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Both callbacks show the dialog. An error passes -1, so the third button loses its count
     * instead of the dialog failing to appear.
     */
    public void addDialog() {
        activity.showLoading();
        final TsRzrCountModel request = new TsRzrCountModel();
        CommonRequest.forActivity(activity).sendTsRzrCount(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                TsRzrCountModel countModel = (TsRzrCountModel) response;
                showAddDialog(countModel.getResult());
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                showAddDialog(-1);
            }
        });
    }

    public void showAddDialog(int count) {
        // The layout has four buttons; the fourth is hidden below, and the first two are restyled
        // in green.
        CommDialog dialog = new CommDialog(activity, R.layout.dialog_line_button_four, 0.8f, 0.43f);
        OnClickLinstener click = new OnClickLinstener(dialog);
        TextView tv1 = (TextView) dialog.findViewById(R.id.btn_top1);
        tv1.setText("扫描证件");
        tv1.setBackgroundResource(R.drawable.btn_green_hollow);
        tv1.setTextColor(activity.getResources().getColor(R.color.dark_green));
        tv1.setOnClickListener(click);
        TextView tv2 = (TextView) dialog.findViewById(R.id.btn_top2);
        tv2.setText("历史客人");
        tv2.setBackgroundResource(R.drawable.btn_green_hollow);
        tv2.setTextColor(activity.getResources().getColor(R.color.dark_green));
        tv2.setOnClickListener(click);
        View tv4 = dialog.findViewById(R.id.btn_top4);
        tv4.setVisibility(View.GONE);
        TextView tv3 = (TextView) dialog.findViewById(R.id.btn_top3);
        // Zero still shows "(0)"; only a negative count drops the brackets. Example: count 3 gives
        // "旅业身份信息（3）".
        if (count >= 0) {
            tv3.setText("旅业身份信息（" + count + "）");
        } else {
            tv3.setText("旅业身份信息");
        }
        tv3.setOnClickListener(click);
        // One listener serves all four views and dispatches on view id.
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(click);
        dialog.show();
    }

    /**
     * 编辑会员信息
     *
     * @param memberMessage 会员信息
     */
    public void editMemberInfo(String memberMessage, String appFile, String accountType) {
        // Mirrors saveMemberInfo but uses editMemberActivity and the static
        // EditMemberActivity.targetClass as the return target.
        editMemberActivity.showLoading();
        BecomeMemSaveModel reservationModel = new BecomeMemSaveModel();
        reservationModel.setMemberMessage(memberMessage);
        reservationModel.setProcessOpinion(accountType);
        if (appFile != null && appFile.length() > 0) {
            reservationModel.setHotelFile(appFile);
        }

        CommonRequest.forActivity(editMemberActivity).sendBecomeMemProcess(reservationModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                editMemberActivity.cancelLoading();
                BecomeMemSaveModel resonse = (BecomeMemSaveModel) response;
                VipMember vipMember = resonse.getResult();

                // With no return target set, the edit screen just closes.
                if (EditMemberActivity.targetClass == null) {
                    editMemberActivity.finish();
                    return;
                }
                StringBuffer sb = new StringBuffer();
                sb.append(editMemberActivity.member.getName());
                // The edit hint has the member name and the fixed phrase but no rank, unlike the
                // create path.
                sb.append("\n").append("会员已修改");
                Intent intent = new Intent(editMemberActivity, EditMemberActivity.targetClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("addVip", "addVip");
                intent.putExtra("dialogHint", sb.toString());
                if (vipMember != null) {
                    intent.putExtra("idCard", vipMember.getIdcard());
                    intent.putExtra("isAddVip", true);
                }
                editMemberActivity.startActivity(intent);
                // Cleared after navigating, so a later edit without a target just finishes.
                EditMemberActivity.targetClass = null;
                editMemberActivity.finish();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                editMemberActivity.cancelLoading();
            }
        });
    }
}
